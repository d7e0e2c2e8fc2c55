/*
 * Shows a popup form anchored to the bottom with eight fee fields, a total label, a save control
 * and a close icon, all from one inflated layout. The constructor inflates the layout, binds the
 * views in initView, then sizes and configures the window. Callers reach the views through the
 * getters to add listeners, read amounts and fill in the total. showPopupWindowBottom toggles the
 * window open or shut.
 */
package com.pelvovel.logisticssky.ui.view.specialLine;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;

/**
 * 专线发货-->填写费用信息
 */
public class FeePop extends PopupWindow {
    /**
     * Root of the inflated layout. initView looks up every child inside it, so it must be set
     * before initView runs.
     */
    private View view;
    private LayoutInflater inflater;
    private Context context;
    private TextView tv_save, tv_total;
    private EditText et_yf, et_thf, et_shf, et_slf, et_jcf, et_sf, et_yj, et_qt;
    private ImageView img_close;

    public TextView getTv_save() {
        return tv_save;
    }

    /**
     * This setter, like the others here, only replaces the stored reference. The view inside the
     * shown layout stays the same, so a view passed here is not displayed unless it already
     * belongs to that layout.
     */
    public void setTv_save(TextView tv_save) {
        this.tv_save = tv_save;
    }

    public TextView getTv_total() {
        return tv_total;
    }

    public void setTv_total(TextView tv_total) {
        this.tv_total = tv_total;
    }

    public EditText getEt_yf() {
        return et_yf;
    }

    public void setEt_yf(EditText et_yf) {
        this.et_yf = et_yf;
    }

    public EditText getEt_thf() {
        return et_thf;
    }

    public void setEt_thf(EditText et_thf) {
        this.et_thf = et_thf;
    }

    public EditText getEt_shf() {
        return et_shf;
    }

    public void setEt_shf(EditText et_shf) {
        this.et_shf = et_shf;
    }

    public EditText getEt_slf() {
        return et_slf;
    }

    public void setEt_slf(EditText et_slf) {
        this.et_slf = et_slf;
    }

    public EditText getEt_jcf() {
        return et_jcf;
    }

    public void setEt_jcf(EditText et_jcf) {
        this.et_jcf = et_jcf;
    }

    public EditText getEt_sf() {
        return et_sf;
    }

    public void setEt_sf(EditText et_sf) {
        this.et_sf = et_sf;
    }

    public EditText getEt_yj() {
        return et_yj;
    }

    public void setEt_yj(EditText et_yj) {
        this.et_yj = et_yj;
    }

    public EditText getEt_qt() {
        return et_qt;
    }

    public void setEt_qt(EditText et_qt) {
        this.et_qt = et_qt;
    }

    public ImageView getImg_close() {
        return img_close;
    }

    public void setImg_close(ImageView img_close) {
        this.img_close = img_close;
    }

    public FeePop(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Inflated with a null root, so the root's layout_ attributes are not applied and the size
        // comes from setWidth and setHeight below.
        view = inflater.inflate(R.layout.act_special_line_send_fee, null);
        initView();
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // An empty drawable gives the window a non-null background. Together with focusable and
        // outside-touchable, this lets a touch outside the popup dismiss it.
        BitmapDrawable dw = new BitmapDrawable();
        this.setBackgroundDrawable(dw);
        // Focusable lets the EditText fields receive key input and the soft keyboard.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
    }

    private void initView() {
        tv_save = view.findViewById(R.id.tv_save);
        tv_total = view.findViewById(R.id.tv_total);
        et_yf = view.findViewById(R.id.et_yf);
        et_thf = view.findViewById(R.id.et_thf);
        et_shf = view.findViewById(R.id.et_shf);
        et_slf = view.findViewById(R.id.et_slf);
        et_jcf = view.findViewById(R.id.et_jcf);
        et_sf = view.findViewById(R.id.et_sf);
        et_yj = view.findViewById(R.id.et_yj);
        et_qt = view.findViewById(R.id.et_qt);
        img_close = view.findViewById(R.id.img_close);
    }

    /**
     * Toggle: a call while hidden shows the popup at the bottom edge of parent's window, centred
     * horizontally, and a call while it is showing dismisses it. parent only supplies the window
     * to attach to, and the 0,0 offsets place the popup flush with the bottom.
     */
    public void showPopupWindowBottom(View parent) {
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM,
                    0, 0);
        } else {
            this.dismiss();
        }
    }
}
