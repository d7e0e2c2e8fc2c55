/*
 * Fills one act_order_item row for each logistics order. It shows the destination, a status label,
 * the company name, receiver details, the order time and the company logo. Status codes 0, 1 and 2
 * each set the label text, its color and whether tv_phone is visible. The phone row shows only for
 * an accepted order.
 */
package com.pelvovel.logisticssky.adapter.my.order;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.my.order.LogisticsOrderBean;

/**
 * 物流天下
 * 我的 》物流人 》 物流订单适配器
 */
public class LogisticsOrderAdapter extends BaseQuickAdapter<LogisticsOrderBean.DataBeanX.DataBean, BaseViewHolder> {


    public LogisticsOrderAdapter() {
        super(R.layout.act_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsOrderBean.DataBeanX.DataBean item) {
        // Province and city are joined with a slash: a province A and a city B display as A/B.
        helper.setText(R.id.tv_to, item.getTo_provice() + "/" + item.getTo_city());

        // Only status 1 makes tv_phone visible. Statuses 0 and 2 set it to GONE, so it takes no
        // space in the row. Each branch must set visibility explicitly because rows are recycled
        // and would otherwise keep the previous order's setting.
        if (item.getStatus() == 0) {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#df0000"));
            helper.setText(R.id.tv_state, "待接单");
            helper.getView(R.id.tv_phone).setVisibility(View.GONE);
        } else if (item.getStatus() == 1) {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#12bb2a"));
            helper.setText(R.id.tv_state, "已接单");
            helper.getView(R.id.tv_phone).setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 2) {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#666666"));
            helper.setText(R.id.tv_state, "已取消");
            helper.getView(R.id.tv_phone).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name, item.getCompany_name());
        // The receiver text is set even when tv_phone is hidden, so a recycled row never shows an
        // earlier order's receiver once made visible. Name and phone are separated by three
        // spaces.
        helper.setText(R.id.tv_phone, item.getReceiver() + "   " + item.getReceiver_phone());
        // A fixed label is prefixed and created_at is appended unformatted.
        helper.setText(R.id.tv_time, "下单时间：" + item.getCreated_at());

        // A failed logo load shows image_error, while the default image appears only during
        // loading.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_error);
        Glide.with(mContext)
                .load(item.getCompany_logo())
                .apply(options)
                .into((ImageView) helper.getView(R.id.img_head));
    }
}
