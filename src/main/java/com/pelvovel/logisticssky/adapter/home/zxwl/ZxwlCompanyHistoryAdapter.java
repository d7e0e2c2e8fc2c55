/*
 * Lists recent company searches by their content text, and shows the row at position nowSize - 1
 * as a "清除历史" (clear history) entry in darker text instead.
 */
package com.pelvovel.logisticssky.adapter.home.zxwl;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.sousuo.RecentSearchBean;

public class ZxwlCompanyHistoryAdapter extends BaseQuickAdapter<RecentSearchBean.DataBeanX.DataBean, BaseViewHolder> {


    private int nowSize;

    public ZxwlCompanyHistoryAdapter() {
        super(R.layout.act_zx_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentSearchBean.DataBeanX.DataBean item) {

        if (helper.getAdapterPosition() == nowSize - 1) {
            helper.setText(R.id.tv_content, "清除历史");
            helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
        } else {
            helper.setText(R.id.tv_content, item.getContent());
            helper.setTextColor(R.id.tv_content, Color.parseColor("#999999"));
        }

    }

    /**
     * The owner sets nowSize to the list size, so SetSize(5) marks position 4; until it is called,
     * nowSize is 0 and no row becomes the clear entry.
     */
    public void SetSize(int siZe) {
        this.nowSize = siZe;
    }


}
