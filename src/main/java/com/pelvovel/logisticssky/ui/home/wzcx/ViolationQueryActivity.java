/*
 * Collects a plate number, vehicle record number, engine number and plate colour, posts them as
 * form fields, and on a positive reply opens the results screen with the parsed data. The radio
 * group listener keeps type in step with the checked button. A tap on tv_next calls sudmit, which
 * reads the three text fields when the request is built. The body is parsed twice: first as a
 * generic JSONObject to read the success flag or message, then as WzcxBean to pull out the data
 * payload passed on to the next screen.
 */
package com.pelvovel.logisticssky.ui.home.wzcx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.wzcx.WzcxBean;

public class ViolationQueryActivity extends BaseActivity {
    @BindView(R.id.rx_title)
    BaseTitle rxTitle;
    @BindView(R.id.et_cph)
    EditText et_cph;
    @BindView(R.id.et_cldah)
    EditText et_cldah;
    @BindView(R.id.et_fdjh)
    EditText et_fdjh;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(R.id.rb_blue)
    RadioButton rb_blue;
    @BindView(R.id.rb_yellow)
    RadioButton rb_yellow;
    /**
     * Sent as carType; stays empty until a button is checked, so submitting before any choice
     * sends an empty string.
     */
    private String type = "";

    @Override
    protected int initRootView() {
        return R.layout.act_wzcx;
    }

    @Override
    public void initUI() {
        rxTitle.setLeftFinish(this);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id that matches neither button leaves type unchanged.
                if (rb_blue.getId() == checkedId)
                    type = "02";//蓝牌
                else if (rb_yellow.getId() == checkedId)
                    type = "01";//黄牌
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
     * The binding class attaches this handler to tv_next only, through a debouncing listener.
     */
    @OnClick({R.id.tv_next})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                sudmit();
                break;
        }
    }

    /**
     * The request runs asynchronously and the reply arrives in the callback, so the screen stays
     * usable while waiting.
     */
    private void sudmit() {
        OkGo.<String>post("https://api.service.example/wxapi/refer").
                params("plateNumber", et_cph.getText().toString())//车牌
                .params("vin", et_cldah.getText().toString())//车辆档案编号
                .params("engineNo", et_fdjh.getText().toString())//发动机号
                .params("carType", type)// 车类型(01黄牌,02蓝牌）
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        // When isSuccessful is false nothing is shown and no screen is opened.
                        if(response.isSuccessful()){
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            // The generic object decides the branch; only on true is the same body
                            // parsed again into WzcxBean.
                            if(jsonObject.getBoolean("success")){
                                WzcxBean wzcxBean = JSON.parseObject(response.body(),WzcxBean.class);
                                Bundle bundle =new Bundle();
                                // The results screen reads this back from the "bean" key inside
                                // the "bundle" extra, so both keys must match there.
                                bundle.putSerializable("bean",wzcxBean.getData());
                                // The plate text is read again here, at reply time, so it reflects
                                // the field's content when the response arrives.
                                startActivity(new Intent(ViolationQueryActivity.this, ViolationQueryResultsActivity.class).
                                        putExtra("bundle",bundle).
                                        putExtra("cph",et_cph.getText().toString()));
                            }else{
                                // The server's message is shown as a toast when the success flag
                                // is false.
                                RxToast.info(jsonObject.getString("message"));
                            }
                        }
                    }
                });

    }
}
