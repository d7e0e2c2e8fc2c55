package com.pelvovel.logisticssky.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.my.reglog.SelectLoginActivity;
import com.pelvovel.logisticssky.utils.LoginUtil;

/**
 * Shown (as a dialog-themed activity) when the chat login reports that this account was signed in
 * on another device. Either button ends the local session; "重新登录" then opens the login chooser.
 */
public class DialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_tip_dialog);
        setFinishOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_title)).setText("下线通知");
        ((TextView) findViewById(R.id.tv_content)).setText("您的账号已在其他设备登录，如非本人操作，请及时修改密码");
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setText("退出");
        tvCancel.setOnClickListener(v -> {
            LoginUtil.getInstance().logOut(this);
            finish();
        });
        TextView tvSure = findViewById(R.id.tv_sure);
        tvSure.setText("重新登录");
        tvSure.setOnClickListener(v -> {
            LoginUtil.getInstance().logOut(this);
            startActivity(new Intent(this, SelectLoginActivity.class));
            finish();
        });
    }
}
