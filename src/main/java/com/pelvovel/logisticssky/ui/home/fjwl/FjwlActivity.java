/*
 * Shows logistics providers near the device on an AMap map and opens a detail screen for the one
 * the user taps. initUI takes the map from the bound view, shows the stored region name, turns on
 * the my-location layer and registers the info-window handler. initData sends the current
 * longitude and latitude from MyApp.aMapLocation to the nearby endpoint and adds one marker per
 * returned entry. Each marker carries its FuJinWuLiu entry through setObject, and the info-window
 * handler reads it back to pick the target screen by type. The activity forwards its lifecycle
 * calls to the map view.
 */
package com.pelvovel.logisticssky.ui.home.fjwl;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
import com.pelvovel.logisticssky.entity.bean.home.fjwl.FuJinWuLiu;
import com.pelvovel.logisticssky.ui.home.express.KywlDetailActivity;
import com.pelvovel.logisticssky.ui.home.gjhd.GjhdDetails;
import com.pelvovel.logisticssky.ui.home.llys.LlysDetails;
import com.pelvovel.logisticssky.ui.home.llys.LlysDetails2;
import com.pelvovel.logisticssky.ui.home.wlyq.WlyqDetails;
import com.pelvovel.logisticssky.ui.home.zxwl.ZxwlDetails;
import com.pelvovel.logisticssky.utils.LoginUtil;

/**
 * 附近物流
 */
public class FjwlActivity extends BaseActivity {

    @BindView(R.id.map_view)
    MapView mMapView;

    @BindView(R.id.title)
    BaseTitle title;

    @BindView(R.id.tv_dingwei)
    TextView tv_dingwei;


    /**
     * Set in initUI and used later by the initData callback and by addListeners, so both need
     * initUI to have run first.
     */
    AMap aMap;


    @Override
    protected int initRootView() {
        return R.layout.activity_home_fjwl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the saved state to the map view so the map can restore itself; the field must
        // already be bound when this runs.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void initUI() {
        title.setLeftFinish(this);

        // The map is fetched only the first time, so a repeated initUI keeps the same AMap
        // instance.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        /**
         * 设置定位显示地点
         */
        if (MyApp.areasBean != null){
            AreasBean areasBean = MyApp.areasBean;
            // Builds a three-level label from the grandparent, parent and own area names, for
            // example "Guangdong-Shenzhen-Nanshan"; the label is left untouched when no area is
            // stored.
            tv_dingwei.setText(areasBean.getGrandpa_name() + "-" + areasBean.getParent_name() + "-" + areasBean.getName());
        }

        /**
         * 设置当前位置图标
         */
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // The cast relies on each tapped marker carrying a FuJinWuLiu entry, which
                // initData attaches with setObject right after adding the marker.
                FuJinWuLiu.DataBeanX.DataBean dataBean = (FuJinWuLiu.DataBeanX.DataBean) marker.getObject();
                int type = dataBean.getType();
                Intent intent = new Intent();
                intent.putExtra("id",dataBean.getId());
                // Every type needs a logged-in user: without one, LoginUtil is called and no
                // screen opens, not even the toast of the default branch.
                if (MyApp.user==null){
                    LoginUtil.getInstance().isLogin(FjwlActivity.this);
                    return;
                }
                // Maps the entry type to a detail screen, and each branch reuses the intent that
                // already holds the entry id. For example, type 3 opens ZxwlDetails with an extra
                // type of 1, types 4 and 5 both open KywlDetailActivity, and type 8 falls into the
                // shared group that opens LlysDetails.
                switch (type) {
                    case 3://专线物流
                        if (MyApp.user==null){
                            LoginUtil.getInstance().isLogin(FjwlActivity.this);
                            return;
                        }
                        intent.setClass(FjwlActivity.this, ZxwlDetails.class);
                        intent.putExtra("type",1);
                        startActivity(intent);
                        break;
                    case 4://快运物流
                        if (MyApp.user==null){
                            LoginUtil.getInstance().isLogin(FjwlActivity.this);
                            return;
                        }
                        intent.setClass(FjwlActivity.this, KywlDetailActivity.class);
                        startActivity(intent);
                        break;
                    case 5:
                        intent.setClass(FjwlActivity.this, KywlDetailActivity.class);
                        startActivity(intent);
                        break;
                    case 10://国际货代
                        intent.setClass(FjwlActivity.this, GjhdDetails.class);
                        startActivity(intent);
                        break;
                    case 12://物流园区
                        intent.setClass(FjwlActivity.this, WlyqDetails.class);
                        startActivity(intent);
                        break;
                    case 13://冷链运输
                        intent.setClass(FjwlActivity.this, LlysDetails2.class);
                        startActivity(intent);
                        break;
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 11:
                    case 25:
                    case 26:
                        intent.setClass(FjwlActivity.this, LlysDetails.class);
                        startActivity(intent);
                        break;
                    default:
                        // Any type not listed, such as 1 or 14, only shows a toast saying this
                        // type has no details yet.
                        RxToast.error("该物流类型暂无详细信息");
                        break;
                }
            }
        });
    }


    @Override
    public void initData() {
        if (MyApp.aMapLocation != null) {
            // The query runs only when a location fix exists; otherwise the else branch shows a
            // location-failed toast and the map gets no markers.
            OkGo.<String>get("https://api.freight.example/v1/nearbys")
                    .params("lng", MyApp.aMapLocation.getLongitude())
                    .params("lat", MyApp.aMapLocation.getLatitude())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (response.isSuccessful()) {
                                FuJinWuLiu fuJinWuLiu = JSON.parseObject(response.body(), FuJinWuLiu.class);
                                // A missing data object adds nothing, and a null or non-numeric
                                // lat or lng string makes Double.parseDouble throw inside this
                                // loop.
                                if (fuJinWuLiu.getData() != null) {
                                    for (FuJinWuLiu.DataBeanX.DataBean dataBean : fuJinWuLiu.getData().getData()) {
                                        int type = dataBean.getType();
                                        MarkerOptions markerOptions = new MarkerOptions();
                                        markerOptions.title(dataBean.getFullname());
                                        // LatLng takes latitude first and longitude second, the
                                        // reverse of the order of the request parameters.
                                        markerOptions.position(new LatLng(Double.parseDouble(dataBean.getLat()), Double.parseDouble(dataBean.getLng())));
                                        // The icon colour follows the type: 3 is red, 4 is green
                                        // and every other type is blue.
                                        if (type == 3) {
                                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.positioning_nearby_red)));
                                        }else if (type == 4) {
                                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.positioning_nearby_green)));
                                        }else {
                                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.positioning_blue)));
                                        }
                                        markerOptions.setFlat(true);
                                        Marker marker = aMap.addMarker(markerOptions);
                                        // Ties the entry to its marker so that the info-window
                                        // click can recover its type and id.
                                        marker.setObject(dataBean);
                                    }
                                }
                            }
                        }
                    });
        } else {
            RxToast.info("定位失败");
        }
    }

    @Override
    public void addListeners() {
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // marker 对象被点击时回调的接口
            // 返回 true 则表示接口已响应事件，否则返回false
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Shows the info window by hand, because tapping the info window, not the marker,
                // is what opens the detail screen.
                marker.showInfoWindow();
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }

}
