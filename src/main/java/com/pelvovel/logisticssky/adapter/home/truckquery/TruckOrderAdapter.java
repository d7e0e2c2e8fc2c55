/*
 * Renders truck order rows, each with a status label chosen from is_deal, the vehicle numbers, the
 * time, the area name and the address. No child click targets are registered, so only whole-row
 * clicks can reach the host.
 */
package com.pelvovel.logisticssky.adapter.home.truckquery;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.moreservice.TruckOrderBean;

public class TruckOrderAdapter extends BaseQuickAdapter<TruckOrderBean.DataBean.ListBean, BaseViewHolder> {
    public TruckOrderAdapter() {
        super(R.layout.act_truck_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TruckOrderBean.DataBean.ListBean listBean) {
        int isDeal = listBean.getIs_deal();
        // Only 0 counts as in progress and is shown in red. Any other value, such as 1 or 2, shows
        // the ended text in grey. Both branches set the text and the color, so a recycled row
        // never keeps the previous item's status.
        if (isDeal == 0) {
            helper.setText(R.id.tv_state, "任务进行中");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#E11E1E"));
        } else {
            helper.setText(R.id.tv_state, "任务已结束");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#999999"));
        }
        helper.setText(R.id.tv_carnum, listBean.getVnos());
        helper.setText(R.id.tv_time, listBean.getTime());
        helper.setText(R.id.tv_address, listBean.getAreaname());
        helper.setText(R.id.tv_detail, listBean.getAddress());
    }
}
