/*
 * Binds the list entries of a searched order result to act_logistics_information_item rows,
 * showing each entry's time and content and giving the first row's img_yuan view its own
 * background.
 */
package com.pelvovel.logisticssky.adapter.home.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.courier.SearchResultOrderBean;

public class SearchResultOrderAdapter extends BaseQuickAdapter<SearchResultOrderBean.DataBean.ListBean, BaseViewHolder> {
    public SearchResultOrderAdapter() {
        super(R.layout.act_logistics_information_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultOrderBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_detail, item.getContent());
        // The row at adapter position 0 gets jd_yuan_lan and every other row jd_yuan_hui; setting
        // it in both branches keeps recycled rows from carrying the wrong background.
        if (helper.getAdapterPosition() == 0) {
            helper.setBackgroundRes(R.id.img_yuan, R.mipmap.jd_yuan_lan);
        } else {
            helper.setBackgroundRes(R.id.img_yuan, R.mipmap.jd_yuan_hui);
        }
    }
}
