/*
 * Lets the user look up a truck's last reported position by plate number and shows it on a map.
 * The plate comes from the intent or from TruckSearchActivity, which is started for a result with
 * request code 0 and returns the plate in "carnum". toSearchLocation then fetches the position,
 * fills the result panel and replaces the truck marker, or shows a recharge dialog or a toast on
 * errors. Every resume refreshes the count in tv_yh through getMarket. When the screen was opened
 * with type "market", each onStop reports the time since onCreate.
 */
package com.pelvovel.logisticssky.ui.home.moreservice;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.entity.bean.home.market.MarketUserInfoBean;
import com.pelvovel.logisticssky.entity.bean.home.moreservice.VanQueryBean;
import com.pelvovel.logisticssky.http.ActivityWebView;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.my.wallet.ChargeActivity;
import com.pelvovel.logisticssky.ui.view.courier.DialogBj;
import com.pelvovel.logisticssky.ui.view.dialog.market.DialogTask;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.TimeAndPhoneUtil;
import com.pelvovel.logisticssky.utils.bar.XyySofia;

public class TruckPositionActivity extends BaseActivity {


    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.ll_result)
    LinearLayout ll_result;
    @BindView(R.id.tv_carnum)
    TextView tv_carnum;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;

    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_gj)
    TextView tv_gj;
    @BindView(R.id.tv_jd)
    TextView tv_jd;
    @BindView(R.id.tv_yh)
    TextView tv_yh;
    @BindView(R.id.tv_open)
    TextView tv_open;


    private AMap aMap;
    private UiSettings mUiSettings;
    private MyLocationStyle myLocationStyle;
    /**
     * The truck marker from the last search, kept so the next search can remove it before adding
     * its own. The device-location marker from MyLocation is not stored here and stays on the map.
     */
    private Marker marker;
    /**
     * Empty means no plate has been chosen yet; a click on the search button then opens the picker
     * instead of querying.
     */
    private String carnum = "";
    private double truck_new_long;
    private double truck_new_lat;
    /**
     * Set only in onCreate, so every onStop measures from the moment the screen was created.
     */
    private long taskStartTime;
    /**
     * Only the value "market" makes onStop send the stay-time report.
     */
    private String comeType = "";

    @Override
    protected int initRootView() {
        return R.layout.act_truck_position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Taken before super.onCreate, so the measured stay also covers the base class's setup.
        taskStartTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        mMapView.onCreate(savedInstanceState);
        XyySofia.with(this)
                .invasionStatusBar()
                .statusBarBackgroundAlpha(10);

    }


    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // Runs on every resume, including returns from the search, charge and other screens, so
        // the count in tv_yh is fetched again each time.
        getMarket();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initUI() {

        rl_back.setOnClickListener(v -> {
            finish();
        });


        // When the extras are missing, comeType and carnum stay empty strings.
        if (getIntent().hasExtra("type")) {
            comeType = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("carNumber")) {
            carnum = getIntent().getStringExtra("carNumber");
            tv_carnum.setText(carnum);
        }

        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setCompassEnabled(true);
        myLocationStyle = new MyLocationStyle();

        // The app-wide last location, when present, centers the map and gets a green marker. A
        // latitude or longitude of exactly 0 counts as no fix, and the map keeps its default view.
        if (MyApp.aMapLocation != null) {
            truck_new_lat = MyApp.aMapLocation.getLatitude();
            truck_new_long = MyApp.aMapLocation.getLongitude();
            if (truck_new_lat != 0 && truck_new_long != 0) {
                MyLocation();
            }
        }

        // With no plate yet, this opens the picker and hides any earlier result; otherwise it
        // queries the current plate directly.
        tv_search.setOnClickListener(v -> {
            if (carnum.equals("")) {
                startActivityForResult(new Intent(this, TruckSearchActivity.class), 0);
                ll_result.setVisibility(View.GONE);
            } else {
                toSearchLocation();
            }
        });

        // These two entries always open the picker, even when a plate is already set, so the user
        // can change it.
        rl_search.setOnClickListener(v -> {
            startActivityForResult(new Intent(this, TruckSearchActivity.class), 0);
            ll_result.setVisibility(View.GONE);
        });
        tv_carnum.setOnClickListener(v -> {
            startActivityForResult(new Intent(this, TruckSearchActivity.class), 0);
            ll_result.setVisibility(View.GONE);
        });

        // Each shortcut hides the result panel before leaving; the panel stays hidden until a
        // later search succeeds.
        tv_order.setOnClickListener(v -> {
            startActivity(new Intent(this, TruckOrderActivity.class));
            ll_result.setVisibility(View.GONE);
        });

        tv_gj.setOnClickListener(v->{
            startActivity(new Intent(this, VanQueryActivity.class));
            ll_result.setVisibility(View.GONE);
        });

        tv_jd.setOnClickListener(v->{
            startActivity(new Intent(this, ActivityWebView.class)
                    .putExtra("url", "https://www.freight.example/home/article/detail?mark=ma9g3X9J"));
            ll_result.setVisibility(View.GONE);
        });

        tv_open.setOnClickListener(v -> {
            startActivity(new Intent(this, TruckOpenRemindActivity.class)
                    .putExtra("carnum", carnum));
            ll_result.setVisibility(View.GONE);
        });


    }

    /**
     * Fetches the plate's last location with the user's token. errno "0" shows the panel with
     * plate, speed, address, direction and update time. "10024" hides the panel and opens the
     * recharge dialog with the server's message, and any other errno hides it and toasts the
     * message. A response that is not successful changes nothing.
     */
    private void toSearchLocation() {
        OkGo.<String>get("https://www.freight.example/webnew/public/index.php/Car/lastLocation/" + carnum)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(TruckPositionActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {

                            VanQueryBean jBean = JSON.parseObject(response.body(), VanQueryBean.class);
                            if (jBean.getErrno().equals("0")) {
                                ll_result.setVisibility(View.VISIBLE);
                                tv1.setText("车牌号码：" + carnum);
                                tv2.setText("当前车速：" + jBean.getData().getSpd() + "km/h");
                                tv3.setText(jBean.getData().getAdr());
                                tv4.setText("行驶方向：" + jBean.getData().getDrcName());
                                tv5.setText("最后更新时间：" + jBean.getData().getUtc());

                                // The server sends coordinates as strings, so they are parsed here
                                // before use; empty ones skip the marker.
                                if (!TextUtils.isEmpty(jBean.getData().getLat()) && !TextUtils.isEmpty(jBean.getData().getLon())) {
                                    double lat = Double.parseDouble(jBean.getData().getLat());
                                    double lon = Double.parseDouble(jBean.getData().getLon());

                                    // Same camera sequence as MyLocation: center at zoom 5, then
                                    // zoom to 15 around that center once the marker is placed.
                                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 5));
                                    MarkerOptions markerOption = new MarkerOptions();
                                    markerOption.position(new LatLng(lat, lon));
                                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.van_query_dq)));
                                    // The previous truck marker is removed first, so repeated
                                    // searches leave only one truck marker on the map.
                                    if (marker != null) {
                                        marker.remove();
                                    }
                                    marker = aMap.addMarker(markerOption);
                                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                                }

                                // A nonzero award_gourd, for example 2, opens the success dialog
                                // showing "+2" followed by the unit text.
                                if(jBean.getAward_gourd()!=0){
                                    showSuccess(jBean.getAward_gourd());
                                }

                            } else if(jBean.getErrno().equals("10024")){
                                ll_result.setVisibility(View.GONE);
                                showCharge(jBean.getErrmsg());
                            }else {
                                ll_result.setVisibility(View.GONE);
                                RxToast.info(jBean.getErrmsg());
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent under request code 0 sets the plate and queries at once, whatever
        // the resultCode. A picker that returns no Intent leaves the old plate.
        if(data!=null){
            if (requestCode==0){
                carnum = data.getStringExtra("carnum");
                tv_carnum.setText(carnum);
                toSearchLocation();
            }
        }
    }


    /**
     * Two-button dialog with the server's text: cancel only dismisses it, and confirm opens
     * ChargeActivity and then dismisses it.
     */
    private void showCharge(String content) {
        DialogBj dialogBj = new DialogBj(TruckPositionActivity.this);
        dialogBj.getTv_content().setText(content);
        dialogBj.getmTvCancel().setText("取消");
        dialogBj.getmTvSure().setText("去充值");
        dialogBj.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBj.dismiss();
            }
        });

        dialogBj.getmTvSure().setOnClickListener(v -> {
            if (OneClickUtil.isFastClick()) { // ignore repeated fast clicks
                return;
            }
            startActivity(new Intent(TruckPositionActivity.this, ChargeActivity.class));
            dialogBj.dismiss();
        });

        dialogBj.show();
    }

    /**
     * Centers on the device location at zoom 5, adds a green marker, then zooms to 15 around the
     * same center.
     */
    private void MyLocation() {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(truck_new_lat, truck_new_long), 5));
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(truck_new_lat, truck_new_long));
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.positioning_nearby_green)));
        aMap.addMarker(markerOption);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
    }

    @Override
    public void initData() {

    }


    @Override
    public void addListeners() {

    }

    @Override
    protected void onStop() {

        // report the stay time when opened from the market
        long taskEndTime = System.currentTimeMillis();
        // onStop runs each time the screen goes to the background. A visit that leaves and returns
        // several times therefore sends several reports, each counted from onCreate.
        if (comeType.equals("market")) {
            // TimePoor receives the end time first and the start time second and returns the stay
            // as a string for the request.
            String stayTime = TimeAndPhoneUtil.TimePoor(taskEndTime, taskStartTime);
            postTask(stayTime);
        }
        super.onStop();
    }

    /**
     * Posts the stay time with fixed entrance and mark values. The os value is the device's brand
     * and model followed by the Android release string. The reply is not read.
     */
    private void postTask(String stayTime) {
        OkGo.<String>post("https://market.freight.example/api/statistics/taskStatistics")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("stay_time", stayTime)
                .params("entrance", "android")
                .params("mark", "check_truck")
                .params("os", RxDeviceTool.getBuildBrandModel() + Build.VERSION.RELEASE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
    }

    private void showSuccess(int gold) {
        DialogTask task = new DialogTask(this);
        // Zero padding together with a MATCH_PARENT width makes the dialog span the full screen
        // width, while its height follows its content.
        Window window = task.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        task.getRl_bg().setBackground(getResources().getDrawable(R.mipmap.market_task_success));
        task.getTvTitle().setText("货车查询");
        task.getTvDetail().setText("任务完成");
        task.getTvValue().setText("+" + gold + "金瓜");

        // A tap anywhere on the dialog's background closes it.
        task.getRl_bg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                task.dismiss();
            }
        });

        task.show();
    }


    /**
     * Posts for the user's market info and, on errno "0", writes truck_num plus a unit suffix into
     * tv_yh; any other outcome leaves the old text.
     */
    private void getMarket() {
        OkGo.<String>post("https://market.freight.example/api/user_market/userMarketInfo")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            MarketUserInfoBean bean = JSON.parseObject(response.body(), MarketUserInfoBean.class);
                            if (bean.getErrno().equals("0")) {
                                tv_yh.setText(bean.getData().getTruck_num() + "次");
                            }
                        }
                    }
                });
    }

}
