/*
 * Builds a bottom popup for choosing a count, with a title, a weight text, cancel and confirm
 * labels, the number shown, and add and subtract icons. The constructor inflates one layout, binds
 * the seven views in initView, then sets size, focus and outside-touch dismissal before installing
 * the content. The popup holds no count of its own and attaches no listeners, so callers fetch the
 * views through the getters, wire the icons and labels, and keep the shown number and the text in
 * step themselves. showPopupWindowBottom toggles it.
 */
package com.pelvovel.logisticssky.ui.view.deppon;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;

public class DepponNumPop extends PopupWindow {
    private LayoutInflater inflater;
    private Context context;
    private View view;
    private TextView title;
    private TextView weight,cancel,sure,num;
    private ImageView add,subtract;


    public TextView getWeight() {
        return weight;
    }

    /**
     * Setters only replace the stored reference; the inflated layout keeps the view found in
     * initView.
     */
    public void setWeight(TextView weight) {
        this.weight = weight;
    }

    public TextView getCancel() {
        return cancel;
    }

    public void setCancel(TextView cancel) {
        this.cancel = cancel;
    }

    public TextView getSure() {
        return sure;
    }

    public void setSure(TextView sure) {
        this.sure = sure;
    }

    public TextView getNum() {
        return num;
    }

    public void setNum(TextView num) {
        this.num = num;
    }

    public TextView getTitle() {
        return title;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }
    public ImageView getSubtract() {
        return subtract;
    }

    public void setSubtract(ImageView subtract) {
        this.subtract = subtract;
    }

    public ImageView getAdd() {
        return add;
    }

    public void setAdd(ImageView add) {
        this.add = add;
    }


    /**
     * Inflation must come before initView, which searches the inflated tree; the window settings
     * follow and setContentView comes last.
     */
    public DepponNumPop(Context context) {
        //加载布局
        this.context = context;
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.act_deppon_send_num, null);

        initView();
        //设置宽高等属性
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets outside touches and the back key dismiss the popup on
        // platform versions that need one for that.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);

    }
    /**
     * findViewById returns null for an id missing from this layout, and that null only surfaces
     * when a caller uses the getter's result.
     */
    private void initView() {
        title=view.findViewById(R.id.tv_title);
        weight=view.findViewById(R.id.tv_weight);
        cancel=view.findViewById(R.id.tv_cancel);
        sure=view.findViewById(R.id.tv_sure);
        num=view.findViewById(R.id.tv_num);
        add=view.findViewById(R.id.img_add);
        subtract=view.findViewById(R.id.img_subtract);

    }

    /**
     * Shows the popup at the bottom centre of the window holding the given view when it is hidden,
     * and dismisses it when it is showing.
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
