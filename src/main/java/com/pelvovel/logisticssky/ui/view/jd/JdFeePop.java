/*
 * Pops up a full-width panel at the bottom of the screen holding a fee text, a money input and
 * cancel/confirm texts. Callers get those views through the getters to attach listeners and read
 * the input, then call showPopupWindowBottom to open or close it.
 */
package com.pelvovel.logisticssky.ui.view.jd;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;

public class JdFeePop extends PopupWindow {
    private View view;
    private LayoutInflater inflater;
    private Context context;
    private TextView cancel;
    private TextView sure;
    private TextView fee;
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

    public JdFeePop(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Inflating with a null parent drops the layout root's own size params, which is why the
        // width and height are set in code below.
        view = inflater.inflate(R.layout.act_jd_send_fee, null);
        initView();
        // 宽度铺满
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 高度随内容
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        // Taps outside dismiss the popup only when a background is set. Being focusable lets the
        // money field receive keyboard input.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);

        this.setContentView(view);
    }

    private void initView() {
        cancel = view.findViewById(R.id.tv_cancel);
        sure = view.findViewById(R.id.tv_sure);
        money = view.findViewById(R.id.et_money);
        fee = view.findViewById(R.id.tv_fee);
    }

    /**
     * Toggles visibility: v only supplies the window token, and a call made while the popup is
     * showing dismisses it instead of reopening it.
     */
    public void showPopupWindowBottom(View v) {
        if(!isShowing()){
            showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }
}
