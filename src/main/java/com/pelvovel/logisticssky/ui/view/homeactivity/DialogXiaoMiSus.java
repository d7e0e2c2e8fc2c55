package com.pelvovel.logisticssky.ui.view.homeactivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

/**
 * Success notice over dialog_xiaomi_success, shown after a 小秘 request is sent. The caller wires
 * tv_success through its getter.
 */
public class DialogXiaoMiSus extends RxDialog {
    private TextView tv_success;

    public TextView getTv_success() {
        return tv_success;
    }

    public DialogXiaoMiSus(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_xiaomi_success, null);
        tv_success = view.findViewById(R.id.tv_success);
        setContentView(view);
    }
}
