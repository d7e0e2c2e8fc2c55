/*
 * Supplies the tags for a FlowLayout of previously searched waybill numbers, inflating one
 * TextView per entry.
 */
package com.pelvovel.logisticssky.adapter.home.kywl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.kywl.KyTdhyCargoTrackHistoryBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class KyTdhyHistoryAdapter extends TagAdapter<KyTdhyCargoTrackHistoryBean.DataBeanX.DataBean> {
    private LayoutInflater mInflater;

    public KyTdhyHistoryAdapter(Context context, List<KyTdhyCargoTrackHistoryBean.DataBeanX.DataBean> datas) {
        super(datas);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, KyTdhyCargoTrackHistoryBean.DataBeanX.DataBean bean) {
        // Passing the parent with attachToRoot false gives the layout its LayoutParams without
        // adding it, which is left to the FlowLayout. The layout root must be a TextView for the
        // cast to hold.
        TextView tv = (TextView) mInflater.inflate(R.layout.act_jd_search_history_item,
                parent, false);
        tv.setText(bean.getTransNo());
        return tv;
    }
}
