/*
 * Company detail screen built on BaseDetails that supplies the second page's layout and its
 * business-scope text. initVpView2 finds tv_line in that page, hides the online-order button and
 * shows the call button. getView2Data then fetches the company by id and writes its scope into
 * tv_line. getCompanyContactUrl gives the parent the address it uses for the company's contact
 * details.
 */
package com.pelvovel.logisticssky.ui.home.gjhd;

import android.view.View;
import android.widget.TextView;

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
 * 国际货代 公司详情
 */
public class GjhdDetails extends BaseDetails {

    private TextView tv_line;

    @Override
    protected void getView2Data(int companyId) {
        GetRequest getRequest = OkGo.get("https://api.freight-hub.example/v1/1/0/storages/other/" + companyId);
        getRequest.headers("Authorization", "Token " + MyApp.user.getData().getToken());
        getRequest.execute(new StringDialogCallback(GjhdDetails.this) {
                @Override
                public void onSuccess(Response<String> response) {
                    if (response.isSuccessful()) {
                        GjhdScopeBean bean = JSON.parseObject(response.body(), GjhdScopeBean.class);
                        if (bean.getData() != null) {
                            GjhdScopeBean.DataBean data = bean.getData();
                            StringBuilder stringBuilder = new StringBuilder();
                            // A null or empty scope shows the placeholder line in place of a blank
                            // field.
                            if (data.getScope() == null || data.getScope().equals("")) {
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
    protected int initView2() {
        return R.layout.activity_home_seas_details_view2;
    }

    @Override
    protected void initVpView2() {
        tv_line = view2.findViewById(R.id.tv_line);
        zaixianxiadan.setVisibility(View.GONE);
        tv_call_phone.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getCompanyContactUrl() {
        return "https://api.freight-hub.example/v1/expresss/contact/";
    }
}
