/*
 * Shows one tracked order. initUI reads the order id and an optional password from the intent, and
 * getDetail fetches the order, fills the order, signing and carrier views, and marks the order's
 * current position on the AMap map. The parsed response stays in bean and its come and back
 * history lists. The coordinate, time and address fields that getDetail sets are read later by the
 * map-drawing methods. Tapping the track/position toggle clears the map and redraws either the
 * current-position marker or the come and back trajectories. Confirming the title's right-hand
 * action posts an end request and then reloads the detail.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.amap.api.maps.model.PolylineOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.wxzz.ImageAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.track.TrackOrderDetailBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.express.KywlDetailActivity;
import com.pelvovel.logisticssky.ui.home.gjhd.GjhdDetails;
import com.pelvovel.logisticssky.ui.home.llys.LlysDetails;
import com.pelvovel.logisticssky.ui.home.llys.LlysDetails2;
import com.pelvovel.logisticssky.ui.home.tlhy.TlDetails;
import com.pelvovel.logisticssky.ui.home.wlyq.WlyqDetails;
import com.pelvovel.logisticssky.ui.home.zxwl.ZxwlDetails;
import com.pelvovel.logisticssky.ui.view.courier.DialogBj;
import com.pelvovel.logisticssky.utils.JdTimeUtils;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles marker clicks itself so that onMarkerClick can remember the marker whose info window is
 * open, for the map-click handler to hide.
 */
