/*
 * Shows time-slot chips for sending, greys out today's slots whose hour has already passed, fills
 * the selected slot, and reports taps to one listener. setSeletion stores the slot and the chosen
 * day together, and convert reads the day to decide whether the current clock applies.
 */
package com.pelvovel.logisticssky.adapter.home.courier;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;

import java.util.Calendar;

public class SendTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnItemClickListener monItemClickListener;
    private int selected = -1;
    /**
     * 0 means today; only then are past slots greyed out.
     */
    private int dayPosition;


    public SendTimeAdapter() {
        super(R.layout.act_courier_send_time_item);
    }

    public void setSeletion(int position, int dayPosition) {
        this.selected = position;
        this.dayPosition = dayPosition;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        monItemClickListener = OnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The clock is read on every bind, so greying follows the time the row is drawn.
        hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Takes the two characters at indices 6 and 7 as the slot's hour, so items need at least 8
        // characters with digits there; "10:00-12:00" yields 12, and other text makes parseInt
        // throw.
        time = Integer.parseInt(item.substring(6, 8));
        if (dayPosition == 0) {
            // At 14:xx a slot yielding 12 is greyed even if selected, while one yielding 16 stays
            // available.
            if (hour >= time) {
                helper.setBackgroundRes(R.id.check_name, R.drawable.bg_baidi_qianhuibian_3);
                helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.txt_c8));

            } else if (selected == helper.getAdapterPosition()) {
                helper.setBackgroundRes(R.id.check_name, R.drawable.bg_head_5);
                helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.white));
            } else {
                helper.setBackgroundRes(R.id.check_name, R.drawable.bg_baidi_huibian_3);
                helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.txt_666));
            }
        } else {
            if (selected == helper.getAdapterPosition()) {
                helper.setBackgroundRes(R.id.check_name, R.drawable.bg_head_5);
                helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.white));
            } else {
                helper.setBackgroundRes(R.id.check_name, R.drawable.bg_baidi_huibian_3);
                helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.txt_666));
            }
        }


        helper.setText(R.id.check_name, item);
        CheckBox checkBox = helper.getView(R.id.check_name);

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Greyed slots still report taps; the listener must be set first.
                monItemClickListener.onItemClickListener(helper.getAdapterPosition(), item);
            }
        });


    }

    @Override
    public boolean isUpFetchEnable() {
        return super.isUpFetchEnable();
    }

    /**
     * item点击事件
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position, String item);
    }

    /**
     * Per-bind scratch values, overwritten for each row.
     */
    int hour,time;

}
