/*
 * Tests the fine-payment web screen. Each test calls the screen's ChoosePayment bridge handler
 * directly with a fixed ticket, taps a payment choice in the popup, and then checks the request
 * sent, the order number kept in preferences, and the outcome. When MyApp.user is null, the same
 * handler sends the guest to log in instead.
 */
package com.pelvovel.logisticssky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.pelvovel.logisticssky.ui.home.moreservice.GhTestBase;
import com.pelvovel.logisticssky.ui.my.reglog.SelectLoginActivity;
import com.pelvovel.logisticssky.ui.my.wzdj.IllegalIncomeActivity;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeActivityTest extends GhTestBase {

    private static final String TICKET = "{\"chufa_number\":\"CF1\",\"cphm\":\"冀A12345\",\"zje\":\"230\",\"user_phone\":\"13800000000\"}";

    private void choosePayment(JsBridgeActivity activity) {
        // The handler map is read by reflection from the bridge web view, so no page script has to
        // run; the reply callback is ignored.
        Map<String, BridgeHandler> handlers = ReflectionHelpers.getField(activity.bridgeWebView, "messageHandlers");
        handlers.get("ChoosePayment").handler(TICKET, data -> { });
    }

    @Test
    public void aFineGoesToAlipayWhichAnswersUnpaid() throws Exception {
        server.answer("v1/alipay.POST", "{\"errno\":0,\"errmsg\":\"ok\",\"data\":{\"paycode\":\"app_id=1&biz=x\",\"out_trade_no\":\"WZ88\"}}");
        JsBridgeActivity activity = start(JsBridgeActivity.class);
        View popup = activity.findViewById(R.id.ll_popup);
        assertEquals(View.GONE, popup.getVisibility());

        choosePayment(activity);
        assertEquals(View.VISIBLE, popup.getVisibility());
        // Here the pengyouquan button is the Alipay choice, as the alipay request that follows
        // shows.
        tap(activity, R.id.pengyouquan);

        String body = request("v1/alipay").body;
        assertTrue(body, body.contains("\"cphm\":\"冀A12345\"") && body.contains("\"zje\":\"230\"") && body.contains("违章代缴"));
        server.await(() -> RxSPTool.getString(app, "ordernum").equals("WZ88"));
        awaitToast("支付失败");
    }

    @Test
    public void weChatPayKeepsTheOrderAndAGuestIsSentToLogIn() throws Exception {
        server.answer("v1/wxpay.POST", "{\"errno\":0,\"data\":{\"out_trade_no\":\"WZ89\",\"partnerid\":\"p\",\"prepayid\":\"w1\","
                + "\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}");
        JsBridgeActivity activity = start(JsBridgeActivity.class);
        // tv_right opens the income screen. next() removes that intent, so it can't be mistaken
        // for a later start.
        tap(activity, R.id.tv_right);
        assertEquals(IllegalIncomeActivity.class.getName(), next().getComponent().getClassName());
        choosePayment(activity);
        tap(activity, R.id.weixinhaoyou);
        assertTrue(request("v1/wxpay").body.startsWith("{\"wxpay\":{"));
        // Waiting for paySource 0 lets the wxpay answer be handled before ordernum is read.
        server.await(() -> RxSPTool.getString(app, "paySource").equals("0"));
        assertEquals("WZ89", RxSPTool.getString(app, "ordernum"));

        // With no user, ChoosePayment starts the login screen rather than showing the popup.
        MyApp.user = null;
        choosePayment(activity);
        assertEquals(SelectLoginActivity.class.getName(), next().getComponent().getClassName());
    }
}
