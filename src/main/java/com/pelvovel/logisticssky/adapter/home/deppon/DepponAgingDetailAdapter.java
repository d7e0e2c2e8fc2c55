/*
 * Fills each product row of a delivery-time query result into the act_deppon_aging_item layout.
 * Each row shows the name, the remark, the promised arrival time, an estimated price and a logo
 * picked by product code. BaseQuickAdapter calls convert for every row it binds, including
 * recycled rows, so each branch sets every text view again. An empty time or a zero or empty price
 * shows placeholder text instead.
 */
package com.pelvovel.logisticssky.adapter.home.deppon;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.deppon.DepponAgingQueryBean;

public class DepponAgingDetailAdapter extends BaseQuickAdapter<DepponAgingQueryBean.DataBean, BaseViewHolder> {
    public DepponAgingDetailAdapter() {
        super(R.layout.act_deppon_aging_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepponAgingQueryBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getProductName());
        helper.setText(R.id.tv_ms,item.getRemark());
        // Only an exact empty string gets the placeholder; a null time does not match here and
        // falls to the else branch.
        if ("".equals(item.getPromiseArriveTime())) {
            helper.setText(R.id.tv_time,"暂无预计派送时间");
        } else {
            helper.setText(R.id.tv_time,item.getPromiseArriveTime());
        }
        // The price is compared as text, so only the spellings "0", "" and "0.00" count as no
        // price. Any other value is shown after a ￥ sign, e.g. "12.5" becomes "￥12.5".
        if ("0".equals(item.getExpressPrice())|| "".equals(item.getExpressPrice())||"0.00".equals(item.getExpressPrice())) {
            helper.setText(R.id.tv_money,"暂无预估价格");
        } else {
            helper.setText(R.id.tv_money, "￥" + item.getExpressPrice());
        }
        // A product code not listed below clears the image, so a recycled row shows no logo.
        ImageView img_type = helper.getView(R.id.img_logo);
        if ("PACKAGE".equals(item.getProductCode())) {
            Glide.with(mContext).load(R.mipmap.deppon_bzkd).into(img_type);
        } else if ("DEAP".equals(item.getProductCode())) {
            Glide.with(mContext).load(R.mipmap.deppon_tezhunkuaijian).into(img_type);
        } else if ("ZBRH".equals(item.getProductCode())) {
            Glide.with(mContext).load(R.mipmap.deppon_djkd360).into(img_type);
        } else if ("RCP".equals(item.getProductCode())) {
            Glide.with(mContext).load(R.mipmap.deppon_djkd360th).into(img_type);
        } else if ("QC_JZKH".equals(item.getProductCode())) {
            Glide.with(mContext).load(R.mipmap.deppon_jzkh).into(img_type);
        } else if ("QC_JZQYC".equals(item.getProductCode())) {
            Glide.with(mContext).load(R.mipmap.deppon_jzqy).into(img_type);
        } else {
            Glide.with(mContext).clear(img_type);
        }

        // tv_send_order is registered as a child click, so a tap reaches the host's child-click
        // listener with this view and the row position.
        helper.addOnClickListener(R.id.tv_send_order);
    }
}
