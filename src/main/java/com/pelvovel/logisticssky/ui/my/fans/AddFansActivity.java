/*
 * Collects a phone number and a verification code, asks the fans service to send a code, and then
 * submits both to create a fan. Taps reach click, which routes to toGetCode or toAdd. Each posts a
 * JSON body wrapped under a "user" key, sends the logged-in user's token header, and reads errno
 * and errmsg from the reply. A successful code request starts a one-second countdown on
 * tv_get_code. The countdown is driven by mHandler and keeps its remaining seconds in the static
 * endtime.
 */
package com.pelvovel.logisticssky.ui.my.fans;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.http.StringDialogCallback;

public class AddFansActivity extends BaseActivity {


    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_yzm)
    EditText et_yzm;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;

    @Override
    public void initUI() {
        rxtitle.setTitle("添加粉丝");
        rxtitle.setLeftFinish(this);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected int initRootView() {
        return R.layout.act_add_fans;
    }

    /**
     * Created with the activity on the main thread, so posted runnables run there. The countdown
     * reposts itself through this handler, and onDestroy clears it.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onDestroy() {
        // Removing every pending callback stops the countdown from touching tv_get_code after the
        // activity is gone. endtime keeps whatever value it had reached.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.tv_get_code,R.id.rl_submit})//点击事件，可以传入多个
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                toGetCode();
                break;
            case R.id.rl_submit:
                toAdd();
                break;
        }
    }

    /**
     * Posts {"user":{"phone":...,"code":...}} with the current field text. A reply with errno "0"
     * closes the screen, and any other errno shows errmsg. onSuccess does nothing when the
     * response is not successful.
     */
    private void toAdd() {
        JSONObject body=new JSONObject();
        JSONObject obj = new JSONObject();
        obj.put("phone", et_phone.getText().toString());
        obj.put("code", et_yzm.getText().toString());
        body.put("user", obj);

        PostRequest<String> request = OkGo.<String>post("https://www.fans-service.example/third/Funs/create").upJson(String.valueOf(body));
        // The token is read from MyApp.user, so the logged-in user and its data must be set before
        // either request is sent.
        request.headers("token",MyApp.user.getData().getToken());
        request.execute(new StringDialogCallback(AddFansActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    String errno = jsonObject.getString("errno");
                    String errmsg = jsonObject.getString("errmsg");
                    if (errno.equals("0")) {
                        finish();
                    }else{
                        RxToast.info(errmsg);
                    }
                }
            }
        });
    }

    /**
     * Seconds left in the resend countdown. Being static, it outlives this activity. A new
     * instance opened while the count is running keeps the remaining seconds, because the reset to
     * 60 only happens once the count has dropped below 1.
     */
    private static  int  endtime;
    private void toGetCode() {
        // Only an empty phone field is rejected here; the number is sent as typed otherwise.
        if(et_phone.getText().toString().equals("")){
            RxToast.info("请填写手机号");
            return;
        }
        JSONObject body=new JSONObject();
        JSONObject obj = new JSONObject();
        obj.put("phone", et_phone.getText().toString());
        body.put("user", obj);

        PostRequest<String> request = OkGo.<String>post("https://www.fans-service.example/third/Funs/sendCode").upJson(String.valueOf(body));
        request.headers("token",MyApp.user.getData().getToken());
        request.execute(new StringDialogCallback(AddFansActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    String errno = jsonObject.getString("errno");
                    String errmsg = jsonObject.getString("errmsg");
                    if (errno.equals("0")) {
                        RxToast.info("发送成功");
                        // A count that is still running is kept rather than restarted. For
                        // example, with 25 left, another successful send continues from 25.
                        if (endtime<1){
                            endtime = 60;
                        }
                        startShowDjsThread();
                    }else{
                        RxToast.info(errmsg);
                    }
                }
            }
        });
    }

    /**
     * Each run of the Runnable shows the current count, decrements endtime and reposts itself one
     * second later. Starting from 60, the label shows 60 down to 1 over about a minute. The run
     * that then finds 0 restores the label and makes the button clickable again.
     */
    public void startShowDjsThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (endtime > 0) {
                    // Post-decrement: with endtime at 60, the label shows 60 and endtime becomes
                    // 59.
                    final int currentcount = endtime--;
                    tv_get_code.setText("重发（" + currentcount + "s）");
                    // This reposts the same Runnable on the main looper, since the activity's
                    // handler is created on it when the activity is constructed.
                    mHandler.postDelayed(this, 1000);
                    tv_get_code.setClickable(false);
                } else {
                    tv_get_code.setText("重新获取");
                    tv_get_code.setClickable(true);
                }
            }
        });
    }
}
