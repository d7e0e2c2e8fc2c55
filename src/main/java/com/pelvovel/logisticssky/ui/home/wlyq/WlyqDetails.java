/*
 * Detail screen for a park that plugs into BaseDetails by supplying the second tab's title, layout
 * and view setup, the request that fills that tab, and the park contact endpoint. initVpView2
 * looks up the tab's views and switches the order button off and the call button on; getView2Data
 * then loads the business scope for an id and writes it into tv_line.
 */
package com.pelvovel.logisticssky.ui.home.wlyq;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseDetails;
import com.pelvovel.logisticssky.entity.bean.home.gjhd.GjhdScopeBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;

/**
 * 园区详情
 */
public class WlyqDetails extends BaseDetails {

    /**
     * Both views are looked up in initVpView2 and must exist before getView2Data writes to them.
     */
    private TextView tv_line;
    private RecyclerView recyclerView;


    @Override
    protected String initView2Title() {
        return "配套项目";
    }


    @Override
    protected void initVpView2() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        // Views are found inside view2, the second tab's page, not in the activity's own layout.
        recyclerView = view2.findViewById(R.id.rv);
        recyclerView.setLayoutManager(linearLayoutManager);
        tv_line = view2.findViewById(R.id.tv_line);

        // On this screen the zaixianxiadan view is hidden and the phone call view is shown.
        zaixianxiadan.setVisibility(View.GONE);
        tv_call_phone.setVisibility(View.VISIBLE);

    }


    @Override
    protected int initView2() {
        return R.layout.activity_home_wlyq_details_view2;
    }


    @Override
    protected void getView2Data(int id) {
        // id is appended as the last path segment. The token is read from MyApp.user, so a
        // logged-in user is required.
        GetRequest getRequest = OkGo.<String>get("https://api.portal.example/v1/1/0/storages/other/" + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());

        getRequest
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {

                            // Only the scope text is used from the parsed response.
                            GjhdScopeBean gjhdScopeBean = JSON.parseObject(response.body(), GjhdScopeBean.class);

                            if (gjhdScopeBean.getData() != null) {
                                GjhdScopeBean.DataBean data = gjhdScopeBean.getData();


                                // An empty scope shows a fixed placeholder message instead of a
                                // blank line.
                                if (data.getScope().equals("")) {
                                    tv_line.setText("公司暂未填写经营范围");
                                } else {
                                    tv_line.setText(data.getScope());
                                }

                            }
                        }
                    }
                });
    }


    @Override
    protected String getCompanyContactUrl() {
        // Contact endpoint for parks, handed to BaseDetails.
        return "https://api.portal.example/v1/parks/contact/";
    }
}
