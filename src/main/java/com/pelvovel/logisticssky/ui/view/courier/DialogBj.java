package com.pelvovel.logisticssky.ui.view.courier;

import android.content.Context;

import com.pelvovel.logisticssky.ui.view.BaseTipDialog;

/**
 * Prompt before ordering without insurance; callers reuse it with their own texts for deleting
 * or cancelling orders and similar questions.
 */
public class DialogBj extends BaseTipDialog {

    public DialogBj(Context context) {
        super(context, "温馨提示", "您当前未保价，如货物丢损最高赔偿3倍运费。", "直接下单", "去保价");
    }
}
