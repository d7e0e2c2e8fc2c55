/*
 * Binds a tracked-order row. Receiver, destination and order number get label prefixes, the status
 * code picks both a label and a colour, and the creation time is formatted through JdTimeUtils.
 */
package com.pelvovel.logisticssky.adapter.home.wxzz;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.track.TrackOrderListBean;
import com.pelvovel.logisticssky.utils.JdTimeUtils;

public class TrackingAdapter extends BaseQuickAdapter<TrackOrderListBean.DataBean.ListBean,BaseViewHolder> {
    public TrackingAdapter() {
        super(R.layout.frg_tracking_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrackOrderListBean.DataBean.ListBean item) {

        helper.setText(R.id.tv_name,"收货人："+item.getReceive_name());
        String status = item.getStatus();
        // The status is compared as a string: 6 shows 已结束 in green, 5 shows 已签收 in blue, and 4
        // shows 运输中 in red.
        if(status.equals("6")){
            helper.setTextColor(R.id.tv_state, Color.parseColor("#19CA99"));
            helper.setText(R.id.tv_state,"已结束");
        }else if(status.equals("5")){
            helper.setTextColor(R.id.tv_state, Color.parseColor("#3378f7"));
            helper.setText(R.id.tv_state,"已签收");
        }else if(status.equals("4")){
            helper.setTextColor(R.id.tv_state, Color.parseColor("#ff1b20"));
            helper.setText(R.id.tv_state,"运输中");
        }

        helper.setText(R.id.tv_address,"目的地："+item.getDestination());
        helper.setText(R.id.tv_order_num,"订单编号："+item.getOrder_no());
        // created_at holds a number as text, which Long.parseLong converts before formatting. Text
        // that is not numeric makes it throw NumberFormatException.
        helper.setText(R.id.tv_time,JdTimeUtils.getTimeFromLong(Long.parseLong(item.getCreated_at())));

    }
}
