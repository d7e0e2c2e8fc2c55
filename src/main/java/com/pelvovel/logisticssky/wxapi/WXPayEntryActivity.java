/*
 * Receives the result of a WeChat Pay request and decides where the user goes next, based on a
 * "paySource" value kept in shared preferences. onCreate and onNewIntent pass each incoming intent
 * to the IWXAPI, which calls back onResp. On a successful payment, onResp either closes screens
 * directly or calls one of three server queries that confirm the order before closing this and
 * other open screens. Failure and cancel codes show a toast and finish. The caller must store
 * paySource and the matching order-number key before starting payment, since every branch reads
 * them back from preferences.
 */
package com.pelvovel.logisticssky.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.JsBridgeActivity;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.courier.OrderPayActivity;
import com.pelvovel.logisticssky.ui.home.courier.PaySuccessActivity;
import com.pelvovel.logisticssky.ui.home.courier.SendOrderActivity;
import com.pelvovel.logisticssky.ui.home.insurance.InsuranceListActivity;
import com.pelvovel.logisticssky.ui.my.wallet.ChargeActivity;
import com.pelvovel.logisticssky.ui.view.DialogPay;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private IWXAPI 			api;
	private String 			WXAPPID = "YOUR_WX_APP_ID";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The screen has no layout of its own; an empty TextView is enough because the activity
		// only exists to receive the callback.
		setContentView(new TextView(this));

        api = WXAPIFactory.createWXAPI(this, WXAPPID);
        // handleIntent parses the intent and dispatches the result to onReq or onResp on this
        // handler.
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The intent is replaced so a later getIntent returns the newest callback when this
		// activity is reused instead of recreated.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only pay responses are handled; any other type leaves the activity open with nothing
		// shown.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			Log.d("tls_sdk", "onPayFinish,errCode="+resp.errCode);
			if (resp.errCode == BaseResp.ErrCode.ERR_OK){
				RxToast.info("支付成功");
				// A paySource that matches none of these branches, such as "1", shows only the
				// success toast and leaves this activity open.
				if (RxSPTool.getString(this,"paySource").equals("0")){
					toSearch();
				}else if (RxSPTool.getString(this,"paySource").equals("2")){//德邦订单
					toDepponSearch();
				}else if (RxSPTool.getString(this,"paySource").equals("3")){//物流寄件
					toCourierSearch();
				}else if (RxSPTool.getString(this,"paySource").equals("4")){//物流寄件，支付后直接关闭
					// This is the same query as "3"; toCourierSearch checks for "4" again to
					// decide whether to just finish.
					toCourierSearch();
				}else if (RxSPTool.getString(this,"paySource").equals("5")){//钱包支付微信充值
					RxToast.info("充值成功");
					// The static instance may be null if the charge screen is already gone, hence
					// the check.
					if (ChargeActivity.instance != null)
						ChargeActivity.instance.finish();
					finish();
				}else if (RxSPTool.getString(this,"paySource").equals("6")){//保险投保
					RxToast.info("投保成功");

					startActivity(new Intent(this,InsuranceListActivity.class));
					finish();
				}
			}else if (resp.errCode == BaseResp.ErrCode.ERR_COMM){
				RxToast.info("支付失败");
				finish();
			}else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL){
				RxToast.info("用户取消支付");
				finish();
			}else {
				RxToast.info("支付失败");
				finish();
			}
		}
	}

	/**
	 * Posts {"order":{"order":<CourierOrderNum>}} with a "Token" Authorization header. When
	 * trade_state is SUCCESS, paySource "4" only finishes this activity; any other value opens
	 * PaySuccessActivity with the order number and type 0, then closes the send-order and
	 * order-pay screens. Any other reply shows a retry-later toast and keeps this activity open.
	 */
	private void toCourierSearch() {
		// Declared final because the anonymous callback captures it for the success screen extra.
		final String ordernum = RxSPTool.getString(this,"CourierOrderNum");
		JSONObject jsonObject = new JSONObject();
		JSONObject jsonObject1 = new JSONObject();
		jsonObject1.put("order",ordernum);
		jsonObject.put("order",jsonObject1);
		OkGo.<String>post("https://www.logistics.example/webnew/public/index.php/Pay/order_query")
				.headers("Authorization","Token "+ MyApp.user.getData().getToken())
				.upJson(String.valueOf(jsonObject))
				.execute(new StringDialogCallback(this) {
					@Override
					public void onSuccess(Response<String> response) {
						if (response.isSuccessful()){
							JSONObject jsonObject = JSON.parseObject(response.body());
							String errno = jsonObject.getString("errno");
							String errmsg = jsonObject.getString("errmsg");
							JSONObject data = (JSONObject) jsonObject.get("data");
							if (errno.equals("0")){
								if (data.containsKey("trade_state")){
									if (data.getString("trade_state").equals("SUCCESS")){
										RxToast.success("支付成功");
										if (RxSPTool.getString(WXPayEntryActivity.this,"paySource").equals("4")){
											finish();
										}else {
											startActivity(new Intent(WXPayEntryActivity.this, PaySuccessActivity.class).putExtra("ordernum",ordernum).putExtra("type",0));
											if (SendOrderActivity.instance != null)
												SendOrderActivity.instance.finish();
											if (OrderPayActivity.instance != null)
												OrderPayActivity.instance.finish();
											finish();
										}
									}else {
										RxToast.info("未获取到相关信息，请稍后查询");
									}
								}else {
									RxToast.info("未获取到相关信息，请稍后查询");
								}
							}else {
								RxToast.info("未获取到相关信息，请稍后查询");
							}
						}
					}
				});
	}

	/**
	 * Sends a GET with order_number taken from DepponOrderNum; note that the header is "token"
	 * with no "Token " prefix, unlike the other two queries. Only a SUCCESS trade_state finishes
	 * the activity.
	 */
	private void toDepponSearch() {
		String orderNumber = RxSPTool.getString(this,"DepponOrderNum");
		OkGo.<String>get("https://www.logistics.example/third/Wechat/queryWxOrderStatus")
				.headers("token",MyApp.user.getData().getToken())
				.params("order_number",orderNumber)
				.execute(new StringDialogCallback(this) {
					@Override
					public void onSuccess(Response<String> response) {
						if (response.isSuccessful()){
							JSONObject jsonObject = JSON.parseObject(response.body());
							String errno = jsonObject.getString("errno");
							String errmsg = jsonObject.getString("errmsg");
							JSONObject data = (JSONObject) jsonObject.get("data");
							if (errno.equals("0")){
								if (data.containsKey("trade_state")){
									if (data.getString("trade_state").equals("SUCCESS")){
										RxToast.success("支付成功");
										finish();
									}else {
										RxToast.info("未获取到相关信息，请稍后查询");
									}
								}else {
									RxToast.info("未获取到相关信息，请稍后查询");
								}
							}else {
								RxToast.info("未获取到相关信息，请稍后查询");
							}
						}
					}
				});
	}

	/**
	 * Posts {"orderquery":{"out_trade_no":<ordernum>}}. Here success is judged by data.pay_status
	 * equal to 1, not by errno, and either way the server's errmsg is shown.
	 */
	private void toSearch() {
		JSONObject user = new JSONObject();
		JSONObject user1 = new JSONObject();
		user1.put("out_trade_no",RxSPTool.getString(this,"ordernum"));
		user.put("orderquery",user1);
		OkGo.<String>post("https://api.logistics.example/v1/orderquery")
				.headers("Authorization","Token "+MyApp.user.getData().getToken())
				.upJson(String.valueOf(user))
				.execute(new StringDialogCallback(this) {
					@Override
					public void onSuccess(Response<String> response) {
						if (response.isSuccessful()){
							JSONObject jsonObject = JSON.parseObject(response.body());
							Integer errno = jsonObject.getInteger("errno");
							String errmsg = jsonObject.getString("errmsg");
							JSONObject data = (JSONObject) jsonObject.get("data");
							// A missing data object yields null, so the reply falls through to the
							// plain toast branch instead of opening the dialog.
							Integer pay_status = data == null ? null : data.getInteger("pay_status");
							if (pay_status != null && pay_status == 1){
								RxToast.info(errmsg);
								showDialog();
							}else {
								RxToast.info(errmsg);
							}
						}
					}
				});
	}

	/**
	 * The dialog's confirm button is what closes this activity on the toSearch path; it also
	 * finishes JsBridgeActivity when that screen is still open.
	 */
	private void showDialog() {
		DialogPay dialogPay =new DialogPay(this);
		dialogPay.getmTvSure().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogPay.dismiss();
				finish();
				if (JsBridgeActivity.instance != null)
					JsBridgeActivity.instance.finish();
			}
		});
		dialogPay.show();
	}
}
