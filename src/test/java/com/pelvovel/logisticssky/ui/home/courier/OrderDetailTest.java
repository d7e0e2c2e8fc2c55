/*
 * Drives the courier order detail and trace screens under Robolectric against a scripted server.
 * detail() builds an order-info reply in which only the express id, status and amount vary. open()
 * scripts that reply, starts the detail screen for order CS100 with a fromType, checks the request
 * and waits until the state label is filled. The tests then check the shown fields and which
 * action rows each status and fromType shows. They also cover the pay popup on both routes,
 * cancelling through a dialog, and the trace screen for a found and a missing trace.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A courier order's detail, paying for it, cancelling it and tracing it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest extends CourierTestBase {

    /**
     * to_mobile is left empty, and the pay test asserts that the receiver line then shows to_phone
     * next to the name.
     */
    private static String detail(String expressId, String status, String payMoney) {
        return "{\"errno\":\"0\",\"data\":{\"companyCode\":\"JD\",\"express_id\":\"" + expressId + "\",\"express_name\":\"JD Express\","
                + "\"express_stateId\":\"2\",\"express_time\":\"\",\"from_mobile\":\"13900000011\",\"from_name\":\"Li Lei\",\"to_mobile\":\"\","
                + "\"to_name\":\"Han Mei\",\"to_phone\":\"0310-5551234\",\"orderToId\":\"0\",\"payMoney\":\"" + payMoney + "\",\"payType\":\"2\","
                + "\"pay_type_name\":\"现付\",\"status\":\"" + status + "\",\"thirdPartyDeliveryId\":\"JDV1\",\"transportType\":\"Standard\"}}";
    }

    /**
     * Waits on the state label because the reply lands after start() returns; asserting earlier
     * would read an empty view.
     */
    private OrderDetailActivity open(String json, int fromType) throws Exception {
        server.answer(IX + "orderInfo.POST", json);
        OrderDetailActivity a = start(OrderDetailActivity.class, new Intent().putExtra("ordernum", "CS100").putExtra("fromType", fromType));
        assertEquals("order=CS100", request("orderInfo").body);
        server.await(() -> a.tv_order_state.getText().length() > 0);
        return a;
    }

    @Test
    public void theDetailShowsAndAnUnpaidOrderIsPaid() throws Exception {
        // Both pay routes are scripted up front; with this paycode the first route ends in the
        // 支付失败 toast checked below.
        server.answer(IX + "Alipay/payDb.POST", "{\"errno\":\"0\",\"data\":{\"paycode\":\"app_id=1\"}}")
                .answer(IX + "Wx/payDb.POST", "{\"errno\":\"0\",\"data\":{\"prepayid\":\"w\"}}");
        // Status 0, amount 12.00 and fromType 1 give the unpaid case: the pay row is visible and
        // the cancel row is gone.
        OrderDetailActivity a = open(detail("1", "0", "12.00"), 1);
        assertEquals("待支付", a.tv_order_state.getText().toString());
        assertEquals("Li Lei    13900000011", a.tv_name.getText().toString());
        assertEquals("Han Mei    0310-5551234", a.tv_to_name.getText().toString());
        assertEquals("12.00元", a.tv_money.getText().toString());
        assertEquals("JD Express/Standard", a.tv_order_company.getText().toString());
        assertEquals(View.VISIBLE, a.rl_topay.getVisibility());
        assertEquals(View.GONE, a.rl_cancel.getVisibility());

        // The popup repeats the amount without the 元 suffix; submitting with the default choice
        // posts payFrom=2 to Alipay/payDb.
        tap(a.rl_topay);
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("12.00", ((TextView) pop.findViewById(R.id.tv_money)).getText().toString());
        tap(pop.findViewById(R.id.rl_submit));
        assertEquals("orderNo=CS100&payFrom=2", request("Alipay/payDb").body);
        server.await(() -> "支付失败".equals(toast()));

        // Ticking ck_wx switches to Wx/payDb with payFrom=1. The screen then stores paySource 4
        // and CourierOrderNum, the values PayTest seeds before feeding the WeChat entry screen.
        tap(a.rl_topay);
        pop = shadowOf(app).getLatestPopupWindow().getContentView();
        tap(pop.findViewById(R.id.ck_wx));
        tap(pop.findViewById(R.id.rl_submit));
        assertEquals("orderNo=CS100&payFrom=1", request("Wx/payDb").body);
        server.await(() -> "4".equals(RxSPTool.getString(app, "paySource")));
        assertEquals("CS100", RxSPTool.getString(app, "CourierOrderNum"));
    }

    @Test
    public void aWaitingOrderIsCancelledAndARefusalIsShown() throws Exception {
        server.answer(IX + "OrderCancel", "{\"errno\":\"0\",\"errmsg\":\"\"}");
        // Status -2 with amount 0 shows the cancel row, and tapping pay here only toasts that the
        // fee is not generated yet.
        OrderDetailActivity a = open(detail("3", "-2", "0"), 1);
        assertEquals("下单成功", a.tv_order_state.getText().toString());
        assertEquals(View.VISIBLE, a.rl_cancel.getVisibility());
        tap(a.rl_topay);
        assertEquals("运费暂未生成，请取件后支付", toast());

        // Cancelling goes through the dialog's tv_cancel button and sends orderId plus a fixed
        // remark as a query string, not a body.
        tap(a.rl_cancel);
        tap(dialog().findViewById(R.id.tv_cancel));
        assertEquals("orderId=CS100&cancel_remark=取消订单", request("OrderCancel").query);
        server.await(() -> "取消成功".equals(toast()));

        // Re-scripting OrderCancel with errno 1 shows that the server's errmsg is toasted as sent.
        server.answer(IX + "OrderCancel", "{\"errno\":\"1\",\"errmsg\":\"订单已揽收，无法取消\"}");
        tap(a.rl_cancel);
        tap(dialog().findViewById(R.id.tv_cancel));
        server.await(() -> "订单已揽收，无法取消".equals(toast()));
    }

    @Test
    public void aReceiversOrderHasNoActionsButCanBeTraced() throws Exception {
        // fromType 2 hides both action rows even for status 0, which shows the pay row with
        // fromType 1; only the trace row still acts.
        OrderDetailActivity a = open(detail("1", "0", "12.00"), 2);
        assertEquals(View.GONE, a.rl_topay.getVisibility());
        assertEquals(View.GONE, a.rl_cancel.getVisibility());
        tap(a.rl_wlxx);
        Intent trace = next();
        assertEquals(LogisticsInfoActivity.class.getName(), trace.getComponent().getClassName());
        assertEquals("CS100", trace.getStringExtra("orderNo"));
        assertEquals("JD", trace.getStringExtra("companyCode"));
    }

    @Test
    public void theTraceShowsTheCourierAndItsSteps() throws Exception {
        // state 3 is shown as 已签收, and one entry in list yields one adapter row.
        server.answer(IX + "orderTrace.POST", "{\"errno\":\"0\",\"data\":{\"logo\":\"\",\"name\":\"JD Express\",\"no\":\"JDV1\","
                + "\"phone\":\"950616\",\"state\":\"3\",\"list\":[{\"time\":\"2026-12-16 12:00:00\",\"content\":\"Picked up\"}]}}");
        LogisticsInfoActivity a = start(LogisticsInfoActivity.class, new Intent().putExtra("orderNo", "CS100").putExtra("companyCode", "JD"));
        assertEquals("orderNo=CS100&type=JD", request("orderTrace").body);
        server.await(() -> a.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("已签收", a.tv_state.getText().toString());
        // A found trace hides tv_no; the errno 1 reply below leaves it visible and toasts the
        // errmsg.
        assertEquals(View.GONE, a.tv_no.getVisibility());
        assertEquals("JDV1", a.tv_order_num.getText().toString());
        assertEquals("950616", a.tv_phone.getText().toString());
        assertTrue(texts(row(a.recyclerView, 0)).contains("Picked up"));

        server.answer(IX + "orderTrace.POST", "{\"errno\":\"1\",\"errmsg\":\"暂无物流信息\"}");
        LogisticsInfoActivity none = start(LogisticsInfoActivity.class, new Intent().putExtra("orderNo", "CS101").putExtra("companyCode", "SF"));
        server.await(() -> "暂无物流信息".equals(toast()));
        assertEquals(View.VISIBLE, none.tv_no.getVisibility());
    }
}
