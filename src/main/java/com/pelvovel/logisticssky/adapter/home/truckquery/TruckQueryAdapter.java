/*
 * Lists recent searches, each showing its content text. The text and the delete icon are
 * registered as separate child click targets, so the host can tell a tap on the entry from a tap
 * on delete.
 */
package com.pelvovel.logisticssky.adapter.home.truckquery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.sousuo.RecentSearchBean;

public class TruckQueryAdapter extends BaseQuickAdapter<RecentSearchBean.DataBeanX.DataBean, BaseViewHolder> {
    public TruckQueryAdapter() {
        super(R.layout.act_truck_search_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentSearchBean.DataBeanX.DataBean listBean) {
        helper.setText(R.id.tv_carnum, listBean.getContent());
        helper.addOnClickListener(R.id.tv_carnum);
        helper.addOnClickListener(R.id.img_del);
    }
}
