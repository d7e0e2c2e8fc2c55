/*
 * Bottom-anchored, full-width popup for a count. It inflates the num layout and exposes its cancel
 * and confirm texts, the num text and the add and subtract images. The caller sets the click
 * handlers and updates num itself, since nothing here changes the count.
 */
package com.pelvovel.logisticssky.ui.view.jd;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;

public class JdNumPop extends PopupWindow {
    private View view;
    private LayoutInflater inflater;
    private Context context;
    private TextView cancel;
    private TextView sure;
    private TextView num;
    private ImageView subtract,add;

    public TextView getCancel() {
        return cancel;
    }

    /**
     * Only replaces the reference the getter returns; the inflated layout keeps the view found in
     * initView.
     */
    public void setCancel(TextView cancel) {
        this.cancel = cancel;
    }

    public TextView getSure() {
        return sure;
    }

    public void setSure(TextView sure) {
        this.sure = sure;
    }

    public TextView getNum() {
        return num;
    }

    public void setNum(TextView num) {
        this.num = num;
    }

    public ImageView getSubtract() {
        return subtract;
    }

    public void setSubtract(ImageView subtract) {
        this.subtract = subtract;
    }

    public ImageView getAdd() {
        return add;
    }

    public void setAdd(ImageView add) {
        this.add = add;
    }

    public JdNumPop(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.act_jd_send_num, null);
        // initView reads from the detached inflated view, so it can run before setContentView. The
        // size calls are needed because inflating without a parent keeps no root size.
        initView();
        // 宽度铺满
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 高度随内容
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);

        this.setContentView(view);
    }

    private void initView() {
        cancel = view.findViewById(R.id.tv_cancel);
        sure = view.findViewById(R.id.tv_sure);
        num = view.findViewById(R.id.tv_num);
        add = view.findViewById(R.id.img_add);
        subtract = view.findViewById(R.id.img_subtract);
    }

    /**
     * Opens at the bottom centre of v's window with zero offsets, or dismisses if already showing,
     * so one button can both open and close it.
     */
    public void showPopupWindowBottom(View v) {
        if(!isShowing()){
            showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }
}
