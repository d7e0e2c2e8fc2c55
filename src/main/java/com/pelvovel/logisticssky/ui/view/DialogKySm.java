package com.pelvovel.logisticssky.ui.view;

import android.content.Context;

/**
 * Prompt on the freight order screens (for example an unpaid order); callers give the text.
 */
public class DialogKySm extends BaseTipDialog {

    public DialogKySm(Context context) {
        super(context, "温馨提示", "", "取消", "确定");
    }
}
