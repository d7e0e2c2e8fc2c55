/*
 * Full-width bottom popup with three number inputs and cancel/confirm texts. chang, kuan and gao
 * are bound to et_long, et_width and et_hight, and the caller reads them through the getters when
 * its confirm listener fires. This class does no parsing or checking of the values.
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

public class JdVolumePop extends PopupWindow {
    private View view;
    private LayoutInflater inflater;
    private Context context;
    private TextView cancel;
    private TextView sure;
    private EditText chang, kuan, gao;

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

    public EditText getChang() {
        return chang;
    }

    /**
     * Replacing the field does not touch the layout; the old input stays on screen.
     */
    public void setChang(EditText chang) {
        this.chang = chang;
    }

    public EditText getKuan() {
        return kuan;
    }

    public void setKuan(EditText kuan) {
        this.kuan = kuan;
    }

    public EditText getGao() {
        return gao;
    }

    public void setGao(EditText gao) {
        this.gao = gao;
    }

    public JdVolumePop(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the size set below replaces the layout root's own.
        view = inflater.inflate(R.layout.act_jd_send_volume, null);
        initView();
        // 宽度铺满
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 高度随内容
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        // Focus is needed for the three EditTexts to take keyboard input. With the background set,
        // taps outside dismiss the popup.
        this.setFocusable(true);

        this.setContentView(view);
    }

    private void initView() {
        cancel = view.findViewById(R.id.tv_cancel);
        sure = view.findViewById(R.id.tv_sure);
        chang = view.findViewById(R.id.et_long);
        kuan = view.findViewById(R.id.et_width);
        gao = view.findViewById(R.id.et_hight);
    }

    /**
     * v only gives the window. A call made while showing dismisses the popup, so the same trigger
     * opens and closes it.
     */
    public void showPopupWindowBottom(View v) {
        if(!isShowing()){
            showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }
}
