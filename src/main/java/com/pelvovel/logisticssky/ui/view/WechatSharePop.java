/*
 * Bottom popup with two image buttons and a cancel row, inflated from wechatshare_item. The
 * constructor stores the caller's listener, wires the buttons in initView, then sizes the window
 * full-width and content-high. Both image buttons report to that one shared listener, so the
 * caller tells them apart by view id. The cancel row only dismisses the popup, and
 * showPopupWindowBottom toggles it open and closed.
 */
package com.pelvovel.logisticssky.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.pelvovel.logisticssky.R;

/**
 * 自定义底部弹出框
 */
public class WechatSharePop extends PopupWindow {

    private Context context;
    private LayoutInflater inflater;
    private View view;
    private View.OnClickListener clickListener;

    public WechatSharePop(Context context, View.OnClickListener clickListener) {
        this.context = context;
        // Must be assigned before initView runs, because initView hands this listener to both
        // buttons.
        this.clickListener = clickListener;
        this.inflater = LayoutInflater.from(context);
        this.view = inflater.inflate(R.layout.wechatshare_item, null);
        initView();
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // Android versions.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
    }

    public void initView() {
        ImageButton friendBtn = view.findViewById(R.id.weixinhaoyou);
        ImageButton momentsBtn = view.findViewById(R.id.pengyouquan);
        LinearLayout cancel =  view.findViewById(R.id.weixinquxiao);

        friendBtn.setOnClickListener(clickListener);
        momentsBtn.setOnClickListener(clickListener);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showPopupWindowBottom(View v) {
        if (!this.isShowing()) {
            this.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            this.dismiss();
        }
    }
}
