/*
 * Shows day chips for a send order, each with a relative day label and the item's own text,
 * outlines the selected one, and forwards taps to one listener; setSeletion moves the outline and
 * redraws every chip.
 */
package com.pelvovel.logisticssky.adapter.home.courier;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;

public class SendDayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnItemClickListener monItemClickListener;
    /**
     * Defaults to 0, so the first day starts outlined.
     */
    private int selected = 0;


    public SendDayAdapter() {
        super(R.layout.act_courier_send_day_item);
    }

    public void setSeletion(int position) {
        this.selected = position;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        monItemClickListener = OnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        if (selected == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.ll_time, R.drawable.bg_baidi_headbian_3);
        } else {
            helper.setBackgroundRes(R.id.ll_time, R.drawable.bg_baidi_huibian_3);
        }
        int position = helper.getAdapterPosition();
        // Labels come from position only: 0, 1 and 2 map to today, tomorrow and the day after.
        if (position == 0) {
            helper.setText(R.id.tv_day, "今天");
        } else if (position == 1) {
            helper.setText(R.id.tv_day, "明天");

        } else if (position == 2) {
            helper.setText(R.id.tv_day, "后天");
        }
        helper.setText(R.id.check_name, item);
        LinearLayout ll_time = helper.getView(R.id.ll_time);

        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so it must be registered before any
                // tap.
                monItemClickListener.onItemClickListener(helper.getAdapterPosition(), item);
            }
        });

    }

    /**
     * item点击事件
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position, String item);
    }


}
