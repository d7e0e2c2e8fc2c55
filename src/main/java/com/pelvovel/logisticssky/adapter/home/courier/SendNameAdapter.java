/*
 * Shows selectable name chips, filling the selected one with white text, and reports the tapped
 * position and name to one listener; the screen picks the selection through setSeletion, which
 * redraws every chip.
 */
package com.pelvovel.logisticssky.adapter.home.courier;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;

public class SendNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnItemClickListener monItemClickListener;
    /**
     * -1 leaves every chip unselected until the screen calls setSeletion.
     */
    private int selected = -1;


    public SendNameAdapter() {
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
        // Background and text colour are both set in each branch, so a recycled chip never keeps
        // the other state.
        if (selected == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.check_name, R.drawable.courier_name_text_color_head);
            helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.check_name, R.drawable.bg_baidi_huibian_3);
            helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.txt_666));
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set before the first tap.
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
