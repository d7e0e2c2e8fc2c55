/*
 * Sets up a dialog on the RxDialog base whose content is one inflated layout holding a close area
 * and icon, a coupon image, left and right images, another image and a text. The constructor calls
 * the base constructor and then initView, which inflates the layout, binds the seven views and
 * installs the layout as content. The class attaches no listeners and sets no text; callers use
 * the getters to wire clicks and fill the views before showing it.
 */
package com.pelvovel.logisticssky.ui.view.dialog.market;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

public class DialogMarket extends RxDialog {
    private LinearLayout ll_close;
    private ImageView img_close;
    private ImageView img_coupon;
    private ImageView img_left;
    private ImageView img_right;
    private TextView tv_hb;
    public TextView getTv_hb() {
        return tv_hb;
    }

    /**
     * Setters only swap the stored reference; the inflated content keeps the view found in
     * initView.
     */
    public void setTv_hb(TextView tv_hb) {
        this.tv_hb = tv_hb;
    }

    public ImageView getImg_left() {
        return img_left;
    }

    public void setImg_left(ImageView img_left) {
        this.img_left = img_left;
    }

    public ImageView getImg_right() {
        return img_right;
    }

    public void setImg_right(ImageView img_right) {
        this.img_right = img_right;
    }
    private ImageView img_gx;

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

    public ImageView getImg_coupon() {
        return img_coupon;
    }

    public void setImg_coupon(ImageView img_coupon) {
        this.img_coupon = img_coupon;
    }

    public ImageView getImg_gx() {
        return img_gx;
    }

    public void setImg_gx(ImageView img_gx) {
        this.img_gx = img_gx;
    }

    /**
     * initView runs after super so getContext returns the dialog's context for inflation.
     */
    public DialogMarket(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflating with a null root drops the layout root's own layout params, so the dialog
        // window decides the content size.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_market_news, null);
        ll_close=view.findViewById(R.id.ll_close);
        tv_hb=view.findViewById(R.id.tv_hb);
        img_close=view.findViewById(R.id.img_close);
        img_left=view.findViewById(R.id.img_left);
        img_right=view.findViewById(R.id.img_right);
        img_coupon=view.findViewById(R.id.img_coupon);
        img_gx=view.findViewById(R.id.img_gx);

        // The lookups search the detached view directly, so setContentView can come after them.
        setContentView(view);
    }
}
