/*
 * Confirmation screen shown after a courier request. It sets a fixed reminder text and offers two
 * actions: one reopens CourierActivity with the same type and closes this screen, and the other
 * only closes it.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;

public class CourierSuccessActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_jf_tip)
    TextView tv_jf_tip;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    /**
     * Taken from the "type" intent extra, defaulting to 2, and passed back unchanged when
     * CourierActivity is reopened.
     */
    private  int type =2;
    @Override
    protected int initRootView() {
        return R.layout.act_courier_send_success;
    }

    @Override
    public void initUI() {
        type = getIntent().getIntExtra("type",2);
        rxtitle.setLeftFinish(this);
        tv_jf_tip.setText("请保持电话畅通\n"+"快递小哥将尽快与您联系");
        tv_1.setOnClickListener(view -> {
            startActivity(new Intent(this,CourierActivity.class).putExtra("type",type));
            // Finishing here removes this screen, so going back from the new CourierActivity does
            // not return to it.
            finish();
        });
        tv_2.setOnClickListener(view -> {
            finish();
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }
}
