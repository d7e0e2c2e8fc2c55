/*
 * Shows the user's phone number and whether a wx openid is on record, both read from MyApp.user.
 * Tapping the wx row starts LoginUtil.BindWx while the account is shown as unbound. initUI and
 * every onResume run the same refresh, so the labels pick up a changed MyApp.user after the
 * binding flow returns.
 */
package com.pelvovel.logisticssky.ui.my.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.my.user.User;
import com.pelvovel.logisticssky.utils.LoginUtil;

public class Zhgl extends BaseActivity {
    @BindView(R.id.title)
    BaseTitle title;
    @BindView(R.id.tv_phone_state)
    TextView tv_phone_state;
    @BindView(R.id.tv_wx_state)
    TextView tv_wx_state;
    String openid;

    @Override
    protected int initRootView() {
        return R.layout.activity_my_setting_zhgl;
    }

    @Override
    public void initUI() {
        title.setLeftFinish(this);
        if (MyApp.user != null){
            User.DataBean data = MyApp.user.getData();
            // A label changes only for a non-null, non-empty value; otherwise the layout's text
            // stays, and a value shown earlier is never cleared.
            if (data.getPhone()!=null&&!"".equals(data.getPhone())){
                tv_phone_state.setText(data.getPhone());
            }
            if (data.getWx_openid()!=null&&!"".equals(data.getWx_openid())){
                tv_wx_state.setText("已绑定");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MyApp.user != null){
            User.DataBean data = MyApp.user.getData();
            if (data.getPhone()!=null&&!"".equals(data.getPhone())){
                tv_phone_state.setText(data.getPhone());
            }
            if (data.getWx_openid()!=null&&!"".equals(data.getWx_openid())){
                tv_wx_state.setText("已绑定");
            }
        }
    }
    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @OnClick({R.id.rl_wx, R.id.rv_phone})
    public void click(View view) {
        // The phone row has no action. The wx row starts binding only while its label still reads
        // 未绑定, so an account already shown as 已绑定 is not bound again.
        switch (view.getId()) {
            case R.id.rv_phone:
                break;
            case R.id.rl_wx:
                if (tv_wx_state.getText().equals("未绑定")) {
                    LoginUtil.getInstance().BindWx(this);

                }
                break;
        }
    }
}
