/*
 * Fills BaseTipDialog with a fixed title, an unrecoverable-deletion warning and the two button
 * labels.
 */
package com.pelvovel.logisticssky.ui.view;

import android.content.Context;

/**
 * Confirms closing the account.
 */
public class DialogZhuXiaoZhaoHao extends BaseTipDialog {

    public DialogZhuXiaoZhaoHao(Context context) {
        super(context, "注销账号", "注销后账号的全部信息将被清除且无法恢复，确定要注销吗？", "取消", "确定注销");
    }
}
