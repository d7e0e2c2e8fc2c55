/*
 * Feeds popular search entries into a FlowLayout as tags: TagAdapter keeps the list given to the
 * constructor and calls getView for each entry, which returns a TextView showing that entry's full
 * name.
 */
package com.pelvovel.logisticssky.adapter.home.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.sousuo.PopularsBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class PopularsAdapter extends TagAdapter<PopularsBean.DataBeanX.DataBean> {

    /**
     * Built once from the constructor's context and reused to inflate every tag.
     */
    private LayoutInflater mInflater;


    public PopularsAdapter(Context context, List<PopularsBean.DataBeanX.DataBean> popularsList) {

        super(popularsList);
        this.mInflater = LayoutInflater.from(context);

    }

    @Override
    public View getView(FlowLayout parent, int position, PopularsBean.DataBeanX.DataBean hotsearch) {
        // The root of item_medical_tv must be a TextView or this cast fails; inflating with the
        // parent and attach false gives the view the parent's layout params without adding it
        // here.
        @SuppressLint("InflateParams") TextView tv = (TextView) mInflater.inflate(R.layout.item_medical_tv, parent, false);
        tv.setText(hotsearch.getFullname());
        return tv;
    }
}
