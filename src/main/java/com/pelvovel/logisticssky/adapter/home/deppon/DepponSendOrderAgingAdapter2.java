/*
 * Renders Deppon aging query results, one row per product, with its name, promised arrival time, a
 * product-code icon and a check mark on the selected row. The selected index starts at 0, so the
 * first row is checked before setSeletion is ever called. setSeletion moves the index and redraws
 * every row. A tap on a row's rl_type area passes the row's current position and its bean to the
 * listener given to setOnItemClickListener, which is called without a null check.
 */
package com.pelvovel.logisticssky.adapter.home.deppon;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.deppon.DepponAgingQueryBean2;

public class DepponSendOrderAgingAdapter2 extends BaseQuickAdapter<DepponAgingQueryBean2.DataBean, BaseViewHolder> {
    /**
     * Adapter position of the checked row; at most one row is checked, because convert compares
     * this single value against each row's position.
     */
    private int selected = 0;

    public DepponSendOrderAgingAdapter2() {
        super(R.layout.act_deppon_send_order_aging_item);
    }

    /**
     * No range check is made, so a position outside the list leaves every row unchecked after the
     * redraw that notifyDataSetChanged starts.
     */
    public void setSeletion(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    private OnItemClickListener monItemClickListener;

    public void setOnItemClickListener(OnItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DepponAgingQueryBean2.DataBean item) {
        // Every bound row sets the check mark to either VISIBLE or GONE, so a recycled view never
        // keeps the mark from a row it showed before.
        if (selected == helper.getAdapterPosition()) {
            helper.getView(R.id.img_checked).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_checked).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_type, item.getProductName());
        helper.setText(R.id.tv_type_time, item.getPromiseArriveTime());
        ImageView imgType = helper.getView(R.id.img_type);
        // Only these two product codes get an icon. Every other code clears imgType, so a recycled
        // view drops the icon of the row it showed earlier.
        if ("QC_JZQYC".equals(item.getProductCode())) {
            Glide.with(mContext).load(R.mipmap.deppon_jzqy).into(imgType);
        } else if ("QC_JZKH".equals(item.getProductCode())) {
            Glide.with(mContext).load(R.mipmap.deppon_jzkh).into(imgType);
        } else {
            Glide.with(mContext).clear(imgType);
        }
        RelativeLayout rl_type = helper.getView(R.id.rl_type);
        rl_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row is bound, so rows
                // moved since binding still report where they now are.
                monItemClickListener.onItemClickListener(helper.getAdapterPosition(), item);
            }
        });

    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, DepponAgingQueryBean2.DataBean item);
    }
}
