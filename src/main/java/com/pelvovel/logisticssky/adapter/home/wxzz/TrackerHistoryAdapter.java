/*
 * Feeds a FlowLayout with one tag per search-history entry, and each tag is an inflated TextView
 * showing the entry's track number. TagAdapter keeps the list and calls getView for each position.
 */
package com.pelvovel.logisticssky.adapter.home.wxzz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.track.SearchBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TrackerHistoryAdapter extends TagAdapter<SearchBean.DataBean.ListBean> {

    private LayoutInflater mInflater;
    public TrackerHistoryAdapter(Context context, List<SearchBean.DataBean.ListBean> listBeans) {
        super(listBeans);
        mInflater = LayoutInflater.from(context);
    }



    @Override
    public View getView(FlowLayout parent, int position, SearchBean.DataBean.ListBean bean) {
        // Passing parent with attachToRoot false gives the view layout params without adding it.
        // The layout's root must be a TextView for the cast to succeed.
        TextView text = (TextView) mInflater.inflate(R.layout.act_add_tracker_history_item, parent, false);
        text.setText(bean.getTrack_sn());
        return text;
    }


}
