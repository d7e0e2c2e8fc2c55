/*
 * Supplies one tag per past order-number query to a flow layout; the tag library calls getView for
 * each entry and places the returned view in the flow.
 */
package com.pelvovel.logisticssky.adapter.jd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.jd.JdQueryHistory;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class JdHistoryAdapter extends TagAdapter<JdQueryHistory.DataBeanX.DataBean> {
    private LayoutInflater mInflater;
    public JdHistoryAdapter(Context context,List<JdQueryHistory.DataBeanX.DataBean> mVals) {
        super(mVals);
        // The inflater is built once from the given context and reused for every tag.
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, JdQueryHistory.DataBeanX.DataBean bean) {
        // attachToRoot is false so the flow layout adds the view itself; the layout's root must be
        // a TextView for this cast to hold.
        TextView tv = (TextView) mInflater.inflate(R.layout.act_jd_search_history_item, parent, false);
        tv.setText(bean.getJdOrderNo());
        return tv;
    }
}
