/*
 * Lists product models, showing the brand and model joined with no separator, then a guide-price
 * line and a discounted-price line, each ending in 万元. No child click targets are registered.
 */
package com.pelvovel.logisticssky.adapter.home.wlzb;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.wlzb.WlzbDetailsIntroductionBean;

public class WlzbDetailsIntroductionAdapter extends BaseQuickAdapter<WlzbDetailsIntroductionBean.DataBeanX.DataBean, BaseViewHolder> {
    public WlzbDetailsIntroductionAdapter() {
        super(R.layout.home_wlzb_details_introduction_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WlzbDetailsIntroductionBean.DataBeanX.DataBean listBean) {
        helper.setText(R.id.tv_brand, listBean.getBrand() + listBean.getModel());
        helper.setText(R.id.tv_guide_price, "厂商指导价：" + listBean.getGuide_price() + "万元");
        helper.setText(R.id.tv_price, "优惠价：" + listBean.getPrice() + "万元");
    }

}
