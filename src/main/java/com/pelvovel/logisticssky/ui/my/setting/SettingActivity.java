/*
 * Runs the settings screen, which shows the app version and cache size and offers account pages,
 * cache clearing, logout and account cancellation. Login state is read from MyApp.user each time
 * it matters, and onResume re-checks it to show or hide the logout button. Bound clicks pass
 * through click() behind a fast-click guard. Cancellation opens a confirm dialog and then sends an
 * authorized GET request. On errno 0 it clears the same local data as logout, opens login
 * selection and finishes.
 */
package com.pelvovel.logisticssky.ui.my.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.AccountCancellactionModel;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.my.reglog.SelectLoginActivity;
import com.pelvovel.logisticssky.ui.view.DialogZhuXiaoZhaoHao;
import com.pelvovel.logisticssky.utils.DataCleanManager;
import com.pelvovel.logisticssky.utils.LoginUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.title)
    BaseTitle title;
    @BindView(R.id.tv_hc)
    TextView tv_hc;
    @BindView(R.id.version_name)
    TextView version_name;
    @BindView(R.id.out_login)
    TextView out_login;
    @BindView(R.id.rl_zhyaq)
    RelativeLayout rl_zhyaq;
    @BindView(R.id.rl_zhgl)
    RelativeLayout rl_zhgl;
    @BindView(R.id.rl_qchc)
    RelativeLayout rl_qchc;

    /**
     * Holds the latest created instance for other code to reach; onDestroy clears it only while it
     * still points to this activity, so a newer instance created before an older one is destroyed
     * keeps its reference.
     */
    public static SettingActivity instance;

    @Override
    protected int initRootView() {
        return R.layout.act_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the reference already exists during anything the base
        // class runs from onCreate.
        instance = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initUI() {
        title.setLeftFinish(this);
        getVersion();
        try {
            // Failures while measuring the cache are only logged, leaving the label's layout text
            // in place.
            tv_hc.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The logout button is visible only while a user is held in MyApp.user.
        if (MyApp.user != null) {
            out_login.setVisibility(View.VISIBLE);
        } else {
            out_login.setVisibility(View.GONE);
        }
        // This row is wired by hand instead of through the @OnClick set, so its clicks do not pass
        // the isFastClick check in click().
        RelativeLayout rl_zxzh = findViewById(R.id.rl_zxzh);
        rl_zxzh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApp.user != null) {
                    showAcctountCancellation();
                } else {
                    LoginUtil.getInstance().isLogin(SettingActivity.this);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the initUI check whenever the screen returns to the foreground, so a login or
        // logout made on another screen shows up here.
        if (MyApp.user != null) {
            out_login.setVisibility(View.VISIBLE);
        } else {
            out_login.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if no newer instance has replaced it.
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

    @OnClick({R.id.out_login, R.id.rl_zhyaq, R.id.rl_zhgl, R.id.rl_qchc, R.id.rl_dqbb})
    public void click(View view) {
        // A click that OneClickUtil reports as too fast is dropped before any case runs.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.out_login:
                // LoginUtil ends the session, then the three cached profile keys are removed
                // before the user is sent to login selection and this screen closes; a successful
                // cancellation repeats these same steps.
                LoginUtil.getInstance().logOut(this);
                RxSPTool.remove(this,"nickname");
                RxSPTool.remove(this,"sex");
                RxSPTool.remove(this,"headimgurl");
                Intent intent = new Intent(this, SelectLoginActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.rl_zhyaq:
                // Without a logged-in user, LoginUtil.isLogin is called instead of opening the
                // page; the next case does the same.
                if (MyApp.user != null) {
                    Intent setting = new Intent(this, Zhyaq.class);
                    startActivity(setting);
                } else {
                    LoginUtil.getInstance().isLogin(this);
                }
                break;
            case R.id.rl_zhgl:
                if (MyApp.user != null) {
                    Intent account = new Intent(this, Zhgl.class);
                    startActivity(account);
                } else {
                    LoginUtil.getInstance().isLogin(this);
                }
                break;
            case R.id.rl_qchc:
                // The size is re-read after clearing, so the label shows whatever cache remains
                // rather than assuming zero.
                DataCleanManager.clearAllCache(this);
                try {
                    tv_hc.setText(DataCleanManager.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                RxToast.info("清除成功");
                break;
            case R.id.rl_dqbb:
                break;
        }
    }

    /**
     * Reads versionName for this package with flags 0; if the lookup throws, the label gets a
     * fallback message instead.
     */
    public void getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            version_name.setText(version);
        } catch (Exception e) {
            e.printStackTrace();
            version_name.setText("找不到版本号");
        }
    }

    private void showAcctountCancellation() {
        final DialogZhuXiaoZhaoHao dialog = new DialogZhuXiaoZhaoHao(this);
        // Outside taps do not close the dialog, so only its confirm or cancel button dismisses it.
        dialog.setCanceledOnTouchOutside(false);

        dialog.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the request starts; StringDialogCallback is given
                // this activity while the request runs.
                dialog.dismiss();
                accountCancellationData();
            }
        });
        dialog.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 注销账号
     */
    private void accountCancellationData(){
        // Dereferences MyApp.user, so it must be non-null; the only caller is the confirm button,
        // whose dialog opens only while a user exists. The token goes in the Authorization header
        // as "Token " followed by the token.
        GetRequest<String> mRequest = OkGo.<String>get("https://www.freight.example/webnew/public/index.php/User/logoff").headers("Authorization","Token "+MyApp.user.getData().getToken());
        mRequest.execute(new StringDialogCallback(this){
            @Override
            public void onSuccess(Response<String> response) {
                Log.i("duudsad1",response.body());
                // Only an HTTP success whose parsed errno is 0 logs the user out; any other errno
                // shows errmsg in a toast, and a null parse result does nothing.
                if(response.isSuccessful()){
                    Log.i("duudsad2",response.body());
                    AccountCancellactionModel accountCancellactionModel = JSON.parseObject(response.body(),AccountCancellactionModel.class);
                    if(accountCancellactionModel != null){
                        if(accountCancellactionModel.getErrno() == 0){
                            LoginUtil.getInstance().logOut(SettingActivity.this);
                            RxSPTool.remove(SettingActivity.this,"nickname");
                            RxSPTool.remove(SettingActivity.this,"sex");
                            RxSPTool.remove(SettingActivity.this,"headimgurl");
                            startActivity(new Intent(SettingActivity.this,SelectLoginActivity.class));
                            finish();
                        }else {
                            RxToast.info(accountCancellactionModel.getErrmsg());
                        }
                    }
                }
            }
        });
    }
}
