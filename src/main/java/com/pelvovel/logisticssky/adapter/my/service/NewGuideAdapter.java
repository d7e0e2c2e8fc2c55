/*
 * Lists guide titles and highlights one of them. The owning screen calls setSeletion with a
 * position, which stores it and rebinds every row. convert then colors each title by comparing its
 * adapter position with the stored one.
 */
package com.pelvovel.logisticssky.adapter.my.service;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.ZxwlBannerBean;

/**
 * 物流天下
 * 我的 》 新手指南 适配器
 */
public class NewGuideAdapter extends BaseQuickAdapter<ZxwlBannerBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row. Starting at 0 highlights the first item before any
     * selection is made.
     */
    private int selected = 0;

    public NewGuideAdapter() {
        super(R.layout.act_new_guide_item);
    }

    /**
     * notifyDataSetChanged rebinds every row, which is what removes the highlight color from the
     * previously selected title.
     */
    public void setSeletion(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, ZxwlBannerBean.DataBean.ListBean item) {
        // Both branches set the color, so a recycled row cannot keep the highlight from another
        // position.
        if (selected == helper.getAdapterPosition()) {
            //选中样式
            helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.market_red_bg));
        } else {
            //未选中样式
            helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.txt_666));
        }
        Log.e("当前位置", helper.getAdapterPosition() + "");
        helper.setText(R.id.check_name, item.getTitle());
        // Title taps go to the item-child click listener, where the caller can pass the position
        // on to setSeletion.
        helper.addOnClickListener(R.id.check_name);
    }
}
