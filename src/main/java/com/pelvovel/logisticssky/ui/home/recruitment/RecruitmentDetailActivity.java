/*
 * Shows one job posting. initUI picks a detail endpoint by whether the launching intent carries a
 * "type" extra. getDetail then fetches the posting named by the "id" extra, and the response fills
 * the text views, centres the map and drops an open marker at the posting's coordinates. The phone
 * and company id from that response are kept in fields, so the call dialog can dial the number and
 * then report the call to a statistics endpoint. onCreate, onResume, onPause, onDestroy and
 * onSaveInstanceState are each passed on to the MapView after the superclass call.
 */
package com.pelvovel.logisticssky.ui.home.recruitment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.recruitment.ZhaoPinDetailBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.DialogPhone;
import com.pelvovel.logisticssky.ui.view.WechatSharePop;
import com.pelvovel.logisticssky.utils.ShareUtil;

/**
 * 招聘详情
 */
public class RecruitmentDetailActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_dizhi)
    TextView tv_dizhi;
    @BindView(R.id.tv_experience)
    TextView tv_experience;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_salary)
    TextView tv_salary;
    @BindView(R.id.tv_lxfs)
    TextView tv_lxfs;
    @BindView(R.id.tv_gwzz)
    TextView tv_gwzz;
    @BindView(R.id.tv_rzxq)
    TextView tv_rzxq;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * The map's lifecycle is driven by this activity's callbacks below, as AMap's MapView
     * requires, so the map can restore, pause and release itself.
     */
    @BindView(R.id.map_view)
    MapView mMapView;

    WechatSharePop wechatSharePop;
    AMap aMap;
    private ShareUtil shareUtil = new ShareUtil();

    private String id;
    /**
     * getDetail appends the posting id to this base, and initUI sets it before getDetail runs.
     */
    private String url = "https://www.logistics-app.example/webnew/public/index.php/company/recruitDetail/";
    /**
     * Marker settings are created once in initUI and filled in only when the detail response
     * arrives.
     */
    private MarkerOptions markerOption;
    private Marker marker;
    private String title;
    private String userId;
    /**
     * Contact number from the last detail response. It stays null until that response loads, and
     * the call dialog uses whatever it holds.
     */
    private String phone;
    private String companyid;
    private String companyname;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMapView is used right after super.onCreate, so it must already be bound by then. The
        // saved state lets the map restore itself.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        id = getIntent().getStringExtra("id");

        // Only whether "type" is present matters, not its value. RecruitmentList2Activity passes
        // type 1, so postings opened from that list use the company_recruit endpoint.
        if (getIntent().hasExtra("type")) {
            url = "https://www.logistics-app.example/webnew/public/index.php/company_recruit/detail/";
        } else {
            url = "https://www.logistics-app.example/webnew/public/index.php/company/recruitDetail/";
        }
        // The map is fetched once and reused for both the camera move and the marker.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        // markerOption can be created after this call because the response callback runs on the
        // main thread only after initUI has returned.
        getDetail();
        markerOption = new MarkerOptions();

        tv_phone.setOnClickListener(view -> {
            showHujiaoDialog();
        });
    }

    public void getDetail() {
        // The id is appended straight after the base's trailing slash; for example, id "42"
        // becomes the last path segment. The header carries the logged-in user's token as "Token
        // <token>".
        GetRequest<String> getRequest = OkGo.<String>get(url + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        getRequest.execute(new StringDialogCallback(this) {

            @Override
            public void onSuccess(Response<String> response) {
                // A response that is not successful is dropped with no message. A parsed body with
                // null data shows the server's errmsg instead.
                if (response.isSuccessful()) {
                    ZhaoPinDetailBean bean = JSON.parseObject(response.body(), ZhaoPinDetailBean.class);
                    if (bean.getData() != null) {
                        title = bean.getData().getPosition();
                        rxtitle.setTitle(title);
                        userId = bean.getData().getUser_id();
                        phone = bean.getData().getPhone();
                        companyid = bean.getData().getCompany_id();

                        tv_position.setText(bean.getData().getPosition());
                        tv_experience.setText(bean.getData().getWorking_year());
                        tv_dizhi.setText(bean.getData().getCity());
                        // Concatenating with "" turns the number into a String, because setText
                        // with an int would be read as a string resource id.
                        tv_num.setText(bean.getData().getNumber() + "");
                        tv_salary.setText(bean.getData().getSalary());
                        tv_gwzz.setText(bean.getData().getPosition_statement());
                        tv_rzxq.setText(bean.getData().getJob_require());
                        // The contact line is the link name, four spaces, then the phone.
                        tv_lxfs.setText(bean.getData().getLink_name() + "    " + bean.getData().getPhone());

                        //加入地图部分
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(bean.getData().getLat()),
                                Double.parseDouble(bean.getData().getLng())), 15));

                        // Latitude and longitude arrive as strings and are parsed to doubles for
                        // both the camera, at zoom 15, and the marker. The snippet is the address
                        // indented by eight spaces.
                        markerOption.title("工作地址");
                        markerOption.snippet("        " + bean.getData().getAddress());
                        markerOption.position(new LatLng(Double.parseDouble(bean.getData().getLat()),
                                Double.parseDouble(bean.getData().getLng())));
                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.positioning_nearby_red)));
                        marker = aMap.addMarker(markerOption);
                        // The info window opens immediately, so the title and address show without
                        // a tap.
                        marker.showInfoWindow();

                    } else {
                        RxToast.info(bean.getErrmsg());
                    }
                }
            }
        });
    }

    /**
     * 点击呼叫电话，显示dialog
     */
    private void showHujiaoDialog() {
        DialogPhone dialogPhone = new DialogPhone(this);
        dialogPhone.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPhone.dismiss();
            }
        });
        dialogPhone.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm passes the current phone to dialPhoneNumber and sendMsg, reports the
                // call, then closes the dialog. phone is still null if the detail has not loaded.
                ShareUtil.getInstance().dialPhoneNumber(phone, RecruitmentDetailActivity.this);
                ShareUtil.getInstance().sendMsg(phone);
                toSavePhone();
                dialogPhone.dismiss();
            }
        });
        dialogPhone.show();
    }

    private void toSavePhone() {
        // Reports the call with the company id, name and phone as query parameters. The response
        // is ignored.
        GetRequest<String> getRequest = OkGo.<String>get("https://www.logistics-app.example/webnew/public/index.php/api/statistics/call")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("company_id", companyid)
                .params("company_name", companyname)
                .params("company_phone", phone);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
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
    protected int initRootView() {
        return R.layout.act_recruitment_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The superclass runs first, then the map is destroyed along with the activity.
        mMapView.onDestroy();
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

}
