/*
 * Feeds a FlowLayout with one tag per user entry, and each tag is an inflated TextView showing the
 * entry's name. TagAdapter holds the list and calls getView for each position.
 */
package com.pelvovel.logisticssky.adapter.home.wxzz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.track.UserManagerBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class BindOrderManagerAdapter extends TagAdapter<UserManagerBean.DataBean.ListBean> {

    private LayoutInflater mInflater;
    public BindOrderManagerAdapter(Context context, List<UserManagerBean.DataBean.ListBean> listBeans) {
        super(listBeans);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, UserManagerBean.DataBean.ListBean bean) {
        // attachToRoot is false, so the TextView itself is returned for the FlowLayout to add. The
        // layout's root view must be a TextView or this cast fails.
        TextView text = (TextView) mInflater.inflate(R.layout.act_wxzz_bind_order_share_user, parent, false);
        text.setText(bean.getName());
        return text;
    }
}