public class OrderDetailActivity extends BaseActivity implements AMap.OnMarkerClickListener {
    @BindView(R.id.ll_gj_or_wz)
    LinearLayout ll_gj_or_wz;
    @BindView(R.id.img_gj_or_wz)
    ImageView img_gj_or_wz;
    @BindView(R.id.tv_gj_or_wz)
    TextView tv_gj_or_wz;
    @BindView(R.id.tv_location_little)
    TextView tv_location_little;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_sbbh)
    TextView tv_sbbh;
    @BindView(R.id.tv_good_name)
    TextView tv_good_name;
    @BindView(R.id.tv_to_name)
    TextView tv_to_name;
    @BindView(R.id.tv_rv_phone)
    TextView tv_rv_phone;
    @BindView(R.id.tv_to_address)
    TextView tv_to_address;
    @BindView(R.id.tv_cys)
    TextView tv_cys;
    @BindView(R.id.tv_cys_dh)
    TextView tv_cys_dh;
    @BindView(R.id.tv_hdbh)
    TextView tv_hdbh;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_order_num1)
    TextView tv_order_num1;
    @BindView(R.id.tv_qsr)
    TextView tv_qsr;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_to_address1)
    TextView tv_to_address1;
    @BindView(R.id.tv_time1)
    TextView tv_time1;
    @BindView(R.id.tv_remark1)
    TextView tv_remark1;
    /**
     * Its right-hand text doubles as the end action: getDetail sets it for statuses 4 and 5 and
     * clears it for 6, toEnd clears it, and the listener in initUI acts only while it is
     * non-empty.
     */
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    /**
     * fr_all and fr_little are the expanded and collapsed forms of the detail panel; tapping
     * either one swaps which is visible.
     */
    @BindView(R.id.fr_all)
    FrameLayout fr_all;
    @BindView(R.id.fr_little)
    FrameLayout fr_little;
    @BindView(R.id.tv_fhxx)
    TextView tv_fhxx;
    @BindView(R.id.tv_qsxx)
    TextView tv_qsxx;
    @BindView(R.id.v_fhxx)
    View v_fhxx;
    @BindView(R.id.v_qsxx)
    View v_qsxx;
    @BindView(R.id.ll_fhxx_all)
    LinearLayout ll_fhxx_all;
    @BindView(R.id.ll_qsxx_all)
    LinearLayout ll_qsxx_all;
    /**
     * Shown instead of the signing details when the sign tab is chosen and no signer name was
     * returned.
     */
    @BindView(R.id.ll_no_sign)
    LinearLayout ll_no_sign;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_detail_little)
    TextView tv_detail_little;
    @BindView(R.id.tv_state)
    TextView tv_state;
    /**
     * Obtained once from mMapView in initUI; every marker, polyline and camera move goes through
     * it.
     */
    private AMap aMap;
    /**
     * orderid and password come from the intent and are sent with each detail request; track_sn
     * and status are copied from the latest response.
     */
    private String orderid = "";
    private String track_sn = "";
    private String status = "";
    private String password = "";

    private UiSettings mUiSettings;


    /**
     * Latest parsed detail response; null until the first successful fetch, and read by the
     * carrier link and the track toggle.
     */
    private TrackOrderDetailBean bean;

    /**
     * Come and back history lists from the latest response, passed to toShowTra and toShowBackTra
     * when the track view is drawn.
     */
    private List<TrackOrderDetailBean.DataBean.TrackComeHistoryBean> list;

    private List<TrackOrderDetailBean.DataBean.TrackBackHistoryBean> listBack;


    @Override
    protected int initRootView() {
        return R.layout.act_track_order_detail;
    }

    /**
     * Points at the most recently created instance. onDestroy clears it only if it still refers to
     * the instance being destroyed, so an older screen closing does not clear a newer one.
     */
    public static OrderDetailActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs the activity's onCreate, with the saved state, forwarded to it; the other
        // lifecycle calls are forwarded further down.
        mMapView.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        // The map, its UI settings and the marker listener are set up only while aMap is still
        // null, so a repeated initUI does not register them again.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
            aMap.setOnMarkerClickListener(this);
        }

        // Without an orderid extra no request is made and the views stay unfilled; the password
        // extra is optional and otherwise sent as an empty string.
        if (getIntent().hasExtra("orderid")) {
            orderid = getIntent().getStringExtra("orderid");
            if (getIntent().hasExtra("password")) {
                password = getIntent().getStringExtra("password");
            }
            getDetail();
        }
        if (getIntent().hasExtra("from")) {
            // A caller passing from = 1 hides both links to the tracker detail screen.
            from = getIntent().getIntExtra("from", -1);
        }
        if (from == 1) {
            tv_detail_little.setVisibility(View.GONE);
            tv_detail.setVisibility(View.GONE);
        }

        // Zoom buttons are hidden and the compass shown. myLocationStyle must exist before
        // setupLocationStyle, which is also rerun after each map clear.
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setCompassEnabled(true);
        myLocationStyle = new MyLocationStyle();
        setupLocationStyle();


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Two horizontal image strips: rv_list_hd shows the signing receipt images and rv_list_hw
        // the goods images, both filled by getDetail.
        rv_list_hd.setLayoutManager(linearLayoutManager);
        rv_list_hd.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The tapped index is used directly in hdSelectListExternal, which getDetail
                // builds from the same list and in the same order as this adapter's data, so index
                // i previews the tapped image.
                PictureSelector.create(OrderDetailActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(i, hdSelectListExternal);
            }
        });
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_list_hw.setLayoutManager(linearLayoutManager1);
        rv_list_hw.setAdapter(imageAdapter2);
        imageAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PictureSelector.create(OrderDetailActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, hwSelectListExternal);
            }
        });

        // Tapping empty map closes the info window that onMarkerClick last opened.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (curShowWindowMarker != null && curShowWindowMarker.isInfoWindowShown()) {
                    curShowWindowMarker.hideInfoWindow();
                }
            }
        });

        rxtitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty right text means no end action applies (status 6, or an order just
                // ended), so the tap does nothing.
                if (!rxtitle.getRightText().toString().equals("")) {
                    toShowTip();
                }
            }
        });
    }

    @Override
    public void addListeners() {
    }

    @OnClick({R.id.tv_detail, R.id.fr_all, R.id.fr_little, R.id.tv_cys, R.id.ll_fhxx, R.id.ll_qsxx, R.id.ll_gj_or_wz, R.id.tv_detail_little, R.id.tv_state})
    public void click(View view) {
        // Taps that OneClickUtil.isFastClick flags are dropped, which keeps a double tap from
        // opening two screens.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_fhxx:
                // ll_fhxx and ll_qsxx act as two tabs. The chosen one gets the jd_bg text and
                // underline colour, and the other gets txt_666 text and a white underline.
                ll_qsxx_all.setVisibility(View.GONE);
                ll_fhxx_all.setVisibility(View.VISIBLE);
                tv_fhxx.setTextColor(getResources().getColor(R.color.jd_bg));
                v_fhxx.setBackgroundColor(getResources().getColor(R.color.jd_bg));
                tv_qsxx.setTextColor(getResources().getColor(R.color.txt_666));
                v_qsxx.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.ll_qsxx:
                // With no signer name, the sign tab shows the ll_no_sign placeholder in place of
                // the empty sign details.
                if (sign_name.equals("")) {
                    ll_fhxx_all.setVisibility(View.GONE);
                    ll_qsxx_all.setVisibility(View.GONE);
                    ll_no_sign.setVisibility(View.VISIBLE);
                } else {
                    ll_fhxx_all.setVisibility(View.GONE);
                    ll_qsxx_all.setVisibility(View.VISIBLE);
                    ll_no_sign.setVisibility(View.GONE);
                }
                tv_fhxx.setTextColor(getResources().getColor(R.color.txt_666));
                v_fhxx.setBackgroundColor(getResources().getColor(R.color.white));
                tv_qsxx.setTextColor(getResources().getColor(R.color.jd_bg));
                v_qsxx.setBackgroundColor(getResources().getColor(R.color.jd_bg));
                break;
            case R.id.fr_all:
                fr_all.setVisibility(View.GONE);
                fr_little.setVisibility(View.VISIBLE);
                break;
            case R.id.fr_little:
                fr_all.setVisibility(View.VISIBLE);
                fr_little.setVisibility(View.GONE);
                break;
            case R.id.tv_cys:
                // An empty carrier type opens nothing; the carrier company's id is passed on as
                // the "id" extra.
                if (!bean.getData().getOrder().getCarrier_type().equals("")) {
                    // Reads bean, so this branch needs a detail response to have loaded. Example:
                    // carrier type "6" opens LlysDetails with the carrier id; a type not listed
                    // opens nothing.
                    int carrier_id = bean.getData().getOrder().getCarrier_company_id();
                    switch (bean.getData().getOrder().getCarrier_type()) {
                        case "3":
                            // ZxwlDetails and TlDetails also get type 1, and ZxwlDetails gets an
                            // id1 of -1.
                            startActivity(new Intent(this, ZxwlDetails.class).putExtra("id", carrier_id).putExtra("id1", -1).putExtra("type", 1));
                            break;
                        case "5":
                            startActivity(new Intent(this, TlDetails.class).putExtra("id", carrier_id).putExtra("type", 1));
                            break;
                        case "4":
                            startActivity(new Intent(this, KywlDetailActivity.class).putExtra("id", carrier_id));
                            break;
                        case "9":
                        case "6":
                        case "7":
                        case "8":
                        case "11":
                        case "25":
                        case "26":
                            startActivity(new Intent(this, LlysDetails.class).putExtra("id", carrier_id));
                            break;
                        case "13":
                            startActivity(new Intent(this, LlysDetails2.class).putExtra("id", carrier_id));
                            break;
                        case "10":
                            startActivity(new Intent(this, GjhdDetails.class).putExtra("id", carrier_id));
                            break;
                        case "12":
                            startActivity(new Intent(this, WlyqDetails.class).putExtra("id", carrier_id));
                            break;
                    }
                }

                break;
            case R.id.ll_gj_or_wz:
                // The label names the view a tap switches to. While it reads the position label,
                // the tap shows the current position and relabels itself for the track view; the
                // other branch does the reverse.
                if (tv_gj_or_wz.getText().toString().equals("位置")) {
                    tv_gj_or_wz.setText("轨迹");
                    img_gj_or_wz.setImageDrawable(getResources().getDrawable(R.mipmap.hwlx_gj));
                    // clear() removes the markers and polylines drawn so far, and the location
                    // style is set up again before anything is redrawn.
                    aMap.clear();
                    setupLocationStyle();
                    // A latitude or longitude of exactly 0 is treated as no known position.
                    if (track_new_lat != 0 && track_new_long != 0) {
                        MyLocation();
                    } else {
                        RxToast.info("暂无位置");
                    }
                } else {
                    tv_gj_or_wz.setText("位置");
                    img_gj_or_wz.setImageDrawable(getResources().getDrawable(R.mipmap.hwlxx_wz));
                    aMap.clear();
                    setupLocationStyle();
                    if (bean.getData() == null) {
                        RxToast.info("暂无轨迹");
                    } else {
                        if (bean.getData().getTrack_come_history() != null && !bean.getData().getTrack_come_history().isEmpty()) {
                            // position and positionBack are the counters the draw methods use to
                            // spot the last point. They keep growing across draws, so without this
                            // reset a second track view would start at or above drawn, never equal
                            // drawn - 1, and no point would get the last-point icon.
                            position = 0;
                            positionBack = 0;
                            // Both branches draw the come track; the back track is added only when
                            // the response has back points.
                            if (bean.getData().getTrack_back_history() == null || bean.getData().getTrack_back_history().isEmpty()) {
                                toShowTra(list, status);
                            } else {
                                toShowTra(list, status);
                                toShowBackTra(listBack, status);
                            }
                        } else {
                            // With no come history, the current position, if known, is marked as
                            // the start.
                            toSetQi();
                        }
                    }
                }
                break;
            case R.id.tv_detail_little:
            case R.id.tv_detail:
                // Both detail links open TrackerDetailActivity for the order's track_sn, which is
                // still empty if no detail has loaded.
                startActivity(new Intent(this, TrackerDetailActivity.class).putExtra("track_sn", track_sn).putExtra("type", 1));
                break;

        }
    }

    /**
     * Ends the order by posting status "1" for this order id with the user's token. On errno "0"
     * the end action is removed from the title and the detail is fetched again so the labels show
     * the new status; any other errno shows errmsg.
     */
    private void toEnd() {
        PostRequest postRequest = OkGo.post("https://track.example/api/track/updateOrderDetail");
        postRequest
                .params("order_id", orderid)
                .params("isdelete", "")
                .params("status", "1")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            String errno = jsonObject.getString("errno");
                            String errmsg = jsonObject.getString("errmsg");
                            if (errno.equals("0")) {
                                RxToast.success("操作成功");
                                rxtitle.setRightText("");
                                getDetail();
                            } else {
                                RxToast.error(errmsg);
                            }

                        }
                    }
                });

    }

    /**
     * Fetches the order with its id, optional password and the user's token. On errno "0" it
     * copies the response into the views and into the fields that the carrier link, the sign tab
     * and the map methods read, then marks the current position. On any other errno it hides the
     * track toggle and shows errmsg.
     */
    private void getDetail() {
        GetRequest getRequest = OkGo.get("https://track.example/api/track/trackOrderDetail");
        getRequest
                .params("order_id", orderid)
                .params("password", password)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(OrderDetailActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            bean = JSON.parseObject(response.body(), TrackOrderDetailBean.class);
                            if (bean.getErrno().equals("0")) {
                                ll_gj_or_wz.setVisibility(View.VISIBLE);
                                // track_sn is kept for the tracker detail links.
                                track_sn = bean.getData().getOrder().getTrack_sn();
                                tv_location_little.setText("当前位置:" + bean.getData().getOrder().getLocation());
                                tv_location.setText("当前位置:" + bean.getData().getOrder().getLocation());
                                tv_order_num.setText(bean.getData().getOrder().getOrder_no());
                                tv_sbbh.setText(bean.getData().getOrder().getTrack_sn());
                                tv_good_name.setText(bean.getData().getOrder().getGoods_name());
                                tv_to_name.setText(bean.getData().getOrder().getTo_name());
                                tv_rv_phone.setText(bean.getData().getOrder().getTo_mobile());
                                tv_to_address.setText(bean.getData().getOrder().getTo_address());
                                tv_cys.setText(bean.getData().getOrder().getCarrier_name());
                                tv_cys_dh.setText(bean.getData().getOrder().getMail_no());
                                tv_hdbh.setText(bean.getData().getOrder().getCompany_order_no());
                                status = bean.getData().getOrder().getStatus();
                                TrackOrderDetailBean.DataBean.OrderBean.SignBean sign = bean.getData().getOrder().getSign();
                                // sign_name decides whether the sign section is filled here and
                                // what the sign tab shows.
                                sign_name = sign.getSign_name();
                                if (!sign_name.equals("")) {
                                    tv_order_num1.setText(bean.getData().getOrder().getOrder_no());
                                    tv_qsr.setText(sign.getSign_name());
                                    tv_phone.setText(sign.getSign_phone());
                                    tv_to_address1.setText(sign.getSign_address().getSign_address());
                                    // sign_time arrives as a numeric string and is parsed to a
                                    // long before TimeUtil formats it.
                                    tv_time1.setText(TimeUtil.getTimeFromLong(Long.parseLong(sign.getSign_time())));
                                    tv_remark1.setText(sign.getSign_remark());

                                    // Both preview lists are cleared first so a reload does not
                                    // append to the images of the previous response; each list
                                    // then mirrors its adapter's data in the same order.
                                    hdSelectListExternal.clear();
                                    hwSelectListExternal.clear();
                                    for (String src : sign.getSign_receipt_img()) {
                                        LocalMedia local = new LocalMedia();
                                        local.setPath(src);
                                        hdSelectListExternal.add(local);
                                    }
                                    imageAdapter.setNewData(sign.getSign_receipt_img());
                                    for (String src : sign.getSign_goods_img()) {
                                        LocalMedia local = new LocalMedia();
                                        local.setPath(src);
                                        hwSelectListExternal.add(local);
                                    }
                                    imageAdapter2.setNewData(sign.getSign_goods_img());
                                }
                                // Statuses "4" and "5" keep the end action in the title; "6"
                                // removes it and hides the tracker detail links. Any other status
                                // leaves the state label and title as they were.
                                if (status.equals("4")) {
                                    tv_state.setText("运输中");
                                    rxtitle.setRightText("结束");
                                } else if (status.equals("5")) {
                                    tv_state.setText("已签收");
                                    rxtitle.setRightText("结束");
                                } else if (status.equals("6")) {
                                    tv_state.setText("已结束");
                                    rxtitle.setRightText("");
                                    tv_detail_little.setVisibility(View.GONE);
                                    tv_detail.setVisibility(View.GONE);
                                }
                                // An empty create time leaves tv_time unchanged.
                                if (!bean.getData().getOrder().getCreate_time().equals("")) {
                                    tv_time.setText(JdTimeUtils.getTimeFromLong(Long.parseLong(bean.getData().getOrder().getCreate_time())));
                                }
                                tv_remark.setText(bean.getData().getOrder().getRemark());

                                // Coordinates are taken only when both are non-empty; otherwise
                                // the fields keep their earlier values, which start at 0. The
                                // address joins province, city, area and address with no
                                // separator, and newTime is the formatted upload time; both feed
                                // the current-position marker.
                                if (!bean.getData().getOrder().getLocation_info().getGcj_latitude().equals("") && !"".equals(bean.getData().getOrder().getLocation_info().getGcj_longitude())) {
                                    track_new_lat = Double.parseDouble(bean.getData().getOrder().getLocation_info().getGcj_latitude());
                                    track_new_long = Double.parseDouble(bean.getData().getOrder().getLocation_info().getGcj_longitude());
                                    location = bean.getData().getOrder().getLocation_info().getProvince() + bean.getData().getOrder().getLocation_info().getCity() + bean.getData().getOrder().getLocation_info().getArea() + bean.getData().getOrder().getLocation_info().getAddress();
                                    newTime = TimeUtil.getTimeFromLong3("" + bean.getData().getOrder().getLocation_info().getUpload_time());
                                }
                                // The history lists are stored for the track toggle; nothing is
                                // drawn from them here.
                                list = bean.getData().getTrack_come_history();
                                listBack = bean.getData().getTrack_back_history();

                                // Example: a response with latitude "31.2" and longitude "121.4"
                                // makes both fields non-zero, so MyLocation places the current
                                // marker; if either is still 0, only a toast appears.
                                if (track_new_lat == 0 || track_new_long == 0) {
                                    RxToast.info("暂无位置");
                                } else {
                                    MyLocation();
                                }
                            } else {
                                ll_gj_or_wz.setVisibility(View.GONE);
                                RxToast.info(bean.getErrmsg());
                            }

                        }
                    }
                });
    }

    /**
     * Asks for confirmation before ending the order. Only the confirm button calls toEnd, and
     * either button dismisses the dialog.
     */
    private void toShowTip() {
        final DialogBj dialogBj = new DialogBj(this);
        dialogBj.getTv_content().setText("您确定要结束订单吗?");
        dialogBj.getmTvCancel().setText("取消");
        dialogBj.getmTvSure().setText("确定");
        dialogBj.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBj.dismiss();
            }
        });
        dialogBj.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toEnd();
                dialogBj.dismiss();
            }
        });
        dialogBj.show();
    }

    // 无轨迹时在当前位置标记起点
    private void toSetQi() {
        // Moves to the position at zoom 5 and then calls zoomTo 15, so the camera ends centred on
        // the point at zoom 15.
        if (track_new_lat != 0 && track_new_long != 0) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(track_new_lat, track_new_long), 5));

            markerOption = new MarkerOptions();
            markerOption.position(new LatLng(track_new_lat, track_new_long));
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_qi)));
            aMap.addMarker(markerOption);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
        } else {
            RxToast.info("暂无轨迹");

        }

    }


    /**
     * Draws the come track in two passes. The first pass counts rows whose two coordinates are
     * both non-empty (drawn). The second adds a marker for each such row, with the upload time as
     * title and the joined address as snippet, and collects its point for the polyline. position
     * counts the markers added, so the marker drawn when position equals drawn - 1 is the last
     * one.
     */
    private void toShowTra(List<TrackOrderDetailBean.DataBean.TrackComeHistoryBean> list, String status) {
        List<LatLng> latlngs = new ArrayList<>();
        int drawn = 0;
        for (TrackOrderDetailBean.DataBean.TrackComeHistoryBean r : list) {
            if (!"".equals(r.getGcj_latitude()) && !"".equals(r.getGcj_longitude())) {
                drawn++;
            }
        }
        for (TrackOrderDetailBean.DataBean.TrackComeHistoryBean rowsBean : list) {
            if (!"".equals(rowsBean.getGcj_latitude()) && !"".equals(rowsBean.getGcj_longitude())) {
                double latitude = Double.parseDouble(rowsBean.getGcj_latitude());
                double longitude = Double.parseDouble(rowsBean.getGcj_longitude());
                latlngs.add(new LatLng(latitude, longitude));
                markerOption = new MarkerOptions();
                markerOption.title(TimeUtil.getTimeFromLong3("" + rowsBean.getUpload_time()));
                markerOption.snippet(rowsBean.getProvince() + rowsBean.getCity() + rowsBean.getArea() + rowsBean.getAddress());
                markerOption.position(new LatLng(Double.parseDouble(rowsBean.getGcj_latitude()), Double.parseDouble(rowsBean.getGcj_longitude())));
                // Without a back track, a point at the first row's coordinates gets the start
                // icon, the last drawn point gets the last-point icon and the rest get the plain
                // waypoint icon. With a back track, come points get only the start or plain icon.
                if (bean.getData().getTrack_back_history() == null || bean.getData().getTrack_back_history().isEmpty()) {
                    // Matching compares coordinate strings against list.get(0), so any later point
                    // at exactly the same coordinates also gets the start icon.
                    if (rowsBean.getGcj_latitude().equals(list.get(0).getGcj_latitude()) && rowsBean.getGcj_longitude().equals(list.get(0).getGcj_longitude())) {
                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_qi)));
                    } else {
                        if (position == drawn - 1) {
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_jing_hong)));
                        } else {
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_jing)));
                        }
                    }
                    // For status "6" the last drawn point's icon is replaced by the end icon.
                    // Example: one drawable row that is also the first row gets the start icon,
                    // then, with position 0 equal to drawn - 1 = 0, the end icon.
                    if (status.equals("6")) {
                        if (position == drawn - 1) {
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_zhong)));
                        }

                    }
                } else {
                    if (rowsBean.getGcj_latitude().equals(list.get(0).getGcj_latitude()) && rowsBean.getGcj_longitude().equals(list.get(0).getGcj_longitude())) {
                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_qi)));
                    } else {
                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_jing)));
                    }
                }

                aMap.addMarker(markerOption);

                position++;


            }
        }

        // The polyline is added only when the current position is known, and the camera is centred
        // on that position rather than on the track.
        if (track_new_lat != 0 && track_new_long != 0) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(track_new_lat, track_new_long), 5));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
            // width is called twice, and the later 40 is the width the options end with.
            aMap.addPolyline(new PolylineOptions().
                    addAll(latlngs).width(5).width(40).setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.custtexture))); //中间点之间的线
        }

    }

    /**
     * Draws the back track like toShowTra, with its own counter positionBack and its own texture,
     * but with no start icon. Each drawn point gets the plain waypoint icon except the last, which
     * gets the last-point icon or, for status "6", the end icon. Example: rows with coordinates,
     * empty and with coordinates give drawn = 2, so the second marker added (positionBack 1) is
     * the last one.
     */
    private void toShowBackTra(List<TrackOrderDetailBean.DataBean.TrackBackHistoryBean> list, String status) {
        List<LatLng> latlngs = new ArrayList<>();
        int drawn = 0;
        for (TrackOrderDetailBean.DataBean.TrackBackHistoryBean r : list) {
            if (!"".equals(r.getGcj_latitude()) && !"".equals(r.getGcj_longitude())) {
                drawn++;
            }
        }
        for (TrackOrderDetailBean.DataBean.TrackBackHistoryBean rowsBean : list) {
            if (!"".equals(rowsBean.getGcj_latitude()) && !"".equals(rowsBean.getGcj_longitude())) {
                double latitude = Double.parseDouble(rowsBean.getGcj_latitude());
                double longitude = Double.parseDouble(rowsBean.getGcj_longitude());
                latlngs.add(new LatLng(latitude, longitude));
                markerOption = new MarkerOptions();
                markerOption.title(TimeUtil.getTimeFromLong3("" + rowsBean.getUpload_time()));
                markerOption.snippet(rowsBean.getProvince() + rowsBean.getCity() + rowsBean.getArea() + rowsBean.getAddress());
                markerOption.position(new LatLng(Double.parseDouble(rowsBean.getGcj_latitude()), Double.parseDouble(rowsBean.getGcj_longitude())));
                // The last-point icon goes to the last point drawn; status "6" below replaces it
                // with the end icon.
                if (positionBack == drawn - 1) {
                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_jing_hong)));
                } else {
                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_jing)));
                }
                if (status.equals("6")) {
                    if (positionBack == drawn - 1) {
                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_zhong)));
                    }

                }
                aMap.addMarker(markerOption);

                positionBack++;


            }
        }

        // As in toShowTra, the back polyline appears only when the current position is known.
        if (track_new_lat != 0 && track_new_long != 0) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(track_new_lat, track_new_long), 5));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
            aMap.addPolyline(new PolylineOptions().
                    addAll(latlngs).width(5).width(40).setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.map_alr_night))); //中间点之间的线
        }

    }

    /**
     * Markers added so far by toShowTra and toShowBackTra; the toggle resets both to 0 before each
     * track draw.
     */
    private int position = 0;
    private int positionBack = 0;

    /**
     * Places the current-position marker at track_new_lat and track_new_long, with newTime as
     * title and the joined address as snippet; each caller first checks that both coordinates are
     * non-zero. The zoom-5 move centres the camera, and zoomTo 15 then sets the final zoom.
     */
    private void MyLocation() {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(track_new_lat, track_new_long), 5));
        markerOption5 = new MarkerOptions();
        markerOption5.position(new LatLng(track_new_lat, track_new_long));
        markerOption5.title(newTime);
        markerOption5.snippet(location);
        markerOption5.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_dangqian)));
        aMap.addMarker(markerOption5);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));

    }


    /**
     * Set from the intent; 1 hides the tracker detail links.
     */
    private int from;


    /**
     * imageAdapter shows the signing receipt image paths and imageAdapter2 the goods image paths;
     * getDetail fills both.
     */
    private ImageAdapter imageAdapter = new ImageAdapter();
    private ImageAdapter imageAdapter2 = new ImageAdapter();

    @BindView(R.id.rv_list_hd)
    RecyclerView rv_list_hd;
    @BindView(R.id.rv_list_hw)
    RecyclerView rv_list_hw;

    /**
     * Empty until a response names a signer; the sign tab shows the placeholder while it is empty.
     */
    private String sign_name = "";
    /**
     * LocalMedia copies of the two image lists, handed to PictureSelector for full-screen preview.
     */
    private List<LocalMedia> hdSelectListExternal = new ArrayList<>();
    private List<LocalMedia> hwSelectListExternal = new ArrayList<>();


    /**
     * Applies the rotate-without-centre location type, so the location layer is shown without
     * moving the camera away from the order markers, and then turns the layer on.
     */
    private void setupLocationStyle() {
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);


        aMap.setMyLocationStyle(myLocationStyle);
        // 显示定位层并可触发定位
        aMap.setMyLocationEnabled(true);
    }

    /**
     * Marker whose info window onMarkerClick last opened; the map-click handler hides it.
     */
    private Marker curShowWindowMarker;
    private MarkerOptions markerOption5;
    private MarkerOptions markerOption;
    private MyLocationStyle myLocationStyle;

    /**
     * Latest order position from the response. 0 stands for unknown, so a real position with a
     * zero coordinate is treated as unknown too.
     */
    private double track_new_lat, track_new_long;
    private String location, newTime;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
        // Forwarded to MapView so the map is destroyed along with the activity.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs resume, pause and save-state calls forwarded as well.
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
        // Saves the map's own state into the bundle that onCreate later passes back to mMapView.
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the click, so the map's default marker handling does not run;
        // the info window is shown here and the marker remembered for the map-click handler.
        curShowWindowMarker = marker;
        marker.showInfoWindow();
        return true;
    }

    /**
     * Copies the pressed-marker image and draws pm on it in white anti-aliased 30px text at
     * baseline y 50. The x start moves left as the text grows: 40 for one character, 30 for two
     * and 20 for anything longer.
     */
    protected Bitmap getMyBitmap(String pm) {
        Bitmap bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.poi_marker_pressed).getBitmap();
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Canvas canvas = new Canvas(bitmap1);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(30f);
        textPaint.setColor(getResources().getColor(R.color.white));
        if (pm.length() == 1) {
            canvas.drawText(pm, 40, 50, textPaint);
        } else if (pm.length() == 2) {
            canvas.drawText(pm, 30, 50, textPaint);
        } else {
            canvas.drawText(pm, 20, 50, textPaint);
        }
        return bitmap1;

    }
}
