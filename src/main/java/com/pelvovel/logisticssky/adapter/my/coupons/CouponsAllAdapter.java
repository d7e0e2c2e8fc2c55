/*
 * Renders rows of usable coupons with price, name, description, a formatted validity period and a
 * logo loaded through Glide. One row at a time can be expanded, chosen by show(show, position).
 * convert() redraws the rules section and the arrow icon from that state each time a row is bound.
 * The caller must refresh the list after show() before the change appears.
 */
package com.pelvovel.logisticssky.adapter.my.coupons;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.market.CouponCanUseBean;
import com.pelvovel.logisticssky.ui.view.CircleImageView;
import com.pelvovel.logisticssky.utils.TimeUtil;

/**
 * Note：优惠券列表
 */
public class CouponsAllAdapter extends BaseQuickAdapter<CouponCanUseBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Expand flag and target adapter position start as false and 0, so no row is expanded until
     * show() is called with true.
     */
    private boolean show;
    private int position;

    /**
     * Rebound on every convert(), so this field and the image fields below hold only the views of
     * the row bound last.
     */
    private LinearLayout ll_gz;

    private ImageView img_more;
    private ImageView img_status;

    public CouponsAllAdapter() {
        super(R.layout.act_coupons_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponCanUseBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_coupon_money, item.getPrice());
        helper.setText(R.id.tv_coupon_name, item.getName());
        helper.setText(R.id.tv_coupon_detail, item.getDesc());
        // The start and end times are turned into strings before TimeUtil.getTimeFromLong4 formats
        // them. The range is then prefixed with the validity-period label.
        helper.setText(R.id.tv_coupon_time, "有效期：" + TimeUtil.getTimeFromLong4(item.getStart_time() + "") + "—" + TimeUtil.getTimeFromLong4(item.getEnd_time() + ""));
        CircleImageView imgLogo = helper.getView(R.id.img_logo);
        // Placeholder and error use the same default image, so a failed load looks the same as one
        // still in progress.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(mContext).load(item.getLogo_url()).apply(options).into(imgLogo);

        // rl_touse (the picker's "use"), tv_use (the coupon list's "use") and rl_gz (rules) report
        // taps to the child click listener.
        helper.addOnClickListener(R.id.rl_touse);
        helper.addOnClickListener(R.id.tv_use);
        helper.addOnClickListener(R.id.rl_gz);

        ll_gz = helper.getView(R.id.ll_gz);
        img_more = helper.getView(R.id.img_up);

        // rl_gz opens or closes the rules (ll_gz) of the row last passed to show().
        if (show && position == helper.getAdapterPosition()) {
            ll_gz.setVisibility(View.VISIBLE);
            img_more.setImageResource(R.mipmap.coupon_xia);
        } else {
            ll_gz.setVisibility(View.GONE);
            img_more.setImageResource(R.mipmap.coupon_more);
        }
    }

    /**
     * Stores the state without notifying the adapter. Passing false collapses every row on the
     * next refresh, whatever the position.
     */
    public void show(boolean show, int position) {
        this.show = show;
        this.position = position;
    }
}
