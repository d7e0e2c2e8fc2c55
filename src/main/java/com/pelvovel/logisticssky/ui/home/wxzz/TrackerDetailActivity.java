/*
 * Shows one tracking device's details and lets the user change its report interval, link it to an
 * order, or open the linked order. initUI reads the device number and a mode flag from the Intent,
 * fills the picker list, and starts getDetail. The detail response fills the status views and sets
 * the bind, ownership and permission flags that click checks later. Interval changes go from the
 * picker through toUpdate. Opening another user's order goes through a password dialog and
 * toValidation before OrderDetailActivity starts. Every request sends the logged-in user's token,
 * so MyApp.user must be set before this screen is used.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.track.TimeBean;
import com.pelvovel.logisticssky.entity.bean.home.track.TrackDetailBean;
import com.pelvovel.logisticssky.entity.bean.home.track.TrackOrderDetailBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.DialogPsw;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerBuilder;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TrackerDetailActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.ll_sbpl)
    LinearLayout ll_sbpl;
    @BindView(R.id.rl_next)
    RelativeLayout rl_next;
    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_to_detail)
    TextView tv_to_detail;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.ll_state)
    LinearLayout ll_state;
    @BindView(R.id.tv_states)
    TextView tv_states;
    @BindView(R.id.tv_dc)
    TextView tv_dc;
    @BindView(R.id.tv_xh)
    TextView tv_xh;
    @BindView(R.id.tv_ll)
    TextView tv_ll;
    @BindView(R.id.tv_lbs)
    TextView tv_lbs;
    @BindView(R.id.tv_sbpl)
    TextView tv_sbpl;
    @BindView(R.id.tv_sb_num)
    TextView tv_sb_num;
    /**
     * Device number from the Intent; when the extra is missing it stays empty and no detail
     * request is made.
     */
    private String track_sn = "";
    /**
     * Static handle to the live screen, set in initUI and cleared in onDestroy.
     */
    public static TrackerDetailActivity instance;
    /**
     * Filled from the detail response. Until that arrives, the empty defaults make click treat the
     * device as not operable and the order as not owned.
     */
    private String orderid = "";
    private String is_own = "";
    private String is_bind = "";
    private String is_can_operate = "";
    private int deviceStatus;
    /**
     * Picker choices, 25 entries in all: the first built from 0 and 0.5, then one per whole hour
     * from 1 to 24. initUI fills the list, the picker shows it, and the selection is read back by
     * index.
     */
    private List<TimeBean> list = new ArrayList<>();

    @Override
    protected int initRootView() {
        return R.layout.act_tracker_detail;
    }

    /**
     * Mode flag from the Intent, 0 when the extra is absent. Only mode 0 lets the detail response
     * show the order controls.
     */
    private int type;

    @Override
    public void initUI() {
        instance = this;
        rxtitle.setLeftFinish(this);
        // getDetail runs before type is read below. The response handler's branch on type depends
        // on type being set by the time the reply is handled.
        if (getIntent().hasExtra("track_sn")) {
            track_sn = getIntent().getStringExtra("track_sn");
            tv_sb_num.setText(track_sn);
            getDetail();
        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 0);
        }
        // Built once per screen; initOptionsPickerView shows this same list each time it is
        // opened.
        list.add(new TimeBean("0", "0.5"));
        for (int i=1;i<25;i++){
            list.add(new TimeBean(""+i, ""+i));
        }
    }

    /**
     * Fetches the device detail and updates the views. On an HTTP failure nothing changes. A
     * non-zero errno shows the server message and hides the link-order row.
     */
    private void getDetail() {
        OkGo.<String>get("https://track.service.example/api/track/trackDetail")
                .params("track_sn", track_sn)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(TrackerDetailActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            Log.i("设备=", response.body());
                            TrackDetailBean detailBean = JSON.parseObject(response.body(), TrackDetailBean.class);
                            String errno = detailBean.getErrno();
                            if (errno.equals("0")) {
                                if (detailBean.getData() != null) {
                                    // These two flags drive the permission checks in click for the
                                    // interval picker and the link-order row.
                                    is_bind = detailBean.getData().getIs_bind();
                                    is_can_operate = detailBean.getData().getIs_can_operate();
                                    // An online value of 0 shows one status label; any other value
                                    // shows the other.
                                    if (detailBean.getData().getOnline() == 0) {
                                        tv_states.setText("离线");
                                    } else {
                                        tv_states.setText("在线");
                                    }
                                    tv_dc.setText("" + detailBean.getData().getElectricity());
                                    tv_xh.setText(detailBean.getData().getSignal());
                                    tv_lbs.setText(detailBean.getData().getGcj_latitude() + "," + detailBean.getData().getGcj_longitude());
                                    // The frequency comes in minutes and is shown in hours with
                                    // two decimals. For example, "90" gives 90 / 60 = 1.50. An
                                    // empty value leaves the label unchanged.
                                    if (!detailBean.getData().getFrequency().equals("")) {
                                        float vr = Float.parseFloat(detailBean.getData().getFrequency());
                                        DecimalFormat df = new DecimalFormat("0.00");
                                        float temp = vr / 60;
                                        tv_sbpl.setText(df.format(temp) + "小时");
                                    }
                                    deviceStatus = detailBean.getData().getOnline();
                                    if (detailBean.getData().getOnline() == 0) {
                                        ll_state.setBackground(getResources().getDrawable(R.drawable.shape_yuan_lv_55));
                                        rl_next.setVisibility(View.VISIBLE);
                                    } else {
                                        ll_state.setBackground(getResources().getDrawable(R.drawable.shape_yuan_lv_55));
                                        rl_next.setVisibility(View.VISIBLE);
                                    }
                                    // In mode 0, a bound device shows its order number, hides the
                                    // link row, and stores orderid and is_own for the detail tap;
                                    // an unbound device shows the link row. Any other mode hides
                                    // both the link row and the order block.
                                    if (type == 0) {
                                        if (detailBean.getData().getIs_bind().equals("1")) {
                                            orderid = detailBean.getData().getOrder_id();
                                            tv_order_num.setText(detailBean.getData().getOrder_no());
                                            rl_next.setVisibility(View.GONE);
                                            ll_order.setVisibility(View.VISIBLE);
                                            is_own = detailBean.getData().getIs_own();
                                            Log.i("设备=", "影藏了1");
                                        } else if (detailBean.getData().getIs_bind().equals("0")) {
                                            rl_next.setVisibility(View.VISIBLE);
                                            Log.i("设备=", "显示了");
                                        }
                                    } else {
                                        Log.i("设备=", "隐藏了");
                                        rl_next.setVisibility(View.GONE);
                                        ll_order.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                RxToast.info(detailBean.getErrmsg());
                                rl_next.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // Clearing only when the field still points here keeps a newer screen's handle from being
        // wiped by an older one's destroy.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.ll_sbpl, R.id.rl_next, R.id.tv_to_detail})
    public void click(View v) {
        switch (v.getId()) {
            //设备频率
            case R.id.ll_sbpl:
                // Changing the interval needs is_can_operate equal to "1"; otherwise the tap is
                // ignored with no message.
                if (!is_can_operate.equals("1")) {
                    return;
                }
                initOptionsPickerView();
                break;
            //关联订单
            case R.id.rl_next:
                // Linking is allowed only for an unbound device the user can operate. Anything
                // else shows a no-permission toast, including a tap made before the detail
                // arrives.
                if (is_bind.equals("0") && is_can_operate.equals("1")) {
                    startActivity(new Intent(this, BindOrderActivity.class).
                            putExtra("track_sn", track_sn));
                } else {
                    RxToast.info("暂无权限操作!");
                }
                break;
            //查看详情
            case R.id.tv_to_detail:
                // The owner opens the order directly; anyone else must enter the order password
                // first.
                if (is_own.equals("1")) {
                    startActivity(new Intent(this, OrderDetailActivity.class)
                            .putExtra("orderid", orderid)
                            .putExtra("from", 1));
                } else {
                    toShowPswDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the password dialog. Sure with an empty field only shows a prompt and keeps the
     * dialog open. Otherwise it starts validation and closes the dialog.
     */
    private void toShowPswDialog() {
        final DialogPsw dialogPsw = new DialogPsw(this);
        dialogPsw.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPsw.dismiss();
            }
        });
        dialogPsw.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!dialogPsw.getEt_psw().getText().toString().isEmpty()) {
                    toValidation(dialogPsw.getEt_psw().getText().toString());
                    dialogPsw.dismiss();
                } else {
                    RxToast.info("请输入密码");
                }
            }
        });
        dialogPsw.show();
    }

    /**
     * Checks the password against the stored orderid. Only errno 0 opens the order detail, and the
     * entered password is passed along as an extra. Any other errno shows the server message.
     */
    private void toValidation(final String psw) {
        OkGo.<String>get("https://track.service.example/api/track/trackOrderDetail")
                .params("order_id", orderid)
                .params("password", psw)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(TrackerDetailActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            TrackOrderDetailBean detailBean = JSON.parseObject(response.body(), TrackOrderDetailBean.class);
                            String errno = detailBean.getErrno();
                            if (errno.equals("0")) {
                                startActivity(new Intent(TrackerDetailActivity.this, OrderDetailActivity.class)
                                        .putExtra("orderid", orderid)
                                        .putExtra("password", psw)
                                        .putExtra("from", 1));
                            } else {
                                RxToast.info(detailBean.getErrmsg());
                            }
                        }

                    }
                });
    }

    /**
     * 上报频率
     */
    private void initOptionsPickerView() {
        // The selected entry's name is taken as hours and sent in minutes; for example, 2 becomes
        // 120.0. The label is updated before the server replies.
        MyOptionsPickerView pvOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String placetext = list.get(options1).getName();
                tv_sbpl.setText(placetext+ "小时");
                float vr = Float.parseFloat(placetext) * 60;
                toUpdate(vr);
            }
        })
                .build();
        pvOptions.setTitleText("上报频率");
        pvOptions.setSureColor(getResources().getColor(R.color.bg_head));
        pvOptions.setCancelColor(getResources().getColor(R.color.txt_999));
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * Posts the new interval in minutes as a float string such as "120.0". The outcome is shown
     * only as a success or error toast.
     */
    private void toUpdate(final float vr) {
        OkGo.<String>post("https://track.service.example/api/track/updateTrack")
                .params("track_sn", track_sn)
                .params("frequency", vr + "")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            String errno = jsonObject.getString("errno");
                            String errmsg = jsonObject.getString("errmsg");
                            if (errno.equals("0")) {
                                RxToast.success("修改成功");
                            } else {
                                RxToast.error(errmsg);
                            }
                        }
                    }
                });
    }
}
