/*
 * Shows the service menu and routes its five buttons. Three of them open ActivityWebView with a
 * fixed page address in the "url" extra, one opens YhxyActivity and one opens NewGuideActivity.
 * Clicks reach click through Services_ViewBinding, and a click that OneClickUtil.isFastClick
 * reports as too soon after the last one is dropped.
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

public class Services extends BaseActivity {


    @BindView(R.id.title)
    BaseTitle title;

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected int initRootView() {
        return  R.layout.activity_my_service;
    }

    @Override
    public void initUI() {
        // The title bar's left action finishes this activity.
        title.setLeftFinish(this);
    }

    @OnClick({R.id.about, R.id.yhxy,R.id.hdjs,R.id.sysm ,R.id.button})
    public void click(View v) {
        // The web-view intent is built first but is only started in the about, hdjs and button
        // cases; yhxy and sysm build their own intents.
        Intent intent = new Intent(this, ActivityWebView.class);
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.about:
                intent.putExtra("url", "https://www.freight-hub.example/home/service/about");
                startActivity(intent);
                break;
            case R.id.yhxy:
                Intent intent1 = new Intent();
                intent1.setClass(this,YhxyActivity.class);
                startActivity(intent1);
                break;
            case R.id.sysm:
                Intent intent2 = new Intent();
                intent2.setClass(this, NewGuideActivity.class);
                startActivity(intent2);
                break;
            case R.id.hdjs:
                intent.putExtra("url", "https://www.freight-hub.example/home/service/ad");
                startActivity(intent);
                break;

            case R.id.button:
                intent.putExtra("url", "https://www.freight-hub.example/home/service/kfzx");
                startActivity(intent);
                break;

        }
    }
}
