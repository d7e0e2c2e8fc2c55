package com.pelvovel.logisticssky.ui.view;

import android.content.Context;
import android.widget.TextView;

/**
 * Tells the user the settle-in application was submitted; one sure button.
 */
public class MySureDialog extends BaseTipDialog {

    public MySureDialog(Context context) {
        super(context, "提交成功", "您的入驻申请已提交，请耐心等待审核", null, "确定");
    }

    public TextView getSureView() {
        return getmTvSure();
    }
}
