/*
 * Builds a full-width popup from the home_xiaomi layout, with a close icon, a multi-purpose text
 * input, send and clear labels, a search button, a GIF view and a loading container. The
 * constructor inflates the layout, finds the views in initView, then sizes and configures the
 * window before setting its content. No listeners, text or loading state are handled here; the
 * getters expose the views for that, and the setters only swap the stored references.
 * showPopupWindowBottom toggles the popup at the bottom of the screen.
 */
package com.pelvovel.logisticssky.ui.view.homeactivity;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.utils.DrawableLeftCenterButton;

import pl.droidsonroids.gif.GifImageView;

public class XiaoMiPop extends PopupWindow {

    private Context context;
    private LayoutInflater inflater;
    private View view;



    public ImageView getImg_close() {
        return img_close;
    }

    public void setImg_close(ImageView img_close) {
        this.img_close = img_close;
    }

    private ImageView img_close;

    public EditText getEt_detail() {
        return et_detail;
    }

    public void setEt_detail(EditText et_detail) {
        this.et_detail = et_detail;
    }

    public TextView getTv_send() {
        return tv_send;
    }

    public void setTv_send(TextView tv_send) {
        this.tv_send = tv_send;
    }

    public TextView getTv_clear() {
        return tv_clear;
    }

    public void setTv_clear(TextView tv_clear) {
        this.tv_clear = tv_clear;
    }

    public DrawableLeftCenterButton getButton_search() {
        return button_search;
    }

    public void setButton_search(DrawableLeftCenterButton button_search) {
        this.button_search = button_search;
    }

    public GifImageView getImg_load() {
        return img_load;
    }

    public void setImg_load(GifImageView img_load) {
        this.img_load = img_load;
    }

    public RelativeLayout getRl_load() {
        return rl_load;
    }

    public void setRl_load(RelativeLayout rl_load) {
        this.rl_load = rl_load;
    }

    private EditText et_detail;
    private TextView tv_send;
    private TextView tv_clear;
    private DrawableLeftCenterButton button_search;
    private GifImageView img_load;
    private RelativeLayout rl_load;


    public XiaoMiPop(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // A null parent means the root's layout_ attributes are not applied, so width and height
        // are set on the window instead.
        view = inflater.inflate(R.layout.home_xiaomi, null);
        initView();
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background is needed on older platform versions for outside taps and the back
        // key to dismiss the popup.
        this.setBackgroundDrawable(new BitmapDrawable());
        // Focus lets the text input receive keyboard input while the popup is open.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
    }



    private void initView() {
        // Each lookup returns null if the layout has no view with that id, and the cast then
        // passes the null through.
        img_close = (ImageView) view.findViewById(R.id.img_close);
        et_detail = (EditText) view.findViewById(R.id.et_detail);
        tv_send = (TextView) view.findViewById(R.id.tv_send);
        tv_clear = (TextView) view.findViewById(R.id.tv_clear);
        button_search = (DrawableLeftCenterButton) view.findViewById(R.id.button_search);
        img_load = (GifImageView) view.findViewById(R.id.img_load);
        rl_load = (RelativeLayout) view.findViewById(R.id.rl_load);
    }


    /**
     * Shows the popup at bottom centre with zero offsets when hidden, and dismisses it when
     * showing. The passed view only supplies the window token.
     */
    public void showPopupWindowBottom(View view) {
        if (!this.isShowing()) {
            this.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            this.dismiss();
        }
    }

}
