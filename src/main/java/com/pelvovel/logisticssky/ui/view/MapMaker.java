/*
 * A screen that drops one marker on an AMap map at a point given by intent extras and offers to
 * hand that point to an external navigation app. initUI reads the title and the latitude and
 * longitude strings, centres the camera there and adds the marker. A click on the navigate view
 * opens a three-option dialog for the Gaode, Tencent and Baidu map clients, each checked for
 * installation before launching. The lifecycle overrides forward every stage to the MapView.
 */
package com.pelvovel.logisticssky.ui.view;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.utils.NavigationUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;

public class MapMaker extends BaseActivity {

    @BindView(R.id.title)
    BaseTitle rxTitle;
    @BindView(R.id.map)
    MapView mMapView;
    /**
     * Without extras both stay 0.0, so the marker and camera land at latitude 0, longitude 0.
     */
    private double lat = 0.0;
    private double lng = 0.0;
    private String name;
    AMap aMap;


    @Override
    protected int initRootView() {
        return R.layout.activity_map_maker;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMapView has to be bound already here, or this call throws.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写

        rxTitle.setLeftFinish(this);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            name = extras.getString("title");
            rxTitle.setTitle(name);

            // Double.parseDouble throws if an extra is missing (null) or not numeric, for example
            // "31.2a".
            lat = Double.parseDouble(extras.getString("lats"));
            lng = Double.parseDouble(extras.getString("lngs"));

        }

        // The map object is fetched once and reused on later calls.
        if (aMap == null) {
            aMap = mMapView.getMap();

        }
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(lat, lng));
        markerOption.draggable(true);//设置Marker可拖动
        markerOption.setFlat(true);//设置marker平贴地图效果
        // The camera is centred on the marker at zoom 16 with no tilt and no rotation.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lng), 16f, 0, 0)));
        aMap.addMarker(markerOption);

    }

    @OnClick({R.id.map_daohang})
    public void click(View v) {
        // Rapid repeated taps return early, so only one dialog opens per burst.
        if (OneClickUtil.isFastClick()) {
            return;
        }

        showSelect();


    }

    private void showSelect() {
        DialogDepponPtype depponPtype = new DialogDepponPtype(this);
        NavigationUtil.isInstalled("com.autonavi.minimap");
        // The shared dialog is adapted for three choices: the second divider is hidden and the
        // third button shown, giving xf for Gaode, the third button for Tencent and df for Baidu.
        depponPtype.getV2().setVisibility(View.GONE);
        depponPtype.getBtn_three().setVisibility(View.VISIBLE);
        depponPtype.getBtn_title().setText("导航到：" + name);
        depponPtype.getXf().setText("高德地图");
        depponPtype.getBtn_three().setText("腾讯地图");
        depponPtype.getDf().setText("百度地图");
        depponPtype.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                depponPtype.dismiss();
            }
        });

        depponPtype.getXf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the package is present, the app is launched with this screen's point and name
                // and the dialog closes; if not, a toast asks the user to install it and the
                // dialog stays open for another choice.
                if (NavigationUtil.isInstalled("com.autonavi.minimap")) {
                    NavigationUtil.goToGaodeMap(lat, lng, name);
                    depponPtype.dismiss();
                } else {
                    RxToast.info("请先安装高德地图客户端");
                }
            }
        });
        depponPtype.getBtn_three().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NavigationUtil.isInstalled("com.tencent.map")) {
                    NavigationUtil.goToTencentMap(lat, lng, name);
                    depponPtype.dismiss();
                } else {
                    RxToast.info("请先安装腾讯地图客户端");
                }
            }
        });
        depponPtype.getDf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NavigationUtil.isInstalled("com.baidu.BaiduMap")) {
                    NavigationUtil.goToBaiduMap(lat, lng, name);
                    depponPtype.dismiss();
                } else {
                    RxToast.info("请先安装百度地图客户端");
                }
            }
        });

        depponPtype.show();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs each lifecycle stage forwarded, so these four overrides are kept
        // together with the call in onCreate.
        mMapView.onResume();// 此方法必须重写
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();// 此方法必须重写
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);// 此方法必须重写
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();// 此方法必须重写
    }
}
