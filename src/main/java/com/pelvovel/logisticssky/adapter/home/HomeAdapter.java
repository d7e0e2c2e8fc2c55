/*
 * Binds courier order entries to act_home_courier_item rows. Each row shows an icon chosen from a
 * value saved in shared preferences, the order number, a status label with its color, route cities
 * and names, the creation time, the courier logo, and accent colors on two price views. Every bind
 * reads the stored courierFromType again, so visible rows follow the current preference once the
 * list is redrawn. Taps on the copy view and the root layout, and long presses on the root layout,
 * are left to the host's child listeners.
 */
package com.pelvovel.logisticssky.adapter.home;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxSPTool;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.courier.OrderListBean;
import com.pelvovel.logisticssky.ui.view.CircleImageView;

public class HomeAdapter extends BaseQuickAdapter<OrderListBean.DataBeanX.DataBean, BaseViewHolder> {

    public HomeAdapter() {
        super(R.layout.act_home_courier_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBeanX.DataBean item) {
        ImageView img_shou = helper.getView(R.id.img_shou);
        // A stored value of exactly 1 selects sy_ji; any other stored value selects sy_shou.
        if (RxSPTool.getString(mContext,"courierFromType").toString().equals("1")){
            Glide.with(mContext).load(R.mipmap.sy_ji).into(img_shou);
        }else {
            Glide.with(mContext).load(R.mipmap.sy_shou).into(img_shou);
        }
        helper.setText(R.id.tv_order_num, "订单号："+item.getOrderNo());
        String status = item.getStatus();
        // Codes -1, -2 and -3 show 下单成功, 1 and 2 show 已支付 in the same color, 0 and 3 show 待支付, and
        // 4 shows 已取消. Any other code sets neither text nor color, so a recycled row keeps the
        // previous item's label.
        if (status.equals("-1")){
            helper.setText(R.id.tv_state, "下单成功");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#19CA99"));

        }else if (status.equals("0")||status.equals("3")){
            helper.setText(R.id.tv_state, "待支付");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#fdb540"));
        }else if (status.equals("1")||status.equals("2")){
            helper.setText(R.id.tv_state, "已支付");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#19CA99"));
        }else if (status.equals("4")){
            helper.setText(R.id.tv_state, "已取消");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#ff1b20"));
        }else if (status.equals("-2")||status.equals("-3")){
            helper.setText(R.id.tv_state, "下单成功");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#19CA99"));
        }

        helper.setText(R.id.tv_from, item.getFrom_city());
        helper.setText(R.id.tv_to, item.getTo_city());
        helper.setText(R.id.tv_from_name, item.getFrom_name());
        helper.setText(R.id.tv_to_name, item.getTo_name());
        helper.setText(R.id.tv_time, "下单时间："+item.getCreateTime());
        CircleImageView img_logo = helper.getView(R.id.img_logo);
        Glide.with(mContext).load(item.getExpress_img()).into(img_logo);
        // Express id 1 gets one accent color on tv_yuan and tv_yuan1, and every other id gets a
        // second color. Both branches set both views, so a recycled row does not keep the previous
        // item's colors.
        if (item.getExpress_id().equals("1")){
            helper.setTextColor(R.id.tv_yuan, Color.parseColor("#de0f1f"));
            helper.setTextColor(R.id.tv_yuan1, Color.parseColor("#de0f1f"));
        }else {
            helper.setTextColor(R.id.tv_yuan, Color.parseColor("#434d92"));
            helper.setTextColor(R.id.tv_yuan1, Color.parseColor("#434d92"));
        }


        // root_layout is registered for both tap and long-press, so the host receives each through
        // separate child callbacks with the row position.
        helper.addOnClickListener(R.id.tv_order_copy);
        helper.addOnClickListener(R.id.root_layout);
        helper.addOnLongClickListener(R.id.root_layout);

    }


}
