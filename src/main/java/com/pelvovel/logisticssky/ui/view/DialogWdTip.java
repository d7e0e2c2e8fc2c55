package com.pelvovel.logisticssky.ui.view;

import android.content.Context;

/**
 * Tells a user who is not yet a partner outlet to sign up.
 */
public class DialogWdTip extends BaseTipDialog {

    public DialogWdTip(Context context) {
        super(context, "温馨提示", "您还不是合作网点\n免费开通请点击报名", "取消", "报名");
    }
}
