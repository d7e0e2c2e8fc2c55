/*
 * Lists the service products from an aging query as single-choice options in
 * act_deppon_send_order_aging_item. Each row shows the product name, the promised arrival time and
 * a logo chosen by product code. A check mark is shown only on the row whose index equals
 * selected. A tap on rl_type is passed to this class's own OnItemClickListener with the position
 * and the bean. The host then calls setSeletion so every row is rebound and the check mark moves.
 */
package com.pelvovel.logisticssky.adapter.home.deppon;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.deppon.DepponAgingQueryBean;

public class DepponSendOrderAgingAdapter extends BaseQuickAdapter<DepponAgingQueryBean.DataBean, BaseViewHolder> {
    public DepponSendOrderAgingAdapter() {
        super(R.layout.act_deppon_send_order_aging_item);
    }

    private OnItemClickListener monItemClickListener;
    /**
     * Index of the checked row; it starts at 0, so the first product is checked until the host
     * calls setSeletion.
     */
    private int selected = 0;

    public void setSeletion(int position) {
        selected = position;
        // A full rebind is needed because both the old and the new row must update their
        // check-mark visibility.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.monItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int pos, DepponAgingQueryBean.DataBean item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DepponAgingQueryBean.DataBean item) {
        // Visibility is set in both branches, so a recycled row that was checked before shows GONE
        // unless it is the selected index.
        if (selected == helper.getAdapterPosition()) {
            helper.getView(R.id.img_checked).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_checked).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_type,item.getProductName());
        // The arrival time is shown as received here, with no placeholder for an empty value,
        // unlike the detail adapters.
        helper.setText(R.id.tv_type_time,item.getPromiseArriveTime());

        ImageView img_type = helper.getView(R.id.img_type);
        // QC_JZQYC and any unlisted code show no logo here.
        if ("PACKAGE".equals(item.getProductCode())) {
            Glide.with(mContext).load(R.mipmap.deppon_bzkd).into(img_type);
        } else if ("DEAP".equals(item.getProductCode())) {
            Glide.with(mContext).load(R.mipmap.deppon_tezhunkuaijian).into(img_type);
        } else if ("RCP".equals(item.getProductCode())) {
            Glide.with(mContext).load(R.mipmap.deppon_djkd360th).into(img_type);
        } else if ("ZBRH".equals(item.getProductCode())) {
            Glide.with(mContext).load(R.mipmap.deppon_djkd360).into(img_type);
        } else if ("QC_JZKH".equals(item.getProductCode())) {
            Glide.with(mContext).load(R.mipmap.deppon_jzkh).into(img_type);
        } else {
            // Clearing cancels any pending Glide load for this view and empties it, so a reused
            // row shows no earlier product's logo.
            Glide.with(mContext).clear(img_type);
        }
        RelativeLayout rl_type = helper.getView(R.id.rl_type);

        rl_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time so it matches the row's current place.
                // setOnItemClickListener must be called before any tap, since the listener is used
                // without a check.
                monItemClickListener.onItemClickListener(helper.getAdapterPosition(), item);
            }
        });
    }
}
