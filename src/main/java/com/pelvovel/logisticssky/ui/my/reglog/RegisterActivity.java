/*
 * Drives one screen in two modes, chosen by the integer "type" extra: mode 1 registers an account
 * and requires the agreement checkbox, and any other value resets a password. A TextWatcher on the
 * phone, code and password fields recolors the submit button after every edit. Tapping the code
 * button sends a GET for a verification code. On errno 0 it starts a one-second countdown on a
 * Handler that keeps the button disabled until the static remaining time reaches zero. Submitting
 * wraps the three inputs in a "user" JSON object and either POSTs it to register or PUTs it to
 * reset the password, finishing the screen when the server answers errno 0.
 */
package com.pelvovel.logisticssky.ui.my.reglog;

import android.content.Intent;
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
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.http.ActivityWebView;
import com.pelvovel.logisticssky.ui.view.DialogZhuCeXieYiSelected;

public class RegisterActivity extends BaseActivity {

    /**
     * Screen mode is 1 unless the launching intent carries "type". Only the exact value 1 selects
     * registration; anything else selects password reset.
     */
    private int type = 1;
    @BindView(R.id.tv_type_login)
    TextView tv_type_login;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.et_psw)
    EditText et_psw;
    @BindView(R.id.check_psw)
    CheckBox check_psw;
    @BindView(R.id.rl_sure)
    RelativeLayout rl_sure;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.rl_xieyi)
    LinearLayout rl_xieyi;
    @BindView(R.id.check_all)
    CheckBox check_all;
    /**
     * Copies of the three inputs, refreshed by textWatcher after every edit and read only by
     * toUpdateColor.
     */
    private String phone="";
    private String psw="";
    private String code="";
    /**
     * Static, so the value is shared by every instance of the activity. initUI sets it to 1 in
     * registration mode and 2 otherwise, and toGetCode appends it as the last path segment of the
     * code request.
     */
    private static int codeType=1;
    @Override
    protected int initRootView() {
        // Both modes use this layout; initUI changes only the title, the button text and whether
        // the agreement row is visible.
        return R.layout.act_forgect_psw;
    }


    @Override
    public void initUI() {
        if (getIntent().hasExtra("type")){
            type = getIntent().getIntExtra("type",1);
        }
        if (type==1){
            codeType=1;
            tv_type_login.setText("注册");
            tv_sure.setText("注册");
            rl_xieyi.setVisibility(View.VISIBLE);
        }else {
            codeType=2;
            tv_type_login.setText("忘记密码");
            tv_sure.setText("确认");
            rl_xieyi.setVisibility(View.GONE);
        }
        // One watcher serves all three fields, since an edit to any of them can change whether all
        // are filled.
        et_phone.addTextChangedListener(textWatcher);
        et_psw.addTextChangedListener(textWatcher);
        et_code.addTextChangedListener(textWatcher);

    }



    TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // Re-reads all three fields rather than only the edited one, so toUpdateColor always sees
        // current values for every input.
        @Override
        public void afterTextChanged(Editable editable) {
            phone = et_phone.getText().toString();
            psw = et_psw.getText().toString();
            code = et_code.getText().toString();
            toUpdateColor();
        }
    };
    /**
     * Switches only the background drawable: the first one while any of phone, password or code is
     * empty, the second once all three hold text. The button stays clickable either way.
     */
    private void toUpdateColor(){
        if (phone.equals("")||psw.equals("")||code.equals("")){
            rl_sure.setBackground(getResources().getDrawable(R.drawable.bg_ccc_22));
        }else {
            rl_sure.setBackground(getResources().getDrawable(R.drawable.bg_lan_22));
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @OnClick({ R.id.rl_back,R.id.check_psw,R.id.rl_sure,R.id.rl_xieyi,R.id.tv_get_code})
    public void click(View view) {
        switch(view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.check_psw:
                if(check_psw.isChecked()){
                    //显示密码
                    et_psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    //隐藏密码
                    et_psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.rl_sure:
                // Locals shadow the fields so the request uses the text present at tap time. The
                // body has the shape {"user":{"phone":…,"verification_code":…,"password":…}}.
                try {
                    JSONObject person = new JSONObject();
                    JSONObject mobiles_phone = new JSONObject();
                    String phone = et_phone.getText().toString();
                    String code = et_code.getText().toString();
                    String psw = et_psw.getText().toString();
                    mobiles_phone.put("phone", phone);
                    mobiles_phone.put("verification_code", code);
                    mobiles_phone.put("password", psw);
                    person.put("user",mobiles_phone);
                    if (type==1) {
                        // Registration proceeds directly only when the agreement box is ticked.
                        // Otherwise a dialog opens with two choices. Agreeing ticks the box,
                        // closes the dialog and submits the same body; the other choice opens the
                        // agreement page in a web view.
                        if (check_all.isChecked()){
                            toRegister(person.toString());
                        }else {
                            final DialogZhuCeXieYiSelected zhuCeXieYiSelected=new DialogZhuCeXieYiSelected();
                            zhuCeXieYiSelected.setXieYiDialogClick(new DialogZhuCeXieYiSelected.XieYiDialogClick() {
                                @Override
                                public void agreeXieYiData() {
                                    check_all.setChecked(true);
                                    zhuCeXieYiSelected.dismiss();
                                    toRegister(person.toString());
                                }

                                @Override
                                public void jumpXieYiData() {
                                    startActivity(new Intent(RegisterActivity.this,ActivityWebView.class).putExtra("url", "https://www.freight.example/home/service/register"));

                                }
                            });
                            zhuCeXieYiSelected.show(getSupportFragmentManager(),"zhuCeDialog");
                        }
                    } else {
                        // Any type other than 1 sends the same body to the password-reset call.
                        // The checkbox is not consulted here, because its row is hidden in this
                        // mode.
                        toForgectPsw(person.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.rl_xieyi:
                startActivity(new Intent(this,ActivityWebView.class).putExtra("url", "https://www.freight.example/home/service/register"));
                break;
            case R.id.tv_get_code:
                // An empty phone field shows a prompt toast instead of sending a request; no other
                // format check is made.
                if (!et_phone.getText().toString().equals("")){
                    toGetCode(et_phone.getText().toString());
                }else {
                    RxToast.info("请先填写手机号");
                }

                break;
        }
    }

    //忘记密码
    private void toForgectPsw(String postDataStr){
        // Sends the body as JSON with PUT. After an HTTP success, errno decides the outcome: 0
        // shows the server's errmsg as a success and closes the screen, and any other value shows
        // errmsg as an error.
        OkGo.<String>put("https://api.freight.example/v1/users/pwd/").upJson(postDataStr).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()){
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    String errmsg = jsonObject.getString("errmsg");
                    int errno = jsonObject.getInteger("errno");
                    if (errno==0){
                        RxToast.success(errmsg);
                        finish();
                    }else {
                        RxToast.error(errmsg);
                    }
                }
            }
        });
    }

    /**
     * POSTs the registration body. On errno 0 it saves the entered phone and password to shared
     * preferences under reg_phone and reg_psw before closing. Any other errno shows a fixed
     * failure toast.
     */
    private void toRegister(String postDataStr){
        OkGo.<String>post("https://api.freight.example/v1/users").upJson(postDataStr).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()){
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    int errno = jsonObject.getInteger("errno");
                    if (errno==0){
                        RxToast.success("注册成功");
                        RxSPTool.putString(RegisterActivity.this,"reg_phone",et_phone.getText().toString());
                        RxSPTool.putString(RegisterActivity.this,"reg_psw",et_psw.getText().toString());
                        finish();
                    } else{
                        RxToast.error("注册失败 请联系客服");
                    }
                }
            }
        });
    }

    private void toGetCode(String phone){
        // The path ends with the phone followed by codeType, so registration mode ends in
        // /<phone>/1 and reset mode in /<phone>/2.
        OkGo.<String>get("https://api.freight.example/v1/users/code/"+phone+"/"+codeType).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()){
                    response.headers().get("Set-Cookie");
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    int errno = jsonObject.getInteger("errno");
                    if (errno==0){
                        RxToast.success("发送成功");
                        // If a countdown is still under way (endtime at least 1), the remaining
                        // seconds are kept instead of restarting at 60. Errno 422 gets its own
                        // message, and any other nonzero errno shows nothing.
                        if (endtime<1){
                            endtime=60;
                        }
                        startShowDjsThread();
                    }else if (errno==422){
                        RxToast.error("该手机号已注册");
                    }
                }
            }
        });
    }
    /**
     * Static, so the remaining seconds outlive the activity. A countdown stopped by onDestroy
     * resumes from this value the next time a code is sent successfully.
     */
    private static int endtime = 0;//剩余时间 秒
    /**
     * Created while the activity is built on the main thread, so the countdown steps it posts run
     * on the UI thread.
     */
    private final Handler djsHandler = new Handler();

    @Override
    protected void onDestroy() {
        // Drops pending countdown steps so the Runnable stops updating views of a finished
        // activity. endtime keeps whatever value it had.
        djsHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * 处理验证码倒计时
     */
    public void startShowDjsThread() {
        // Each run shows the current value, decrements it and reposts itself one second later.
        // Starting at 60, the label shows 60s, then 59s, down to 1s. The next run finds 0, shows
        // the retry text and makes the button clickable again, about 60 seconds after the first
        // run.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (endtime > 0) {
                    int secondsLeft = endtime;
                    endtime = endtime -1;
                    tv_get_code.setText("重发（"+ secondsLeft +"s）");
                    djsHandler.postDelayed(this, 1000);
                    tv_get_code.setClickable(false);
                } else {
                    tv_get_code.setText("重新获取");
                    tv_get_code.setClickable(true);
                }
            }
        });
    }
}
