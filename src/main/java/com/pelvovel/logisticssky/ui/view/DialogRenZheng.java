/*
 * Shows the dialog_to_renzheng layout in an RxDialog with a logo image, a content text and two
 * action text views. Callers get getters for all four views, plus setSure and setCancel to relabel
 * the actions. Every constructor forwards to RxDialog and then calls initView, so the views exist
 * before any accessor runs.
 */
package com.pelvovel.logisticssky.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

//实名认证
public class DialogRenZheng extends RxDialog {

    /**
     * Both action views are filled in initView. setSure and setCancel write straight into them,
     * which works because every constructor runs initView first.
     */
    private TextView mTvSure, mTvCancel;
    private ImageView mIvLogo;
    private TextView mTvContenct;

    public DialogRenZheng(Context context, int themeResId) {
        super(context, themeResId);
        initView();

    }

    public DialogRenZheng(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();

    }

    public DialogRenZheng(Context context) {
        super(context);
        initView();

    }

    public DialogRenZheng(Activity activity) {
        super(activity);
        initView();
    }

    public DialogRenZheng(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    //标题图片的更换  接口向外提供
    public ImageView getLogoView() {
        return mIvLogo;
    }

    public TextView getSureView() {
        return mTvSure;
    }

    /**
     * Only the label changes; click handling is attached by the caller through getSureView.
     */
    public void setSure(String str) {
        mTvSure.setText(str);
    }

    public TextView getCancelView() {
        return mTvCancel;
    }

    public void setCancel(String str) {
        mTvCancel.setText(str);
    }

    public TextView getmTvContenct() {
        return mTvContenct;
    }

    /**
     * Replaces only the stored reference; the inflated layout keeps the original content view.
     */
    public void setmTvContenct(TextView mTvContenct) {
        this.mTvContenct = mTvContenct;
    }

    private void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_to_renzheng, null);
        mIvLogo = (ImageView) inflate.findViewById(R.id.iv_logo);
        mTvContenct = (TextView) inflate.findViewById(R.id.tv_content);
        mTvSure = (TextView) inflate.findViewById(R.id.tv_sure);
        // The cancel view is found by the id tv_cancle, spelled as it is in the layout.
        mTvCancel = (TextView) inflate.findViewById(R.id.tv_cancle);
        setContentView(inflate);
    }
}
