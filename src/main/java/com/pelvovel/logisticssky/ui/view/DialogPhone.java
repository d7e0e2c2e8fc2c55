package com.pelvovel.logisticssky.ui.view;

import android.content.Context;

/**
 * Confirms a phone call: cancel or call.
 */
public class DialogPhone extends BaseTipDialog {

    public DialogPhone(Context context) {
        super(context, "拨打电话", "确定要拨打电话吗？", "取消", "呼叫");
    }
}
