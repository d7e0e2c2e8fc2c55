/*
 * Lets the user confirm or change the account's phone number with an SMS code, in a mode taken
 * from the "type" intent extra: 0 replaces the bound number, 1 binds a number after a third-party
 * login. A text watcher on both inputs recolours the confirm button, and click() checks the input
 * and calls the request for the current mode. A successful code request starts a once-per-second
 * countdown held in a static field. A successful bind writes the new phone into MyApp.user and
 * into RxSPTool storage. In mode 1 a number that is already registered leads to a dialog offering
 * an account merge, and closing mode 1 while the user has no phone logs out.
 */
package com.pelvovel.logisticssky.ui.my.setting;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PutRequest;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.my.user.BindBean;
import com.pelvovel.logisticssky.entity.bean.my.user.User;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.my.reglog.SelectLoginActivity;
import com.pelvovel.logisticssky.ui.view.DialogRenZheng;
import com.pelvovel.logisticssky.utils.LoginUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;

public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.ll_tip)
    LinearLayout ll_tip;
    @BindView(R.id.tv_now_phone)
    TextView tv_now_phone;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.rl_sure)
    RelativeLayout rl_sure;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    //验证码倒计时
    private static int endtime;
    /**
     * Copies of the two input fields, refreshed on every edit; they start as empty strings so
     * toUpdateColor never compares null.
     */
    private String phone = "", code = "";
    /**
     * Mode read from the intent; -1 when the extra is missing, and then no title is set and
     * neither button sends any request.
     */
    private int type;
    /**
     * Account id returned with errno 10017 by toBind and used as the last path segment in toMerge.
     */
    private int id;
    /**
     * String extra placed into the bind and merge URL paths.
     */
    private String types;
    /**
     * Created on the main thread with the activity, so countdown ticks run there; pending ticks
     * are removed in onDestroy.
     */
    private final Handler handler = new Handler();

    @Override
    protected int initRootView() {
        return R.layout.act_bind_phone;
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        // A missing extra yields -1, which matches neither case below.
        type = getIntent().getIntExtra("type", -1);
        types = getIntent().getStringExtra("types");
        switch (type) {
            case 0://更换绑定
                rxtitle.setTitle("更换手机号");
                // Shows the phone stored under "phone" in RxSPTool; the tip block is visible only
                // in change mode.
                tv_now_phone.setText("当前手机号为" + RxSPTool.getString(this, "phone").toString());
                ll_tip.setVisibility(View.VISIBLE);
                break;
            case 1://登录绑定
                ll_tip.setVisibility(View.GONE);
                rxtitle.setTitle("验证手机号");
                break;
        }
        // One watcher serves both fields because it reads both fields whichever one changed.
        et_phone.addTextChangedListener(textWatcher);
        et_code.addTextChangedListener(textWatcher);

    }

    TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        // Reads both fields instead of s, so an edit to either one refreshes the pair.
        public void afterTextChanged(Editable s) {
            phone = et_phone.getText().toString();
            code = et_code.getText().toString();
            toUpdateColor();
        }
    };

    /**
     * 刷新按钮颜色
     */
    private void toUpdateColor() {
        // Grey when either field is empty, blue otherwise; this is only visual, and click()
        // repeats the empty check itself.
        if (phone.equals("") || code.equals("")) {
            rl_sure.setBackground(getResources().getDrawable(R.drawable.bg_ccc_22));
        } else {
            rl_sure.setBackground(getResources().getDrawable(R.drawable.bg_lan_22));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @OnClick({R.id.rl_sure, R.id.tv_get_code})
    public void click(View v) {
        // Ignores taps that OneClickUtil reports as too soon after the previous one, in addition
        // to the binder's debouncing.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_get_code://点击获取验证码
                //校验手机号格式
                if (!RxRegTool.isMobile(et_phone.getText().toString())) {
                    RxToast.info("请输入正确的手机号");
                    return;
                }
                if (et_phone.getText().toString().equals("")) {
                    return;
                }
                // Change mode asks for a code through the users endpoint, bind mode through the
                // third-party endpoint.
                if (type == 0) {
                    getCode();
                } else if (type == 1) {
                    getThirdCode();
                }
                break;
            case R.id.rl_sure:
                // Requires both fields to be non-empty, the same rule toUpdateColor uses for the
                // blue button.
                if (et_phone.getText().toString().equals("") || et_code.getText().toString().equals("")) {
                    return;
                }
                if (type == 0) {
                    toSubmit();
                } else if (type == 1) {
                    toBind();
                }
                break;
        }
    }

    /**
     * 第三方首次绑定手机号
     */
    private void toBind() {

        // Phone, types and code travel in the URL path, and the current session token is sent, so
        // MyApp.user must already hold a logged-in user.
        PutRequest<String> request = OkGo.<String>put("https://api.freight.example/v1/thirdpartys/" + et_phone.getText().toString() + "/" + types + "/" + et_code.getText().toString()).headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Any request error ends the session through LoginUtil.
                LoginUtil.getInstance().logOut(BindPhoneActivity.this);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    // errno 0 means bound, 10017 hands over to the merge dialog with the id from
                    // BindBean, and any other value just shows errmsg.
                    Integer errno = jsonObject.getInteger("errno");
                    String errmsg = jsonObject.getString("errmsg");
                    BindBean bindBean = JSON.parseObject(response.body(), BindBean.class);
                    if (errno == 0) {//请求成功
                        RxToast.info("绑定成功！");
                        //修改phone存储
                        MyApp.user.getData().setPhone(et_phone.getText().toString());
                        String us = JSON.toJSONString(MyApp.user);
                        RxSPTool.putString(BindPhoneActivity.this, "user", us);
                        RxSPTool.putString(BindPhoneActivity.this, "phone", et_phone.getText().toString());
                        // A marketLogin value of "1" is advanced to "2"; any other value is left
                        // as it is.
                        if(RxSPTool.getString(BindPhoneActivity.this,"marketLogin").toString().equals("1")){
                            RxSPTool.putString(BindPhoneActivity.this, "marketLogin", "2");
                        }
                        // Closes the login chooser screen as well as this one.
                        SelectLoginActivity.instance.finish();
                        finish();
                    } else if (errno == 10017) {
                        id = bindBean.getData().getId();
                        showBindDialog();
                    } else {
                        RxToast.info(errmsg);
                    }
                }
            }
        });
    }


    /**
     * 手机号已存在，是否绑定
     */
    private void showBindDialog() {
        final DialogRenZheng dialogRenZheng = new DialogRenZheng(this);
        // Outside touches do not close the dialog, so the user has to choose cancel or merge.
        dialogRenZheng.setCanceledOnTouchOutside(false);
        dialogRenZheng.getmTvContenct().setText("手机账户已存在，是否绑定？");
        dialogRenZheng.getSureView().setText("去绑定");
        dialogRenZheng.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogRenZheng.dismiss();
                // Cancel closes this screen only when logOut returns true.
                if (LoginUtil.getInstance().logOut(BindPhoneActivity.this)) {
                    finish();
                }
            }
        });
        dialogRenZheng.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogRenZheng.dismiss();
                //进行绑定
                toMerge();
            }
        });
        dialogRenZheng.show();
    }

    /**
     * 账号合并
     */
    private void toMerge() {
        // Merges using types and the id saved by toBind.
        PutRequest<String> request = OkGo.<String>put("https://api.freight.example/v1/thirdpartys/" + types + "/" + id).headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LoginUtil.getInstance().logOut(BindPhoneActivity.this);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    Integer errno = jsonObject.getInteger("errno");
                    String errmsg = jsonObject.getString("errmsg");

                    // The body is parsed twice: as JSON for errno and errmsg, and as User for a
                    // possible replacement account.
                    String body = response.body();
                    User user_ = JSONObject.parseObject(body, User.class);

                    if (errno == 0) {//请求成功
                        RxToast.info("合并成功！");
                        if(RxSPTool.getString(BindPhoneActivity.this,"marketLogin").toString().equals("1")){
                            RxSPTool.putString(BindPhoneActivity.this, "marketLogin", "2");
                        }
                        //修改phone存储
                        MyApp.user.getData().setPhone(et_phone.getText().toString());
                        String us = JSON.toJSONString(MyApp.user);
                        RxSPTool.putString(BindPhoneActivity.this, "user", us);
                        RxSPTool.putString(BindPhoneActivity.this, "phone", et_phone.getText().toString());
                        if (user_.getData() != null) {
                            MyApp.user = user_;
                            RxSPTool.putString(BindPhoneActivity.this, "user", body);
                        }
                        SelectLoginActivity.instance.finish();
                        finish();
                    } else {
                        RxToast.info(errmsg);
                    }
                }
            }
        });
    }

    /**
     * 确定更换
     */
    private void toSubmit() {
        // Builds the body {"user":{"phone":…,"verification_code":…}}.
        JSONObject data = new JSONObject();
        JSONObject user = new JSONObject();
        user.put("phone", et_phone.getText().toString());
        user.put("verification_code", et_code.getText().toString());
        data.put("user", user);


        PutRequest<String> request = OkGo.<String>put("https://api.freight.example/v1/users/phone").headers("Authorization", "Token " + MyApp.user.getData().getToken()).upJson(data.toJSONString());
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LoginUtil.getInstance().logOut(BindPhoneActivity.this);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    Integer errno = jsonObject.getInteger("errno");
                    String errmsg = jsonObject.getString("errmsg");
                    if (errno == 0) {//请求成功
                        RxToast.info("更改成功！");
                        // Stores the phone returned in data.phone rather than the typed text.
                        JSONObject object = jsonObject.getJSONObject("data");
                        String phone = object.getString("phone");
                        //修改phone存储
                        MyApp.user.getData().setPhone(phone);
                        String us = JSON.toJSONString(MyApp.user);
                        RxSPTool.putString(BindPhoneActivity.this, "user", us);
                        RxSPTool.putString(BindPhoneActivity.this, "phone", phone);
                        finish();
                    } else {
                        //重新登陆
                        RxToast.error(errmsg);
                        LoginUtil.getInstance().logOut(BindPhoneActivity.this);
                    }
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // On success the countdown starts at 60 unless an earlier one is still above zero.
        GetRequest<String> request = OkGo.<String>get("https://api.freight.example/v1/users/code/" + et_phone.getText().toString() + "/3").headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    Integer errno = jsonObject.getInteger("errno");
                    String errmsg = jsonObject.getString("errmsg");
                    if (errno == 0) {//请求成功
                        RxToast.info("发送成功，请注意查收！");
                        // Example: endtime 0 becomes 60; endtime 25 left from an earlier request
                        // stays 25.
                        if (endtime < 1) {
                            endtime = 60;
                        }
                        startShowDjsThread();
                    } else {
                        RxToast.error(errmsg);
                    }
                }
            }
        });
    }

    /**
     * 第三方登录首次绑定 - 获取验证码
     */
    private void getThirdCode() {
        // Same flow as getCode, but through the third-party code endpoint with only the phone in
        // the path.
        GetRequest<String> request = OkGo.<String>get("https://api.freight.example/v1/thirdpartys/code/" + et_phone.getText().toString()).headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    Integer errno = jsonObject.getInteger("errno");
                    String errmsg = jsonObject.getString("errmsg");
                    if (errno == 0) {//请求成功
                        RxToast.info("发送成功，请注意查收！");
                        if (endtime < 1) {
                            endtime = 60;
                        }
                        startShowDjsThread();
                    } else {
                        RxToast.error(errmsg);
                    }
                }
            }
        });
    }

    //显示重新获取倒数方法
    public void startShowDjsThread() {
        // No thread is started: the runnable posts itself again on handler every second.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (endtime > 0) {
                    // Post-decrement shows the current value, so endtime 60 shows 60 and leaves
                    // 59; the label runs 60 down to 1 and then resets.
                    int secondsLeft = endtime--;
                    tv_get_code.setText("重发（" + secondsLeft + "s）");
                    // The chain stops when endtime reaches 0 or when onDestroy clears the handler;
                    // the button stays unclickable until then.
                    handler.postDelayed(this, 1000);
                    tv_get_code.setClickable(false);
                } else {
                    tv_get_code.setText("重新获取");
                    tv_get_code.setClickable(true);
                }


            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks so they never touch the views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (MyApp.user != null) {
            // Leaving bind mode while the user still has no phone logs out, so a third-party login
            // cannot go on without a bound number.
            if (type == 1 && (MyApp.user.getData().getPhone() == null || "".equals(MyApp.user.getData().getPhone()))) {
                Log.e("lpf", "onDestroy: 进来了" );
                Log.e("lpf", "onDestroy: " + MyApp.user.getData().getPhone() );
                LoginUtil.getInstance().logOut(BindPhoneActivity.this);
            }
        }
    }
}
