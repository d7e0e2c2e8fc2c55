/*
 * Fills saved address entries into act_deppon_common_address_item, with the name and phone on one
 * line and the full address on another. Taps on the edit button, the right view and the whole row
 * all go to the adapter's child-click listener, and the host tells them apart by view id.
 */
package com.pelvovel.logisticssky.adapter.home.deppon;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.kywl.KyAddressBean;

public class DepponCommonAdapter extends BaseQuickAdapter<KyAddressBean.DataBeanX.DataBean, BaseViewHolder> {

    public DepponCommonAdapter() {
        super(R.layout.act_deppon_common_address_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, KyAddressBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name,item.getName()+"    "+item.getPhone());
        // Province, city, area and street are joined with no separator, so "A"+"B"+"C"+"D" shows
        // as "ABCD".
        helper.setText(R.id.tv_address,item.getProvice()+item.getCity()+item.getArea()+item.getAddress());
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.right);
        helper.addOnClickListener(R.id.root_layout);
    }
}
