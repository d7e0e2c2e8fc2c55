/*
 * Shows selectable pickup days as rows, each with a fixed day word for the first three positions
 * and the item text below. The host owns the selection: it calls setSeletion with a position, and
 * every row is redrawn so only that one has the selected background. Row clicks change nothing
 * here; they are passed to the listener given to setOnItemClickListener, which has to be set
 * before the first click.
 */
package com.pelvovel.logisticssky.adapter.jd;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovel.logisticssky.R;

/**
 * 日期
 */
public class JdSendDayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first day shows as selected before any setSeletion call.
     */
    private int selected = 0;
    private OnItemClickListener monItemClickListener;

    public JdSendDayAdapter() {
        super(R.layout.act_jd_send_day_item);
    }

    /**
     * A full rebind is used because the previously selected row must lose its background as well.
     */
    public void setSeletion(int position) {
        selected = position;
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(OnItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        if (selected == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.ll_time, R.drawable.bg_baidi_lanbian_3);
        } else {
            helper.setBackgroundRes(R.id.ll_time, R.drawable.bg_baidi_huibian_3);
        }
        // Positions above 2 match no case, so tv_day keeps the layout's text or what a recycled
        // view last showed.
        switch (helper.getAdapterPosition()) {
            case 0:
                helper.setText(R.id.tv_day, "今天");
                break;
            case 1:
                helper.setText(R.id.tv_day, "明天");
                break;
            case 2:
                helper.setText(R.id.tv_day, "后天");
                break;
        }
        helper.setText(R.id.check_name, item);
        LinearLayout linearLayout = helper.getView(R.id.ll_time);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than captured at bind time,
                // so it follows any later moves of the row.
                monItemClickListener.onItemClickListener(helper.getAdapterPosition(), item);
            }


        });


    }


    public interface OnItemClickListener {
        void onItemClickListener(int position, String name);

    }
}
