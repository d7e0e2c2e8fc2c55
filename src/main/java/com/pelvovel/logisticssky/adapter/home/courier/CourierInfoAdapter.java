/*
 * Renders text options as checkbox-styled chips with at most one selected position, and sends each
 * tap's position and text to one listener; the screen decides the selection by calling
 * setSeletion, which redraws all rows.
 */
package com.pelvovel.logisticssky.adapter.home.courier;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;

public class CourierInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnItemClickListener monItemClickListener;
    /**
     * -1 matches no position, so nothing is selected at start.
     */
    private int selected = -1;


    public CourierInfoAdapter() {
        super(R.layout.act_courier_send_name_item);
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
        helper.setText(R.id.check_name, item);
        CheckBox checkBox = helper.getView(R.id.check_name);
        if (selected == helper.getAdapterPosition()) {
            // Both branches use the same text colour; only the background marks the selected chip.
            helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.txt_666));
            helper.setBackgroundRes(R.id.check_name, R.drawable.bg_courier_info_selected);
        } else {
            helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.txt_666));
            helper.setBackgroundRes(R.id.check_name, R.drawable.bg_baidi_e1_3);
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is looked up when tapped; a listener must already be set.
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
