/*
 * Inflates the dialog_home_coupons layout into an RxDialog and keeps references to six of its
 * views, which callers reach through getters to fill in text and attach click listeners. Every
 * constructor first calls the RxDialog constructor with the same parameters and then runs
 * initView. So the view fields are already set by the time a caller can use any getter.
 */
package com.pelvovel.logisticssky.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

public class DialogCoupons extends RxDialog {
    /**
     * These view references are assigned only in initView. A setter replaces just the stored
     * reference; it does not move a view into or out of the inflated layout shown by the dialog.
     */
    private LinearLayout ll_close;
    private LinearLayout ll_bg;
    private LinearLayout ll_new;
    private TextView tv_num;
    private RelativeLayout rl_look;

    private ImageView img_deppon;

    public TextView getTv_num() {
        return tv_num;
    }

    public void setTv_num(TextView tv_num) {
        this.tv_num = tv_num;
    }

    public RelativeLayout getRl_look() {
        return rl_look;
    }

    public void setRl_look(RelativeLayout rl_look) {
        this.rl_look = rl_look;
    }

    public LinearLayout getLl_close() {
        return ll_close;
    }

    public void setLl_close(LinearLayout ll_close) {
        this.ll_close = ll_close;
    }

    public LinearLayout getLl_bg() {
        return ll_bg;
    }

    public void setLl_bg(LinearLayout ll_bg) {
        this.ll_bg = ll_bg;
    }

    public LinearLayout getLl_new() {
        return ll_new;
    }

    public void setLl_new(LinearLayout ll_new) {
        this.ll_new = ll_new;
    }

    public ImageView getImg_deppon() {
        return img_deppon;
    }

    public void setImg_deppon(ImageView img_deppon) {
        this.img_deppon = img_deppon;
    }


    /**
     * Each constructor overload reaches initView after the superclass call, so every way of
     * creating the dialog shows the same content.
     */
    public DialogCoupons(Context context, int themeResId) {
        super(context, themeResId);
        initView();

    }

    public DialogCoupons(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();

    }

    public DialogCoupons(Context context) {
        super(context);
        initView();

    }

    /**
     * alpha and gravity are handed unchanged to RxDialog; this class does not read them itself.
     */
    public DialogCoupons(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    private void initView() {
        // The layout is inflated with a null parent, so its root view gets no layout parameters
        // from a container; setContentView below attaches it to the dialog.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_home_coupons, null);
        ll_close = (LinearLayout) inflate.findViewById(R.id.ll_close);
        ll_bg = (LinearLayout) inflate.findViewById(R.id.ll_bg);
        ll_new = (LinearLayout) inflate.findViewById(R.id.ll_new);
        tv_num = (TextView) inflate.findViewById(R.id.tv_num);
        rl_look = (RelativeLayout) inflate.findViewById(R.id.rl_look);
        img_deppon = (ImageView) inflate.findViewById(R.id.img_deppon);
        // The lookups search the inflated tree directly, so they work before the tree is attached
        // here.
        setContentView(inflate);
    }
}
