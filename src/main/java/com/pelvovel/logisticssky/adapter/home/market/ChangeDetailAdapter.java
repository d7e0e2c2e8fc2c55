/*
 * Shows each exchange-history record as its message, its time and a signed amount of 金瓜, all in
 * one red text colour.
 */
package com.pelvovel.logisticssky.adapter.home.market;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.market.ChangeDetailBean;

/**
 * 兑换详情
 */
public class ChangeDetailAdapter extends BaseQuickAdapter<ChangeDetailBean.DataBean.ListBean, BaseViewHolder> {
    public ChangeDetailAdapter() {
        super(R.layout.act_wallet_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder help, ChangeDetailBean.DataBean.ListBean item) {

        help.setText(R.id.tv_name, item.getMsg());
        help.setText(R.id.tv_time, item.getTime());
        // Only positive values get an explicit "+". Negative values already carry their minus sign
        // when concatenated, and zero prints as "0金瓜" with no sign.
        if (item.getValue() > 0) {
            help.setText(R.id.tv_money, "+" + item.getValue() + "金瓜");
        } else {
            help.setText(R.id.tv_money, item.getValue() + "金瓜");
        }
        help.setTextColor(R.id.tv_money, Color.parseColor("#EE5E46"));

    }
}
