/*
 * Lets a user report logistics progress for one waybill at server-defined tracking nodes. initUI
 * reads the waybill identifiers from the launching Intent, seeds the location from MyApp's cached
 * fix, and then fires two independent requests: one for the node list, which labels tv1–tv7, and
 * one for the order detail, which sets code, msg, order_id and order_no. Each node button, while
 * code is 0, opens a bottom pop-up form for that node; saving the form builds a JSON array string
 * in content and toReport posts it with the node id, coordinates and address. The abnormal-report
 * pop-up can also attach photos, which come back through onActivityResult and are uploaded to OSS,
 * and their URLs collect in hwImgsUrls for that payload. A one-shot AMap location fix can replace
 * address, lat and lng at any time through mLocationListener.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.wxzz.ImageAdapter2;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.track.NodeListBean;
import com.pelvovel.logisticssky.entity.bean.home.track.NodeOrderDetail;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.PhotoChioceDialog;
import com.pelvovel.logisticssky.ui.view.PhotoLoading;
import com.pelvovel.logisticssky.ui.view.wxzz.NodeReportPop;
import com.pelvovel.logisticssky.ui.view.wxzz.NodeReportYcPop;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.OssUtil;
import com.pelvovel.logisticssky.utils.PhotoUtil;
import com.pelvovel.logisticssky.utils.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * describe: 节点上报
 */
