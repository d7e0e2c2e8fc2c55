/*
 * Lets the user pick one of three sign-in routes, then gates each route on the agreement checkbox
 * before acting. click stores the choice in LOGIN_TYPE and calls selectedXieYi. If the box is
 * ticked it proceeds at once; otherwise it shows a dialog whose agree action ticks the box, closes
 * the dialog and proceeds. loginData then opens LoginActivity with type 1 or 2 and closes this
 * screen, or for type 3 calls LoginUtil's Wxlogin and leaves the screen open.
 */
package com.pelvovel.logisticssky.ui.my.reglog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.OnClick;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.http.ActivityWebView;
import com.pelvovel.logisticssky.ui.view.DialogXieYiSelected;
import com.pelvovel.logisticssky.utils.LoginUtil;

public class SelectLoginActivity extends BaseActivity {
    private Integer LOGIN_TYPE=1;//登录方式 1验证码 2密码 3微信
    private CheckBox check_all;
    /**
     * Set to the most recently created instance in onCreate and never cleared in this class.
     */
    public static SelectLoginActivity instance = null;
    @Override
    protected int initRootView() {
        return R.layout.act_select_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public void initUI() {
        // Looked up by id instead of through the binding class, which binds only click targets for
        // this screen.
        check_all=findView(R.id.check_all);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }


    @OnClick({R.id.rl_back,R.id.ll_code_login,R.id.ll_psw_login,R.id.ll_wx_login,R.id.rl_xieyi})
    public void click(View view) {
        switch(view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_code_login:
                LOGIN_TYPE=1;
                selectedXieYi();
                break;
            case R.id.ll_psw_login:
                LOGIN_TYPE=2;
                selectedXieYi();
                break;
            case R.id.ll_wx_login:
                LOGIN_TYPE=3;
                selectedXieYi();
                break;
            case R.id.rl_xieyi:
                startActivity(new Intent(this,ActivityWebView.class).putExtra("url", "https://www.freight.example/home/article/pqGEbdyl"));
                break;

        }
    }

    /**
     * LOGIN_TYPE must be set before this runs, because the dialog's agree callback reads it later
     * when it calls loginData.
     */
    private void selectedXieYi(){
        if (!check_all.isChecked()){
            final DialogXieYiSelected xieYiSelected=new DialogXieYiSelected();
            xieYiSelected.setXieYiDialogClick(new DialogXieYiSelected.XieYiDialogClick() {
                @Override
                public void agreeXieYiData() {
                    check_all.setChecked(true);
                    xieYiSelected.dismiss();
                    loginData();
                }

                @Override
                public void jumpXieYiData() {
                    startActivity(new Intent(SelectLoginActivity.this, ActivityWebView.class).putExtra("url", "https://www.freight.example/home/article/pqGEbdyl"));
                }
            });
            xieYiSelected.show(getSupportFragmentManager(),"loginDiog");
        }else {
            loginData();
        }
    }
    /**
     * Values other than 1, 2 or 3 do nothing. Only the LoginActivity routes finish this screen.
     */
    private void loginData(){
        if (LOGIN_TYPE==1){
            startActivity(new Intent(this,LoginActivity.class).putExtra("type",1));
            finish();
        }else if (LOGIN_TYPE==2){
            startActivity(new Intent(this,LoginActivity.class).putExtra("type",2));
            finish();
        }else if (LOGIN_TYPE==3){
            LoginUtil.getInstance().Wxlogin(this);
        }
    }
}
