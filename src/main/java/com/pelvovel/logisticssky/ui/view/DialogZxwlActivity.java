package com.pelvovel.logisticssky.ui.view;

import android.content.Context;
import android.view.View;

/**
 * Shows a special line's promotion: title, text and a close icon, no buttons.
 */
public class DialogZxwlActivity extends BaseTipDialog {

    public DialogZxwlActivity(Context context) {
        super(context, "", "", null, null);
        getImg_close().setVisibility(View.VISIBLE);
    }
}
