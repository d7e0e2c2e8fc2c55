/*
 * Handles the result of an instant-messaging login for the given activity. On failure it shows a
 * toast chosen by the error code, and for one code it also opens DialogActivity. On success it
 * closes the login screens and turns on offline push with a reminder sound picked from the user's
 * status. It then registers vendor push clients where the device qualifies, uploads two stored
 * push tokens, and sends the user's avatar and nickname to the messaging profile. Once that
 * profile call succeeds, it copies the user's id and signature into UserInfo. Every read of
 * MyApp.user in onSuccess is null-checked, so with no user the sound and profile fields are simply
 * left unset.
 */
package com.pelvovel.logisticssky.listeners;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.im.UserInfo;
import com.pelvovel.logisticssky.entity.bean.my.user.User;
import com.pelvovel.logisticssky.ui.message.presenter.event.MessageEvent;
import com.pelvovel.logisticssky.ui.my.reglog.LoginActivity;
import com.pelvovel.logisticssky.ui.my.reglog.SelectLoginActivity;
import com.pelvovel.logisticssky.ui.view.DialogActivity;
import com.pelvovel.logisticssky.utils.PushUtil;

import java.util.List;

public class ImLoginCallBack implements TIMCallBack {
    /**
     * Used as the context for intents, string resources, the package name and system services in
     * both callbacks.
     */
    private Activity activity;

    public ImLoginCallBack(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
        // The code's own comments name 6208 as being kicked off by another login and 6200 as a
        // timeout; every other code gets the generic login error string.
        switch (i) {
            case 6208://离线状态下被其他登录踢下线
                // Besides the toast, only this case opens DialogActivity from the current
                // activity.
                Intent intent = new Intent(activity, DialogActivity.class);
                activity.startActivity(intent);
                RxToast.error("离线状态下被其他终端踢下线");
                break;
            case 6200://登录超时
                RxToast.error(activity.getString(R.string.login_error_timeout));
                break;
            default:
                RxToast.error(activity.getString(R.string.login_error));
                break;
        }
    }

    @Override
    public void onSuccess() {
        //如果是登录页面，登录成功直接关闭
        if (activity instanceof LoginActivity) {
            activity.finish();
            // Also finishes the activity held in SelectLoginActivity's static instance field, so
            // this branch requires that field to be set.
            SelectLoginActivity.instance.finish();
        }

        // getInstance is called on both only for what it does when called; the returned objects
        // are not kept.
        PushUtil.getInstance();
        MessageEvent.getInstance();

        //离线推送
        String brand = Build.MANUFACTURER;
        // Push is enabled even when no user is present; only the reminder sound depends on the
        // user.
        TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
        settings.setEnabled(true);
        if (MyApp.user!= null) {
            if (MyApp.user.getData().getStatus() == 3) {
                settings.setC2cMsgRemindSound(Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.raw.xiaoxi));
            } else {
                settings.setC2cMsgRemindSound(Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.raw.notice));
            }
        }

        // The settings are applied whether or not a sound was set above.
        TIMManager.getInstance().setOfflinePushSettings(settings);

        // Build.MANUFACTURER is compared with equals, so the match is exact and case-sensitive.
        if (brand.equals("Xiaomi")) {
            // Registration happens only when shouldMiInit finds this is the app's main process, so
            // other processes of the app skip it.
            if(shouldMiInit()) {
                MiPushClient.registerPush(activity.getApplicationContext(), "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
            }
        } else if (brand.equals("HUAWEI")) {
        }

        // Meizu detection uses the SDK's own brand check rather than the manufacturer string read
        // above.
        if (MzSystemUtils.isBrandMeizu(activity.getApplication())) {
            PushManager.register(activity.getApplicationContext(), "", "");
        }

        //设置离线推送token
        TIMOfflinePushToken huawei = new TIMOfflinePushToken(3004, RxSPTool.getContent(MyApp.getContext(), "mRegId"));
        // The token built above reads the stored key mRegId through getContent and is registered
        // under the id 3004; this callback ignores both outcomes.
        TIMCallBack callBack = new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
            }
        };
        TIMManager.getInstance().setOfflinePushToken(huawei, callBack);

        // Same step for the value stored under mToken, read with getString and registered under
        // the id 3075.
        TIMOfflinePushToken meizu = new TIMOfflinePushToken(3075, RxSPTool.getString(MyApp.getContext(), "mToken"));
        TIMCallBack callBack2 = new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
            }
        };
        TIMManager.getInstance().setOfflinePushToken(meizu, callBack2);

        // Face URL and nickname are filled only when a user is present; otherwise the param is
        // still sent with neither set.
        TIMFriendshipManager.ModifyUserProfileParam param = new TIMFriendshipManager.ModifyUserProfileParam();
        if (MyApp.user!= null){
            param.setFaceUrl(MyApp.user.getData().getHeadimgurl());
            param.setNickname(MyApp.user.getData().getNickname());
        }
        TIMFriendshipManager.getInstance().modifyProfile(param, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // A failure is only logged with its code and message; UserInfo is left as it was.
                Log.e("失败", i + s);
            }

            @Override
            public void onSuccess() {
                Log.e("成功", "success");
                // Only after the profile update succeeds are the user id, as a string, and the
                // signature copied into the UserInfo singleton.
                if (MyApp.user!= null){
                    User.DataBean bean=MyApp.user.getData();
                    UserInfo.getInstance().setId(String.valueOf(bean.getUserid()));
                    UserInfo.getInstance().setUserSig(bean.getSig());
                }

            }
        });
    }

    /**
     * Returns true only if a running process has this process's pid and is named exactly the
     * package name, which is the default name of an app's main process; a process started under
     * any other name gets false.
     */
    private boolean shouldMiInit() {
        ActivityManager am = ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = activity.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

}
