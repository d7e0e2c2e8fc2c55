/*
 * Shows time-slot strings as chips for a chosen day, and greys out slots whose hour has passed
 * when that day is the first one. The host calls setSeletion with both the slot position and the
 * day position. The day position decides whether the clock is compared at all, and the call
 * rebinds every row. Clicks go to the listener with the row's current position and text, whatever
 * the slot's styling.
 */
package com.pelvovel.logisticssky.adapter.jd;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;

import java.util.Calendar;

public class JdSendTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selected = -1;
    private OnItemClickListener monItemClickListener;
    /**
     * Although hour and time are fields, each convert call writes them before reading them, so no
     * value carries from one row to the next.
     */
    int hour;
    int time;
    /**
     * Day index matching the day list, whose position 0 is labelled today; only 0 turns on the
     * past-slot check, and it stays 0 until setSeletion is called.
     */
    private int dayPosition;

    public JdSendTimeAdapter() {
        super(R.layout.act_jd_send_time_item);
    }

    public void setSeletion(int position,int dayposition) {
        selected = position;
        this.dayPosition = dayposition;
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(OnItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        // The current hour is read for each bound row, so rows bound on either side of an hour
        // boundary can disagree.
        hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The item needs at least 8 characters with digits at indexes 6 and 7, or parseInt throws;
        // for an item such as "09:00-11:00" this yields 11.
        time = Integer.parseInt(item.substring(6, 8));
        if (dayPosition == 0) {
            // With a parsed hour of 11, the slot stays selectable while the clock hour is 10 or
            // less and turns grey once it reaches 11.
            if (hour < time) {
                if (selected == helper.getAdapterPosition()) {
                    helper.setBackgroundRes(R.id.check_name, R.drawable.bg_shenlan_3);
                    helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.white));
                } else {
                    helper.setBackgroundRes(R.id.check_name, R.drawable.bg_baidi_huibian_3);
                    helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.txt_666));
                }
            } else {
                // The grey style ignores selected, so a selected past slot still shows grey; its
                // click listener is attached below all the same.
                helper.setBackgroundRes(R.id.check_name, R.drawable.bg_baidi_qianhuibian_3);
                helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.txt_c8));
            }
        } else {
            if (selected == helper.getAdapterPosition()) {
                helper.setBackgroundRes(R.id.check_name, R.drawable.bg_shenlan_3);
                helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.white));
            } else {
                helper.setBackgroundRes(R.id.check_name, R.drawable.bg_baidi_huibian_3);
                helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.txt_666));
            }
        }
        helper.setText(R.id.check_name, item);
        final CheckBox checkBox = helper.getView(R.id.check_name);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monItemClickListener.onItemClickListener(helper.getAdapterPosition(), item);
            }


        });


    }

    /**
     * Only delegates to the base class, so up-fetch behaviour is unchanged.
     */
    @Override
    public boolean isUpFetchEnable() {
        return super.isUpFetchEnable();
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, String time);

    }
}
