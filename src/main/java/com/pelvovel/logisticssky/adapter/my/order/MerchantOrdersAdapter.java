/*
 * Fills one act_order_item row for each merchant order, reusing the logistics order layout. It
 * shows the destination, a status label, the customer's name and phone, an optional receiver line,
 * the order time and the customer's head image. Unlike LogisticsOrderAdapter, it never changes
 * tv_phone visibility and fills tv_detail instead.
 */
package com.pelvovel.logisticssky.adapter.my.order;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.my.order.MerchantOrdersBean;

/**
 * 物流天下
 * 我的 》 商家订单 》 适配器
 */
public class MerchantOrdersAdapter extends BaseQuickAdapter<MerchantOrdersBean.DataBeanX.DataBean, BaseViewHolder> {


    public MerchantOrdersAdapter() {
        super(R.layout.act_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantOrdersBean.DataBeanX.DataBean item) {
        // Same slash format as the logistics list: province A and city B give A/B.
        helper.setText(R.id.tv_to, item.getTo_provice() + "/" + item.getTo_city());

        // Statuses 0, 1 and 2 each choose a label text and a color. Statuses 1 and 2 use the same
        // color, so only the text tells them apart.
        if (item.getStatus() == 0) {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#1DA123"));
            helper.setText(R.id.tv_state, "未接单");
        } else if (item.getStatus() == 1) {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#E11E1E"));
            helper.setText(R.id.tv_state, "已接单");
        } else if (item.getStatus() == 2) {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#E11E1E"));
            helper.setText(R.id.tv_state, "客户取消");
        }

        helper.setText(R.id.tv_name, item.getTruename());
        helper.setText(R.id.tv_phone, item.getUser_phone());
        // An empty receiver string means nobody has taken the order, so the detail line is
        // cleared. The line is set to empty text rather than skipped so a recycled row does not
        // keep the previous order's receiver.
        if (!item.getReceiver().equals("")) {
            helper.setText(R.id.tv_detail, "接单人：" + item.getReceiver() + "    " + item.getReceiver_phone());
        } else {
            helper.setText(R.id.tv_detail, "");
        }
        helper.setText(R.id.tv_time, item.getCreated_at());

        // The placeholder is shown while the head image loads, and image_error replaces it if
        // loading fails.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_error);

        Glide.with(mContext)
                .load(item.getHeadimgurl())
                .apply(options)
                .into((ImageView) helper.getView(R.id.img_head));
    }
}
