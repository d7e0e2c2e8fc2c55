/*
 * Books a vehicle-open reminder for one plate number. The user picks a destination address in
 * TruckAddressActivity (request code 0) and an hour count from a picker, and the chosen spot is
 * pinned on the AMap view. `address_id` and `subscription_time` start empty and are filled by
 * these two steps; submitting is refused until both are set. A successful POST opens
 * TruckOrderDetailActivity with the returned log id and closes this screen.
 */
package com.pelvovel.logisticssky.ui.home.moreservice;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.moreservice.TruckAddressBean;
import com.pelvovel.logisticssky.entity.bean.home.track.TimeBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerBuilder;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerView;
import com.pelvovel.logisticssky.utils.OneClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆开启提醒
 */

public class TruckOpenRemindActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_carnum)
    TextView tv_carnum;//车牌号
    @BindView(R.id.tv_select_address)
    TextView tv_select_address;//选择到达地点
    @BindView(R.id.tv_tip)
    TextView tv_tip;//选择地点 蒙层
    @BindView(R.id.ll_dz)
    LinearLayout ll_dz;//选择地址
    @BindView(R.id.ll_yes)
    LinearLayout ll_yes;//选择了地址
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_time)
    TextView tv_time;//选择时间
    @BindView(R.id.tv_submit)
    TextView tv_submit;//提交
    @BindView(R.id.map_view)
    MapView mMapView;
    /**
     * Taken from the "carnum" intent extra when present; otherwise stays empty and is still sent
     * with the "_2" suffix.
     */
    private String carnum = "";//车牌号
    /**
     * Holds the chosen picker entry's name; the empty string means no time has been picked yet,
     * which blocks submit.
     */
    private String subscription_time = "";//预定提醒时间

    private MyLocationStyle myLocationStyle;
    private AMap aMap;
    private UiSettings mUiSettings;
    private Marker marker;
    /**
     * Longitude and latitude parsed from the chosen address's "lon,lat" string; they are only used
     * to place the map marker.
     */
    private double truck_new_long;
    private double truck_new_lat;
    /**
     * Zero means no destination has been chosen yet; the submit check relies on this.
     */
    private int address_id;//目的地地址id
    /**
     * Backs the time picker: the position the picker reports indexes straight into this list.
     */
    private List<TimeBean> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view must get its lifecycle calls from the activity, so it has to be bound by
        // the time super.onCreate returns.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        if (getIntent().hasExtra("carnum")) {
            carnum = getIntent().getStringExtra("carnum");
            tv_carnum.setText(carnum);
        }
        // Fetches the map and its UI settings once; the settings below assume `mUiSettings` is
        // non-null.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        }
        mUiSettings.setZoomControlsEnabled(false);//是否显示缩放按钮
        mUiSettings.setCompassEnabled(true);//是否显示指南针
        myLocationStyle = new MyLocationStyle();
        // Adds entries for 1 through 9 with both values equal, then eight more whose two values
        // can differ, giving 17 picker rows in this order. Because the list is a field, calling
        // initUI again would append a second set.
        for (int i = 1; i < 10; i++) {
            list.add(new TimeBean(i + "", i + ""));
        }
        list.add(new TimeBean(10 + "", 10 + ""));
        list.add(new TimeBean(11 + "", 12 + ""));
        list.add(new TimeBean(12 + "", 16 + ""));
        list.add(new TimeBean(13 + "", 18 + ""));
        list.add(new TimeBean(14 + "", 20 + ""));
        list.add(new TimeBean(15 + "", 24 + ""));
        list.add(new TimeBean(16 + "", 36 + ""));
        list.add(new TimeBean(17 + "", 48 + ""));

    }

    @Override
    public void addListeners() {

    }

    @OnClick({R.id.tv_select_address, R.id.tv_tip, R.id.tv_submit, R.id.tv_time, R.id.ll_dz})
    public void click(View v) {
        // Taps that OneClickUtil reports as too quick are dropped before any branch runs.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_select_address:
            case R.id.tv_tip:
            case R.id.ll_dz:
                // All three address views open the same picker screen; its result comes back
                // through onActivityResult with request code 0.
                startActivityForResult(new Intent(this, TruckAddressActivity.class), 0);
                break;
            case R.id.tv_submit://预约
                // Example: with a destination picked but no time chosen, `subscription_time` is
                // still "" and only the toast shows.
                if (address_id == 0 || subscription_time.equals("")) {
                    RxToast.info("请填写目的地、任务截止时间");
                    return;
                }
                toOpen();


                break;
            case R.id.tv_time:
                initOptionsPickerView();
                break;
        }
    }

    /**
     * 预约
     */
    private void toOpen() {
        // Sends the user token as "Token <token>" and posts the address id, the hour value and the
        // plate number with "_2" appended, so plate P becomes "P_2".
        PostRequest<String> post = OkGo.<String>post("https://track.logistics.example/api/Truck/areaReg")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("address_id", address_id)//收货地址id
                .params("subscription_time", subscription_time)//预约时间
                .params("vnos", carnum + "_2");//车牌号
        post.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                // Only a 2xx response is parsed, and nothing happens on other codes. An errno of 0
                // means success: data.log_id is passed on as "car_log_id" and this screen
                // finishes. Any other errno shows errmsg.
                if (response.isSuccessful()) {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    Integer errno = jsonObject.getInteger("errno");
                    String errmsg = jsonObject.getString("errmsg");
                    if (errno == 0) {
                        JSONObject jsonObject1 = (JSONObject) jsonObject.get("data");
                        int car_log_id = jsonObject1.getInteger("log_id");
                        startActivity(new Intent(TruckOpenRemindActivity.this, TruckOrderDetailActivity.class).putExtra("car_log_id", car_log_id));
                        finish();
                    } else {
                        RxToast.info(errmsg);
                    }
                }

            }


        });
    }


    /**
     * Builds a new picker on each tap. The choice is stored only through the select listener, so
     * cancelling leaves the previous time in place.
     */
    private void initOptionsPickerView() {
        MyOptionsPickerView<TimeBean> pvOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Example: the first row was built from "1" and "1", so choosing it stores "1" and
                // shows "1小时".
                String time = list.get(options1).getName();
                subscription_time = time;
                tv_time.setText(time + "小时");
            }
        })
                .build();

        pvOptions.setTitleText("时间选择");
        pvOptions.setSureColor(getResources().getColor(R.color.bg_head));
        pvOptions.setCancelColor(getResources().getColor(R.color.txt_999));

        pvOptions.setPicker(list);
        pvOptions.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled address screen returns no data, so nothing changes.
        if (data != null) {
            if (requestCode == 0) {//选择目的地址
                if (data != null) {
                    TruckAddressBean.DataBean.ListBean bean = (TruckAddressBean.DataBean.ListBean) data.getSerializableExtra("bean");
                    tv_tip.setVisibility(View.GONE);
                    ll_yes.setVisibility(View.VISIBLE);

                    tv_address.setText(bean.getAreaname());
                    tv_detail.setText(bean.getAddress());
                    // Setting the id here is what lets submit pass its destination check.
                    address_id = bean.getId();
                    String lonlat = bean.getLonlat();
                    // The coordinate string is split at its first comma, longitude first. Example:
                    // "116.4,39.9" gives longitude 116.4 and latitude 39.9.
                    if (!lonlat.equals("")) {
                        truck_new_long = Double.parseDouble(lonlat.substring(0, lonlat.indexOf(",")));
                        truck_new_lat = Double.parseDouble(lonlat.substring(lonlat.indexOf(",") + 1, lonlat.length()));
                        // If either coordinate is 0, the map is not moved and no marker is drawn.
                        if (truck_new_lat != 0 && truck_new_long != 0) {
                            MyLocation();
                        }
                    }

                }
            }
        }


    }

    /**
     * Centres the map on the chosen point, adds a green marker there, then zooms in to level 17.
     * The camera therefore ends close in on the destination and does not stay at the first zoom of
     * 5.
     */
    private void MyLocation() {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(truck_new_lat, truck_new_long), 5));
        MarkerOptions markerOption1 = new MarkerOptions();
        markerOption1.position(new LatLng(truck_new_lat, truck_new_long));
        BitmapDescriptor bitmapDescriptor =
                BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.positioning_nearby_green));

        markerOption1.icon(bitmapDescriptor);
        aMap.addMarker(markerOption1);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17f));

    }

    @Override
    protected int initRootView() {
        return R.layout.act_truck_open_remark;
    }

    @Override
    public void initData() {

    }


}
