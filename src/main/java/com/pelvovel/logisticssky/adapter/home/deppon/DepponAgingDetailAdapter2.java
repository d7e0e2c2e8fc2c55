/*
 * Fills DepponAgingQueryBean2 rows into the same act_deppon_aging_item layout as
 * DepponAgingDetailAdapter. It shows the name, the remark, the arrival time or a placeholder, and
 * the price or a placeholder. Only the two QC_ product codes load a logo here, and tv_send_order
 * taps go to the host's child-click listener.
 */
package com.pelvovel.logisticssky.adapter.home.deppon;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.deppon.DepponAgingQueryBean2;

public class DepponAgingDetailAdapter2 extends BaseQuickAdapter<DepponAgingQueryBean2.DataBean, BaseViewHolder> {
    public DepponAgingDetailAdapter2() {
        super(R.layout.act_deppon_aging_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepponAgingQueryBean2.DataBean item) {
        helper.setText(R.id.tv_name,item.getProductName());
        helper.setText(R.id.tv_ms,item.getRemark());
        if ("".equals(item.getPromiseArriveTime())) {
            helper.setText(R.id.tv_time,"暂无预计派送时间");
        } else {
            helper.setText(R.id.tv_time,item.getPromiseArriveTime());
        }
        // Same text test as the other aging adapter: "0", "" and "0.00" show the no-price
        // placeholder; any other value gets a ￥ prefix.
        if ("0".equals(item.getExpressPrice())|| "".equals(item.getExpressPrice())||"0.00".equals(item.getExpressPrice())) {
            helper.setText(R.id.tv_money,"暂无预估价格");
        } else {
            helper.setText(R.id.tv_money, "￥" + item.getExpressPrice());
        }
        ImageView img_type = helper.getView(R.id.img_logo);
        if ("QC_JZQYC".equals(item.getProductCode())) {
            Glide.with(mContext).load(R.mipmap.deppon_jzqy).into(img_type);
        } else if ("QC_JZKH".equals(item.getProductCode())) {
            Glide.with(mContext).load(R.mipmap.deppon_jzkh).into(img_type);
        }
        helper.addOnClickListener(R.id.tv_send_order);
    }
}
