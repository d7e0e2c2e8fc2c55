/*
 * Shows a list of nine agreement entries, tv_1 to tv_9, and each one opens ActivityWebView at its
 * own fixed page address, passed in the "url" extra. Clicks arrive through
 * YhxyActivity_ViewBinding, and a rapid repeat click is dropped by OneClickUtil.isFastClick before
 * any intent starts.
 */
package com.pelvovel.logisticssky.ui.my.services;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.http.ActivityWebView;
import com.pelvovel.logisticssky.utils.OneClickUtil;

public class YhxyActivity extends BaseActivity {


    /**
     * Bound from the rxtitle id, even though the field is named title.
     */
    @BindView(R.id.rxtitle)
    BaseTitle title;

    @Override
    public void addListeners() {
    }

    @Override
    public void initData() {

    }

    @Override
    protected int initRootView() {
        return  R.layout.activity_my_service_yhxy;
    }

    @Override
    public void initUI() {
        // The title bar's left action finishes this activity.
        title.setLeftFinish(this);
    }

    @OnClick({R.id.tv_1, R.id.tv_2,R.id.tv_3,R.id.tv_4 ,R.id.tv_5,R.id.tv_6 ,R.id.tv_7,R.id.tv_8 ,R.id.tv_9})
    public void click(View v) {
        // One intent serves every case: the switch only sets its "url" extra, and the single
        // startActivity after the switch launches the page.
        Intent intent = new Intent(this, ActivityWebView.class);
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_1:
                intent.putExtra("url", "https://www.freight-hub.example/home/service/register");
                break;
            case R.id.tv_2:
                intent.putExtra("url", "https://www.freight-hub.example/home/article/pqGEbdyl");
                break;
            case R.id.tv_3:
                intent.putExtra("url", "https://www.freight-hub.example/home/service/check");
                break;
            case R.id.tv_4:
                // tv_4 to tv_9 point to the same page and differ only in the type query parameter.
                intent.putExtra("url", "https://www.freight-hub.example/home/service/expressClause?type=JD");
                break;
            case R.id.tv_5:
                intent.putExtra("url", "https://www.freight-hub.example/home/service/expressClause?type=DBL");
                break;
            case R.id.tv_6:
                intent.putExtra("url", "https://www.freight-hub.example/home/service/expressClause?type=SF");
                break;
            case R.id.tv_7:
                intent.putExtra("url", "https://www.freight-hub.example/home/service/expressClause?type=ZTO");
                break;
            case R.id.tv_8:
                intent.putExtra("url", "https://www.freight-hub.example/home/service/expressClause?type=YTO");
                break;
            case R.id.tv_9:
                intent.putExtra("url", "https://www.freight-hub.example/home/service/expressClause?type=EMS");
                break;
        }
        // Each id listed in @OnClick has a case above, so each launch carries a url.
        startActivity(intent);
    }
}
