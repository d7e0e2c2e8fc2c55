/*
 * Robolectric tests for the express order list and the order detail screen, run against canned
 * answers from the stub server. On start, the list screen sends one request per status tab. A row
 * tap leads to the detail Intent, and a long press leads to a delete confirmation. The detail
 * helper stubs orderInfo with a chosen status, pay type, trace state and amount, then waits for
 * the bound third-party number, so each test starts from a filled-in screen whose buttons it taps.
 */
package com.pelvovel.logisticssky.ui.home.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.courier.LogisticsInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The express order list and an order's detail with pay, cancel and trace. */
@RunWith(RobolectricTestRunner.class)
public class ExpressOrderTest extends ExpressTestBase {

    /**
     * One unpaid order (status 0) on the first page, reused as the answer for every tab.
     */
    private static final String ROW = "{\"data\":{\"current_page\":\"0\",\"data\":[{\"orderNo\":\"EX1\",\"status\":\"0\",\"fromType\":\"1\","
            + "\"from_city\":\"邯郸市\",\"to_city\":\"北京市\",\"from_name\":\"李雷\",\"to_name\":\"韩梅梅\",\"createTime\":\"2024-05-01 10:20\","
            + "\"express_id\":\"12\",\"express_img\":\"\"}]}}";

    private ExpressOrderDetailActivity detail(String status, String payType, String stateId, String payMoney) throws Exception {
        server.answer(IX + "orderInfo.POST", "{\"data\":{\"orderNo\":\"EX1\",\"status\":\"" + status + "\",\"payType\":\"" + payType
                + "\",\"express_stateId\":\"" + stateId + "\",\"payMoney\":\"" + payMoney + "\",\"fromType\":\"1\",\"express_id\":\"12\","
                + "\"express_name\":\"跨越速运\",\"transportType\":\"次日达\",\"companyCode\":\"KYE\",\"from_name\":\"李雷\",\"from_mobile\":\"138\","
                + "\"from_phone\":\"\",\"from_province\":\"河北省\",\"from_city\":\"邯郸市\",\"from_area\":\"丛台区\",\"from_address\":\"1号\","
                + "\"to_name\":\"韩梅梅\",\"to_mobile\":\"\",\"to_phone\":\"010\",\"to_province\":\"北京市\",\"to_city\":\"北京市\",\"to_area\":\"朝阳区\","
                + "\"to_address\":\"2号\",\"goodsName\":\"文件\",\"goodsWeight\":\"3\",\"goodsVolume\":\"0.1\",\"volumeUnit\":\"m³\","
                + "\"vistReceive\":\"Y\",\"sendStartTime\":\"2024-05-02 10:00:00\",\"sendEndTime\":\"2024-05-02 12:00:00\",\"insuranceMoney\":\"\","
                + "\"pay_type_name\":\"寄方付\",\"backSignBill\":\"0\",\"thirdPartyDeliveryId\":\"KY123\",\"createTime\":\"2024-05-01 10:20\"}}");
        ExpressOrderDetailActivity d = start(ExpressOrderDetailActivity.class, new Intent().putExtra("ordernum", "EX1"));
        // KY123 is the thirdPartyDeliveryId, so its appearance means the answer has been bound to
        // the views.
        await(d.findViewById(android.R.id.content), "KY123");
        return d;
    }

