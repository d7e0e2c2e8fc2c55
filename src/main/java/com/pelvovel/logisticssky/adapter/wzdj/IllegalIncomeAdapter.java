/*
 * Shows one paid record per row: the user name, the zje value with "元" appended, the cphm value
 * and the payment time.
 */
package com.pelvovel.logisticssky.adapter.wzdj;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.pay.PayList;

public class IllegalIncomeAdapter extends BaseQuickAdapter<PayList.DataBeanX.DataBean, BaseViewHolder> {

    public IllegalIncomeAdapter() {
        super(R.layout.act_illegal_income_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayList.DataBeanX.DataBean item) {

        helper.setText(R.id.tv_name,item.getUser_name());

        // Concatenation turns the zje value into text, so 30 becomes "30元".
        helper.setText(R.id.tv_money,item.getZje()+"元");

        helper.setText(R.id.tv_cph,item.getCphm());

        helper.setText(R.id.tv_time,item.getPay_time());

    }
}
