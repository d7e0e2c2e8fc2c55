/*
 * Shows the confirmation screen after trackers are applied for, with the count taken from the
 * "num" extra. Views and the click handler are wired by the matching binding class. The back
 * button also closes the add-tracker and apply screens that are still open. The phone button opens
 * a dialog and dials a fixed number only after it is confirmed.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.ui.view.DialogPhone;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.ShareUtil;

public class ApplyTrackerSuccessActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @Override
    protected int initRootView() {
        return R.layout.act_apply_tracker_success;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        // Without the extra, tv_num keeps whatever text the layout gives it.
        if (getIntent().hasExtra("num")){
            tv_num.setText("您共申请了"+getIntent().getStringExtra("num")+"个定位器");
        }
    }

    @Override
    public void addListeners() {

    }

    @OnClick({R.id.tv_phone, R.id.tv_back})
    public void click(View v) {
        // Taps that OneClickUtil reports as too quick after the previous one are dropped, so a
        // double tap cannot finish screens twice or stack two dialogs.
        if (OneClickUtil.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.tv_back: {
                // The add-tracker and apply screens that led here are closed through their
                // static instances while they are still open.
                if (AddTrackerActivity.instance != null)
                    AddTrackerActivity.instance.finish();
                if (ApplyTrackerActivity.instance != null)
                    ApplyTrackerActivity.instance.finish();
                finish();
            }
            break;
            case R.id.tv_phone:
                // Dials the number passed here, not one taken from the screen.
                showHujiaoDialog("400-000-0000");
                break;
        }
    }
    /**
     * Cancel only dismisses the dialog. Confirm passes the number and this activity to ShareUtil
     * for dialing and then dismisses it, so nothing is dialed unless confirm is tapped.
     */
    private void showHujiaoDialog(final String phone) {
        final DialogPhone dialogPhone = new DialogPhone(this);
        dialogPhone.
                getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPhone.dismiss();
            }
        });
        dialogPhone.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.getInstance().dialPhoneNumber(phone, ApplyTrackerSuccessActivity.this);
                dialogPhone.dismiss();
            }
        });
        dialogPhone.show();
    }
}
