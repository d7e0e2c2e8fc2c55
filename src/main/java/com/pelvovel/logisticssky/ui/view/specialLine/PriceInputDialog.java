/*
 * A dialog for entering weight, volume and count under origin and destination labels, with a
 * control to act on the input and a close icon. The views are bound once from one layout in the
 * constructor. Callers fill in the labels, read the fields and attach listeners through the
 * getters.
 */
package com.pelvovel.logisticssky.ui.view.specialLine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

public class PriceInputDialog extends RxDialog {
    private ImageView img_close;
    /**
     * tv_check is bound to the view with id tv_price, so getTv_check returns that view.
     */
    private TextView tv_check, tv_from, tv_to;
    private EditText et_weight, et_volume, et_num;

    public TextView getTv_from() {
        return tv_from;
    }

    public void setTv_from(TextView tv_from) {
        this.tv_from = tv_from;
    }

    public TextView getTv_to() {
        return tv_to;
    }

    public void setTv_to(TextView tv_to) {
        this.tv_to = tv_to;
    }

    public EditText getEt_weight() {
        return et_weight;
    }

    public void setEt_weight(EditText et_weight) {
        this.et_weight = et_weight;
    }

    public EditText getEt_volume() {
        return et_volume;
    }

    public void setEt_volume(EditText et_volume) {
        this.et_volume = et_volume;
    }

    public EditText getEt_num() {
        return et_num;
    }

    public void setEt_num(EditText et_num) {
        this.et_num = et_num;
    }

    public TextView getTv_check() {
        return tv_check;
    }

    public void setTv_check(TextView tv_check) {
        this.tv_check = tv_check;
    }

    public ImageView getImg_close() {
        return img_close;
    }

    /**
     * Like the other setters, this only replaces the stored reference. The dialog keeps showing
     * the view found in initView.
     */
    public void setImg_close(ImageView img_close) {
        this.img_close = img_close;
    }

    public PriceInputDialog(Context context) {
        super(context);
        initView();
    }

    /**
     * Runs after super so getContext is available. Views are looked up in the inflated tree before
     * setContentView, and a missing id leaves its field null.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_zx_price_input, null);
        img_close = view.findViewById(R.id.img_close);
        tv_check = view.findViewById(R.id.tv_price);
        tv_from = view.findViewById(R.id.tv_from);
        tv_to = view.findViewById(R.id.tv_to);
        et_weight = view.findViewById(R.id.et_weight);
        et_volume = view.findViewById(R.id.et_volume);
        et_num = view.findViewById(R.id.et_num);
        setContentView(view);
    }
}
