/*
 * Inflates dialog_market_task into an RxDialog: the constructor calls initView, which looks up
 * four views from the layout and then installs it as the dialog's content. The getters hand those
 * views to callers, who fill them in before showing the dialog.
 */
package com.pelvovel.logisticssky.ui.view.dialog.market;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

/**
 * Task reward dialog over dialog_market_task. Like the other market dialogs, it sets no listeners
 * and exposes its views through getters.
 */
public class DialogTask extends RxDialog {
    private RelativeLayout rl_bg;
    private TextView tvTitle;
    private TextView tvDetail;
    private TextView tvValue;

    public RelativeLayout getRl_bg() {
        return rl_bg;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvDetail() {
        return tvDetail;
    }

    public TextView getTvValue() {
        return tvValue;
    }

    public DialogTask(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the layout is attached only by the setContentView call
        // below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_market_task, null);
        rl_bg = view.findViewById(R.id.rl_bg);
        tvTitle = view.findViewById(R.id.tv_title);
        tvDetail = view.findViewById(R.id.tv_detail);
        tvValue = view.findViewById(R.id.tv_value);
        // Must run last, after every field is assigned from the same inflated view.
        setContentView(view);
    }
}
