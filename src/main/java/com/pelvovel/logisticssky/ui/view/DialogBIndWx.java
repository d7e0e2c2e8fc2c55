package com.pelvovel.logisticssky.ui.view;

import android.content.Context;

/**
 * Withdrawing to WeChat needs a bound WeChat account first.
 */
public class DialogBIndWx extends BaseTipDialog {

    public DialogBIndWx(Context context) {
        super(context, "绑定微信", "提现到微信需先绑定微信账号，是否去绑定？", "取消", "去绑定");
    }
}
