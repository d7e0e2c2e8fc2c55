/*
 * Builds a dialog from one inflated layout that holds a title text, a confirm control and a text
 * field, and hands these views to callers through getters so they can attach listeners and read
 * input themselves. Each constructor defers to RxDialog and then runs initView, so the views exist
 * as soon as any constructor returns.
 */
package com.pelvovel.logisticssky.ui.view.my;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

public class AddDialog extends RxDialog {
    private TextView tv_select;
    private TextView mTvSure;
    private TextView editText;


    public AddDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }


    public AddDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public AddDialog(Context context) {
        super(context);
        initView();
    }

    public AddDialog(Activity context) {
        super(context);
        initView();
    }

    public AddDialog(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }



    /**
     * This overload takes a String, so a call with a String changes the layout's title view, not
     * the window title that Dialog.setTitle(CharSequence) sets.
     */
    public void setTitle(String title) {
        tv_select.setText(title);
    }

    public TextView getTitleView() {
        return tv_select;
    }

    public TextView getEditText() {
        return editText;
    }

    public TextView getSureView() {
        return mTvSure;
    }

    public void setSure(String text){
        mTvSure.setText(text);
    }

    /**
     * Runs after super in every constructor because getContext needs the built dialog. Inflating
     * with a null root means the inflater does not apply the layout root's layout_ attributes.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit_text_sure_false, null);
        tv_select = view.findViewById(R.id.tv_select);
        mTvSure = view.findViewById(R.id.button);
        editText = view.findViewById(R.id.editText);
        setContentView(view);
    }

}
