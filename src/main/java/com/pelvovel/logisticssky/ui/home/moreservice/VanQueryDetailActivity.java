/*
 * Shows a vehicle on an AMap map in one of two modes chosen by intent extras. When "hisTrackBean"
 * is present, toShowTra draws a history track as one marker per valid point plus a navigation
 * arrow through them. When "vanQueryBean" is present, the current position appears as a single
 * marker with its info window open. initUI reads the car number and time range from the intent,
 * sets up the map and fills the two header text views, and a nonzero award in either bean opens
 * the reward dialog from showSuccess. The coordinate pair track_new_lat/track_new_long and the
 * marker field are shared by these paths, and the activity forwards its lifecycle calls to the
 * MapView.
 */
package com.pelvovel.logisticssky.ui.home.moreservice;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.NavigateArrowOptions;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.moreservice.VanQueryBean;
import com.pelvovel.logisticssky.entity.bean.home.moreservice.VanQueryHisTrackBean;
import com.pelvovel.logisticssky.ui.view.dialog.market.DialogTask;

import java.util.ArrayList;
import java.util.List;

public class VanQueryDetailActivity extends BaseActivity implements
        AMap.OnMarkerClickListener {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_car_no)
    TextView tv_car_no;
    @BindView(R.id.tv_detail_address)
    TextView tv_detail_address;

    private AMap aMap;
    private UiSettings mUiSettings;
    private MyLocationStyle myLocationStyle;
    private MarkerOptions markerOption;
    /**
     * The marker whose info window is open: the current-position marker, or the marker clicked
     * last; the map click listener hides its window.
     */
    private Marker marker;

    private VanQueryBean vanQueryBean;
    private VanQueryHisTrackBean hisTrackBean;
    private int type;
    private String carNo;
    private String startTime;
    private String endTime;
    /**
     * Counts the track points that received a marker in toShowTra.
     */
    private int position = 0;
    /**
     * Last known vehicle coordinate: either the parsed current position or the final valid track
     * point; 0 means no position, which toShowTra checks before moving the camera.
     */
    private double track_new_lat;
    private double track_new_long;

    @Override
    protected int initRootView() {
        return R.layout.act_van_query_detail;
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        // The map objects are fetched once, so a repeated initUI keeps the existing marker
        // listener instead of registering it again.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
            aMap.setOnMarkerClickListener(this);
        }
        // Missing extras give -1 for type and null for the strings; a null time shows as the text
        // "null" in the range line below.
        type = getIntent().getIntExtra("type", -1);
        carNo = getIntent().getStringExtra("carno");
        startTime = getIntent().getStringExtra("starttime");
        endTime = getIntent().getStringExtra("endtime");

        //隐藏缩放按钮，显示指南针
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setCompassEnabled(true);

        myLocationStyle = new MyLocationStyle();
        // Tapping the map closes the open info window; this works with onMarkerClick, which
        // records the marker to close.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                if (marker != null && marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                }
            }
        });
        // Both branches run if the intent carries both beans, and the later branch then overwrites
        // the address line with the address.
        if (getIntent().hasExtra("hisTrackBean")) {
            hisTrackBean = (VanQueryHisTrackBean) getIntent().getSerializableExtra("hisTrackBean");
            tv_car_no.setText(carNo);
            tv_detail_address.setText(startTime + "--" + endTime);
            // The bean's getData() must be non-null, because toShowTra iterates it directly.
            toShowTra(hisTrackBean.getData());
            if(hisTrackBean.getAward_gourd()!=0){
                showSuccess(hisTrackBean.getAward_gourd());
            }
        }
        if (getIntent().hasExtra("vanQueryBean")) {
            vanQueryBean = (VanQueryBean) getIntent().getSerializableExtra("vanQueryBean");
            // Empty or missing values skip the marker; a non-numeric string still throws
            // NumberFormatException here.
            if (!TextUtils.isEmpty(vanQueryBean.getData().getLat())
                    && !TextUtils.isEmpty(vanQueryBean.getData().getLon())) {
                track_new_lat = Double.parseDouble(vanQueryBean.getData().getLat());
                track_new_long = Double.parseDouble(vanQueryBean.getData().getLon());
                markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.van_query_dq)))
                        .position(new LatLng(track_new_lat, track_new_long))
                        .title("车牌号码：" + carNo)
                        .snippet("当前车速：" + vanQueryBean.getData().getSpd()
                                + "km/h" + "\n" + "位置信息：" + vanQueryBean.getData().getAdr()
                                + "\n" + "行驶方向：" + vanQueryBean.getData().getDrcName()
                                + "\n" + "最后更新：" + vanQueryBean.getData().getUtc())
                        .draggable(true);
                marker = aMap.addMarker(markerOption);
                marker.showInfoWindow();
                // Zoom 5 stays far out, because no zoomTo(15) follows here as it does in
                // toShowTra.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(track_new_lat, track_new_long), 5));
            }
            tv_car_no.setText(carNo);
            tv_detail_address.setText(vanQueryBean.getData().getAdr());
            if (vanQueryBean.getAward_gourd() != 0) {
                showSuccess(vanQueryBean.getAward_gourd());
            }

        }
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMapView must already be bound when super.onCreate returns, or this call throws; the
        // saved state is passed so the map can restore itself.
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
        // The map is destroyed first, while the view field is still set, and only then does the
        // base class teardown run.
        mMapView.onDestroy();
        super.onDestroy();
    }

    private void toShowTra(List<VanQueryHisTrackBean.DataBean> traceNavis) {
        List<LatLng> latLngs = new ArrayList<>();
        for (VanQueryHisTrackBean.DataBean trackPoint : traceNavis) {
            // A point is skipped only when its latitude or longitude is exactly the empty string;
            // a null or non-numeric value passes this check and makes parseDouble throw.
            if (!("".equals(trackPoint.getLat()) || "".equals(trackPoint.getLon()))) {
                double lat = Double.parseDouble(trackPoint.getLat());
                double lon = Double.parseDouble(trackPoint.getLon());
                //添加轨迹点坐标
                latLngs.add(new LatLng(lat, lon));

                markerOption = new MarkerOptions();
                markerOption.title(trackPoint.getGtm());
                markerOption.snippet(trackPoint.getAddress());
                markerOption.position(new LatLng(Double.parseDouble(trackPoint.getLat()), Double.parseDouble(trackPoint.getLon())));
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.van_query_location)));
                aMap.addMarker(markerOption);
                position++;

            }
        }
        // With no valid points, the coordinate keeps its earlier value (0 on the history path),
        // and the camera step below is skipped.
        if (!latLngs.isEmpty()) {
            //最后一个有效轨迹点
            LatLng last = latLngs.get(latLngs.size() - 1);
            track_new_lat = last.latitude;
            track_new_long = last.longitude;
        }
        // Both values must be nonzero, so a last point exactly on the equator or prime meridian
        // skips the camera move and the arrow. For valid points (31.2, 121.4) and (31.3, 121.5),
        // the camera centers on (31.3, 121.5), zoomTo(15) replaces the zoom of 5, and the arrow
        // follows the points in list order.
        if (track_new_lat != 0 && track_new_long != 0) {
            //移动视角到要绘制的位置
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(track_new_lat, track_new_long), 5));
            // 缩放镜头
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            aMap.addNavigateArrow(new NavigateArrowOptions().addAll(latLngs).width(20f));//添加导航箭头到地图

        }

    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        this.marker = marker;
        this.marker.showInfoWindow();
        // Returning true reports the click as consumed by this listener.
        return true;
    }

    /**
     * Builds a new dialog on each call and changes its window layout before show, so the dialog
     * spans the screen width, takes its height from its content and has no decor padding.
     */
    private void showSuccess(int award_gourd) {
        final DialogTask mDialog = new DialogTask(this);
        Window window = mDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mDialog.getRl_bg().setBackground(getResources().getDrawable(R.mipmap.market_task_success));
        mDialog.getTvTitle().setText("货车查询");
        mDialog.getTvDetail().setText("任务完成");
        // For an award_gourd of 5, the value reads "+5金瓜".
        mDialog.getTvValue().setText("+" + award_gourd + "金瓜");
        // Tapping the background is the dismiss path set up here.
        mDialog.getRl_bg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();

    }
}
