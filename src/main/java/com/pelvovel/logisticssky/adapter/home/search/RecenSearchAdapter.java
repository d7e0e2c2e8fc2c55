/*
 * Shows each recent search entry as one act_recen_search_item row, where the only bound field is
 * the entry's content text in tv_content.
 */
package com.pelvovel.logisticssky.adapter.home.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.sousuo.RecentSearchBean;

public class RecenSearchAdapter extends BaseQuickAdapter<RecentSearchBean.DataBeanX.DataBean, BaseViewHolder> {
    public RecenSearchAdapter() {
        super(R.layout.act_recen_search_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentSearchBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_content, item.getContent());
    }
}
