/*
 * Fills a storage supplier's details view from the storages/{sid} endpoint. The scope goes into
 * tv_line, and each entry of the nested data list adds one row to ll_type (its category text) and
 * one row to ll_area (its size text). initVpView2 binds these views, hides zaixianxiadan and shows
 * tv_call_phone; getView2Data fills them when the response arrives. The layout id and contact URL
 * are supplied to BaseDetails through overrides.
 */
package com.pelvovel.logisticssky.ui.home.llys;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseDetails;
import com.pelvovel.logisticssky.entity.bean.ChStorages;
import com.pelvovel.logisticssky.http.StringDialogCallback;

import java.util.List;

/**
 * 供应商 仓储
 */
public class LlysDetails2 extends BaseDetails {

    /**
     * Containers that receive one inflated act_storage_detail_item row per list entry; both are
     * rebuilt on every successful response.
     */
    private LinearLayout ll_type, ll_area;
    private TextView tv_line;

    @Override
    protected void initVpView2() {
        ll_type = view2.findViewById(R.id.ll_type);
        ll_area = view2.findViewById(R.id.ll_area);
        tv_line = view2.findViewById(R.id.tv_line);

        zaixianxiadan.setVisibility(View.GONE);
        tv_call_phone.setVisibility(View.VISIBLE);
    }

    @Override
    protected void getView2Data(int sid) {
        // Logs the request URL, and later the raw response body, under these tags.
        Log.i("Urls.NEWSTORAGES=", "https://api.provider.example/v1/1/0/storages/" + sid);
        OkGo.<String>get("https://api.provider.example/v1/1/0/storages/" + sid)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(LlysDetails2.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("response.NEWSTORAGES=", response.body());
                        if (response.isSuccessful()) {

                            ChStorages storages = JSON.parseObject(response.body(), ChStorages.class);
                            // No data object or an empty scope shows the placeholder, while a null
                            // scope inside existing data leaves tv_line unchanged.
                            if (storages.getData() != null) {
                                if (storages.getData().getScope() != null) {
                                    if (storages.getData().getScope().equals("")) {
                                        tv_line.setText("公司暂未填写经营范围");
                                    } else {
                                        tv_line.setText(storages.getData().getScope());
                                    }
                                }
                            } else {
                                tv_line.setText("公司暂未填写经营范围");
                            }

                            if (storages.getData() != null) {
                                List<ChStorages.DataBeanX.DataBean> dataList = storages.getData().getData();
                                // Clearing first keeps a repeated load from stacking a second copy
                                // of the rows.
                                ll_type.removeAllViews();
                                // Both loops walk the same list in the same order, so row i of
                                // ll_type and row i of ll_area describe the same entry; a list of
                                // three entries leaves each container with three rows.
                                for (int i = 0; i < dataList.size(); i++) {
                                    View inflateView = View.inflate(LlysDetails2.this, R.layout.act_storage_detail_item, null);
                                    TextView tv_type = inflateView.findViewById(R.id.tv_type);
                                    tv_type.setText(dataList.get(i).getCategory_str());
                                    ll_type.addView(inflateView);
                                }

                                ll_area.removeAllViews();
                                for (int i = 0; i < dataList.size(); i++) {
                                    View inflateView = View.inflate(LlysDetails2.this, R.layout.act_storage_detail_item, null);
                                    TextView tv_type = inflateView.findViewById(R.id.tv_type);
                                    tv_type.setText(dataList.get(i).getSize_str());
                                    ll_area.addView(inflateView);
                                }
                            }

                        }
                    }
                });
    }

    @Override
    protected int initView2() {
        return R.layout.act_storages_detail;
    }

    @Override
    protected String getCompanyContactUrl() {
        return "https://api.provider.example/v1/expresss/contact/";
    }

}
