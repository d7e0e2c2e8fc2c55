/*
 * Shows the signed-in user's sales profile and keeps four figures hidden until tapped. initUI
 * sends one authorized request, and its callback fills the avatar, name and job-number labels from
 * the parsed SalesBean, stores four figures in str1 to str4, and masks their labels with
 * asterisks. Each tap on ll1 to ll4 flips the matching label between its stored figure and the
 * mask, using a per-label counter. The other two tap targets open the sales list, or open the code
 * screen with the QR address saved from the same response.
 */
package com.pelvovel.logisticssky.ui.my.sales;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.my.sales.SalesBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CircleImageView;

//业务邀请界面
public class SalesActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_jrtg)
    TextView tv_jrtg;
    @BindView(R.id.tv_ljtg)
    TextView tv_ljtg;
    @BindView(R.id.tv_jrsy)
    TextView tv_jrsy;
    @BindView(R.id.tv_lesy)
    TextView tv_lesy;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_gh)
    TextView tv_gh;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;

    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;

    /**
     * Handed to SalesCodeActivity as the "codeUrl" extra when img_code is tapped, so that screen
     * shows whatever the latest successful response stored here.
     */
    private String codeUrl = "";//二维码的地址
    /**
     * Tap counters, one per masked label: an odd count shows the figure and an even count shows
     * the mask, e.g. three taps on ll1 leave num1 at 3, so tv_jrtg shows str1.
     */
    private int num1, num2, num3, num4;
    /**
     * Hidden figures paired in order with tv_jrtg, tv_ljtg, tv_jrsy and tv_lesy; they stay null
     * until getInfo succeeds, so a reveal tap before then has no figure to show.
     */
    private String str1, str2, str3, str4;

    @Override
    protected int initRootView() {
        return R.layout.act_sales;
    }

    @Override
    public void initUI() {
        // Sets up the title's back action and then starts the fetch; every label except the masks
        // is filled later, from the callback.
        rxtitle.setLeftFinish(this);
        getInfo();
    }

    /**
     * Needs MyApp.user and its data to be set, because the token for the Authorization header is
     * read from them before the request is built.
     */
    private void getInfo() {
        OkGo.<String>post("https://www.app.example/webnew/public/index.php/api/department/departmentInfo")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only a successful response is parsed; any other response leaves the
                        // layout's defaults and the null figures in place.
                        if (response.isSuccessful()) {
                            SalesBean bean = JSON.parseObject(response.body(), SalesBean.class);
                            codeUrl = bean.getData().getQrcode_url();
                            Glide.with(SalesActivity.this).load(bean.getData().getHeadimgurl()).into(iv_avatar);
                            tv_name.setText(bean.getData().getTrue_name());
                            tv_gh.setText("工号：" + bean.getData().getJob_number());

                            str1 = bean.getData().getToday_promotion_count();
                            str2 = bean.getData().getPromotion_count();
                            str3 = bean.getData().getToday_income();
                            str4 = bean.getData().getIncome();
                            // Labels start masked, which matches every counter starting at 0, so
                            // the first tap on a row reveals its figure.
                            tv_jrtg.setText("****");
                            tv_ljtg.setText("****");
                            tv_jrsy.setText("****");
                            tv_lesy.setText("****");
                        }
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    /**
     * One handler for six views, chosen by view id; the binding class forwards each of these
     * clicks here.
     */
    @OnClick({R.id.ll_tglb, R.id.img_code, R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_tglb:
                startActivity(new Intent(this, SalesListActivity.class));
                break;
            case R.id.img_code:
                startActivity(new Intent(this, SalesCodeActivity.class).putExtra("codeUrl", codeUrl));
                break;
            case R.id.ll1:
                // The counter is raised before the parity test, so tap 1 reveals (1 is odd) and
                // tap 2 masks again (2 is even).
                num1++;
                if (num1 % 2 == 1) {
                    tv_jrtg.setText(str1);
                } else {
                    tv_jrtg.setText("****");
                }
                break;
            case R.id.ll2:
                num2++;
                if (num2 % 2 == 1) {
                    tv_ljtg.setText(str2);
                } else {
                    tv_ljtg.setText("****");
                }
                break;
            case R.id.ll3:
                num3++;
                if (num3 % 2 == 1) {
                    tv_jrsy.setText(str3);
                } else {
                    tv_jrsy.setText("****");
                }
                break;
            case R.id.ll4:
                num4++;
                if (num4 % 2 == 1) {
                    tv_lesy.setText(str4);
                } else {
                    tv_lesy.setText("****");
                }
                break;
        }
    }
}
