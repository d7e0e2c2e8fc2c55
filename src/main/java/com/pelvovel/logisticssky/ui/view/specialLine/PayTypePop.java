/*
 * A popup anchored to the bottom for choosing how to pay, with five check boxes, two linear
 * containers, one text field, a save control and a close icon from a single layout. The
 * constructor inflates the layout and binds the views. It then sizes the window to full width and
 * content height and makes it focusable and dismissable by an outside touch. No code here links
 * the check boxes to each other or to the containers. Such rules are left to the caller, which
 * reaches each view through the getters. showPopupWindowBottom toggles the window.
 */
package com.pelvovel.logisticssky.ui.view.specialLine;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;

/**
 * 专线发货-->选择支付方式
 */
public class PayTypePop extends PopupWindow {
    private View view;
    private LayoutInflater inflater;
    private Context context;
    private TextView tv_save;
    private CheckBox check_xf, check_tf, check_hdf, check_yj, check_qt;
    /**
     * These are only exposed through getters. Nothing in this class changes their visibility or
     * content.
     */
    private LinearLayout ll_hdfs, ll_zw;
    private EditText et_hdfs;
    private ImageView img_close;

    public TextView getTv_save() {
        return tv_save;
    }

    public void setTv_save(TextView tv_save) {
        this.tv_save = tv_save;
    }

    public CheckBox getCheck_xf() {
        return check_xf;
    }

    public void setCheck_xf(CheckBox check_xf) {
        this.check_xf = check_xf;
    }

    public CheckBox getCheck_tf() {
        return check_tf;
    }

    public void setCheck_tf(CheckBox check_tf) {
        this.check_tf = check_tf;
    }

    public CheckBox getCheck_hdf() {
        return check_hdf;
    }

    public void setCheck_hdf(CheckBox check_hdf) {
        this.check_hdf = check_hdf;
    }

    public CheckBox getCheck_yj() {
        return check_yj;
    }

    public void setCheck_yj(CheckBox check_yj) {
        this.check_yj = check_yj;
    }

    public CheckBox getCheck_qt() {
        return check_qt;
    }

    public void setCheck_qt(CheckBox check_qt) {
        this.check_qt = check_qt;
    }

    public LinearLayout getLl_hdfs() {
        return ll_hdfs;
    }

    public void setLl_hdfs(LinearLayout ll_hdfs) {
        this.ll_hdfs = ll_hdfs;
    }

    public LinearLayout getLl_zw() {
        return ll_zw;
    }

    public void setLl_zw(LinearLayout ll_zw) {
        this.ll_zw = ll_zw;
    }

    public EditText getEt_hdfs() {
        return et_hdfs;
    }

    public void setEt_hdfs(EditText et_hdfs) {
        this.et_hdfs = et_hdfs;
    }

    public ImageView getImg_close() {
        return img_close;
    }

    public void setImg_close(ImageView img_close) {
        this.img_close = img_close;
    }

    public PayTypePop(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Inflated with a null root, so the window's size comes from setWidth and setHeight below
        // rather than the layout root's attributes.
        view = inflater.inflate(R.layout.act_special_line_send_pay_type, null);
        initView();
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null empty background lets the outside-touch setting dismiss the popup on a tap
        // outside it.
        BitmapDrawable dw = new BitmapDrawable();
        this.setBackgroundDrawable(dw);
        this.setFocusable(true);
        // Focusable lets et_hdfs receive key input while the popup is shown.
        this.setOutsideTouchable(true);
        this.setContentView(view);
    }

    private void initView() {
        tv_save = view.findViewById(R.id.tv_save);
        check_xf = view.findViewById(R.id.check_xf);
        check_tf = view.findViewById(R.id.check_tf);
        check_hdf = view.findViewById(R.id.check_hdf);
        check_yj = view.findViewById(R.id.check_yj);
        check_qt = view.findViewById(R.id.check_qt);
        ll_hdfs = view.findViewById(R.id.ll_hdfs);
        ll_zw = view.findViewById(R.id.ll_zw);
        et_hdfs = view.findViewById(R.id.et_hdfs);
        img_close = view.findViewById(R.id.img_close);
    }

    /**
     * Toggle: shows the popup at the bottom centre of parent's window with zero offsets, or
     * dismisses it if it is already showing, so one control can both open and close it.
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
