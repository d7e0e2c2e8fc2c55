/*
 * Lets a logged-in user change or set a password by typing it twice. A shared text watcher
 * recolors the confirm button whenever either field changes. The click handler checks that both
 * fields are filled and equal before posting the new password. On success, type 0 logs the user
 * out, returns to login selection and closes the screens behind it, while type 1 simply closes
 * this screen.
 */
package com.pelvovel.logisticssky.ui.my.setting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.my.reglog.SelectLoginActivity;
import com.pelvovel.logisticssky.utils.LoginUtil;

public class SetPswActivity extends BaseActivity {

    @BindView(R.id.et_psw)
    EditText et_psw;
    @BindView(R.id.et_sure_psw)
    EditText et_sure_psw;
    @BindView(R.id.tv_type_login)
    TextView tv_type_login;
    @BindView(R.id.rl_sure)
    RelativeLayout rl_sure;

    /**
     * 0 means change and 1 means set. A missing extra gives -1, which keeps the layout's title and
     * does nothing after a successful save.
     */
    private int type;

    private String psw = "";
    private String surePsw = "";

    @Override
    protected int initRootView() {
        return R.layout.act_set_psw;
    }

    @Override
    public void initUI() {

        type = getIntent().getIntExtra("type", -1);

        if (type == 0) {
            tv_type_login.setText("修改密码");
        } else if (type == 1) {
            tv_type_login.setText("设置密码");
        }

        // The same watcher sits on both fields, so editing either one re-reads both values.
        et_psw.addTextChangedListener(textWatcher);
        et_sure_psw.addTextChangedListener(textWatcher);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Cached copies used only for the button color; the click handler reads the fields
            // directly.
            psw = et_psw.getText().toString();
            surePsw = et_sure_psw.getText().toString();

            toUpdateColor();
        }
    };

    private void toUpdateColor() {
        // The button's look only signals readiness. It stays clickable, and click repeats the
        // empty check.
        if (psw.equals("") || surePsw.equals("")) {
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

    @OnClick({R.id.rl_back, R.id.rl_sure})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.rl_sure://提交
                // Empty input is ignored without a message.
                if (et_psw.getText().toString().equals("") || et_sure_psw.getText().toString().equals("")) {
                    return;
                }

                // Compared exactly, so a trailing space in one field counts as a mismatch.
                if (!et_psw.getText().toString().equals(et_sure_psw.getText().toString())) {
                    RxToast.info("两次密码不一致！");
                    return;
                }

                toSubmit();
                break;
        }
    }

    private void toSubmit() {
        JSONObject object = new JSONObject();
        // Only the first field is sent; the match check above makes the two equal.
        object.put("password", et_psw.getText().toString());

        OkGo.<String>post("https://www.app-backend.example/webnew/public/index.php/setPassword")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .upJson(object.toJSONString())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            Integer errno = object.getInteger("errno");
                            String errmsg = object.getString("errmsg");
                            if (errno == 0) {
                                if (type == 0) {
                                    RxToast.info("修改成功，请重新登录！");

                                    // Navigation happens only when logOut reports true; otherwise
                                    // the toast shows but every screen stays open.
                                    if (LoginUtil.getInstance().logOut(SetPswActivity.this)) {
                                        startActivity(new Intent(SetPswActivity.this, SelectLoginActivity.class));
                                        // Closes the settings screen and the Zhyaq screen through
                                        // their static instance fields, so both must be non-null
                                        // at this point.
                                        SettingActivity.instance.finish();
                                        Zhyaq.instance.finish();
                                        finish();
                                    }
                                } else if (type == 1) {
                                    // Any other type value leaves the screen open after a
                                    // successful save.
                                    finish();
                                }
                            } else {
                                RxToast.error(errmsg);
                            }
                        }
                    }
                });

    }
}
