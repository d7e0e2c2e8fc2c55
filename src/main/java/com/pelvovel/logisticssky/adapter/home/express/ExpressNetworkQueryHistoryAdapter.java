/*
 * Shows each saved network query as "province-city", or "province-city-area" when an area is
 * present.
 */
package com.pelvovel.logisticssky.adapter.home.express;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.express.ExpressNetworkQueryHistoryBean;

public class ExpressNetworkQueryHistoryAdapter extends BaseQuickAdapter<ExpressNetworkQueryHistoryBean.DataBean, BaseViewHolder> {
    public ExpressNetworkQueryHistoryAdapter() {
        super(R.layout.act_ky_network_query_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressNetworkQueryHistoryBean.DataBean item) {
        // Both an empty and a null area drop the last segment: province P, city C and area "" give
        // "P-C", while area D gives "P-C-D".
        if ("".equals(item.getArea()) || item.getArea() == null) {
            helper.setText(R.id.tv_address, item.getProvince() + "-" + item.getCity());
        } else {
            helper.setText(R.id.tv_address, item.getProvince() + "-" + item.getCity() + "-" + item.getArea());
        }
    }
}
