/*
 * A result dialog with six text views and a close icon, all bound from one layout in the
 * constructor. Callers fill in the texts and wire the close icon through the getters.
 */
package com.pelvovel.logisticssky.ui.view.specialLine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

public class FreightResultDialog extends RxDialog {
    private ImageView img_close;
    private TextView tv_lc, tv_qbj, tv_lcj, tv_psf, tv_kg, tv_tip;

    public TextView getTv_lc() {
        return tv_lc;
    }

    /**
     * Swapping the reference here does not change the view shown in the dialog. Only views found
     * in initView are part of the content.
     */
    public void setTv_lc(TextView tv_lc) {
        this.tv_lc = tv_lc;
    }

    public TextView getTv_qbj() {
        return tv_qbj;
    }

    public void setTv_qbj(TextView tv_qbj) {
        this.tv_qbj = tv_qbj;
    }

    public TextView getTv_lcj() {
        return tv_lcj;
    }

    public void setTv_lcj(TextView tv_lcj) {
        this.tv_lcj = tv_lcj;
    }

    public TextView getTv_psf() {
        return tv_psf;
    }

    public void setTv_psf(TextView tv_psf) {
        this.tv_psf = tv_psf;
    }

    public TextView getTv_kg() {
        return tv_kg;
    }

    public void setTv_kg(TextView tv_kg) {
        this.tv_kg = tv_kg;
    }

    public ImageView getImg_close() {
        return img_close;
    }

    public void setImg_close(ImageView img_close) {
        this.img_close = img_close;
    }

    public TextView getTv_tip() {
        return tv_tip;
    }

    public void setTv_tip(TextView tv_tip) {
        this.tv_tip = tv_tip;
    }

    public FreightResultDialog(Context context) {
        super(context);
        initView();
    }

    /**
     * Must run after super so getContext returns the dialog's context. The lookups read the
     * detached inflated tree before setContentView, and a missing id leaves that field null rather
     * than failing here.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_zx_freight_result, null);
        img_close = view.findViewById(R.id.img_close);
        tv_lc = view.findViewById(R.id.tv_lc);
        tv_qbj = view.findViewById(R.id.tv_qbj);
        tv_lcj = view.findViewById(R.id.tv_lcj);
        tv_psf = view.findViewById(R.id.tv_psf);
        tv_tip = view.findViewById(R.id.tv_tip);
        tv_kg = view.findViewById(R.id.tv_kg);
        setContentView(view);
    }
}
