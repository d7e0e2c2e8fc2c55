/*
 * Lays out time-slot strings as chips and greys out the slots whose hour has already arrived when
 * dayPosition is 0. setSeletion stores the selected row and the day index together, then redraws
 * all rows; selected starts at -1, so no chip is highlighted until it is called. Each bind reads
 * the current hour and parses the slot's hour from characters 6 and 7 of its text. Taps, including
 * taps on greyed chips, pass the current position and the slot text to the registered listener.
 */
package com.pelvovel.logisticssky.adapter.home.deppon;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;

import java.util.Calendar;

public class DepponSendTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so every chip starts unhighlighted.
     */
    private int selected = -1;
    /**
     * Only 0 turns on the past-hour check in convert. Any other value treats every slot as
     * selectable. The field defaults to 0 until setSeletion runs.
     */
    private int dayPosition;

    public DepponSendTimeAdapter() {
        super(R.layout.act_jd_send_time_item);
    }

    /**
     * Both values change before one full rebind, so the greying and the highlight are always drawn
     * for the same day.
     */
    public void setSeletion(int position, int dayPosition) {
        selected = position;
        this.dayPosition = dayPosition;
        notifyDataSetChanged();
    }

    private OnItemClickListener monItemClickListener;

    public void setOnItemClickListener(OnItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    /**
     * Only delegates to the superclass, so up-fetch behaviour is unchanged.
     */
    @Override
    public boolean isUpFetchEnable() {
        return super.isUpFetchEnable();
    }

    /**
     * Overwritten on every bind; it holds the value only for the row being bound at that moment.
     */
    int hour;

    int time;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        // For a slot such as "08:00-10:00", indices 6 and 7 give "10". Text shorter than 8
        // characters throws StringIndexOutOfBoundsException, and non-digits throw
        // NumberFormatException.
        time = Integer.parseInt(item.substring(6, 8));

        if (dayPosition == 0) {
            // At 10:xx a slot with hour 10 is greyed, because 10 >= 10, while hour 11 stays
            // selectable. The greyed style ignores selection, so a selected slot in the past also
            // shows grey.
            if (hour >= time) {
                helper.setBackgroundRes(R.id.check_name, R.drawable.bg_baidi_qianhuibian_3);
                helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.txt_c8));
            } else {
                if (selected == helper.getAdapterPosition()) {
                    helper.setBackgroundRes(R.id.check_name, R.drawable.bg_shenlan_3);
                    helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.white));
                } else {
                    helper.setBackgroundRes(R.id.check_name, R.drawable.bg_baidi_huibian_3);
                    helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.txt_666));
                }
            }
        } else {
            // For any day other than index 0, only the selection decides the style.
            if (selected == helper.getAdapterPosition()) {
                helper.setBackgroundRes(R.id.check_name, R.drawable.bg_shenlan_3);
                helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.white));
            } else {
                helper.setBackgroundRes(R.id.check_name, R.drawable.bg_baidi_huibian_3);
                helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.txt_666));
            }
        }

        helper.setText(R.id.check_name, item);

        CheckBox check_name = helper.getView(R.id.check_name);
        check_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No check for a greyed slot is made here, so the listener has to reject past
                // slots if they must not be picked.
                monItemClickListener.onItemClickListener(helper.getAdapterPosition(), item);
            }
        });

    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, String text);
    }
}
