/*
 * Shows a list of strings as check-box chips with at most one highlighted, and reports chip taps
 * through its own listener. setSeletion stores an index and redraws every row; convert compares
 * each row's adapter position with it to choose the blue or grey style.
 */
package com.pelvovel.logisticssky.adapter.home.specialLine;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;

public class SendInfoAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * Index of the highlighted row; -1 matches no position, so no chip is highlighted until
     * setSeletion is called.
     */
    private int selected = -1;

    public SendInfoAdapter() {
        super(R.layout.act_special_line_send_info_item);
    }

    public void setSeletion(int position) {
        this.selected = position;
        // Rebinding every row is what clears the old highlight, not only what draws the new one.
        notifyDataSetChanged();
    }

    private OnItemClickListener monItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.monItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, String str);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        helper.setText(R.id.check_name,item);
        final CheckBox view = helper.getView(R.id.check_name);

        if (selected == helper.getAdapterPosition()){
            helper.setBackgroundRes(R.id.check_name, R.drawable.bg_lan_22);
            helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.white));
        }else {
            helper.setBackgroundRes(R.id.check_name, R.drawable.bg_baidi_huibian_22);
            helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.txt_666));
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, so it stays current
                // after rows shift.
                monItemClickListener.onItemClickListener(helper.getAdapterPosition(),item);
            }
        });

    }



}
