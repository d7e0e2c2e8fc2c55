/*
 * Shows a company's business scope on the second details view. initVpView2 binds tv_line, hides
 * zaixianxiadan and shows tv_call_phone; getView2Data then requests the storages/other record for
 * the given sid and writes its scope into tv_line. The layout id and contact URL are handed to
 * BaseDetails through overrides.
 */
package com.pelvovel.logisticssky.ui.home.llys;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseDetails;
import com.pelvovel.logisticssky.entity.bean.OtherStorages;
import com.pelvovel.logisticssky.http.StringDialogCallback;

public class LlysDetails extends BaseDetails {

    private TextView tv_line;//经营范围

    @Override
    protected void initVpView2() {
        tv_line = view2.findViewById(R.id.tv_line);

        zaixianxiadan.setVisibility(View.GONE);
        tv_call_phone.setVisibility(View.VISIBLE);
    }

    @Override
    protected void getView2Data(int sid) {
        // The request carries the current user's token, so MyApp.user must already hold data with
        // a token before this runs.
        OkGo.<String>get("https://api.provider.example/v1/1/0/storages/other/" + sid)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(LlysDetails.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {

                            OtherStorages otherStorages = JSON.parseObject(response.body(), OtherStorages.class);
                            // With no data object the label keeps whatever text it had.
                            if (otherStorages.getData() != null) {
                                OtherStorages.DataBean data = otherStorages.getData();
                                // A null or an empty scope both fall back to the placeholder text,
                                // so the label is not left blank when data exists.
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
    protected String getCompanyContactUrl() {
        return "https://api.provider.example/v1/expresss/contact/";
    }

}
