/*
 * Lists plain strings as checkbox chips with at most one highlighted. The host decides the
 * highlight by calling setSeletion, which rebinds every row. A click only reports the chip's
 * current position and text to the listener; the highlight moves only if the listener calls
 * setSeletion back.
 */
package com.pelvovel.logisticssky.adapter.jd;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;

public class JdSendNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no chip is highlighted until setSeletion is called.
     */
    private int selected = -1;
    private OnItemClickListener monItemClickListener;

    public JdSendNameAdapter() {
        super(R.layout.act_jd_send_name_item);
    }

    public void setSeletion(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        helper.setText(R.id.check_name, item);
        // The layout must declare check_name as a CheckBox for this cast to succeed.
        final CheckBox checkBox = helper.getView(R.id.check_name);
        // Each branch sets both background and text color, since a recycled view would otherwise
        // keep the previous row's styling.
        if (selected == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.check_name, R.drawable.jd_name_text_color_purple);
            helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.check_name, R.drawable.bg_baidi_huibian_3);
            helper.setTextColor(R.id.check_name, mContext.getResources().getColor(R.color.txt_666));
        }
        // The CheckBox's own checked state is never read here; the highlight comes only from
        // selected.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monItemClickListener.onItemClickListener(helper.getAdapterPosition(), item);
            }


        });


    }


    public interface OnItemClickListener {
        void onItemClickListener(int position, String time);

    }
}
