/*
 * Builds a bottom popup from the photo_popupwindows layout with three text options. All three
 * share the one click listener given to the constructor, so the caller tells them apart by view
 * id. showPopupWindowBottom toggles the popup: it shows it at the bottom center of the parent's
 * window, or dismisses it if it is already open.
 */
package com.pelvovel.logisticssky.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;

/**
 * 获取照片弹窗
 */

public class GetPhotoPopwindow extends PopupWindow {
    private Context context;
    private LayoutInflater inflater;
    private View view;
    private View.OnClickListener clickListener;

    /**
     * The content view is inflated before initView, which searches it for the options, so this
     * order must stay.
     */
    public GetPhotoPopwindow(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);

        view = inflater.inflate(R.layout.photo_popupwindows, null);
        initView();

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background, together with focusable and outside-touchable, lets a tap outside the
        // popup or the back key dismiss it.
        BitmapDrawable dw = new BitmapDrawable();
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.AnimBottom);
        this.setFocusable(true);
        // setContentView comes after initView; the listeners are already attached to views inside
        // this tree.
        this.setOutsideTouchable(true);
        this.setContentView(view);
    }

    /**
     * 初始化布局view
     */
    public void initView() {
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.parent);
        TextView takePhotoBtn = (TextView) view
                .findViewById(R.id.item_popupwindows_takePhoto);
        TextView pickPhotoBtn = (TextView) view
                .findViewById(R.id.item_popupwindows_Photo);
        TextView cancelBtn = (TextView) view
                .findViewById(R.id.item_popupwindows_cancel);

        // 添加选择监听
        takePhotoBtn.setOnClickListener(clickListener);
        pickPhotoBtn.setOnClickListener(clickListener);
        cancelBtn.setOnClickListener(clickListener);
    }

    //显示popupwindow
    public void showPopupWindowBottom(View parent) {
        // Calling this again while the popup is open closes it instead of showing it a second
        // time.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            this.dismiss();
        }
    }
}
