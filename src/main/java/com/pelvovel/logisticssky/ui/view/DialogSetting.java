package com.pelvovel.logisticssky.ui.view;

import android.content.Context;

/**
 * Location permission is off: asks the user to turn it on in the settings.
 */
public class DialogSetting extends BaseTipDialog {

    public DialogSetting(Context context) {
        super(context, "定位权限未开启", "请在设置中开启定位权限，以便为您推荐附近的服务", "取消", "去设置");
    }
}
