/*
 * Lists destination outlets returned by a network query, showing name, address and a pickup or
 * delivery label. The address and phone icon are registered as child clicks for the host screen.
 */
package com.pelvovel.logisticssky.adapter.home.kywl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.kywl.KyNetworkQueryBean;

public class KyNetworkQueryDetailAdapter extends BaseQuickAdapter<KyNetworkQueryBean.DataBean.DestinationsBean, BaseViewHolder> {

    public KyNetworkQueryDetailAdapter() {
        super(R.layout.act_ky_tdhy_network_query_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, KyNetworkQueryBean.DataBean.DestinationsBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_address,item.getAddress());
        // Clearing the label first keeps a recycled row from showing the previous outlet's label
        // when neither flag is "Y".
        helper.setText(R.id.tv_pickUpSelf,"");
        if(item.getPickUpSelf().equals("Y")){
            helper.setText(R.id.tv_pickUpSelf,"可自提");
        }
        // This check runs second, so an outlet with both flags "Y" shows 可送货. Both getters must be
        // non-null for equals to be called on them.
        if(item.getDelivery().equals("Y")){
            helper.setText(R.id.tv_pickUpSelf,"可送货");
        }

        helper.addOnClickListener(R.id.tv_address);
        helper.addOnClickListener(R.id.img_phone);
    }
}
