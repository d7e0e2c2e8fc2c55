package com.pelvovel.logisticssky.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

/**
 * Shared shape of the small prompt dialogs (DialogPhone, DialogBj, DialogPay, ...): a title, a
 * text, and a cancel and a sure button, from base_tip_dialog. A subclass passes its default texts;
 * a null text hides that view. Callers change texts and set click handlers through the getters.
 */
public class BaseTipDialog extends RxDialog {

    private TextView tv_title;
    private TextView tv_content;
    private TextView mTvCancel;
    private TextView mTvSure;
    private EditText et_psw;
    private ImageView img_close;

    public BaseTipDialog(Context context, String title, String content, String cancel, String sure) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.base_tip_dialog, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvSure = view.findViewById(R.id.tv_sure);
        et_psw = view.findViewById(R.id.et_psw);
        img_close = view.findViewById(R.id.img_close);
        fill(tv_title, title);
        fill(tv_content, content);
        fill(mTvCancel, cancel);
        fill(mTvSure, sure);
        // With a single button the gap between the two goes too; with none, the whole row.
        if (cancel == null || sure == null) {
            view.findViewById(R.id.v_line).setVisibility(View.GONE);
        }
        if (cancel == null && sure == null) {
            view.findViewById(R.id.ll_buttons).setVisibility(View.GONE);
        }
        setContentView(view);
    }

    private static void fill(TextView textView, String text) {
        if (text == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
        }
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public TextView getTv_content() {
        return tv_content;
    }

    public TextView getmTvCancel() {
        return mTvCancel;
    }

    public TextView getmTvSure() {
        return mTvSure;
    }

    /**
     * Hidden unless a subclass shows it (DialogPsw).
     */
    public EditText getEt_psw() {
        return et_psw;
    }

    /**
     * Hidden unless a subclass shows it (DialogZxwlActivity).
     */
    public ImageView getImg_close() {
        return img_close;
    }
}
