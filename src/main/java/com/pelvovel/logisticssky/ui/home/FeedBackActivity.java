/*
 * Lets a user leave a message and a phone number for a company whose id comes in the intent.
 * Tapping submit posts the feedback text, the phone and the company id with the user's token. A
 * toast confirms only when the reply's errno is 0.
 */
package com.pelvovel.logisticssky.ui.home;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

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

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_feedback)
    EditText et_feedback;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    private int companyId;

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        Intent intent=getIntent();
        // If the extra is missing, companyId stays at -1 and is sent unchanged.
        companyId=intent.getIntExtra("companyId",-1);
        tv_submit.setOnClickListener(view -> {
                LeaveMsg();
        });
    }

    public void LeaveMsg(){
        // Reads MyApp.user's token with no null check, so a user must be set; both fields are sent
        // as typed, empty text included.
        OkGo.<String>post("https://www.freight-app.example/webnew/public/index.php/user/leaveMsg").
                headers("Authorization", "Token "+ MyApp.user.getData().getToken())
            .params("company_id",companyId)
            .params("message",et_feedback.getText().toString())
            .params("phone",et_phone.getText().toString())
            .execute(new StringDialogCallback(this){
                @Override
                public void onSuccess(Response<String> response) {
                    if (response.isSuccessful()){
                        JSONObject jsonObject=JSON.parseObject(response.body());
                        int errno=jsonObject.getInteger("errno");
                        // Any nonzero errno, or a response that is not successful, ends silently
                        // with no toast.
                        if (errno==0){
                            RxToast.info("留言成功");
                        }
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


    @Override
    protected int initRootView() {
        return R.layout.act_feedback;
    }
}
