package com.pelvovel.logisticssky.ui.view;

import android.content.Context;

/**
 * Prompt with a single button; callers give the text.
 */
public class DialogPay extends BaseTipDialog {

    public DialogPay(Context context) {
        super(context, "温馨提示", "", null, "确定");
    }
}
