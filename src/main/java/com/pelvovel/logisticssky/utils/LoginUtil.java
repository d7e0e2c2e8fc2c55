package com.pelvovel.logisticssky.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tsy.sdk.social.PlatformType;
import com.tsy.sdk.social.listener.AuthListener;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.entity.bean.im.UserInfo;
import com.pelvovel.logisticssky.entity.bean.my.user.User;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.http.Urls;
import com.pelvovel.logisticssky.listeners.ImLoginCallBack;
import com.pelvovel.logisticssky.ui.my.reglog.SelectLoginActivity;
import com.pelvovel.logisticssky.ui.my.setting.BindPhoneActivity;

import java.util.Map;

/**
 * 登录工具: password, SMS-code and WeChat login, WeChat binding, logout and the "please log in"
 * redirect. A login answer {errno, errmsg, data:{userid, token, phone, sig, ...}} is kept whole
 * under the "user" preference (SplashActivity reads it back), parsed into MyApp.user, and followed
 * by the IM login, whose ImLoginCallBack closes the login screens.
 */
public class LoginUtil {

    // 第三方渠道标识, the "types" path segment of the third-party bind URLs
    private static final String WX_TYPES = "weixin";
    private static LoginUtil instance;

    public static LoginUtil getInstance() {
        if (instance == null) {
            instance = new LoginUtil();
        }
        return instance;
    }

    /** WeChat's authorisation for login and binding: an error or a cancel is only shown. */
    private abstract static class WxAuth implements AuthListener {
        @Override
        public void onError(PlatformType platformType, String s) {
            RxToast.error(s);
        }

        @Override
        public void onCancel(PlatformType platformType) {
            RxToast.info("已取消");
        }
    }

    /**
     * Whether someone is logged in. When nobody is, the login chooser opens.
     */
    public boolean isLogin(Context context) {
        if (MyApp.user != null) {
            return true;
        }
        Intent intent = new Intent(context, SelectLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /** 密码登录 */
    public void phonelogin(final Activity activity, String phone, String psw) {
        login(activity, Urls.LOGIN, phone, "password", psw, "请输入密码");
    }

    /** 验证码登录, with the code sent by smsCode type 4. */
    public void codelogin(final Activity activity, String phone, String code) {
        login(activity, Urls.CODELOGIN, phone, "code", code, "请输入验证码");
    }

    /** Posts the phone and its secret (password or code) to url, once both are filled in. */
    private void login(final Activity activity, String url, String phone, String key, String value, String emptyValue) {
        if (phone.equals("")) {
            RxToast.info("请输入手机号");
            return;
        }
        if (value.equals("")) {
            RxToast.info(emptyValue);
            return;
        }
        OkGo.<String>post(url)
                .params("phone", phone)
                .params(key, value)
                .execute(new StringDialogCallback(activity) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        onLoginAnswer(activity, response.body());
                    }
                });
    }

    /**
     * 微信登录: WeChat authorises, then its code goes to users/wx. An account without a phone
     * must verify one first (BindPhoneActivity type 1); otherwise the chooser closes.
     */
    public void Wxlogin(final Activity activity) {
        MyApp.mSocialApi.doOauthVerify(activity, PlatformType.WEIXIN, new WxAuth() {
            @Override
            public void onComplete(PlatformType platformType, Map<String, String> map) {
                OkGo.<String>post(Urls.WX)
                        .params("code", map.get("code"))
                        .execute(new StringDialogCallback(activity) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                if (!onLoginAnswer(activity, response.body())) {
                                    return;
                                }
                                String phone = MyApp.user.getData().getPhone();
                                if (phone == null || phone.equals("")) {
                                    activity.startActivity(new Intent(activity, BindPhoneActivity.class)
                                            .putExtra("type", 1).putExtra("types", WX_TYPES));
                                } else {
                                    activity.finish();
                                }
                            }
                        });
            }
        });
    }

    /**
     * 绑定微信 to the logged-in account: WeChat authorises, then its code goes to
     * thirdpartys/weixin; the answer's data.wx_openid is kept, which marks the account as bound.
     */
    public void BindWx(final Activity activity) {
        MyApp.mSocialApi.doOauthVerify(activity, PlatformType.WEIXIN, new WxAuth() {
            @Override
            public void onComplete(PlatformType platformType, Map<String, String> map) {
                OkGo.<String>put(Urls.BINDWX)
                        .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                        .params("code", map.get("code"))
                        .execute(new StringDialogCallback(activity) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                JSONObject jsonObject = JSON.parseObject(response.body());
                                if (jsonObject.getInteger("errno") == 0) {
                                    RxToast.success("绑定成功");
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    if (data != null && data.getString("wx_openid") != null) {
                                        MyApp.user.getData().setWx_openid(data.getString("wx_openid"));
                                        RxSPTool.putString(activity, "user", JSON.toJSONString(MyApp.user));
                                    }
                                } else {
                                    RxToast.info(jsonObject.getString("errmsg"));
                                }
                            }
                        });
            }
        });
    }

    /**
     * 退出登录: forgets the user (memory, preferences, IM identity) and logs out of IM. Always
     * true.
     */
    public boolean logOut(Context context) {
        MyApp.user = null;
        RxSPTool.remove(context, "user");
        RxSPTool.remove(context, "phone");
        RxSPTool.remove(context, "level");
        RxSPTool.remove(context, "status");
        UserInfo.getInstance().setId(null);
        UserInfo.getInstance().setUserSig(null);
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
            }
        });
        return true;
    }

    /**
     * Handles a login answer: errno 0 keeps the user and logs into IM, and gives true; anything
     * else shows errmsg and gives false.
     */
    private boolean onLoginAnswer(Activity activity, String body) {
        JSONObject jsonObject = JSON.parseObject(body);
        if (jsonObject.getInteger("errno") != 0 || jsonObject.getJSONObject("data") == null) {
            RxToast.info(jsonObject.getString("errmsg"));
            return false;
        }
        User user = JSON.parseObject(body, User.class);
        User.DataBean data = user.getData();
        MyApp.user = user;
        RxSPTool.putString(activity, "user", body);
        RxSPTool.putString(activity, "phone", data.getPhone() == null ? "" : data.getPhone());
        RxSPTool.putInt(activity, "level", data.getLevel());
        RxSPTool.putInt(activity, "status", data.getStatus());
        UserInfo.getInstance().setId(String.valueOf(data.getUserid()));
        UserInfo.getInstance().setUserSig(data.getSig());
        RxToast.success("登录成功");
        sendJpushId(activity, data.getToken());
        TIMManager.getInstance().login(String.valueOf(data.getUserid()), data.getSig(), new ImLoginCallBack(activity));
        return true;
    }

    /** Tells the server this device's JPush registration id ("rid"), when there is one. */
    private void sendJpushId(Context context, String token) {
        String rid = RxSPTool.getString(context, "rid");
        if (rid.equals("")) {
            return;
        }
        JSONObject user = new JSONObject();
        user.put("jpush_id", rid);
        JSONObject data = new JSONObject();
        data.put("user", user);
        OkGo.<String>put(Urls.JPUSH)
                .headers("Authorization", "Token " + token)
                .upJson(data.toJSONString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }
}
