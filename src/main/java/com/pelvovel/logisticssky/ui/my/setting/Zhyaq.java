/*
 * Shows the account and security settings screen: it fills in the phone number saved in
 * preferences and opens either the phone-binding screen or the password screen from its two rows,
 * passing type 0 to each. A public static field points at the live instance so other code can
 * reach it; onCreate sets it and onDestroy clears it.
 */
package com.pelvovel.logisticssky.ui.my.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vondear.rxtool.RxSPTool;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.utils.OneClickUtil;

/**
 * 账户与安全
 */
public class Zhyaq extends BaseActivity {

    @BindView(R.id.title)
    BaseTitle title;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * 静态实例
     */
    public static Zhyaq instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new instance overwrites this, so it refers to the most recently created screen.
        instance = this;
    }

    @Override
    protected void onDestroy() {
        // Clears the reference only if it still points here, so destroying an older instance
        // cannot null out a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected int initRootView() {
        return R.layout.activity_my_setting_zhyaq;
    }

    @Override
    public void initUI() {
        title.setLeftFinish(this);
        // Shows whatever RxSPTool has stored under the "phone" key.
        tv_phone.setText(RxSPTool.getString(this, "phone").toString());

    }


    @OnClick({R.id.rl_update_phone, R.id.rl_update_password})
    public void click(View view) {
        // Drops the tap when OneClickUtil reports it as too soon after the previous one.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_update_phone:
                startActivity(new Intent(this, BindPhoneActivity.class).putExtra("type", 0));
                break;
            case R.id.rl_update_password:
                startActivity(new Intent(this, SetPswActivity.class).putExtra("type", 0));
                break;
        }
    }

    @Override
    public void addListeners() {

    }


    @Override
    public void initData() {

    }

}
