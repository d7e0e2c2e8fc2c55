/*
 * Lets the user create a company record or edit an existing one, choosing the mode from the
 * launching intent. initUI reads the optional company extras and the "type" extra; type 1 prefills
 * the fields and uses the edit title, and any other value uses the add title. The save click calls
 * toUpdate in edit mode, or toSubmit in add mode once both fields are filled. Both send the fields
 * as JSON with the user's token in an Authorization header and act on the errno of the reply: edit
 * closes the screen, while add opens TrackerAddHeadActivity for the new company.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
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
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.http.StringDialogCallback;

public class TrackerAddCustomerActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_psw)
    EditText et_psw;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * These stay empty strings unless the launching intent carries company_id; company_name and
     * company_psw are read in the same step.
     */
    private String company_id = "";
    private String company_name = "";
    private String company_psw = "";
    /**
     * Stays 0 when no type extra is given, which selects add mode; 1 selects edit mode.
     */
    private int type;
    @Override
    protected int initRootView() {
        return R.layout.act_tracker_add_customer;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // HideReturnsTransformationMethod shows the password field's text as typed instead of
        // masking it.
        et_psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        if (getIntent().hasExtra("company_id")) {
            company_id = getIntent().getStringExtra("company_id");
            company_name = getIntent().getStringExtra("company_name");
            company_psw = getIntent().getStringExtra("company_psw");
        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", -1);
        }
        if (1 == type) { // 编辑
            et_name.setText(company_name);
            et_psw.setText(company_psw);
            rxtitle.setTitle("编辑公司信息");
            tv_save.setText("保存");
        } else { // 新增
            rxtitle.setTitle("客户管理");
            tv_save.setText("保存并继续");
        }
        rxtitle.setLeftFinish(this);
    }

    @Override
    public void addListeners() {

    }
    @OnClick({R.id.rl_save})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_save: // 保存
                // Edit mode sends without checking the fields; only add mode requires both name
                // and password to be non-empty.
                if (type == 1) {
                    toUpdate(); // 编辑信息
                } else { // 添加信息
                    if (et_name.getText().toString().equals("") || et_psw.getText().toString().equals("")) {
                        RxToast.info("请填写完整");
                    } else {
                        toSubmit();
                    }
                }

                break;
        }
    }
    private void toUpdate() {
        // Unlike toSubmit, the body also includes company_id from the launching intent.
        JSONObject object = new JSONObject();
        object.put("name",et_name.getText().toString());
        object.put("password",et_psw.getText().toString());
        object.put("company_id",company_id);

        OkGo.<String>post("https://logistics.example/webnew/public/index.php/api/Track/trackUserCompanyAdd")
                .upJson(String.valueOf(object))
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A non-successful HTTP response does nothing here; only a parsed errno of
                        // "0" counts as success, and any other value shows errmsg and keeps the
                        // screen open.
                        if(response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            String errno = object.getString("errno");
                            String errmsg = object.getString("errmsg");
                            if (errno.equals("0")) {
                                RxToast.info("修改成功");
                                finish();
                            } else {
                                RxToast.info(errmsg);
                            }
                        }
                    }
                });
    }
    private void toSubmit() {
        JSONObject object = new JSONObject();
        object.put("name",et_name.getText().toString());
        object.put("password",et_psw.getText().toString());
        object.put("password",et_psw.getText().toString());

        OkGo.<String>post("https://logistics.example/webnew/public/index.php/api/Track/trackUserCompanyAdd")
                .upJson(String.valueOf(object))
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if(response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            String errno = object.getString("errno");
                            String errmsg = object.getString("errmsg");
                            if (errno.equals("0")) {
                                // The new company's id comes from data.id and is passed on with
                                // type 1, which makes TrackerAddHeadActivity's back arrow open
                                // that company's detail screen.
                                JSONObject data = object.getJSONObject("data");
                                String id = data.getString("id");
                                RxToast.info("添加成功");

                                // 进入下一步, 带上新公司id
                                startActivity(new Intent(TrackerAddCustomerActivity.this, TrackerAddHeadActivity.class)
                                .putExtra("type",1)
                                .putExtra("company_id", id));
                                // Finishing after starting the next screen removes this form from
                                // the back stack.
                                finish();
                            } else {
                                RxToast.info(errmsg);
                            }
                        }
                    }
                });
    }

}
