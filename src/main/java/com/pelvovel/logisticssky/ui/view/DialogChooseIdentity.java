/*
 * Wraps the dialog_choose_identity layout in an RxDialog and exposes its title, the two labelled
 * rows and their icons, so callers can set text, images and click listeners. Each constructor
 * passes its arguments to the matching RxDialog constructor and then inflates the layout, so every
 * view exists as soon as the dialog is built.
 */
package com.pelvovel.logisticssky.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

public class DialogChooseIdentity extends RxDialog {
    public TextView getmTitle() {
        return mTitle;
    }

    /**
     * Setters only replace the field; the new view is not placed in the layout, so they change
     * what the getter returns but not what the dialog shows.
     */
    public void setmTitle(TextView mTitle) {
        this.mTitle = mTitle;
    }

    private TextView mTitle;
    public TextView getmTvSj() {
        return mTvSj;
    }

    public void setmTvSj(TextView mTvSj) {
        this.mTvSj = mTvSj;
    }

    public TextView getmTvHz() {
        return mTvHz;
    }

    public void setmTvHz(TextView mTvHz) {
        this.mTvHz = mTvHz;
    }

    public RelativeLayout getmRlSj() {
        return mRlSj;
    }

    public void setmRlSj(RelativeLayout mRlSj) {
        this.mRlSj = mRlSj;
    }

    public RelativeLayout getmRlHz() {
        return mRlHz;
    }

    public void setmRlHz(RelativeLayout mRlHz) {
        this.mRlHz = mRlHz;
    }

    public ImageView getmImgHz() {
        return mImgHz;
    }

    public void setmImgHz(ImageView mImgHz) {
        this.mImgHz = mImgHz;
    }

    public ImageView getmImgSj() {
        return mImgSj;
    }

    public void setmImgSj(ImageView mImgSj) {
        this.mImgSj = mImgSj;
    }

    private TextView mTvSj;
    private TextView mTvHz;

    private RelativeLayout mRlSj;
    private RelativeLayout mRlHz;
    private ImageView mImgHz;
    private ImageView mImgSj;

    public DialogChooseIdentity(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public DialogChooseIdentity(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public DialogChooseIdentity(Context context) {
        super(context);
        initView();
    }

    public DialogChooseIdentity(Activity context) {
        super(context);
        initView();
    }


    public DialogChooseIdentity(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    /**
     * The views are looked up on the inflated tree, so they can be found before setContentView
     * attaches it. Every constructor calls this after super, so getContext() is available.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_identity, null);
        mTitle=(TextView) view.findViewById(R.id.tv_title);
        mTvHz=(TextView) view.findViewById(R.id.tv_hz);
        mTvSj=(TextView) view.findViewById(R.id.tv_sj);
        mRlHz=(RelativeLayout) view.findViewById(R.id.rl_hz);
        mRlSj=(RelativeLayout) view.findViewById(R.id.rl_sj);
        mImgHz=(ImageView) view.findViewById(R.id.img_hz);
        mImgSj=(ImageView) view.findViewById(R.id.img_sj);
        setContentView(view);



    }

}
