/*
 * Shows a company's business scope as two lists, direct routes and transfer routes, on the second
 * page of the BaseDetails screen. BaseDetails calls initView2 for the layout, initVpView2 to find
 * the views and getView2Data with an id. That id drives a GET for the scope, and setJYFWDatas
 * sorts the parsed entries into two adapters. The "type" extra read in initView2 decides which
 * contact endpoint getCompanyContactUrl returns.
 */
package com.pelvovel.logisticssky.ui.home.tlhy;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.zxwl.VIpLineCompanyJYFWZDAdapter;
import com.pelvovel.logisticssky.adapter.home.zxwl.VIpLineCompanyJYFWZzAdapter;
import com.pelvovel.logisticssky.base.BaseDetails;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.VipLineCompanyDetailJYFWEntity;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.GdListView;

import java.util.ArrayList;
import java.util.List;

public class TlDetails extends BaseDetails {

    @Override
    protected int initView2() {
        // Without the extra, type keeps its default 0, so getCompanyContactUrl returns null.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", -1);
        }
        return R.layout.home_zxwl_company_scope;
    }

    @Override
    protected void getView2Data(int id) {
        getJYFWData(id);
    }

    /**
     * 根据type判定跳转到哪个接口
     */
    @Override
    protected String getCompanyContactUrl() {
        // Both screens in TlListActivity that open this one pass type 2. Any value other than 1 or
        // 2, including the default 0, yields null.
        if (type == 1) {
            return "https://api.freight.example/v1/dedicateds/contact/";
        }
        if (type == 2) {
            return "https://api.freight.example/v1/company/zx/contact/";
        }
        return null;
    }

    private GdListView list_zhidaxianlu;
    private GdListView list_zhongzhuan;
    private int type;

    @Override
    protected void initVpView2() {
        list_zhidaxianlu = view2.findViewById(R.id.list_zhidaxianlu);
        list_zhongzhuan = view2.findViewById(R.id.list_zhongzhuan);
        // On this screen the online-order button from the base layout is hidden and the call-phone
        // button is shown in its place.
        zaixianxiadan.setVisibility(View.GONE);
        tv_call_phone.setVisibility(View.VISIBLE);
    }


    private void getJYFWData(int id) {

        // The token is read from MyApp.user, so a logged-in user is required here. TlListActivity
        // checks MyApp.user before it starts this screen.
        GetRequest<String> request = OkGo.<String>get("https://api.freight.example/v1/dedicateds/scope/" + id).headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.execute(new StringDialogCallback(TlDetails.this) {
            @Override
            public void onSuccess(Response<String> response) {
                // Only a successful response whose parsed data is non-null reaches setJYFWDatas.
                // Otherwise both lists keep whatever they already hold.
                if (response.isSuccessful()) {
                    VipLineCompanyDetailJYFWEntity comPanyDetailJYFWEntity = JSON.parseObject(response.body(), VipLineCompanyDetailJYFWEntity.class);
                    if (comPanyDetailJYFWEntity.data != null) {
                        setJYFWDatas(comPanyDetailJYFWEntity);
                    }
                }
            }

        });
    }

    private VIpLineCompanyJYFWZzAdapter zzAdapter;
    private VIpLineCompanyJYFWZDAdapter zdAdaper;
    /**
     * These back the two adapters. setJYFWDatas fills them, splitting entries on whether
     * middle_city is set.
     */
    private List<VipLineCompanyDetailJYFWEntity.CompanyJYFW.CompanyJYFWList> zdlists = new ArrayList<>();
    private List<VipLineCompanyDetailJYFWEntity.CompanyJYFW.CompanyJYFWList> zzlists = new ArrayList<>();

    /**
     * Entries with middle_city go into the transfer list, the others into the direct list. The lists
     * are fields that are never cleared, so a second call appends to the earlier contents.
     */
    public void setJYFWDatas(VipLineCompanyDetailJYFWEntity comPanyJyfw) {
        //经营范围详情设置
        for (VipLineCompanyDetailJYFWEntity.CompanyJYFW.CompanyJYFWList jyfwData : comPanyJyfw.data.data) {
            if (jyfwData.middle_city != null) {
                zzlists.add(jyfwData);
            } else {
                zdlists.add(jyfwData);
            }
        }
        //直达线路
        zdAdaper = new VIpLineCompanyJYFWZDAdapter(TlDetails.this, zdlists);
        // Each call builds a fresh adapter over the same list objects and sets it on the view.
        list_zhidaxianlu.setAdapter(zdAdaper);
        //中转线路
        zzAdapter = new VIpLineCompanyJYFWZzAdapter(TlDetails.this, zzlists);
        list_zhongzhuan.setAdapter(zzAdapter);
    }

}