public class NodeReportActivity extends BaseActivity implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    /**
     * Title bar; initUI makes its left button finish this activity.
     */
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;

    /**
     * tv1 to tv7 take their text from toSetNode, one per node mark, in this order: pick_up,
     * loading_start, transit_shunt, arrival_unloading, deliver, signing, abnormal_reporting.
     */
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
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;

    /**
     * Anchor view that both node pop-ups are shown at the bottom of.
     */
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Seconds since the epoch, taken once in initUI; every form's time row shows this moment
     * rather than the time the pop-up opens or is saved.
     */
    private long time;
    //json数据
    private String content;
    /**
     * Result code of the order detail reply. It defaults to 0, which click accepts, so the button
     * checks pass until getOrderDetail stores a non-zero code.
     */
    private int code;
    /**
     * Message from the order detail reply; click toasts it when code is non-zero.
     */
    private String msg;

    /**
     * Created anew for each photo batch in onActivityResult; onSuccess dismisses it when the batch
     * completes and onFailure dismisses it at the first failure.
     */
    private PhotoLoading photoLoading;
    //订单id
    private String order_id = "";
    /**
     * Filled only by a successful order detail reply; passed with order_id to GoodsReceiptActivity
     * for the sign-off node.
     */
    private String order_no = "";
    /**
     * Taken from the Intent; sent with company_id and order_id on both the order detail request
     * and every report.
     */
    private String track_sn = "";
    private String company_id = "";
    /**
     * Taken from the Intent and sent only with the order detail request.
     */
    private String sign = "";

    /**
     * Single adapter instance: every abnormal pop-up attaches it to its list, and each opening
     * replaces its item click listener.
     */
    private ImageAdapter2 imageAdapter = new ImageAdapter2();
    /**
     * Every picked image across all picks, appended in onActivityResult; nothing in this class
     * removes entries.
     */
    private List<LocalMedia> hwSelectList = new ArrayList<>();
    /**
     * Public URLs of uploaded images in the order the uploads finished; the abnormal-report save
     * puts the whole list into its payload.
     */
    private List<String> hwImgsUrls = new ArrayList<>();
    /** The size hwImgsUrls reaches once every file of the latest pick has uploaded. */
    private int expectedUrls;

    /**
     * Created while the activity is constructed, so it posts to the main thread; onFailure uses it
     * for the server-error toast.
     */
    public Handler handler = new Handler();
    //节点列表
    private List<NodeListBean.DataBean> nodeList = new ArrayList<>();
    /**
     * Shown in each new form and sent as address; seeded from MyApp in initUI and replaced by each
     * successful location fix.
     */
    private String address = "";

    //经纬度
    private double lat;
    /**
     * lat and lng are sent as gcj_latitude and gcj_longitude; both stay 0.0 if neither MyApp's
     * cached fix nor a location request has supplied values.
     */
    private double lng;

    /**
     * Created by each call to location(); onDestroy releases only the latest one.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Options for one high-accuracy, single-shot fix, built in location().
     */
    public AMapLocationClientOption mLocationOption = null;

    //提车
    private String driverName;
    /**
     * Each save reads all of these groups from the same EditTexts (et_l1, et_l2, et_l3, et_l4,
     * et_l7), so different groups often hold identical text; only the group for the saved node id
     * goes into content.
     */
    private String driverPhone;
    private String driverCph;
    //装车发货
    private String sendCph;
    private String sendOrderNum;
    private String sendPhone;
    //中转分流
    private String carriers;
    private String carriersPhone;
    private String cCph;
    private String cOrderNum;
    //卸车
    private String pointName;
    private String pointPhone;
    //配送
    private String driverName1;
    private String driverPhone1;
    private String driverCph1;
    //异常上报
    private String ycReason;


    /**
     * Receives the single fix requested by location(). On success it overwrites address, lat and
     * lng, so reports sent later use the new place. A form that is already open keeps the address
     * text it was opened with.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null result is ignored and the previous location stays.
            if (aMapLocation != null) {
                // On any error code the old location is kept and the SDK's error detail is shown
                // as a toast.
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    address = aMapLocation.getAddress();
                    lat = aMapLocation.getLatitude();
                    lng = aMapLocation.getLongitude();
                } else {
                    //定位失败
                    RxToast.error(aMapLocation.getLocationDetail());
                }
            }
        }
    };

    /**
     * Called by BaseActivity; order_id starts as the caller's company order id and is replaced by
     * the server's id when the order detail reply succeeds.
     */
    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        // Integer division drops the milliseconds, e.g. 1700000000123 becomes 1700000000.
        time = System.currentTimeMillis() / 1000;
        order_id = getIntent().getStringExtra("order_id");
        company_id = getIntent().getStringExtra("company_id");
        track_sn = getIntent().getStringExtra("track_sn");
        sign = getIntent().getStringExtra("sign");

        // Uses the app-wide cached fix so forms have an address and coordinates before the user
        // requests a new location.
        if (MyApp.aMapLocation != null) {
            address = MyApp.aMapLocation.getAddress();
            lat = MyApp.aMapLocation.getLatitude();
            lng = MyApp.aMapLocation.getLongitude();
        }
        //节点名称
        getNodeList();
        //获取运单详情
        getOrderDetail();
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }

    /**
     * Layout this activity inflates; the ButterKnife-bound views above live in it.
     */
    @Override
        protected int initRootView() {
            return R.layout.act_node_report;
        }

    /**
     * describe: 获取节点列表
     */
    private void getNodeList() {
        // Posts with no parameters. On an HTTP success the body is parsed into NodeListBean, the
        // list replaces nodeList, and the labels are refreshed.
        OkGo.<String>post("https://track.example/api/order_logistics/getNodeList")
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            NodeListBean bean = JSONObject.parseObject(response.body(), NodeListBean.class);
                            // click searches this list by mark; until the reply arrives it is
                            // empty, so the node buttons open nothing.
                            nodeList = bean.getData();
                            toSetNode();
                        }
                    }
                });
    }

    /**
     * describe: 根据节点MARK设置对应节点名称
     */
    private void toSetNode() {
        // Matches each node's mark against the fixed mark strings; marks not listed are ignored,
        // and a repeated mark leaves the label with the last matching name.
        for (NodeListBean.DataBean dataBean : nodeList) {
            if (dataBean.getMark().equals("pick_up")) {
                tv1.setText(dataBean.getName());
            } else if (dataBean.getMark().equals("loading_start")) {
                tv2.setText(dataBean.getName());
            } else if (dataBean.getMark().equals("transit_shunt")) {
                tv3.setText(dataBean.getName());
            } else if (dataBean.getMark().equals("arrival_unloading")) {
                tv4.setText(dataBean.getName());
            } else if (dataBean.getMark().equals("deliver")) {
                tv5.setText(dataBean.getName());
            } else if (dataBean.getMark().equals("signing")) {
                tv6.setText(dataBean.getName());
            } else if (dataBean.getMark().equals("abnormal_reporting")) {
                tv7.setText(dataBean.getName());
            }
        }
    }

    /**
     * describe: 获取运单详情
     */
    private void getOrderDetail() {
        // Looks the waybill up by track_sn, company_id, the current order_id and sign; its reply
        // controls whether the node buttons work.
        OkGo.<String>post("https://track.example/api/order_logistics/orderSearch")
                .params("track_sn", track_sn)
                .params("company_id", company_id)
                .params("company_order_id", order_id)
                .params("sign", sign)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            NodeOrderDetail node = JSONObject.parseObject(response.body(), NodeOrderDetail.class);
                            code = node.getCode();
                            msg = node.getMsg();
                            // Only a code of 0 updates the ids; any other code is toasted here and
                            // again by click on each button press.
                            if (code == 0) {
                                // Replaces the Intent's order_id, so reports sent afterwards carry
                                // the server's id as company_order_id.
                                order_id = node.getData().getId();
                                order_no = node.getData().getOrder_no();
                            } else {
                                RxToast.info(msg);
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.node_report_th, R.id.node_report_pzfh, R.id.node_report_dzxh,
            R.id.node_report_ps, R.id.node_report_qs, R.id.node_report_zzfl, R.id.node_report_ycsb})
    public void click(View view) {
        // Ignores taps that come too soon after the previous one, so a double tap does not stack
        // pop-ups.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        // Each node button looks up its mark in nodeList and opens the form with that node's
        // server id and name. No match opens nothing, and several entries with the same mark each
        // open a pop-up.
        switch (view.getId()) {
            //提车
            case R.id.node_report_th:
                if (code == 0) {
                    for (NodeListBean.DataBean dataBean : nodeList) {
                        if (dataBean.getMark().equals("pick_up")) {
                            showPop(dataBean.getId(), dataBean.getName());
                        }
                    }
                } else {
                    RxToast.info(msg);
                }
                break;
            //装车发货
            case R.id.node_report_pzfh:
                if (code == 0) {
                    for (NodeListBean.DataBean dataBean : nodeList) {
                        if (dataBean.getMark().equals("loading_start")) {
                            showPop(dataBean.getId(), dataBean.getName());
                        }
                    }
                } else {
                    RxToast.info(msg);
                }
                break;
            //中转分流
            case R.id.node_report_zzfl:
                if (code == 0) {
                    for (NodeListBean.DataBean dataBean : nodeList) {
                        if (dataBean.getMark().equals("transit_shunt")) {
                            showPop(dataBean.getId(), dataBean.getName());
                        }
                    }
                } else {
                    RxToast.info(msg);
                }
                break;
            //到站卸车
            case R.id.node_report_dzxh:
                if (code == 0) {
                    for (NodeListBean.DataBean dataBean : nodeList) {
                        if (dataBean.getMark().equals("arrival_unloading")) {
                            showPop(dataBean.getId(), dataBean.getName());
                        }
                    }
                } else {
                    RxToast.info(msg);
                }
                break;
            //配送
            case R.id.node_report_ps:
                if (code == 0) {
                    for (NodeListBean.DataBean dataBean : nodeList) {
                        if (dataBean.getMark().equals("deliver")) {
                            showPop(dataBean.getId(), dataBean.getName());
                        }
                    }
                } else {
                    RxToast.info(msg);
                }
                break;
            //签收
            case R.id.node_report_qs:
                if (code == 0) {
                    // Sign-off opens GoodsReceiptActivity instead of a pop-up, passing the order
                    // ids and type 1.
                    startActivity(new Intent(this, GoodsReceiptActivity.class)
                            .putExtra("order_id", order_id)
                            .putExtra("order_no", order_no)
                            .putExtra("type", 1));
                } else {
                    RxToast.info(msg);
                }
                break;
            //异常上报
            case R.id.node_report_ycsb:
                if (code == 0) {
                    for (NodeListBean.DataBean dataBean : nodeList) {
                        if (dataBean.getMark().equals("abnormal_reporting")) {
                            // The abnormal node uses the photo-capable pop-up instead of the node
                            // form.
                            showYcPop(dataBean.getId(), dataBean.getName());
                        }
                    }
                } else {
                    RxToast.info(msg);
                }
                break;
            default:
                break;
        }
    }

    /**
     * describe: 上报进度
     *
     * @params id 节点id
     */
    private void toReport(int id) {
        // Sends whatever content the calling save handler built, plus the current coordinates and
        // address. A reply code of 0 shows a success toast; any other code shows the server's msg.
        OkGo.<String>post("https://track.example/api/order_logistics/uploadLog")
                .params("track_sn", track_sn)
                .params("company_id", company_id)
                .params("company_order_id", order_id)
                .params("node_id", id)
                .params("gcj_longitude", lng)
                .params("gcj_latitude", lat)
                .params("address", address)
                .params("content", content)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            if (object.getInteger("code") == 0) {
                                RxToast.info("上报成功");
                            } else {
                                RxToast.info(object.getString("msg"));
                            }
                        }
                    }
                });
    }

    /**
     * describe: 异常上报弹窗
     *
     * @params id 节点id
     * @params nodeName 节点名字
     */
    private void showYcPop(int id, String nodeName) {
        // Builds the abnormal-report pop-up: the node name is its title, a horizontal strip shows
        // the picked images, and saving builds and sends the report.
        NodeReportYcPop ycPop = new NodeReportYcPop(this);
        //绑定控件
        ycPop.getTv_title().setText(nodeName);
        //设置横向布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        ycPop.getRv_list_hw().setLayoutManager(linearLayoutManager);
        // The shared adapter already holds earlier picks, so a reopened pop-up shows those images
        // again.
        ycPop.getRv_list_hw().setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens a full-screen preview of all picked images, starting at the tapped one.
                PictureSelector.create(NodeReportActivity.this)
                        .themeStyle(R.style.picture_default_style)// 主题样式
                        .openExternalPreview(position, hwSelectList);
            }
        });
        //点击事件
        //添加图片
        ycPop.getImg_add().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lets the user choose camera or album; the result arrives in onActivityResult.
                initDialog();
            }
        });
        //关闭操作
        ycPop.getImg_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ycPop.dismiss();
            }
        });
        //保存
        ycPop.getTv_save().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A reason type must be chosen; without it nothing is sent and the pop-up stays
                // open.
                if (TextUtils.isEmpty(ycPop.getRx_type())) {
                    RxToast.info("请选择异常原因");
                } else {
                    ycReason = ycPop.getEt_l1().getText().toString();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("name", "图片");
                    // Serializing the JSONObject turns hwImgsUrls into a JSON array of URL
                    // strings, which becomes the third element of content.
                    jsonObject.put("content", hwImgsUrls);
                    // Builds a three-element array: the reason type, the typed remark, and the
                    // image entry. The two text values are placed between quotes exactly as
                    // entered.
                    content = "[{\n" +
                            "\t\"name\": \"异常原因\",\n" +
                            "\t\"content\": \"" + ycPop.getRx_type() + "\"}, " +
                            "{\n" +
                            "\t\"name\": \"异常备注\",\n" +
                            "\t\"content\": \"" + ycReason + "\"}, " +
                            jsonObject +
                            "]";
                    // Sends only the URLs of uploads that had finished by the time Save was
                    // tapped.
                    toReport(id);
                    ycPop.dismiss();
                }
            }
        });
        ycPop.showPopupWindowBottom(ll);
    }


    /**
     * describe: 打开相机相册弹窗
     */
    private void initDialog() {
        // Small chooser dialog; camera and album each start the picker, and cancel only closes the
        // dialog.
        PhotoChioceDialog dialog = new PhotoChioceDialog(this);
        dialog.setClickCallback(new PhotoChioceDialog.ClickCallback() {
            @Override
            public void doCamera() {
                // Both picker routes return through onActivityResult with request code 1.
                chioceCamera();
            }

            @Override
            public void doAlbum() {
                chioceAlbum();
            }

            @Override
            public void doCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * describe: 节点上报弹窗
     *
     * @params id       节点id
     * @params nodeName 节点名字
     */
    private void showPop(int id, String nodeName) {
        // The form shows a title, up to three text rows, optional rows 4 and 7, the capture time
        // and the address; the node id decides which rows appear and how they are labelled.
        NodeReportPop reportPop = new NodeReportPop(this);
        //绑定控件
        reportPop.getTv_zl5().setText(TimeUtil.getTimeFromLong2(time));
        reportPop.getTv_zl6().setText(address);

        // Layout is chosen by the server's node id. Ids 2 to 6 each adjust labels and rows here
        // and have a matching payload in the save handler; any other id keeps the default layout.
        if (id == 2) {
            reportPop.getTv_title().setText(nodeName);
            reportPop.getTv_l1().setText("司机姓名");
            reportPop.getEt_l1().setHint("请输入司机姓名");
            reportPop.getTv_l2().setText("司机电话");
            reportPop.getEt_l2().setHint("请输入司机电话");
            reportPop.getTv_l3().setText("车牌号");
        } else if (id == 3) {
            reportPop.getTv_title().setText(nodeName);
            reportPop.getTv_l1().setText("车牌号");
            reportPop.getTv_kl1().setText("呵");
            reportPop.getEt_l1().setHint("请输入车牌号");
            // Row 7 is shown only for id 3; its text is saved as sendOrderNum.
            reportPop.getLl7().setVisibility(View.VISIBLE);
            reportPop.getV7().setVisibility(View.VISIBLE);
            reportPop.getTv_l2().setText("联系电话");
            reportPop.getEt_l2().setHint("请输入联系电话");
            // Row 3 is hidden for this node and its payload omits et_l3.
            reportPop.getLl3().setVisibility(View.GONE);

        } else if (id == 5) {
            reportPop.getTv_title().setText(nodeName);
            reportPop.getTv_kl1().setText("呵");
            // Row 4 is shown only for id 5; its text is saved as cOrderNum.
            reportPop.getLl4().setVisibility(View.VISIBLE);
        } else if (id == 4) {
            //需要输入站点名称，联系电话
            reportPop.getTv_title().setText(nodeName);
            reportPop.getTv_l1().setText("站点名称");
            reportPop.getEt_l1().setHint("请输入站点名称");
            reportPop.getTv_l2().setText("联系电话");
            reportPop.getEt_l2().setHint("请输入联系人电话");
            // Row 3 and its divider are hidden; this node's payload uses only rows 1 and 2.
            reportPop.getLl3().setVisibility(View.GONE);
            reportPop.getV3().setVisibility(View.GONE);
        } else if (id == 6) {
            reportPop.getTv_title().setText(nodeName);
            reportPop.getTv_l1().setText("司机姓名");
            reportPop.getEt_l1().setHint("请输入司机姓名");
            reportPop.getTv_l2().setText("司机电话");
            reportPop.getEt_l2().setHint("请输入司机电话");
        }

        //点击事件
        //定位
        reportPop.getImg_dw().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //定位
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    //请求权限
                    RxToast.info("定位权限未开启,开启权限后方可使用");
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
                } else {
                    try {
                        // AMap needs privacy consent to be recorded before a location client is
                        // created. The client constructor declares Exception; it is caught below
                        // and only printed.
                        MapsInitializer.updatePrivacyShow(context, true, true);
                        MapsInitializer.updatePrivacyAgree(context, true);
                        location();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        //关闭操作
        reportPop.getImg_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportPop.dismiss();
            }
        });

        //保存
        reportPop.getTv_save().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All rows are read whichever node this is, so fields for other nodes receive text
                // from the same inputs.
                driverName = reportPop.getEt_l1().getText().toString();
                driverPhone = reportPop.getEt_l2().getText().toString();
                driverCph = reportPop.getEt_l3().getText().toString();
                sendCph = reportPop.getEt_l1().getText().toString();
                sendOrderNum = reportPop.getEt_l7().getText().toString();
                sendPhone = reportPop.getEt_l2().getText().toString();
                carriers = reportPop.getEt_l1().getText().toString();
                carriersPhone = reportPop.getEt_l2().getText().toString();
                cCph = reportPop.getEt_l3().getText().toString();
                cOrderNum = reportPop.getEt_l4().getText().toString();
                pointName = reportPop.getEt_l1().getText().toString();
                pointPhone = reportPop.getEt_l2().getText().toString();
                driverName1 = reportPop.getEt_l1().getText().toString();
                driverPhone1 = reportPop.getEt_l2().getText().toString();
                driverCph1 = reportPop.getEt_l3().getText().toString();
                // The payload is chosen by node id, the same ids that set up the form above. For
                // any other id, content keeps the value built by the previous save, or null.
                if (id == 2) {
                    content = "[{" +
                            "\"name\":\"司机姓名\"," +
                            "\"content\":\"" + driverName + "\"},{" +
                            "\"name\":\"司机电话\"," +
                            "\"content\":\"" + driverPhone + "\"},{" +
                            "\"name\":\"车牌号\"," +
                            "\"content\":\"" + driverCph + "\"},{" +
                            "\"name\":\"当前时间\"," +
                            "\"content\":\"" + reportPop.getTv_zl5().getText().toString() + "\"" +
                            "}]";
                } else if (id == 3) {
                    content = "[{" +
                            "\"name\":\"车牌号\"," +
                            "\"content\":\"" + sendCph + "\"},{" +
                            "\"name\":\"运单号\"," +
                            "\"content\":\"" + sendOrderNum + "\"},{" +
                            "\"name\":\"联系电话\"," +
                            "\"content\":\"" + sendPhone + "\"},{" +
                            "\"name\":\"当前时间\"," +
                            "\"content\":\"" + reportPop.getTv_zl5().getText().toString() + "\"" +
                            "}]";
                } else if (id == 5) {
                    content = "[{" +
                            "\"name\":\"承运商\"," +
                            "\"content\":\"" + carriers + "\"},{" +
                            "\"name\":\"联系电话\"," +
                            "\"content\":\"" + carriersPhone + "\"},{" +
                            "\"name\":\"车牌号\"," +
                            "\"content\":\"" + cCph + "\"},{" +
                            "\"name\":\"运单号\"," +
                            "\"content\":\"" + cOrderNum + "\"},{" +
                            "\"name\":\"当前时间\"," +
                            "\"content\":\"" + reportPop.getTv_zl5().getText().toString() + "\"" +
                            "}]";
                } else if (id == 4) {
                    content = "[{" +
                            "\"name\":\"站点名称\"," +
                            "\"content\":\"" + pointName + "\"},{" +
                            "\"name\":\"联系电话\"," +
                            "\"content\":\"" + pointPhone + "\"},{" +
                            "\"name\":\"当前时间\"," +
                            "\"content\":\"" + reportPop.getTv_zl5().getText().toString() + "\"" +
                            "}]";
                } else if (id == 6) {
                    content = "[{" +
                            "\"name\":\"司机姓名\"," +
                            "\"content\":\"" + driverName1 + "\"},{" +
                            "\"name\":\"司机电话\"," +
                            "\"content\":\"" + driverPhone1 + "\"},{" +
                            "\"name\":\"车牌号\"," +
                            "\"content\":\"" + driverCph1 + "\"},{" +
                            "\"name\":\"当前时间\"," +
                            "\"content\":\"" + reportPop.getTv_zl5().getText().toString() + "\"" +
                            "}]";
                }
                // The report is posted before the log lines and before the pop-up closes; the
                // pop-up closes whatever the server replies.
                toReport(id);
                Log.e("json数据", content);
                Log.e("上报数据", driverName + driverPhone + driverCph + "\n"
                        + sendCph + sendOrderNum + sendPhone + "\n"
                        + carriers + carriersPhone + cCph + cOrderNum + "\n"
                        + pointName + pointPhone + "\n"
                        + driverName1 + driverPhone1 + driverCph1
                );

                reportPop.dismiss();
            }
        });
        reportPop.showPopupWindowBottom(ll);
    }



    /**
     * describe: 打开相册
     */
    private void chioceAlbum() {
        // PhotoUtil opens the album picker; onActivityResult handles results with request code 1.
        PhotoUtil.getInstance().openGallerys(this, 1);
    }

    /**
     * describe: 拍照
     */
    private void chioceCamera() {
        // Same request code as the album picker, so both routes go through the same result
        // handling.
        PhotoUtil.getInstance().openCameras(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs before this class's own handling, so BaseActivity still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker's request code is handled; all other results are ignored here.
        if (requestCode == 1) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Appends, so images from earlier picks stay in the strip and preview.
            hwSelectList.addAll(selectList);
            imageAdapter.setNewData(hwSelectList);
            imageAdapter.notifyDataSetChanged();
            if (selectList.size() != 0) {
                // One loading dialog covers the whole batch. It closes once every file of this
                // pick has its URL, or at the first failed upload.
                photoLoading = new PhotoLoading(this);
                photoLoading.setmTextView("正在上传图片");
                photoLoading.show();
                // For example, with 2 URLs already stored and 3 new images, expectedUrls becomes 5
                // and the dialog closes when the fifth URL arrives.
                expectedUrls = hwImgsUrls.size() + selectList.size();
                for (int i = 0; i < selectList.size(); i++) {
                    // Uploads the compressed file. Its object key is the file name trimmed and
                    // lower-cased, e.g. IMG_1.JPG becomes img_1.jpg, so two files with the same
                    // name use the same key.
                    File file = new File(selectList.get(i).getCompressPath());
                    OssUtil.getInstance().asyncPutImage(file.getName().trim().toLowerCase(), file.getPath(), this);
                }
            }
        }
    }

    @Override
    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
        // The public URL is the image host prefix followed by the object key. A key of img_1.jpg
        // gives the prefix plus "img_1.jpg". URLs are added in the order uploads finish, not the
        // order the images were picked. This runs on an upload thread, so the URL is added on the
        // main thread.
        //共同访问的照片路径
        String path = "http://images.example/" + putObjectRequest.getObjectKey();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hwImgsUrls.add(path);
                Log.e("回单照片", hwImgsUrls.size() + "");
                // Closes the batch's dialog when the count reaches the target set in
                // onActivityResult.
                if (hwImgsUrls.size() == expectedUrls) {
                    photoLoading.dismiss();
                }
            }
        });
    }

    @Override
    public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
        // One failed upload closes the dialog for the whole batch; the other uploads still run,
        // and their URLs are still added by onSuccess.
        photoLoading.dismiss();
        // 请求异常
        if (e != null) {
            // 本地异常如网络异常等
            RxToast.info(" 网络异常");
            Log.e("OssUpload", "run: " + "网络异常 , 图片上传");
            e.printStackTrace();
        }
        // Server-side errors are toasted through the main-thread handler.
        if (e1 != null) {
            // 服务异常
            Log.e("OssUpload", "run: " + "网络异常 , 图片上传失败");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    RxToast.error("网络异常 , 图片上传失败");
                }
            });
        }
    }

    /**
     * describe: 开始定位
     */
    private void location() throws Exception {
        //初始化定位
        mLocationClient = new

                AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new

                AMapLocationClientOption();
        // Asks for high accuracy; because of the once flags below, the client delivers one fix to
        // mLocationListener and then stops.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果，并获取最新的定位缓存
        mLocationOption.setOnceLocation(true);
        // The single fix prefers the most recent result instead of the first one available.
        mLocationOption.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    //销毁定位
    @Override
    protected void onDestroy() {
        // Releases the last location client, if location() ever created one.
        super.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }
}
