/*
 * Builds a BaseDialog whose content is the dialog_deppon_ptype layout, holding a title button,
 * four option buttons, a cancel button, and the views v1 and v2. Callers fetch these through the
 * getters to set labels, visibility and click handling. The constructor does all the setup in one
 * pass: content, lookups, then placement.
 */
package com.pelvovel.logisticssky.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.pelvovel.logisticssky.R;

public class DialogDepponPtype extends BaseDialog {

    private Button btn_title;
    private Button df;
    private Button xf;
    private Button btn_three;
    private Button btn_four;
    private Button mTvCancel;
    private View v1;
    private View v2;


    /**
     * Unlike the RxDialog subclasses, this class works on the inherited dialog field. Views are
     * looked up from that dialog, so the lookups must come after setContentView or they would find
     * nothing.
     */
    public DialogDepponPtype(Context context) {
        super(context);
        dialog.setContentView(R.layout.dialog_deppon_ptype);
        btn_title = (Button) dialog.findViewById(R.id.btn_title);
        mTvCancel = (Button) dialog.findViewById(R.id.btn_cancel);
        df = (Button) dialog.findViewById(R.id.btn_df);
        xf = (Button) dialog.findViewById(R.id.btn_xf);
        btn_three = (Button) dialog.findViewById(R.id.btn_three);
        btn_four = (Button) dialog.findViewById(R.id.btn_four);
        v1 = dialog.findViewById(R.id.v1);
        v2 = dialog.findViewById(R.id.v2);


        // setDialogLocation comes from BaseDialog and receives mContext and the dialog. It runs
        // last, once the content is in place.
        setDialogLocation(mContext, dialog);
    }

    /**
     * The setters below only swap the stored reference; the dialog keeps showing the views found
     * in the constructor.
     */
    public Button getBtn_title() {
        return btn_title;
    }

    public void setBtn_title(Button btn_title) {
        this.btn_title = btn_title;
    }

    public Button getDf() {
        return df;
    }

    public void setDf(Button df) {
        this.df = df;
    }

    public Button getXf() {
        return xf;
    }

    public void setXf(Button xf) {
        this.xf = xf;
    }

    public Button getBtn_three() {
        return btn_three;
    }

    public void setBtn_three(Button btn_three) {
        this.btn_three = btn_three;
    }

    public Button getBtn_four() {
        return btn_four;
    }

    public void setBtn_four(Button btn_four) {
        this.btn_four = btn_four;
    }

    public Button getmTvCancel() {
        return mTvCancel;
    }

    public void setmTvCancel(Button mTvCancel) {
        this.mTvCancel = mTvCancel;
    }

    public View getV1() {
        return v1;
    }

    public void setV1(View v1) {
        this.v1 = v1;
    }

    public View getV2() {
        return v2;
    }

    public void setV2(View v2) {
        this.v2 = v2;
    }
}
