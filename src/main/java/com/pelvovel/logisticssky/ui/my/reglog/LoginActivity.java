/*
 * Login screen with two modes chosen by the "type" intent extra: 1 means phone plus SMS code, and
 * any other value means phone plus password. initUI shows the matching rows and attaches text
 * watchers, which copy field text into phone, psw and code and recolour the login button. click
 * routes each button. A code login needs the agreement checkbox; if it is unchecked, a dialog asks
 * first. Both login kinds are handed to LoginUtil. Requesting a code posts the phone number, and
 * on errno 0 it starts a once-per-second countdown on the button through mainThreadHandler, whose
 * pending posts onDestroy removes.
 */
package com.pelvovel.logisticssky.ui.my.reglog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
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
import com.lzy.okgo.request.PostRequest;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.http.ActivityWebView;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.DialogZhuCeXieYiSelected;
import com.pelvovel.logisticssky.utils.LoginUtil;

public class LoginActivity extends BaseActivity {


    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this activity, so a
     * newer instance is not cleared when an older one is destroyed.
     */
    public static LoginActivity instance;



    // 类型1：验证码登录，2：密码登录
    private int type = 1;
    /**
     * phone, psw and code mirror the fields only to colour the login button; the login methods
     * read the EditTexts directly.
     */
    private String phone = "";
    private String psw = "";
    private String code = "";
    /**
     * Remaining countdown seconds. Being static, the value outlives any one activity instance.
     */
    private static int endtime;
    private final Handler mainThreadHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        // Removes any pending countdown tick so it cannot update views after the activity is gone.
        mainThreadHandler.removeCallbacksAndMessages(null);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    protected int initRootView() {
        return R.layout.act_login;
    }


