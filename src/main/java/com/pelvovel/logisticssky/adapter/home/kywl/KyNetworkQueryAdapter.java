/*
 * Shows past network-query regions as a single address line per row, in act_ky_network_query_item,
 * with no click handling of its own.
 */
package com.pelvovel.logisticssky.adapter.home.kywl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.kywl.KyNetworkQueryHistoryBean;

public class KyNetworkQueryAdapter extends BaseQuickAdapter<KyNetworkQueryHistoryBean.DataBeanX.DataBean, BaseViewHolder> {

    public KyNetworkQueryAdapter() {
        super(R.layout.act_ky_network_query_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, KyNetworkQueryHistoryBean.DataBeanX.DataBean item) {
        // An empty or null area drops the last segment, giving "province-city" instead of
        // "province-city-area". "".equals(null) is false, so a null area reaches the second test.
        if("".equals(item.getArea()) || item.getArea() == null){
            helper.setText(R.id.tv_address, item.getProvince()+"-"+item.getCity());
        }else {
            helper.setText(R.id.tv_address, item.getProvince()+"-"+item.getCity()+"-"+item.getArea());
        }
    }

}
