/*
 * Shows each saved truck address as a row with its area name and address. Taps on the edit button
 * and on the row container are both registered, so the host's child click listener can tell an
 * edit from a selection by view id.
 */
package com.pelvovel.logisticssky.adapter.home.truckquery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.moreservice.TruckAddressBean;

public class TruckAddressListAdapter extends BaseQuickAdapter<TruckAddressBean.DataBean.ListBean, BaseViewHolder> {
    public TruckAddressListAdapter() {
        super(R.layout.act_truck_address_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TruckAddressBean.DataBean.ListBean listBean) {
        helper.setText(R.id.tv_name, listBean.getAreaname());
        helper.setText(R.id.tv_address, listBean.getAddress());
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.ll);
    }
}
