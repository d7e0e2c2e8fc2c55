/*
 * Draws a row of day tabs for picking a day, with one highlighted position, and reports taps to a
 * single listener. The screen calls setSeletion to move the highlight, which redraws every row.
 */
package com.pelvovel.logisticssky.adapter.home.courier;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;

public class CourierDayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnItemClickListener monItemClickListener;
    /**
     * Starts at 0, so the first day is highlighted before any tap.
     */
    private int selected = 0;


    public CourierDayAdapter() {
        super(R.layout.act_courier_day_item);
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
            helper.setBackgroundRes(R.id.ll_time, R.color.white);
            helper.setTextColor(R.id.tv_day, mContext.getResources().getColor(R.color.market_red_bg));
        } else {
            helper.setBackgroundRes(R.id.ll_time, R.color.bg_theme);
            helper.setTextColor(R.id.tv_day, mContext.getResources().getColor(R.color.txt_333));
        }
        int position = helper.getAdapterPosition();
        // The label comes from the position, not the item string; only positions 0 to 2 get a
        // label here.
        if (position == 0) {
            helper.setText(R.id.tv_day, "今天");
        } else if (position == 1) {
            helper.setText(R.id.tv_day, "明天");

        } else if (position == 2) {
            helper.setText(R.id.tv_day, "后天");
        }
        LinearLayout ll_time = helper.getView(R.id.ll_time);

        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, and the listener is called without a null
                // check, so it must be set before the first tap.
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
