package com.pelvovel.logisticssky.http;

import android.app.Activity;
import android.app.ProgressDialog;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;

/**
 * OkGo string callback that shows a progress dialog over the given activity while the request
 * runs: shown in onStart (unless the activity is already finishing), dismissed in onFinish.
 * Subclasses implement onSuccess and may override onError.
 */
public abstract class StringDialogCallback extends StringCallback {

    private final Activity activity;
    private ProgressDialog dialog;

    public StringDialogCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        if (activity.isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("请求网络中...");
        dialog.show();
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
