package com.pelvovel.logisticssky.ui.view;

import android.content.Context;

/**
 * Confirms a deletion; the caller names what is deleted.
 */
public class DialogDelete extends BaseTipDialog {

    public DialogDelete(Context context) {
        super(context, "删除", "确定要删除吗？", "取消", "删除");
    }
}
