/*
 * Shows one truck area registration record fetched by car_log_id and lets the user cancel it while
 * it is still open. initUI reads the id from the intent and prepares the map. getDetail posts the
 * id with the user's token, and toSetdata fills the text views, the title's right action and a map
 * marker from the reply. While the record's is_deal is 0, the title's right text calls toCancel,
 * which posts a delete and, on errno 0, calls getDetail again so the screen redraws from the
 * server's record. The MapView's lifecycle is forwarded from the activity's own callbacks, and
 * aMap must already be set when MyLocation draws.
 */
package com.pelvovel.logisticssky.ui.home.moreservice;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.moreservice.TruckOrderDetailBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.utils.TimeUtil;

public class TruckOrderDetailActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.map_view)
    MapView mMapView;

    /**
     * Map handle, taken from mMapView once in initUI; MyLocation uses it to move the camera and
     * add the marker.
     */
    private AMap aMap;
    private UiSettings mUiSettings;
    private MyLocationStyle myLocationStyle;
    private Marker marker;
    private MarkerOptions markerOption;
    /**
     * Filled from the record's lonlat string in toSetdata; the marker is drawn only when both
     * values are nonzero.
     */
    private double track_new_lat;
    private double track_new_long;

    @Override
    protected int initRootView() {
        return R.layout.act_truck_order_detail;
    }

    @BindView(R.id.tv_carnum)
    TextView tv_carnum;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    @BindView(R.id.tv_time_at)
    TextView tv_time_at;
    @BindView(R.id.tv_money)
    TextView tv_money;

    /**
     * Id of the shown record, kept so toCancel and the reload after it use the same value;
     * getIntExtra gives -1 when the extra holds no int.
     */
    private int car_log_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs onCreate with the saved state before it can draw; the lifecycle methods
        // below forward the same way, so the map pauses, resumes and frees its resources together
        // with the activity.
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
        // Without the extra nothing is fetched, and the views keep whatever the layout gives them.
        if(getIntent().hasExtra("car_log_id")){
            car_log_id = getIntent().getIntExtra("car_log_id",-1);
            getDetail(car_log_id);
        }

        // The map and its settings are looked up only while aMap is still null.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setCompassEnabled(true);
        myLocationStyle = new MyLocationStyle();

    }

    /**
     * Posts the id with the user's token, parses the whole reply body into TruckOrderDetailBean
     * and hands its data part to toSetdata.
     */
    private void getDetail(int car_log_id) {
        OkGo.<String>post("https://track.freight.example/api/Truck/areaRegDetail")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("car_log_id",car_log_id)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TruckOrderDetailBean bean = JSON.parseObject(response.body(),TruckOrderDetailBean.class);
                        toSetdata(bean.getData());
                    }
                });
    }

    private void toSetdata(TruckOrderDetailBean.DataBean data) {
        tv_carnum.setText(data.getVnos());

        // is_deal 0 marks a running record: red state text and a visible right title action that
        // cancels it. Any other value greys the text and hides the action, so the listener set
        // earlier can no longer be reached.
        if(data.getIs_deal()==0){
            tv_state.setText("任务进行中");
            tv_state.setTextColor(getResources().getColor(R.color.red));
            rxtitle.setRightTextVisibility(true);
            rxtitle.setRightOnClickListener(v->{
                toCancel();
            });
        }else{
            tv_state.setText("任务已结束");
            tv_state.setTextColor(getResources().getColor(R.color.txt_999));
            rxtitle.setRightTextVisibility(false);
        }

        tv_address.setText(data.getAreaname());
        tv_detail.setText(data.getAddress());
        tv_time.setText(data.getSubscription_time()+"");
        tv_time2.setText("创建时间："+data.getTime());
        // An arrival time of "0" or empty shows only the label; any other value is formatted by
        // TimeUtil and appended to the label.
        if(data.getArrival_time().equals("0")||data.getArrival_time().equals("")){
            tv_time_at.setText("车辆到达时间：");
        }else{
            tv_time_at.setText("车辆到达时间："+ TimeUtil.getTimeFromLong3(data.getArrival_time()));
        }
        tv_money.setText(data.getPrice_msg()+"");

        // lonlat holds longitude, then latitude, split at the first comma: "120.5,30.2" gives
        // track_new_long 120.5 and track_new_lat 30.2. An empty string skips the map.
        String lonlat = data.getLonlat();
        if(!lonlat.equals("")){
            track_new_long = Double.parseDouble(lonlat.substring(0,lonlat.indexOf(",")));
            track_new_lat = Double.parseDouble(lonlat.substring(lonlat.indexOf(",")+1,lonlat.length()));
            if(track_new_lat!=0&&track_new_long!=0){
                MyLocation();
            }
        }

    }

    /**
     * Centers the camera on the parsed point at zoom 5 and adds a green marker there. It then
     * zooms to 17 around the same center, so this second move sets the final zoom.
     */
    private void MyLocation() {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(track_new_lat, track_new_long), 5));
        markerOption = new MarkerOptions();
        markerOption.position(new LatLng(track_new_lat, track_new_long));
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.positioning_nearby_green)));
        aMap.addMarker(markerOption);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
    }

    /**
     * Posts a delete for car_log_id. On a successful response with errno 0 it calls getDetail, so
     * the state and the title action are redrawn from the server; any other errno toasts the
     * server's errmsg. A response that is not successful shows nothing here.
     */
    private void toCancel() {
        OkGo.<String>post("https://track.freight.example/api/Truck/areaRegDel")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("car_log_id",car_log_id)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()){
                            JSONObject object = JSON.parseObject(response.body());
                            if (object.getInteger("errno")==0){
                                getDetail(car_log_id);
                            }else {
                                RxToast.info(object.getString("errmsg"));
                            }
                        }
                    }
                });
    }


    /**
     * No loading happens here; the fetch starts from initUI.
     */
    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }
}
