/*
 * Shows the list returned by a network-point query. initUI copies the search criteria from intent
 * extras into fields and calls toSearch. toSearch posts the criteria as nested JSON along with the
 * logged-in user's token, then puts the parsed list into the adapter field. That adapter exists
 * from construction, so toSearch can fill it whether or not onResume has attached it to the
 * RecyclerView yet. Tapping an item's phone icon opens a dialog showing the number. Tapping its
 * address opens a map screen when the item has coordinates.
 */
package com.pelvovel.logisticssky.ui.home.express.deppon;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.deppon.DepponNetworkQueryDetailAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.deppon.DepponNetworkQueryBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.DialogPay;
import com.pelvovel.logisticssky.ui.view.MapMaker;
import com.pelvovel.logisticssky.utils.OneClickUtil;

/**
 * 德邦——网点查询结果页面
 */
public class DepponNetworkQueryDetailActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;

    /**
     * These start as empty strings, so a request made from the netId path alone sends the address
     * keys with empty values rather than leaving them out.
     */
    private String companyCode = "", provice = "", city = "", area = "";
    private String delivery_method = "";
    private String matchType = "";
    private String netId = "";

    /**
     * Reused for every request; setNewData replaces its contents rather than appending, so the
     * latest response decides what is shown.
     */
    DepponNetworkQueryDetailAdapter adapter = new DepponNetworkQueryDetailAdapter();

    @Override
    public void initUI() {

        // The presence of companyCode alone selects this path. The other five extras are read
        // unconditionally, so any that are absent become null instead of the empty default.
        if (getIntent().hasExtra("companyCode")) {      //根据地址
            companyCode = getIntent().getStringExtra("companyCode");
            provice = getIntent().getStringExtra("province");
            city = getIntent().getStringExtra("city");
            area = getIntent().getStringExtra("area");
            delivery_method = getIntent().getStringExtra("delivery_method");
            matchType = getIntent().getStringExtra("matchType");
            toSearch();
        }
        // The network id is kept in netId and sent under the key "netId". If both extras are
        // present, toSearch runs twice and this second request carries both sets of values.
        if (getIntent().hasExtra("netId")) {      //根据网点
            netId = getIntent().getStringExtra("netId");
            toSearch();
        }
        rxtitle.setLeftFinish(this);
        rxtitle.setTitle("网点查询");
        rxtitle.setBackgroundColor(getResources().getColor(R.color.bg_head));


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // Ignores a tap that OneClickUtil reports as too soon after the last one, so one
                // burst of taps cannot open several dialogs or map screens.
                if (OneClickUtil.isFastClick()) {
                    return;
                }
                // The cast holds because this adapter is only ever filled with the data list
                // parsed in toSearch.
                DepponNetworkQueryBean.DataBean dataBean = (DepponNetworkQueryBean.DataBean) adapter1.getItem(position);
                switch (view.getId()) {
                    case R.id.img_phone:
                        // Only a non-empty phone string opens the dialog; an empty string shows a
                        // toast instead.
                        if (!"".equals(dataBean.getDeptTel())) {
                            showHujiaoDialog(dataBean.getDeptTel());
                        } else {
                            RxToast.info("暂无联系方式");
                        }

                        break;
                    case R.id.tv_address:
                        String lat = dataBean.getLat();
                        String lng = dataBean.getLng();
                        // Both coordinates must be non-empty; a blank lat or lng shows a toast.
                        // Otherwise they are passed on as strings under lats and lngs, with the
                        // department name as the title.
                        if (lat.equals("") || lng.equals("")) {
                            RxToast.info("未提供详细地址，请联系商家");
                        } else {
                            startActivity(new Intent(DepponNetworkQueryDetailActivity.this, MapMaker.class)
                                    .putExtra("title", dataBean.getDeptName())
                                    .putExtra("lats", lat)
                                    .putExtra("lngs", lng));
                        }
                        break;
                }
            }
        });
    }

    private void toSearch() {
        // The outer object holds only "address", whose value is the inner object with all seven
        // criteria, whichever path set them.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObje = new JSONObject();
        jsonObje.put("netId", netId);
        jsonObje.put("companyCode", companyCode);
        jsonObje.put("province", provice);
        jsonObje.put("city", city);
        jsonObje.put("area", area);
        jsonObje.put("delivery_method", delivery_method);
        jsonObje.put("matchType", matchType);
        jsonObject.put("address", jsonObje);
        // The Authorization header has the form "Token " followed by the current user's token.
        OkGo.<String>post("https://api.example/webnew/public/index.php/Network/networkQuery")
                .upJson(String.valueOf(jsonObject))
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // A response with an unsuccessful HTTP status changes nothing, so the list
                        // keeps what it showed before.
                        if (response.isSuccessful()) {
                            DepponNetworkQueryBean jsonBean = JSON.parseObject(response.body(), DepponNetworkQueryBean.class);
                            // A null data list installs the empty layout, clears the list and
                            // shows the server's errmsg as a toast.
                            if (jsonBean.getData() != null) {
                                adapter.setNewData(jsonBean.getData());
                            } else {
                                adapter.setEmptyView(R.layout.empty_shuju, recyclerView);

                                adapter.setNewData(null);
                                RxToast.info(jsonBean.getErrmsg());
                            }


                        }
                    }
                });

    }

    //打电话窗口
    private void showHujiaoDialog(String phone) {
        // The number is shown as plain text in the dialog, and the confirm button only dismisses
        // it, so no call is placed from this method.
        final DialogPay dialogPay = new DialogPay(this);
        TextView textView = dialogPay.getTv_content();
        textView.setText(phone);
        dialogPay.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPay.dismiss();
            }
        });
        dialogPay.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume and re-attaches the same adapter instance, so the loaded
        // results are still shown after returning to this screen.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addListeners() {

        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);

    }

    @Override
    public void initData() {

    }

    @Override
    protected int initRootView() {
        return R.layout.act_ky_tdhy_aging_query_detail;
    }
}
