package com.pelvovel.logisticssky.ui.view;

import android.content.Context;

/**
 * Result of a submitted withdrawal, with a single sure button.
 */
public class DialogJdTx extends BaseTipDialog {

    public DialogJdTx(Context context) {
        super(context, "提现申请已提交", "提现申请已提交，请耐心等待到账", null, "确定");
    }
}
