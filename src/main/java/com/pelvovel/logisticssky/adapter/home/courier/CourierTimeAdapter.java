/*
 * Lists time-slot strings with a red label and a visible tick on the selected slot, and passes
 * taps to one listener. The screen calls setSeletion with the slot and the chosen day, and the
 * whole list is redrawn.
 */
package com.pelvovel.logisticssky.adapter.home.courier;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;

public class CourierTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnItemClickListener monItemClickListener;
    /**
     * -1 selects no slot until the screen picks one.
     */
    private int selected = -1;
    private int dayPosition;


    public CourierTimeAdapter() {
        super(R.layout.act_courier_time_item);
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
        // Selection is matched by adapter position, so it tracks a row index, not a slot text.
        if (selected == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.market_red_bg));
            helper.getView(R.id.img_ok).setVisibility(View.VISIBLE);
        } else {

            helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.txt_666));
            helper.getView(R.id.img_ok).setVisibility(View.GONE);

        }


        helper.setText(R.id.check_name, item);
        CheckBox checkBox = helper.getView(R.id.check_name);

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current position and slot text; the listener must be set before the
                // first tap.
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


}
