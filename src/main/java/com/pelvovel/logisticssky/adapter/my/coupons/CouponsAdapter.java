/*
 * Renders coupon rows with amount, title, description and validity range, and lets one row at a
 * time show its expanded rules section. The host calls show() with a flag and an adapter position,
 * then refreshes the list. convert() compares each row with that stored pair to choose the
 * expanded or the collapsed look. Taps on the use and rules views go to the adapter's child click
 * listener.
 */
package com.pelvovel.logisticssky.adapter.my.coupons;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.courier.CouponsBean;

/**
 * Note：优惠券列表
 */
public class CouponsAdapter extends BaseQuickAdapter<CouponsBean.DataBean, BaseViewHolder> {

    /**
     * Expand flag and target position default to false and 0, so every row starts collapsed.
     */
    private boolean show;
    private int position;

    /**
     * This field and img_more are reassigned on every convert(), so they only hold the views of
     * the row bound last.
     */
    private LinearLayout ll_gz;

    private ImageView img_more;

    public CouponsAdapter() {
        super(R.layout.act_coupons_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsBean.DataBean item) {
        helper.setText(R.id.tv_money, item.getMoney());
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_gz_detail, item.getDescription());
        // Keeps the first ten characters of each timestamp and joins them with a dash. A start or
        // end string shorter than ten characters throws StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_time, item.getStart_time().substring(0, 10) + "—" + item.getEnd_time().substring(0, 10));
        helper.addOnClickListener(R.id.tv_use);
        helper.addOnClickListener(R.id.rl_touse);
        helper.addOnClickListener(R.id.rl_gz);

        ll_gz = helper.getView(R.id.ll_gz);
        img_more = helper.getView(R.id.img_up);

        // Only the row whose position was last passed to show() can be expanded; every
        // other row is collapsed.
        if (position == helper.getAdapterPosition() && show) {
            ll_gz.setVisibility(View.VISIBLE);
            img_more.setImageResource(R.mipmap.coupon_xia);
        } else {
            ll_gz.setVisibility(View.GONE);
            img_more.setImageResource(R.mipmap.coupon_more);
        }

    }

    /**
     * Only stores the state. Rows change only after the caller notifies the adapter, so that
     * convert() runs again.
     */
    public void show(boolean show, int position) {
        this.show = show;
        this.position = position;
    }
}
