/*
 * Builds a bottom popup with a close icon, a save label, a fee text and an amount input, all from
 * one layout. The constructor inflates the layout, binds the four views through initView, then
 * sets full width, content height, focus and outside-touch dismissal before installing the
 * content. The class attaches no listeners; callers fetch the views through the getters to wire
 * clicks and to read or fill values, and call showPopupWindowBottom to toggle it.
 */
package com.pelvovel.logisticssky.ui.view.deppon;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;

public class DepponFeePop extends PopupWindow {
    private LayoutInflater inflater;
    private Context context;
    private View view;
    private ImageView img_close;
    private TextView tv_save;
    private TextView fee;
    private EditText money;

    public TextView getTv_save() {
        return tv_save;
    }

    /**
     * Replacing a field here does not touch the inflated layout, so the view on screen stays the
     * one found by initView.
     */
    public void setTv_save(TextView tv_save) {
        this.tv_save = tv_save;
    }

    public ImageView getImg_close() {
        return img_close;
    }

    public void setImg_close(ImageView img_close) {
        this.img_close = img_close;
    }
    public TextView getFee() {
        return fee;
    }

    public void setFee(TextView fee) {
        this.fee = fee;
    }

    public EditText getMoney() {
        return money;
    }

    public void setMoney(EditText money) {
        this.money = money;
    }

    public DepponFeePop(Context context) {
        //加载布局
        this.context = context;
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.act_deppon_send_fee, null);

        initView();
        //设置宽高等属性
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets outside touches and the back key dismiss the popup on
        // platform versions where PopupWindow needs one for that.
        this.setBackgroundDrawable(new BitmapDrawable());
        // Focus is needed so the amount field can take keyboard input.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);

    }
    private void initView() {
        img_close=view.findViewById(R.id.img_close);
        tv_save=view.findViewById(R.id.tv_save);
        money=view.findViewById(R.id.et_realmoney);
        fee=view.findViewById(R.id.tv_fee);

    }

    /**
     * Toggles visibility: a hidden popup is shown flush with the bottom and centred horizontally
     * in the window holding the given view, and a visible one is dismissed, so two calls in a row
     * leave it hidden.
     */
    public void showPopupWindowBottom(View view) {
        if (!isShowing()) {
            //targetView出现的位置
            this.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            this.dismiss();
        }
    }

}
