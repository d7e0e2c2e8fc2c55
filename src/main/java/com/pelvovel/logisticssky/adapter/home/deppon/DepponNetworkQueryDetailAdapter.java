/*
 * Fills service outlet rows into act_ky_tdhy_network_query_item. Each row gets the outlet name and
 * address, a line listing which services it offers, and its distance. Taps on the address and on
 * the phone icon go to the host's child-click listener.
 */
package com.pelvovel.logisticssky.adapter.home.deppon;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.deppon.DepponNetworkQueryBean;

public class DepponNetworkQueryDetailAdapter extends BaseQuickAdapter<DepponNetworkQueryBean.DataBean, BaseViewHolder> {
    public DepponNetworkQueryDetailAdapter() {
        super(R.layout.act_ky_tdhy_network_query_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepponNetworkQueryBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getDeptName());
        helper.setText(R.id.tv_address,item.getDeptAddress());
        StringBuffer buffer = new StringBuffer();
        // equals is called on each returned flag, so all three must be non-null. Each flag equal
        // to "true" appends one label. With all three set the text is "可派送  可自提  可上门接货"; with none
        // it is empty. With only pickup set, the text starts with two spaces.
        if (item.getIsDelivery().equals("true")){
            buffer.append("可派送");
        }
        if (item.getIsPickup().equals("true")){
            buffer.append("  可自提");
        }if (item.getIsReceive().equals("true")){
            buffer.append("  可上门接货");
        }
        helper.setText(R.id.tv_pickUpSelf,buffer);
        // Distance is shown as received, after the "距我：" prefix, with no unit added.
        helper.setText(R.id.tv_delivery,"距我："+item.getDistance());
        helper.addOnClickListener(R.id.tv_address);
        helper.addOnClickListener(R.id.img_phone);
    }
}
