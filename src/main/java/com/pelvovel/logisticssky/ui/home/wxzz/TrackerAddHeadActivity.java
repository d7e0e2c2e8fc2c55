/*
 * Collects a contact person's name and phone for a company and posts them. The company id and a
 * type flag come from the launching intent; type 1 makes the back arrow open
 * TrackerCustomerDetailActivity for that company before closing. Taps are dropped while
 * OneClickUtil reports a fast click. The contacts icon either asks for READ_CONTACTS or opens
 * ContantActivity, whose result fills both fields. Save requires both fields, then sends
 * member_name, member_phone and company_id; an errno of "0" closes the screen.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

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
import com.pelvovel.logisticssky.ui.home.courier.ContantActivity;
import com.pelvovel.logisticssky.utils.OneClickUtil;

public class TrackerAddHeadActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;

    /**
     * Set to 1 by TrackerAddCustomerActivity after it creates a company; stays 0 when the extra is
     * absent.
     */
    private int type;
    /**
     * Empty unless the intent supplies it; it is sent unchanged as company_id.
     */
    private String company_id = "";
    @Override
    protected int initRootView() {
        return R.layout.act_tracker_add_head;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", -1);
        }
        if (getIntent().hasExtra("company_id")) {
            company_id = getIntent().getStringExtra("company_id");
        }
        rxtitle.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the add-company flow the back arrow leads on to that company's detail screen,
                // since the add form has already finished.
                if (type == 1) {
                    startActivity(new Intent(TrackerAddHeadActivity.this, TrackerCustomerDetailActivity.class)
                    .putExtra("company_id", company_id));
                    finish();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void addListeners() {

    }

    @OnClick({R.id.rl_save, R.id.img_lxr})
    public void click(View view) {
        // Checked before the switch, so a rapid second tap on either view does nothing.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_lxr: // 手机中联系人
                // Runtime permission checks exist from API 23; below that the contact picker opens
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//做动态权限申请
                    if (checkSelfPermission(Manifest.permission.READ_CONTACTS)
                            != PackageManager.PERMISSION_GRANTED) {
                        // 未授权，弹出提示
                        RxToast.info("通讯录权限未开启,开启权限后方可使用");
                        // The permission is requested on every such tap, after a denial too.
                        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 0);
                        return;
                    }
                }
                // Request code 1 is the one onActivityResult reads the contact from.
                startActivityForResult(new Intent(this, ContantActivity.class), 1);
                break;
            case R.id.rl_save: // 保存
                if (et_name.getText().toString().equals("") || et_phone.getText().toString().equals("")) {
                    RxToast.info("请填写完整");
                } else {
                    toSubmit();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (data != null) {
                String phone = data.getStringExtra("phone");
                // Spaces are stripped from the phone, e.g. "12 34 56" becomes "123456"; the name
                // is set as returned.
                phone = phone.replace(" ", "");
                et_phone.setText(phone);
                et_name.setText(data.getStringExtra("name"));
            }
        }
    }
    private void toSubmit() {
        JSONObject object = new JSONObject();
        object.put("member_name",et_name.getText().toString());
        object.put("member_phone", et_phone.getText().toString());
        object.put("company_id", company_id);

        OkGo.<String>post("https://logistics.example/webnew/public/index.php/api/Track/trackUserCompanyAdd")
                .upJson(String.valueOf(object))
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if(response.isSuccessful()) {
                            // Logs the raw reply body before parsing it.
                            Log.e("返回数据", response.body());
                            JSONObject object = JSON.parseObject(response.body());
                            String errno = object.getString("errno");
                            String errmsg = object.getString("errmsg");
                            // Only errno "0" closes the screen; other values show errmsg and keep
                            // the input for another try.
                            if (errno.equals("0")) {
                                finish();
                            } else {
                                RxToast.info(errmsg);
                            }
                        }
                    }
                });
    }
}
