/*
 * Sets up a dialog on the RxDialog base showing a coupon image with a close area and icon,
 * inflated from one layout in initView right after the base constructor. Callers wire clicks
 * through the getters, since the class sets no listeners itself.
 */
package com.pelvovel.logisticssky.ui.view.dialog.market;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

public class DialogMarketNew1 extends RxDialog {
    private LinearLayout ll_close;
    private ImageView img_coupon;
    private ImageView img_close;

    public ImageView getImg_coupon() {
        return img_coupon;
    }

    public void setImg_coupon(ImageView img_coupon) {
        this.img_coupon = img_coupon;
    }

    public LinearLayout getLl_close() {
        return ll_close;
    }

    public void setLl_close(LinearLayout ll_close) {
        this.ll_close = ll_close;
    }

    public ImageView getImg_close() {
        return img_close;
    }

    public void setImg_close(ImageView img_close) {
        this.img_close = img_close;
    }

    /**
     * getContext, which initView uses to inflate, works only once super has run.
     */
    public DialogMarketNew1(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_market_new1, null);
        ll_close=view.findViewById(R.id.ll_close);
        img_coupon=view.findViewById(R.id.img_coupon);
        img_close=view.findViewById(R.id.img_close);
        // The views are found on the detached layout before it becomes the dialog content.
        setContentView(view);
    }
}
