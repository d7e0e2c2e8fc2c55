/*
 * Sets up a dialog on the RxDialog base for an offer with a close area and icon, a coupon image, a
 * detail area, two name texts, and three gift slots that each pair a container with a text. The
 * constructor calls the base constructor and then initView, which inflates one layout, binds the
 * twelve views and installs the layout as content. The class sets no text or listeners; callers
 * fetch the views through the getters, fill the names and gift texts, and wire the close and
 * detail clicks themselves.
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

public class DialogMarketNew extends RxDialog {
    private LinearLayout ll_close;
    private TextView tv_to_name1,tv_name1,tv_gift1,tv_gift2,tv_gift3;
    private ImageView img_coupon;
    private ImageView img_close;
    /**
     * The numbered containers line up with the numbered texts, so gift slot 2 is ll_gift2 holding
     * tv_gift2, and the slots can be filled or hidden one at a time.
     */
    private LinearLayout ll_detail,ll_gift1,ll_gift2,ll_gift3;

    public ImageView getImg_coupon() {
        return img_coupon;
    }

    /**
     * Setters only replace the stored reference; the view on screen stays the one bound in
     * initView.
     */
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

    public LinearLayout getLl_detail() {
        return ll_detail;
    }

    public void setLl_detail(LinearLayout ll_detail) {
        this.ll_detail = ll_detail;
    }

    public LinearLayout getLl_gift1() {
        return ll_gift1;
    }

    public void setLl_gift1(LinearLayout ll_gift1) {
        this.ll_gift1 = ll_gift1;
    }

    public LinearLayout getLl_gift2() {
        return ll_gift2;
    }

    public void setLl_gift2(LinearLayout ll_gift2) {
        this.ll_gift2 = ll_gift2;
    }

    public LinearLayout getLl_gift3() {
        return ll_gift3;
    }

    public void setLl_gift3(LinearLayout ll_gift3) {
        this.ll_gift3 = ll_gift3;
    }

    public TextView getTv_gift1() {
        return tv_gift1;
    }

    public void setTv_gift1(TextView tv_gift1) {
        this.tv_gift1 = tv_gift1;
    }

    public TextView getTv_gift2() {
        return tv_gift2;
    }

    public void setTv_gift2(TextView tv_gift2) {
        this.tv_gift2 = tv_gift2;
    }

    public TextView getTv_gift3() {
        return tv_gift3;
    }

    public void setTv_gift3(TextView tv_gift3) {
        this.tv_gift3 = tv_gift3;
    }

    public TextView getTv_name1() {
        return tv_name1;
    }

    public void setTv_name1(TextView tv_name1) {
        this.tv_name1 = tv_name1;
    }

    public TextView getTv_to_name1() {
        return tv_to_name1;
    }

    public void setTv_to_name1(TextView tv_to_name1) {
        this.tv_to_name1 = tv_to_name1;
    }

    /**
     * initView needs the base constructor to have run first so that getContext is available for
     * inflation.
     */
    public DialogMarketNew(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // A null root means the layout root's own layout params are not applied, leaving the size
        // to the dialog window.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_market_new, null);
        ll_close=view.findViewById(R.id.ll_close);
        img_coupon=view.findViewById(R.id.img_coupon);
        img_close=view.findViewById(R.id.img_close);
        ll_detail=view.findViewById(R.id.ll_detail);
        ll_gift1=view.findViewById(R.id.ll_gift1);
        ll_gift2=view.findViewById(R.id.ll_gift2);
        ll_gift3=view.findViewById(R.id.ll_gift3);
        tv_gift1=view.findViewById(R.id.tv_gift1);
        tv_gift2=view.findViewById(R.id.tv_gift2);
        tv_gift3=view.findViewById(R.id.tv_gift3);
        tv_name1=view.findViewById(R.id.tv_name1);
        tv_to_name1=view.findViewById(R.id.tv_to_name1);
        // All lookups read the detached view before it becomes the dialog content, so this order
        // is safe to keep.
        setContentView(view);
    }
}
