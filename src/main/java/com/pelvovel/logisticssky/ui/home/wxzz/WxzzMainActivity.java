/*
 * Tracking home screen with three jobs. The title's right text checks the camera permission and
 * opens the scanner. From the scanned text it fills either track_sn or company_id, order_id and
 * sign, then starts NodeReportActivity with all four. The list shows the first six tracked orders,
 * fetched again on every resume while a user is logged in, and a tapped row opens
 * OrderDetailActivity. The bound buttons handled in click open the customer, add-order and
 * order-list screens.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.Result;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxfeature.module.scaner.OnRxScanerListener;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.wxzz.TrackingAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.track.TrackOrderListBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.utils.LoginUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.scanner.ActivityScanerCodes;

/**
 * 物流跟踪主页
 */

public class WxzzMainActivity extends BaseActivity {


    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private TrackingAdapter adapter = new TrackingAdapter();
    private int page = 1;
    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        rxtitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查相机权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Runtime permission checks exist only from API 23; on older versions the
                    // camera permission is granted at install.
                    int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
                    if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                        RxToast.info("相机权限未开启,开启权限后方可使用");
                        // The permission is requested on every such tap, after a denial too.
                        // This tap ends, and the scanner opens on a later tap.
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
                        return;
                    }
                }
                //启动扫描
                RxActivityTool.skipActivity(WxzzMainActivity.this, ActivityScanerCodes.class);
                // The scanner reports through a static listener. Assigning it right after the
                // start call still comes before any scan, because the scanner activity is created
                // only after this click handler returns.
                ActivityScanerCodes.setScanerListener(new OnRxScanerListener() {
                    @Override
                    public void onSuccess(String type, Result result) {
                        // The "imei" check runs first, so a code containing both words takes this
                        // branch. track_sn is the text after the first "=": for example,
                        // "p?imei=8612" gives "8612", and with no "=" the whole text is kept.
                        if (result.toString().contains("imei")){
                            track_sn=result.toString().substring(result.toString().indexOf("=")+1,result.toString().length());

                        } else if (result.toString().contains("sign")){

                            // A "sign" code splits the query after the first "?" on "&". The first
                            // three parameters are taken by position as company_id, order_id and
                            // sign, whatever their names. For example, "p?c=1&o=2&s=3" gives 1, 2
                            // and 3. Fewer than three parameters rejects the code.
                            String[] split=result.toString().substring(result.toString().indexOf("?")+1,result.toString().length()).split("&");
                            if (split.length<3){
                                RxToast.info("请扫描有效二维码");
                                return;
                            }
                            for (int i=0;i<split.length;i++){
                                if (i<=2){
                                    // A parameter without "=" yields its whole text, because
                                    // indexOf returns -1 and substring then starts at 0.
                                    company_id=split[0].substring(split[0].indexOf("=")+1,split[0].length());
                                    order_id=split[1].substring(split[1].indexOf("=")+1,split[1].length());
                                    sign=split[2].substring(split[2].indexOf("=")+1,split[2].length());
                                }
                            }
                        }else {
                            RxToast.info("请扫描有效二维码");
                            return;
                        }
                        Log.e("公司信息",order_id+"|"+company_id+"|"+sign+"|"+track_sn);
                        Log.i("公司信息",order_id+"|"+company_id+"|"+sign+"|"+track_sn);
                        // All four values are sent, including those this scan did not set; those
                        // keep the values of an earlier scan or their initial empty string.
                        startActivity(new Intent(WxzzMainActivity.this, NodeReportActivity.class)
                                .putExtra("order_id",order_id)
                                .putExtra("company_id",company_id)
                                .putExtra("sign",sign)
                                .putExtra("track_sn",track_sn)
                        );
                        // Closes the scanner through its static instance, if one is still held.
                        if (ActivityScanerCodes.intance != null)
                            ActivityScanerCodes.intance.finish();
                    }

                    @Override
                    public void onFail(String type, String message) {
                        RxToast.info("扫描失败");

                    }
                });
            }
        });
        // Nested scrolling is off, so the list does not pass nested scroll events to a parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every item is cast to TrackOrderListBean.DataBean.ListBean, and its id is passed
                // as "orderid".
                TrackOrderListBean.DataBean.ListBean bean = (TrackOrderListBean.DataBean.ListBean) adapter.getItem(position);
                startActivity(new Intent(WxzzMainActivity.this, OrderDetailActivity.class)
                        .putExtra("orderid",bean.getId())
                );
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // getList reads the token from MyApp.user, so without a user the login helper runs instead
        // of the request.
        if (MyApp.user!=null) getList();
        else LoginUtil.getInstance().isLogin(this);
    }

    @Override
    protected int initRootView() {
        return R.layout.act_wxzz_main;
    }

    /**
     * Scan results shared between the scan listener and the NodeReportActivity intent. Each starts
     * empty and is overwritten, not reset, by the branch that parses it.
     */
    private String track_sn="";
    private String order_id="";
    private String company_id="";
    private String sign="";
    @OnClick({R.id.img_manager, R.id.img_delivery, R.id.img_signs, R.id.ll_zz_list, R.id.img_end_order})
    public void click(View view) {
        if (OneClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.img_manager:
                //跟踪客户
                startActivity(new Intent(this, TrackerCustomerManagerActivity.class));
                break;
            // The three add buttons open AddTrackerActivity and differ only in the "type" extra: 1
            // for delivery, 2 for signs and 3 for end order, matching their ids.
            case R.id.img_delivery:
                //物流跟踪添加订单
                startActivity(new Intent(this,AddTrackerActivity.class).putExtra("type",1));
                break;
            case R.id.img_signs:
                startActivity(new Intent(this,AddTrackerActivity.class).putExtra("type",2));
                break;
            case R.id.img_end_order:
                startActivity(new Intent(this,AddTrackerActivity.class).putExtra("type",3));
                break;
            case R.id.ll_zz_list:
                //跟踪列表
                startActivity(new Intent(this, TrackOrderListActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Fetches only page 1 with six rows and no time filter. There is no paging here, and the
     * adapter's rows are replaced as a whole.
     */
    private void getList() {
        JSONObject object = new JSONObject();
        object.put("page",1);
        object.put("page_num", 6);
        object.put("time", "");
        OkGo.<String>post("https://track.tracking.example/api/track/trackOrderList").upJson(String.valueOf(object)).headers("Authorization", "Token " + MyApp.user.getData().getToken()).execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                // An unsuccessful response is dropped without a message; errors get only the base
                // callback's own handling.
                if (!response.isSuccessful()) return;
                TrackOrderListBean bean = JSON.parseObject(response.body(), TrackOrderListBean.class);
                if (bean.getErrno().equals("0")) {
                    // A null data object leaves the current rows untouched.
                    if (bean.getData() != null) {
                        if (bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                            adapter.setNewData(bean.getData().getList());
                        } else {
                            // page is never changed in this class, so an empty or null list always
                            // takes this branch: the empty layout is attached to the list and the
                            // rows are cleared.
                            if (page == 1) {
                                adapter.setEmptyView(R.layout.empty_order2, recyclerView);
                                adapter.setNewData(null);
                                adapter.notifyDataSetChanged();
                            } else adapter.loadMoreEnd();
                        }
                    }
                } else {
                    RxToast.info(bean.getErrmsg());
                }
            }
        });

    }
}
