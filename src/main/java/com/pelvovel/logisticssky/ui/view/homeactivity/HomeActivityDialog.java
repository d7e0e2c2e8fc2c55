/*
 * Sets up a dialog from the dialog_home_activity layout and keeps its close container and image so
 * other code can attach behaviour through the getters.
 */
package com.pelvovel.logisticssky.ui.view.homeactivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

public class HomeActivityDialog extends RxDialog {
    private LinearLayout ll_close;

    public ImageView getImg_red() {
        return img_red;
    }

    public void setImg_red(ImageView img_red) {
        this.img_red = img_red;
    }

    public LinearLayout getLl_close() {
        return ll_close;
    }

    public void setLl_close(LinearLayout ll_close) {
        this.ll_close = ll_close;
    }

    private ImageView img_red;
    public HomeActivityDialog(Context context) {
        super(context);
        initView();
    }
    private void initView() {
        // getContext is usable here because super(context) has already run. The inflated view then
        // replaces the dialog's content through setContentView.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(
                R.layout.dialog_home_activity, null);
        ll_close = view.findViewById(R.id.ll_close);
        img_red = view.findViewById(R.id.img_red);
        setContentView(view);
    }


}
