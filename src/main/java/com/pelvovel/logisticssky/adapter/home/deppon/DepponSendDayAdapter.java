/*
 * Shows a row of pickup-day choices from a list of strings. Positions 0 to 2 are labelled today,
 * tomorrow and the day after. The row at index selected gets the blue-bordered background. A tap
 * is reported through this class's own OnItemClickListener, but the highlight does not move on its
 * own: the host must call setSeletion with the tapped position.
 */
package com.pelvovel.logisticssky.adapter.home.deppon;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;

public class DepponSendDayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DepponSendDayAdapter() {
        super(R.layout.act_jd_send_day_item);
    }

    private OnItemClickListener monItemClickListener;
    /**
     * Index of the highlighted row; it starts at 0, so the first day is highlighted before any
     * call.
     */
    private int selected = 0;

    public void setSeletion(int position) {
        selected = position;
        // notifyDataSetChanged rebinds every row so the old highlight is redrawn grey along with
        // the new one in blue.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.monItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int pos, String item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        if (selected == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.ll_time, R.drawable.bg_baidi_lanbian_3);
        } else {
            helper.setBackgroundRes(R.id.ll_time, R.drawable.bg_baidi_huibian_3);
        }
        int adapterPosition1 = helper.getAdapterPosition();
        // Only the first three positions set a day label; the item text itself goes to check_name
        // below.
        if (adapterPosition1 == 0) {
            helper.setText(R.id.tv_day, "今天");
        } else if (adapterPosition1 == 1) {
            helper.setText(R.id.tv_day, "明天");
        } else if (adapterPosition1 == 2) {
            helper.setText(R.id.tv_day, "后天");
        }

        helper.setText(R.id.check_name, item);

        LinearLayout ll_time = helper.getView(R.id.ll_time);

        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not at bind time, so it is current
                // even if rows shifted. setOnItemClickListener must be called before any tap,
                // since the listener is used without a check.
                monItemClickListener.onItemClickListener(helper.getAdapterPosition(), item);
            }
        });
    }
}
