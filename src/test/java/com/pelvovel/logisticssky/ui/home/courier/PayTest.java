/*
 * Tests the order payment screens and the WeChat pay entry screen under Robolectric. order()
 * builds the SendOrderBean intent each pay screen starts from. Each pay screen opens a terms
 * dialog that must be accepted before rl_sure submits. Submitting posts the order to
 * aopCreateOrder with the chosen pay type and, on success, finishes the screen and starts
 * PaySuccessActivity. The last two tests feed WXPayEntryActivity synthetic BaseResp objects, with
 * paySource and CourierOrderNum preset in shared preferences as the detail screen leaves them.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.courier.CompanyAndPriceBean;
import com.pelvovel.logisticssky.entity.bean.home.courier.SendOrderBean;
import com.pelvovel.logisticssky.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choose how to pay, accept the terms and submit the order; the WeChat answer. */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends CourierTestBase {

    /**
     * The totals asserted below match 12 + 1 − 2 = 11 for the default choice and 15 + 1 = 16 for
     * monthly billing and for rl_df.
     */
    private static Intent order() {
        SendOrderBean bean = new SendOrderBean();
        SendOrderBean.FromBean from = new SendOrderBean.FromBean();
        from.setName("Li Lei");
        from.setMobile_phone("13900000011");
        SendOrderBean.ToBean to = new SendOrderBean.ToBean();
        to.setName("Han Mei");
        bean.setFrom(from);
        bean.setTo(to);
        bean.setGoodsName("日用品");
        bean.setFrist_money(12);
        bean.setYuan_money(15);
        bean.setInsuranceMoney(1);
        bean.setUser_coupon_money(2);
        return new Intent().putExtra("sendOrderBean", bean);
    }

    /**
     * Reads a view's text; the view must be a TextView or the cast throws.
     */
    static String shown(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void theOrderIsSubmittedWithThePayTypeOnceTheTermsAreAccepted() throws Exception {
        // SendOrderActivity is started first so the test can check that a successful submission
        // finishes it along with the pay screen.
        server.answer(IX + "ticket", "{\"data\":{\"ticket\":\"T-2\"}}")
                .answer(IX + "aopCreateOrder.POST", "{\"errno\":\"0\",\"data\":{\"ordersn\":\"S5\",\"unpay\":\"0\"}}");
        SendOrderActivity send = start(SendOrderActivity.class, new Intent());
        OrderPayActivity a = start(OrderPayActivity.class, order());
        assertEquals("￥11.0", shown(a.tv_money));
        assertEquals("￥16.0", shown(a.tv_ymoney));
        // The terms dialog opens with the screen; until its tv_sure is tapped, rl_sure only toasts
        // a request to agree.
        assertEquals("京东快递服务条款", shown(dialog().findViewById(R.id.tv_title)));
        tap(a.findViewById(R.id.rl_sure));
        assertEquals("请查看并同意《云途速运服务协议》!", toast());

        tap(dialog().findViewById(R.id.tv_sure));
        assertTrue(a.check_xy.isChecked());
        // rl_yj selects monthly billing: it reveals the account field, raises the total to 16.0
        // and makes the account number mandatory.
        tap(a.findViewById(R.id.rl_yj));
        assertEquals(View.VISIBLE, a.ll_yj.getVisibility());
        assertEquals("￥16.0", shown(a.tv_money));
        tap(a.findViewById(R.id.rl_sure));
        assertEquals("请输入月结编码", toast());
        a.et_yj_num.setText("M-1");
        tap(a.findViewById(R.id.rl_sure));

        // The order is posted as JSON under the key order; monthly billing is payType 3 and
        // carries the account number as clientCode.
        JSONObject sent = JSON.parseObject(request("aopCreateOrder").body).getJSONObject("order");
        assertEquals("3", sent.getString("payType"));
        assertEquals("M-1", sent.getString("clientCode"));
        assertEquals("13900000011", sent.getString("from_mobile"));
        server.await(a::isFinishing);
        assertTrue(send.isFinishing());
        Intent done = next();
        assertEquals("S5", done.getStringExtra("ordernum"));
        assertEquals("3", done.getStringExtra("payType"));

        // With payType 3 the success screen reads 下单成功, and its detail link reopens order S5.
        PaySuccessActivity success = start(PaySuccessActivity.class, done);
        assertEquals("下单成功", shown(success.tv_state));
        assertEquals("查看订单详情", shown(success.tv_order_detail));
        tap(success.tv_order_detail);
        assertEquals("S5", next().getStringExtra("ordernum"));
    }

    @Test
    public void aCarrierPayScreenShowsItsOwnTermsAndReportsItsProduct() throws Exception {
        server.answer(IX + "aopCreateOrder.POST", "{\"errno\":\"0\",\"data\":{\"ordersn\":\"S6\",\"unpay\":\"0\"}}");
        // A productBean extra makes the terms title use the product name and puts the product id
        // into express_id.
        CompanyAndPriceBean.DataBeanX.DataBean product = new CompanyAndPriceBean.DataBeanX.DataBean();
        product.setId("2");
        product.setName("Deppon");
        product.setCompanyCode("DBL");
        start(SendOrderActivity.class, new Intent());
        PayWayActivity a = start(PayWayActivity.class, order().putExtra("productBean", product));
        assertEquals("Deppon服务条款", shown(dialog().findViewById(R.id.tv_title)));
        tap(dialog().findViewById(R.id.tv_sure));
        // rl_df is posted as payType 1 and also totals 16.0.
        tap(a.findViewById(R.id.rl_df));
        assertEquals("￥16.0", shown(a.tv_money));
        tap(a.findViewById(R.id.rl_sure));

        JSONObject sent = JSON.parseObject(request("aopCreateOrder").body).getJSONObject("order");
        assertEquals("1", sent.getString("payType"));
        assertEquals("2", sent.getString("express_id"));
        server.await(a::isFinishing);
        PaySuccessActivity success = start(PaySuccessActivity.class, next());
        // With payType 1 the success screen shows a different state text and a visible tip.
        assertEquals("订单提交成功", shown(success.tv_state));
        assertEquals(View.VISIBLE, success.tv_tip.getVisibility());
    }

    @Test
    public void aRefusedOrderShowsTheServerMessageAndStays() throws Exception {
        // errno 1 with an errmsg: the screen must show the message in a dialog and stay open.
        server.answer(IX + "aopCreateOrder.POST", "{\"errno\":\"1\",\"errmsg\":\"寄件地址超出服务范围\"}");
        PayWaysActivity a = start(PayWaysActivity.class, order());
        tap(dialog().findViewById(R.id.tv_sure));
        tap(a.findViewById(R.id.rl_sure));
        request("aopCreateOrder");
        // The wait requires a dialog holding tv_content, not just any showing dialog.
        server.await(() -> dialog().isShowing() && dialog().findViewById(R.id.tv_content) != null);
        assertEquals("寄件地址超出服务范围", shown(dialog().findViewById(R.id.tv_content)));
        assertFalse(a.isFinishing());
    }

    /** WeChat's answer to a payment, as the entry screen receives it. */
    private static BaseResp payment(int errCode) {
        // An anonymous BaseResp reporting the WeChat pay command type, so only errCode differs
        // between the cases.
        BaseResp resp = new BaseResp() {
            @Override
            public int getType() {
                return ConstantsAPI.COMMAND_PAY_BY_WX;
            }
        };
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void weChatsAnswerIsCheckedWithTheServerForTheStoredOrder() throws Exception {
        // paySource 4 and order number S9 are what the detail screen saves before a WeChat
        // payment; ERR_OK makes onResp post S9 to Pay/order_query, and the screen finishes after
        // the reply.
        server.answer(IX + "Pay/order_query.POST", "{\"errno\":\"0\",\"data\":{\"trade_state\":\"SUCCESS\"}}");
        RxSPTool.putString(app, "paySource", "4");
        RxSPTool.putString(app, "CourierOrderNum", "S9");
        WXPayEntryActivity a = start(WXPayEntryActivity.class, new Intent());
        a.onResp(payment(BaseResp.ErrCode.ERR_OK));
        assertEquals("S9", JSON.parseObject(request("Pay/order_query").body).getJSONObject("order").getString("order"));
        server.await(a::isFinishing);

        // A user cancel toasts and finishes at once without querying, so the order_query count
        // stays at one.
        WXPayEntryActivity cancelled = start(WXPayEntryActivity.class, new Intent());
        cancelled.onResp(payment(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("用户取消支付", toast());
        assertTrue(cancelled.isFinishing());
        assertEquals(1, server.requests().stream().filter(r -> r.path.endsWith("order_query")).count());
    }

    @Test
    public void aRefusedPaymentClosesTheEntryScreen() throws Exception {
        WXPayEntryActivity refused = start(WXPayEntryActivity.class, new Intent());
        // A refusal code toasts 支付失败 and finishes the entry screen.
        refused.onResp(payment(com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_AUTH_DENIED));
        assertEquals("支付失败", toast());
        assertTrue(refused.isFinishing());
    }
}
