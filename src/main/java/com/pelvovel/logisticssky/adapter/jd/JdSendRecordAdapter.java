/*
 * Binds each send record to a row with name and phone, address, waybill number, amount paid and
 * creation time, all as the bean returns them with fixed label prefixes added.
 */
package com.pelvovel.logisticssky.adapter.jd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.jd.JdSendRecordBean;

/**
 * 描述 ：京东寄件记录
 */

public class JdSendRecordAdapter extends BaseQuickAdapter<JdSendRecordBean.DataBeanX.DataBean, BaseViewHolder> {

    public JdSendRecordAdapter() {
        super(R.layout.act_jd_seng_record_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, JdSendRecordBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name, item.getName() + "    " + item.getPhone());
        helper.setText(R.id.tv_address, item.getAddr());
        helper.setText(R.id.tv_oreder_num, "运单号：" + item.getJdOrder());
        // The amount is shown as returned, with no formatting and no currency suffix.
        helper.setText(R.id.tv_money, "实付款：" + item.getMoney());
        helper.setText(R.id.tv_time, item.getCreatedAt());


    }
}
