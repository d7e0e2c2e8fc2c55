/*
 * Lists sent freight orders, each row showing sender name and phone, creation time, the full
 * sender address and the waybill number.
 */
package com.pelvovel.logisticssky.adapter.home.kywl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.kywl.KyOrderListBean;

public class KySendRecordAdapter extends BaseQuickAdapter<KyOrderListBean.DataBeanX.DataBean, BaseViewHolder> {

    public KySendRecordAdapter() {
        super(R.layout.act_ky_send_record_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, KyOrderListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name, item.getSenderName() + "    " + item.getSenderPhone());
        helper.setText(R.id.tv_time, item.getCreated_at());
        // The province, city, county and street are joined with no separators.
        helper.setText(R.id.tv_address, item.getSenderProvince() + item.getSenderCity() + item.getSenderCounty() + item.getSenderAddress());
        helper.setText(R.id.tv_oreder_num, "运单号："+item.getTransNo());

    }
}
