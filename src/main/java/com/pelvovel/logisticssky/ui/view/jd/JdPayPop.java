/*
 * Bottom popup for choosing how to pay. It inflates the pay-way layout and hands out, via getters,
 * a cancel image, three check boxes (ali, wx, df), the money, tv_yh_fee and tv_tip texts, and the
 * submit and rl_df containers. Nothing here links the check boxes to each other, so any one-choice
 * rule and any text updates are left to the caller. The caller wires its listeners before calling
 * showPopupWindowBottom.
 */
package com.pelvovel.logisticssky.ui.view.jd;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;

public class JdPayPop extends PopupWindow {
    private View view;
    private LayoutInflater inflater;
    private Context context;
    private ImageView cancel;
    private CheckBox ali;
    private CheckBox wx;
    private CheckBox df;
    private TextView money, tv_yh_fee, tv_tip;
    private RelativeLayout submit, rl_df;

    public ImageView getCancel() {
        return cancel;
    }

    public void setCancel(ImageView cancel) {
        this.cancel = cancel;
    }

    public CheckBox getAli() {
        return ali;
    }

    public void setAli(CheckBox ali) {
        this.ali = ali;
    }

    public CheckBox getWx() {
        return wx;
    }

    public void setWx(CheckBox wx) {
        this.wx = wx;
    }

    public CheckBox getDf() {
        return df;
    }

    public void setDf(CheckBox df) {
        this.df = df;
    }

    public TextView getMoney() {
        return money;
    }

    public void setMoney(TextView money) {
        this.money = money;
    }

    public TextView getTv_yh_fee() {
        return tv_yh_fee;
    }

    public void setTv_yh_fee(TextView tv_yh_fee) {
        this.tv_yh_fee = tv_yh_fee;
    }

    public TextView getTv_tip() {
        return tv_tip;
    }

    public void setTv_tip(TextView tv_tip) {
        this.tv_tip = tv_tip;
    }

    public RelativeLayout getSubmit() {
        return submit;
    }

    public void setSubmit(RelativeLayout submit) {
        this.submit = submit;
    }

    public RelativeLayout getRl_df() {
        return rl_df;
    }

    public void setRl_df(RelativeLayout rl_df) {
        this.rl_df = rl_df;
    }

    public JdPayPop(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The null parent drops the layout root's size params, hence the explicit MATCH_PARENT
        // width and WRAP_CONTENT height below.
        view = inflater.inflate(R.layout.act_jd_pay_way, null);
        initView();
        // 宽度铺满
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 高度随内容
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Taps outside and the back key can close the popup because a background drawable is set
        // and the window is focusable.
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);

        this.setContentView(view);
    }

    /**
     * Binds each field once from the inflated view. An id absent from act_jd_pay_way leaves its
     * field null, and a caller that sets a listener on it then fails.
     */
    private void initView() {
        cancel = view.findViewById(R.id.img_cancel);
        ali = view.findViewById(R.id.ck_ali);
        wx = view.findViewById(R.id.ck_wx);
        df = view.findViewById(R.id.ck_df);
        money = view.findViewById(R.id.tv_money);
        tv_tip = view.findViewById(R.id.tv_tip);
        tv_yh_fee = view.findViewById(R.id.tv_yh_fee);
        submit = view.findViewById(R.id.rl_submit);
        rl_df = view.findViewById(R.id.rl_df);
    }

    /**
     * Toggle: shows at the bottom centre of v's window when hidden, otherwise dismisses.
     */
    public void showPopupWindowBottom(View v) {
        if (!isShowing()) {
            showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }
}
