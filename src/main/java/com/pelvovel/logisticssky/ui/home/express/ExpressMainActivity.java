/*
 * Home screen of the express section. It shows a banner filled from a remote image list and four
 * entries that open the send-order, order list, network query and aging query screens. Each entry
 * opens its screen only when MyApp.user is set, and otherwise hands off to LoginUtil. The optional
 * type extra read at start is passed on only to the send-order screen.
 */
package com.pelvovel.logisticssky.ui.home.express;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.BannerBean;
import com.pelvovel.logisticssky.ui.view.GlideImageLoader;
import com.pelvovel.logisticssky.utils.LoginUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ExpressMainActivity extends BaseActivity{

    @BindView(R.id.rollview_pager)
    Banner banner;
    @BindView(R.id.title)
    BaseTitle title;


    /**
     * Image addresses for the banner. The list is cleared before each fill so that earlier entries
     * do not build up.
     */
    List<String> images = new ArrayList<>();
    /**
     * Stays 0 when the intent has no type extra. It becomes -1 when the extra exists but cannot be
     * read as an int.
     */
    private int type;

    @Override
    protected int initRootView() {
        return R.layout.act_deppon_main;
    }

    @Override
    public void initUI() {
        title.setLeftFinish(this);
        title.setTitle("快运物流");
        if(getIntent().hasExtra("type"))
            type =getIntent().getIntExtra("type",-1);
        initBanner();
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(6);
    }

    /**
     * Fetches the banner list and collects the image of each entry. setImages is skipped when that
     * list is empty. banner.start is called in every success callback, even when the response
     * failed or had no data, so the banner then starts with whatever images it already had.
     */
    private void initBanner() {
        OkGo.<String>get("https://www.logistics.example/webnew/public/index.php/bannerList2/4").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()){
                    BannerBean bean = JSON.parseObject(response.body(),BannerBean.class);
                    if (bean.getData() != null){
                        List<BannerBean.DataBean> list = bean.getData();
                        images.clear();
                        for (BannerBean.DataBean bean1:list){
                            images.add(bean1.getImage());
                        }
                        if (images != null && images.size() != 0)
                            banner.setImages(images);
                    }
                }
                banner.start();

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @OnClick({R.id.tv_wdcx, R.id.tv_zxxd, R.id.tv_ddjl, R.id.tv_jgsx})
    public void click(View view) {
        // A tap that OneClickUtil reports as too fast is dropped before any screen opens.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        // All four cases use the same login gate, so an anonymous user is always sent to LoginUtil
        // instead of the target screen.
        switch (view.getId()) {
            case R.id.tv_zxxd:
                if (MyApp.user != null) {
                    startActivity(new Intent(this, ExpressSendOrderActivity.class).putExtra("type", type));
                } else {
                    LoginUtil.getInstance().isLogin(this);
                }
                break;
            case R.id.tv_ddjl:
                if (MyApp.user != null) {
                    startActivity(new Intent(this, ExpressOrderListActivity.class));
                } else {
                    LoginUtil.getInstance().isLogin(this);
                }
                break;
            case R.id.tv_wdcx://网点查询
                if (MyApp.user != null) {
                    startActivity(new Intent(this, ExpressNetworkQueryActivity.class));
                } else {
                    LoginUtil.getInstance().isLogin(this);
                }
                break;
            case R.id.tv_jgsx:
                if (MyApp.user != null) {
                    startActivity(new Intent(this, ExpressAgingQueryActivity.class));
                } else {
                    LoginUtil.getInstance().isLogin(this);
                }
                break;
        }
    }


}
