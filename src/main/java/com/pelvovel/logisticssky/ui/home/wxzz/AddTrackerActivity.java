/*
 * Lets the user type or scan a tracker serial, then sends it on to one of three screens chosen by
 * the "type" extra. initUI reads the type and sets the prompt text. A tap on the search button or
 * a successful scan fills track_sn and calls toSelectActivity. Type 1 opens the tracker details
 * directly, while types 2 and 3 first ask the server for the tracker's order through toGetOrderId
 * and then open the receipt screen or the order detail screen.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.zxing.Result;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxfeature.module.scaner.OnRxScanerListener;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.track.TrackDetailBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.scanner.ActivityScanerCodes;

/**
 * 功能：添加追踪器
 * ===============================
 */
public class AddTrackerActivity extends BaseActivity {

	@BindView(R.id.rxtitle)
	BaseTitle rxtitle;
	@BindView(R.id.tv_search)
	TextView tv_search;
	@BindView(R.id.et_num)
	EditText et_num;
	@BindView(R.id.img_scanning)
	ImageView img_scanning;
	@BindView(R.id.tv_text)
	TextView tv_text;

	//1马上发货 2签收扫描 3结束订单扫描
	private int type;
	private String track_sn = "";
	private String order_id = "0";
	private String order_no = "0";
	private String prefix;
	/**
	 * Set in initUI and cleared in onDestroy only while it still points at this activity, so
	 * destroying an older copy does not clear a newer one.
	 */
	public static AddTrackerActivity instance;


	@Override
	protected int initRootView() {
		return R.layout.act_add_trackers;
	}

	@Override
	public void initUI() {
		rxtitle.setLeftFinish(this);
		instance = this;
		// Without the extra, type keeps its default 0, and toSelectActivity then matches no case
		// and opens nothing; any value other than 1 to 3 also leaves the prompt text unchanged.
		if (getIntent().hasExtra("type")) {
			type = getIntent().getIntExtra("type", -1);
			switch (type) {
				case 1:
					tv_text.setText("扫一扫马上发货");
					break;
				case 2:
					tv_text.setText("扫一扫签收货物");
					break;
				case 3:
					tv_text.setText("扫一扫结束订单");
					break;
			}
		}
	}

	@Override
	public void initData() {

	}

	@Override
	public void addListeners() {

	}


	@OnClick({R.id.img_scanning, R.id.rl_apply, R.id.tv_search})
	public void click(View v) {
		// Rapid repeat taps are dropped before any branch runs.
		if (OneClickUtil.isFastClick()) {
			return;
		}
		switch (v.getId()) {
			case R.id.tv_search:
				// Input must be at least 7 characters long, which also keeps substring(0, 5) below
				// in range.
				if (et_num.getText().toString().equals("") || et_num.getText().toString().length() <= 6) {
					RxToast.info("请填写追踪器编号");
				} else {
					// The first five characters decide the format: for "IMEI:86012345" the prefix
					// is "IMEI:" and track_sn becomes "86012345"; any other input is used whole.
					prefix = et_num.getText().toString().substring(0, 5);
					if (prefix.equals("IMEI:")) {
						track_sn = et_num.getText().toString().substring(5, et_num.getText().toString().length());
					} else {
						track_sn = et_num.getText().toString();
					}
					toSelectActivity();
				}
				break;
			case R.id.rl_apply:
				//跳转申请页面
				startActivity(new Intent(this, ApplyTrackerActivity.class));
				break;
			case R.id.img_scanning:
				//检查是否获得动态权限
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					//没有授权,向用户申请权限
					if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
						RxToast.info("相机权限未开启,开启权限后方可使用");
						//用户拒绝了权限以后,再次申请权限时
						// The permission is requested on every such tap, after a denial too.
						// This tap ends here, so the scanner opens on a later tap once the
						// permission is granted.
						requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
						return;
					}
				}
				RxActivityTool.skipActivity(this, ActivityScanerCodes.class);
				//设置监听回调 在onSuccess方法的回调函数  result 即可拿到 最后识别的二维码里的链接
				ActivityScanerCodes.setScanerListener(new OnRxScanerListener() {
					@Override
					public void onSuccess(String type, Result result) {
						// Only results whose text contains "imei" are accepted, and everything
						// after the first '=' becomes the serial, so "...?imei=86012345" gives
						// "86012345". The scanner screen is closed only on this accepted path.
						if (result.toString().contains("imei")) {
							track_sn = result.toString().substring(result.toString().indexOf("=") + 1, result.toString().length());
							toSelectActivity();
							if (ActivityScanerCodes.intance != null)
								ActivityScanerCodes.intance.finish();
						} else {
							RxToast.info("请扫描有效二维码");
						}
					}

					@Override
					public void onFail(String type, String message) {
						RxToast.info("扫描失败");
					}
				});
				break;
		}
	}

	//判断跳转到哪个界面
	private void toSelectActivity() {
		// Types 2 and 3 share the same server lookup; toGetOrderId tells them apart by type once
		// the response arrives.
		switch (type) {
			case 1:
				//跳转追踪器信息页面
				startActivity(new Intent(this, TrackerDetailActivity.class).putExtra("track_sn", track_sn));
				break;
			case 2:
				//签收扫描 先获得订单id再跳转确认收货页面
				toGetOrderId();
				break;
			case 3:
				//结束订单扫描 先获得订单id再跳转到订单详情页面
				toGetOrderId();
				break;
		}
	}

	/**
	 * 获取追踪器详情并获得订单id
	 **/
	private void toGetOrderId() {
		// Needs a logged-in user, because the token for the Authorization header is read from
		// MyApp.user.
		OkGo.<String>get("https://track.freight-app.example/api/track/trackDetail")
				.params("track_sn", track_sn)
				.headers("Authorization", "Token " + MyApp.user.getData().getToken())
				.execute(new StringDialogCallback(this) {
					@Override
					public void onSuccess(Response<String> response) {
						// A response that is not successful is ignored and no message is shown.
						if (response.isSuccessful()) {
							TrackDetailBean bean = JSON.parseObject(response.body(), TrackDetailBean.class);
							if (bean.getErrno().equals("0")) {
								if (bean.getData() != null) {
									order_id = bean.getData().getOrder_id();
									order_no = bean.getData().getOrder_no();
									// An order_id of "0" means the tracker is not tied to an order
									// yet, so neither type moves on to another screen.
									if (order_id.equals("0")) {
										RxToast.info("该追踪器还未绑定订单,快去发货吧!");
									} else {
										if (type == 2) {
											// For sign-for scans, a status of "5" means the order
											// has already been received, so the receipt screen is
											// not opened.
											if (bean.getData().getStatus().equals("5")) {
												RxToast.info("该追踪器绑定的订单已签收");
											} else {
												//跳转货物签收页面
												startActivity(new Intent(AddTrackerActivity.this, GoodsReceiptActivity.class).putExtra("order_id", order_id).putExtra("order_no", order_no));
											}
										} else {
											// Ending an order needs both is_can_operate and
											// is_view to be "1". The detail screen is given the id
											// under the key "orderid", not "order_id".
											if (bean.getData().getIs_can_operate().equals("1") && bean.getData().getIs_view().equals("1")) {
												//跳转订单详情页
												startActivity(new Intent(AddTrackerActivity.this, OrderDetailActivity.class).putExtra("orderid", order_id));
											} else {
												RxToast.info("无权限操作");
											}
										}
									}
								}
							} else {
								RxToast.info(bean.getErrmsg());
							}
						}
					}
				});
	}

	@Override
	protected void onDestroy() {
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}
}
