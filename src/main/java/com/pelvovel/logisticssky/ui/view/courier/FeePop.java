/*
 * Bottom popup inflated from act_courier_send_fee that only locates its views: cancel and sure
 * texts, a fee text, a money input and three layouts. No listeners or data are attached here, so
 * everything the popup does comes from code that reaches the views through the getters. initView
 * runs inside the constructor, so the getters return the found views as soon as construction ends.
 */
package com.pelvovel.logisticssky.ui.view.courier;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;

/**
 * 自定义底部弹出框
 */
public class FeePop extends PopupWindow {

    private Context context;
    private LayoutInflater inflater;
    private View view;
    private TextView cancel,sure,fee;
    private EditText money;

    public TextView getCancel() {
        return cancel;
    }

    public void setCancel(TextView cancel) {
        this.cancel = cancel;
    }

    public TextView getSure() {
        return sure;
    }

    public void setSure(TextView sure) {
        this.sure = sure;
    }

    public TextView getFee() {
        return fee;
    }

    public void setFee(TextView fee) {
        this.fee = fee;
    }

    public EditText getMoney() {
        return money;
    }

    public void setMoney(EditText money) {
        this.money = money;
    }

    public LinearLayout getLl_express() {
        return ll_express;
    }

    /**
     * Declared between the accessors, but filled in initView like the other view fields.
     */
    private LinearLayout ll_express,ll_bg;

    public LinearLayout getLl_bg() {
        return ll_bg;
    }

    public void setLl_bg(LinearLayout ll_bg) {
        this.ll_bg = ll_bg;
    }

    /**
     * Like every setter here, this only swaps the stored reference; the view inside the inflated
     * layout stays where it is.
     */
    public void setLl_express(LinearLayout ll_express) {
        this.ll_express = ll_express;
    }

    public LinearLayout getLl_courier() {
        return ll_courier;
    }

    public void setLl_courier(LinearLayout ll_courier) {
        this.ll_courier = ll_courier;
    }

    private LinearLayout ll_courier;

    public FeePop(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.view = inflater.inflate(R.layout.act_courier_send_fee, null);
        initView();
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        // Focus lets the money field take keyboard input and lets the back key close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
    }

    private void initView() {
        cancel =view.findViewById(R.id.tv_cancel);
        sure = view.findViewById(R.id.tv_sure);
        money = view.findViewById(R.id.et_money);
        fee = view.findViewById(R.id.tv_fee);
        ll_bg = view.findViewById(R.id.ll_bg);
        ll_courier = view.findViewById(R.id.ll_courier);
        ll_express = view.findViewById(R.id.ll_express);

    }


    /**
     * Opens at the bottom centre of v's window when closed and closes it when open, so a second
     * tap on the same trigger hides it.
     */
    public void showPopupWindowBottom(View v) {
        if (!this.isShowing()) {
            this.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            this.dismiss();
        }
    }
}
