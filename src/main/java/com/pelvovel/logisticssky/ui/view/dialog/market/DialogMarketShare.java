/*
 * Sets up a dialog on the RxDialog base with a close area and icon, a coupon image and a text, all
 * inflated from one layout. The constructor calls the base constructor and then initView, which
 * binds the four views and installs the layout as content. No text or listeners are set here, so
 * callers fill the text and wire clicks through the getters.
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

public class DialogMarketShare extends RxDialog {
    private LinearLayout ll_close;
    private ImageView img_coupon;
    private ImageView img_close;
    private TextView tv_num_type;

    public TextView getTv_num_type() {
        return tv_num_type;
    }

    /**
     * Setters only replace the stored reference; the layout keeps the view bound in initView.
     */
    public void setTv_num_type(TextView tv_num_type) {
        this.tv_num_type = tv_num_type;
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

    public ImageView getImg_coupon() {
        return img_coupon;
    }

    public void setImg_coupon(ImageView img_coupon) {
        this.img_coupon = img_coupon;
    }

    /**
     * initView depends on super having run so getContext is ready for inflation.
     */
    public DialogMarketShare(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // With a null root the layout root's params are dropped, leaving sizing to the dialog
        // window.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_market_new_share, null);
        ll_close=view.findViewById(R.id.ll_close);
        tv_num_type=view.findViewById(R.id.tv_num_type);
        img_close=view.findViewById(R.id.img_close);
        img_coupon=view.findViewById(R.id.img_coupon);
        setContentView(view);
    }
}
