/*
 * Fills past outlet-search locations into act_ky_network_query_item. Each row's single address
 * line is built from province, city and, when present, county and street address.
 */
package com.pelvovel.logisticssky.adapter.home.deppon;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.deppon.DepponNetworkQueryHistoryBean;

public class DepponNetworkQueryHistoryAdapter extends BaseQuickAdapter<DepponNetworkQueryHistoryBean.DataBean, BaseViewHolder> {
    public DepponNetworkQueryHistoryAdapter() {
        super(R.layout.act_ky_network_query_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepponNetworkQueryHistoryBean.DataBean item) {

        // "".equals is safe on null, and the null check catches a missing county. With a county
        // the row reads "Province-City-County   Address". Without one it reads just
        // "Province-City" and the street address is left out.
        if (!"".equals(item.getCounty()) && item.getCounty() != null) {
            helper.setText(R.id.tv_address, item.getProvince() + "-" + item.getCity() + "-" + item.getCounty() + "   " + item.getAddress());
        } else {
            helper.setText(R.id.tv_address, item.getProvince() + "-" + item.getCity());
        }

    }
}
