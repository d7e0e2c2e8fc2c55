/*
 * Binds each courier order row: a send or receive icon chosen by fromType, the order number, a
 * status label and its colour, cities and names, the creation time, the carrier logo, and an
 * amount colour chosen by express_id. fromType, status and express_id are compared with equals, so
 * they have to be non-null. The copy button and the root layout register child clicks, and the
 * root layout also registers a long click, for the owner's listeners.
 */
package com.pelvovel.logisticssky.adapter.home.express;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.express.ExpressOrderListBean;
import com.pelvovel.logisticssky.ui.view.CircleImageView;

public class ExpressOrderListAdapter extends BaseQuickAdapter<ExpressOrderListBean.DataBeanX.DataBean, BaseViewHolder> {
    public ExpressOrderListAdapter() {
        super(R.layout.act_home_courier_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressOrderListBean.DataBeanX.DataBean item) {
        ImageView img_shou = (ImageView) helper.getView(R.id.img_shou);
        //fromType 为 1 显示寄件图标，否则显示收件图标
        if (item.getFromType().equals("1")) {
            Glide.with(mContext).load(R.mipmap.sy_ji).into(img_shou);
        } else {
            Glide.with(mContext).load(R.mipmap.sy_shou).into(img_shou);
        }
        helper.setText(R.id.tv_order_num, "订单号：" + item.getOrderNo());
        String status = item.getStatus();
        // "-1", "0" and "3" all show "待支付" in the same colour, even though they are matched in
        // separate branches.
        if (status.equals("-1")) {
            helper.setText(R.id.tv_state, "待支付");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#fdb540"));
        } else if (status.equals("0") || status.equals("3")) {
            helper.setText(R.id.tv_state, "待支付");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#fdb540"));
        } else if (status.equals("1") || status.equals("2")) {
            helper.setText(R.id.tv_state, "已支付");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#19CA99"));
        } else if (status.equals("4")) {
            helper.setText(R.id.tv_state, "已取消");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#ff1b20"));
        } else if (status.equals("-2") || status.equals("-3")) {
            helper.setText(R.id.tv_state, "下单成功");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#19CA99"));
        }

        // The cities and names come straight from the bean with no empty or null fallback.
        helper.setText(R.id.tv_from, item.getFrom_city());
        helper.setText(R.id.tv_to, item.getTo_city());
        helper.setText(R.id.tv_from_name, item.getFrom_name());
        helper.setText(R.id.tv_to_name, item.getTo_name());

        helper.setText(R.id.tv_time, "下单时间：" + item.getCreateTime());

        CircleImageView img_logo = (CircleImageView) helper.getView(R.id.img_logo);
        //加载订单快递logo
        Glide.with(mContext).load(item.getExpress_img()).into(img_logo);

        String express_id = item.getExpress_id();
        // Only express_id "12" or "2" selects the blue amount; every other id, including an empty
        // one, gets red.
        if (express_id.equals("12")
                || express_id.equals("2")) {
            //金额显示为蓝色
            helper.setTextColor(R.id.tv_yuan, Color.parseColor("#434d92"));
            // tv_yuan and tv_yuan1 always get the same colour, so both parts of the amount match.
            helper.setTextColor(R.id.tv_yuan1, Color.parseColor("#434d92"));
        } else {
            //金额显示为红色
            helper.setTextColor(R.id.tv_yuan, Color.parseColor("#de0f1f"));
            helper.setTextColor(R.id.tv_yuan1, Color.parseColor("#de0f1f"));
        }

        //复制订单号
        helper.addOnClickListener(R.id.tv_order_copy);
        //点击条目
        helper.addOnClickListener(R.id.root_layout);
        //长按条目
        helper.addOnLongClickListener(R.id.root_layout);

    }
}