    @OnClick({R.id.tv_get_code,R.id.check_psw,R.id.rl_register_login,R.id.tv_register,R.id.tv_forgect,R.id.rl_login,R.id.rl_back})
    public void click(View v){
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_get_code:
                // An empty phone number shows a prompt instead of requesting a code.
                if (!et_phone.getText().toString().equals("")) {
                    toGetCode(et_phone.getText().toString());
                } else {
                    RxToast.info("请先填写手机号");
                }
                break;
            case R.id.check_psw:
                // Checked shows the password as plain text; unchecked masks it again.
                if (check_psw.isChecked()) {
                    et_psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    et_psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.rl_register_login:
                startActivity(new Intent(LoginActivity.this, ActivityWebView.class).putExtra("url","https://www.freight.example/home/service/register"));
                break;
            case R.id.tv_register:
                // RegisterActivity is opened with type 1 from this link and type 2 from
                // tv_forgect.
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class).putExtra("type",1));
                break;
            case R.id.tv_forgect:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class).putExtra("type",2));
                break;
            case R.id.rl_login:
                // The mode set in initUI decides which login runs, so the hidden row's content is
                // never sent.
                if (type == 1) {
                    toCodeLogin();
                } else {
                    toLogin();
                }
                break;


        }
    }

    @BindView(R.id.tv_type_login)
    TextView tv_type_login;

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.rl_code)
    RelativeLayout rl_code;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.rl_psw)
    RelativeLayout rl_psw;
    @BindView(R.id.et_psw)
    EditText et_psw;
    @BindView(R.id.check_psw)
    CheckBox check_psw;

    @BindView(R.id.rl_register_forgect)
    RelativeLayout rl_register_forgect;
    @BindView(R.id.rl_register_login)
    LinearLayout rl_register_login;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.tv_forgect)
    TextView tv_forgect;

    @BindView(R.id.rl_login)
    RelativeLayout rl_login;
    @BindView(R.id.zc_check_all)
    CheckBox zc_check_all;

    @Override
    public void initUI() {
        // Without the extra, type keeps its default of 1.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 1);
        }
        // Code mode shows the code row and the rl_register_login row; password mode shows the
        // password row and the register/forgot row.
        if (type == 1) {
            tv_type_login.setText("验证码登录");
            rl_code.setVisibility(View.VISIBLE);
            rl_psw.setVisibility(View.GONE);
            rl_register_forgect.setVisibility(View.GONE);
            rl_register_login.setVisibility(View.VISIBLE);
        } else {
            tv_type_login.setText("密码登录");
            rl_code.setVisibility(View.GONE);
            rl_psw.setVisibility(View.VISIBLE);
            rl_register_forgect.setVisibility(View.VISIBLE);
            rl_register_login.setVisibility(View.GONE);
        }

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check depends on the mode: code mode needs phone and code, password mode
                // needs phone and psw.
                phone = et_phone.getText().toString();
                if (type == 1) {
                    toUpdateColor2();
                } else {
                    toUpdateColor();
                }
            }
        });
        et_psw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                psw = et_psw.getText().toString();
                toUpdateColor();
            }
        });
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                code = et_code.getText().toString();
                toUpdateColor2();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fills both fields only when both saved values are non-empty; setText fires the watchers,
        // so the mirrors and the button colour update too.
        if(!"".equals(RxSPTool.getContent(this, "reg_phone"))&&!"".equals(RxSPTool.getContent(this, "reg_psw"))){
            et_phone.setText(RxSPTool.getContent(this, "reg_phone"));
            et_psw.setText(RxSPTool.getContent(this, "reg_psw"));
        }


    }

    private void toUpdateColor() {
        // Uses bg_ccc_22 while either value is empty and bg_lan_22 once both are filled.
        if (phone.equals("") || psw.equals("")) {
            rl_login.setBackground(getResources().getDrawable(R.drawable.bg_ccc_22));
        } else {
            rl_login.setBackground(getResources().getDrawable(R.drawable.bg_lan_22));
        }
    }

    private void toUpdateColor2() {
        if (phone.equals("") || code.equals("")) {
            rl_login.setBackground(getResources().getDrawable(R.drawable.bg_ccc_22));
        } else {
            rl_login.setBackground(getResources().getDrawable(R.drawable.bg_lan_22));
        }
    }

    private void toLogin() {
        final String psw = et_psw.getText().toString();
        final String phone = et_phone.getText().toString();
        LoginUtil.getInstance().phonelogin(this,phone,psw);
    }


    private void toCodeLogin() {
        // If the agreement box is already ticked, login runs at once. Otherwise the dialog's agree
        // action ticks it, dismisses and logs in, while its other action only opens the page.
        if (zc_check_all.isChecked()) {
            toCodeLoginData();
        } else {
            final DialogZhuCeXieYiSelected zhuCeXieYiSelected = new DialogZhuCeXieYiSelected();
            zhuCeXieYiSelected.setXieYiDialogClick(new DialogZhuCeXieYiSelected.XieYiDialogClick() {
                @Override
                public void agreeXieYiData() {
                    zc_check_all.setChecked(true);
                    zhuCeXieYiSelected.dismiss();
                    toCodeLoginData();
                }

                @Override
                public void jumpXieYiData() {
                    startActivity(new Intent(LoginActivity.this, ActivityWebView.class).putExtra("url","https://www.freight.example/home/service/register"));
                }
            });
            zhuCeXieYiSelected.show(getSupportFragmentManager(), "zhuCeDialog");
        }
    }


    private void toCodeLoginData() {
        final String code = et_code.getText().toString();
        final String phone = et_phone.getText().toString();
        LoginUtil.getInstance().codelogin(this,phone,code);
    }

    private void toGetCode(String s) {
        // Posts the phone number with a fixed type value; the reply's errno and errmsg decide the
        // outcome.
        PostRequest<String> post = OkGo.<String>post("https://www.freight.example/webnew/public/index.php/smsCode").params("phone", s).params("type", 4);
        post.execute(new StringDialogCallback(LoginActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    response.headers().get("Set-Cookie");
                    JSONObject kjBean = JSON.parseObject(response.body());
                    if (kjBean.getInteger("errno") == 0) {
                        RxToast.success("发送成功");
                        // Only a finished countdown is reset to 60; one still running keeps its
                        // remaining seconds.
                        if (endtime == 0 || endtime < 1) {
                            endtime = 60;
                        }
                        startShowDjsThread();
                    } else {
                        RxToast.info(kjBean.getString("errmsg"));
                    }
                }
            }
        });
    }

    /**
     * Each tick shows the current value, decrements it, disables the button and reposts itself
     * after 1000 ms. For example, from 60 the button shows 60s down to 1s, and the next tick
     * restores the text and clickability.
     */
    public void startShowDjsThread() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (endtime > 0) {
                    // Post-decrement, so the label shows the value before it drops.
                    int secondsLeft = endtime--;
                    tv_get_code.setText("重发（" + secondsLeft + "s）");

                    mainThreadHandler.postDelayed(this, 1000);
                    tv_get_code.setClickable(false);
                } else {
                    tv_get_code.setText("重新获取");
                    tv_get_code.setClickable(true);
                }
            }
        });
    }

}
