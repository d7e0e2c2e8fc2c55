/*
 * Supplies waybill-number tags from order history to a FlowLayout through the zhy TagAdapter. The
 * constructor passes the list to TagAdapter as its data and builds one LayoutInflater from the
 * given context. getView then inflates a fresh TextView for each bean and sets its text to the
 * bean's mail number.
 */
package com.pelvovel.logisticssky.adapter.home.deppon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.deppon.DepponOrderHistoryBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class DepponHistoryAdapter extends TagAdapter<DepponOrderHistoryBean.DataBean> {
    private LayoutInflater mInflater;

    public DepponHistoryAdapter(Context context, List<DepponOrderHistoryBean.DataBean> mVals) {
        super(mVals);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, DepponOrderHistoryBean.DataBean bean) {
        // The root of act_jd_search_history_item must be a TextView or this cast throws. Passing
        // false for attachToRoot leaves adding the view to the FlowLayout.
        TextView tv = (TextView) mInflater.inflate(R.layout.act_jd_search_history_item,
                parent, false);
        tv.setText(bean.getMailNo());
        return tv;
    }

}