    @Test
    public void listShowsEachTabsOrdersAndOpensTheDetail() throws Exception {
        server.answer(IX + "orderList", ROW);
        ExpressOrderListActivity list = start(ExpressOrderListActivity.class, new Intent());
        // Five requests, one per tab; the checks below collect their statuses and do not rely on
        // the order they arrive in.
        server.await(() -> server.requests().size() == 5);
        List<String> statuses = new ArrayList<>();
        for (Backend.Received r : server.requests()) {
            assertTrue(r.query, r.query.startsWith("fromType=0&status=") && r.query.endsWith("&count=10&serviceType=1&cursor=0"));
            // The second query parameter is the tab's status.
            statuses.add(r.query.split("&")[1]);
        }
        assertTrue(statuses.containsAll(java.util.Arrays.asList("status=0", "status=-1", "status=2", "status=3", "status=4")));
        RecyclerView rows = list.findViewById(R.id.rv);
        await(rows, "订单号：EX1|待支付|");
        assertTrue(texts(rows).contains("韩梅梅|下单时间：2024-05-01 10:20|"));
        tap(rows, 0, R.id.root_layout);
        Intent open = next();
        assertEquals("EX1", open.getStringExtra("ordernum"));

        ExpressOrderDetailActivity d = detail("0", "2", "2", "35.50");
        assertEquals("order=EX1", request("orderInfo").body);
        // The first chunk, before a long run of spaces, holds the bound fields. Each party shows
        // its mobile when set and its phone otherwise, weight gets kg, and vistReceive Y shows 是.
        // The end time keeps only its clock part after the start.
        assertEquals("订单详情|李雷    138|河北省邯郸市丛台区1号|韩梅梅    010|北京市北京市朝阳区2号|文件    3kg    0.1m³|是|跨越速运次日达|待支付|"
                        + "2024-05-02 10:00:00-12:00:00|EX1|KY123|2024-05-01 10:20|开单成功，为了不影响您的邮寄，请及时支付运费。",
                texts(d.findViewById(android.R.id.content)).split("             ")[0]);
        tap(d.findViewById(R.id.tv_wl));
        Intent trace = next();
        // With trace state 2 the trace button opens LogisticsInfoActivity with the order number
        // and carrier code.
        assertEquals(LogisticsInfoActivity.class.getName() + "/EX1/KYE", trace.getComponent().getClassName() + "/"
                + trace.getStringExtra("orderNo") + "/" + trace.getStringExtra("companyCode"));
    }

    @Test
    public void alipayPaymentEndsUnpaid() throws Exception {
        server.answer(IX + "Alipay/payDb.POST", "{\"errno\":\"0\",\"data\":{\"paycode\":\"app_id=1&sign=x\"}}");
        ExpressOrderDetailActivity d = detail("0", "2", "2", "35.50");
        tap(d.findViewById(R.id.tv_topay));
        assertEquals("35.50", ((android.widget.TextView) popup().findViewById(R.id.tv_money)).getText().toString());
        tap(popup().findViewById(R.id.rl_submit));
        // The popup shows payMoney 35.50, and submitting posts the order number with payFrom=2 to
        // the Alipay endpoint; the flow then ends with the failure toast.
        assertEquals("orderNo=EX1&payFrom=2", request("Alipay/payDb").body);
        server.await(() -> "支付失败".equals(toast()));
    }

    @Test
    public void unpricedOrderCanOnlyBeCancelledAndTheRefusalShows() throws Exception {
        server.answer(IX + "OrderCancel", "{\"errno\":\"1\",\"errmsg\":\"已揽收，无法取消\"}");
        ExpressOrderDetailActivity d = detail("-1", "1", "0", "0.00");
        // A status of -1 with payMoney 0.00 hides the pay button, yet a tap on it still reaches
        // its handler and explains why.
        assertEquals(View.GONE, d.findViewById(R.id.tv_topay).getVisibility());
        tap(d.findViewById(R.id.tv_wl));
        // With trace state 0 the trace button shows this hint.
        assertEquals("暂无物流信息,请稍后查看", toast());
        tap(d.findViewById(R.id.tv_topay));
        assertEquals("运费暂未生成，请取件后支付", toast());
        tap(d.findViewById(R.id.tv_cancel));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("取消订单|快递小哥正在火速赶来，确认要取消订单吗?|确认|再等等|", texts(ask.getWindow().getDecorView()));
        tap(ask.findViewById(R.id.tv_cancel));
        // The cancel goes out as query parameters with a fixed remark; errno 1 puts the server's
        // errmsg in a toast.
        assertEquals("orderId=EX1&cancel_remark=取消订单", request("OrderCancel").query);
        server.await(() -> "已揽收，无法取消".equals(toast()));
    }

    @Test
    public void longPressDeletesAfterConfirmAndReloads() throws Exception {
        server.answer(IX + "orderList", ROW).answer(IX + "delOrder/EX1", "{\"errno\":\"0\"}");
        ExpressOrderListActivity list = start(ExpressOrderListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rv);
        await(rows, "EX1");
        hold(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_layout));
        // A long press must not also count as a tap that opens the detail.
        assertNull(shadowOf(app).getNextStartedActivity());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您确定要删除该订单吗?", ((android.widget.TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        tap(ask.findViewById(R.id.tv_sure));
        assertEquals("GET", request("delOrder/EX1").method);
        // Seven requests: five tab loads, the delete, and one reload after it.
        server.await(() -> "删除成功".equals(toast()) && server.requests().size() == 7);
    }
}
