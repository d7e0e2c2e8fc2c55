/*
 * Binds SearchMmsBean entries to act_search_mms_item rows with node name, address and creation
 * time, and gives the first row's img_yuan view a different background from every other row.
 */
package com.pelvovel.logisticssky.adapter.home.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.sousuo.SearchMmsBean;

public class SearchMmsAdapter extends BaseQuickAdapter<SearchMmsBean.DataBean, BaseViewHolder> {
    public SearchMmsAdapter() {
        super(R.layout.act_search_mms_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMmsBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getNode_name());
        helper.setText(R.id.tv_detail, item.getAddress());
        helper.setText(R.id.tv_time, item.getCreate_time());
        // Position 0 in the RecyclerView gets bg_blue_yuan and all other rows yuan_hui; both
        // branches set a background because view holders are recycled between positions.
        if (helper.getAdapterPosition() == 0) {
            helper.setBackgroundRes(R.id.img_yuan, R.drawable.bg_blue_yuan);
        } else {
            helper.setBackgroundRes(R.id.img_yuan, R.mipmap.yuan_hui);
        }
    }
}
