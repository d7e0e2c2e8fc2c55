package com.pelvovel.logisticssky.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * One text tag per service name of the recommended company on the home tab.
 */
public class CompanyServiceAdapter extends TagAdapter<String> {
    private LayoutInflater mInflater;

    public CompanyServiceAdapter(Context context, List<String> datas) {
        super(datas);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // The layout's root is the TextView; FlowLayout adds it itself, so it is not attached here.
        TextView tv = (TextView) mInflater.inflate(R.layout.item_company_service_tag, parent, false);
        tv.setText(s);
        return tv;
    }
}
