package com.pelvovel.logisticssky.ui.view;

import android.content.Context;
import android.view.View;

/**
 * Asks for a password; the caller reads it from getEt_psw().
 */
public class DialogPsw extends BaseTipDialog {

    public DialogPsw(Context context) {
        super(context, "请输入密码", null, "取消", "确定");
        getEt_psw().setVisibility(View.VISIBLE);
    }
}
