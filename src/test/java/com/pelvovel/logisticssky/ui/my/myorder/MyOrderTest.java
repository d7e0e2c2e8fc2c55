/*
 * Tests the order screens. MyOrder holds merchant orders in its first list and logistics orders in
 * its second. OrderDetailActivity runs in a merchant mode and a published mode. SendOrderActivity
 * leads to CompanyOrderDetailActivity. Each test answers the list and detail endpoints with canned
 * JSON and opens a detail by tapping a row. It then swaps the detail answer just before a
 * confirming tap, so the reload that follows shows the new status.
 */
package com.pelvovel.logisticssky.ui.my.myorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.my.MyScreensTestBase;
import com.pelvovel.logisticssky.ui.my.wallet.MyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Orders received and published, and my placed orders. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest extends MyScreensTestBase {

    /**
     * Cursor block appended inside each list answer's data object.
     */
    private static final String META = "\"meta\":{\"cursor\":{\"count\":8,\"current\":0,\"next\":0}}";
    private static final String OK = "{\"errno\":0,\"errmsg\":\"\"}";
    /**
     * One published logistics order, id 8, status 0.
     */
    private static final String LOGISTICS = "{\"data\":{\"data\":[{\"id\":8,\"company_name\":\"Swift\",\"status\":0,"
            + "\"to_provice\":\"Shanxi\",\"to_city\":\"Taiyuan\",\"created_at\":\"12-02\"}]," + META + "}}";

    /**
     * The single detail payload every test uses, varying only status. pay_type 2, receipt_count
     * "2" and casing 1 feed the payment, receipt and packaging labels checked below.
     */
    private static String order(int status) {
        return "{\"errno\":0,\"data\":{\"id\":8,\"status\":" + status + ",\"company_name\":\"Swift\",\"order_sn\":\"SN8\","
                + "\"receiver\":\"Wang Wu\",\"receiver_phone\":\"13900000003\",\"receiver_car_type\":\"Van\","
                + "\"receiver_car_num\":\"A-1\",\"created_at\":\"12-01 10:00\",\"updated_at\":\"12-01 11:00\",\"is_door\":\"0\","
                + "\"receipt_count\":\"2\",\"pay_type\":2,\"casing\":1,\"count\":\"3\",\"ship_time\":\"\",\"image\":[]}}";
    }

    @Test
    public void aReceivedOrderIsAcceptedWithTheTakersNameAndPhone() throws Exception {
        server.answer("v1/merchant/orders", "{\"data\":{\"data\":[{\"id\":8,\"truename\":\"Li Si\",\"status\":0,"
                + "\"receiver\":\"\",\"to_provice\":\"Hebei\",\"to_city\":\"Handan\"}]," + META + "}}")
                .answer("v1/logistics/order", LOGISTICS)
                .answer("v1/merchant/orders/8", order(0))
                .answer("v1/merchant/order/8.PUT", OK);
        MyOrder orders = start(MyOrder.class);
        tap(row(orders, R.id.rv, 0));
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        // Status 0 shows as 待接单.
        server.await(() -> text(detail, R.id.tv_state).equals("待接单"));
        // pay_type 2 with receipt_count 2 gives this receipt-payment label, and casing 1 gives 木箱.
        assertEquals("回单付（2）份", text(detail, R.id.tv_pay_type));
        assertEquals("木箱", text(detail, R.id.tv_packag));

        // The right button opens a menu, and its tv_recept entry opens the form for the taker's
        // name and phone.
        tap(detail, R.id.tv_right);
        tapDialog(R.id.tv_recept);
        ((EditText) dialog().findViewById(R.id.et_name)).setText("Wang Wu");
        ((EditText) dialog().findViewById(R.id.et_phone)).setText("13900000003");
        // Swapped before confirming, so the reload after the PUT reads status 1.
        server.answer("v1/merchant/orders/8", order(1));
        tapDialog(R.id.tv_sure);

        // Name and phone are nested under "receiver", and receiver_id is sent empty.
        assertEquals("{\"receiver\":{\"receiver\":\"Wang Wu\",\"receiver_id\":\"\",\"receiver_phone\":\"13900000003\"}}",
                request("PUT", "v1/merchant/order/8").body);
        // Status 1 shows as 已接单 and fills the taker line.
        server.await(() -> text(detail, R.id.tv_state).equals("已接单"));
        assertEquals("接单人：Wang Wu   13900000003", text(detail, R.id.tv_jdr));
        // The ll_cx block appears only for an accepted order.
        assertTrue(detail.findViewById(R.id.ll_cx).isShown());
        assertEquals("下单时间：12-01 10:00", text(detail, R.id.tv_time));
    }

    @Test
    public void aRefusedMerchantCancelShowsTheServersMessage() throws Exception {
        server.answer("v1/merchant/orders/8", order(0))
                .answer("v1/merchant/order/8.DELETE", "{\"errno\":3,\"errmsg\":\"订单已被接单\"}");
        // Opened directly with type 0, the merchant mode, whose right button reads 编辑.
        OrderDetailActivity detail = start(OrderDetailActivity.class,
                new Intent(app, OrderDetailActivity.class).putExtra("id", 8).putExtra("type", 0));
        server.await(() -> text(detail, R.id.tv_right).equals("编辑"));
        tap(detail, R.id.tv_right);
        // Cancelling from the menu sends the DELETE.
        tapDialog(R.id.tv_cancle);
        request("DELETE", "v1/merchant/order/8");
        // A nonzero errno shows the server's errmsg as a toast.
        awaitToast("订单已被接单");
    }

    @Test
    public void aPublishedOrderIsCancelledFromTheSecondTab() throws Exception {
        server.answer("v1/merchant/orders", "{}").answer("v1/logistics/order", LOGISTICS)
                .answer("v1/logistics/order/8", order(0)).answer("v1/logistics/order/8.PUT", OK);
        MyOrder orders = start(MyOrder.class);
        // Published orders are in the second RecyclerView.
        RecyclerView published = secondList(orders, R.id.rv);
        tap(row(published, 0));
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        // In this mode the right button reads 取消, and one tap sends the cancel PUT with no dialog.
        server.await(() -> text(detail, R.id.tv_right).equals("取消"));
        assertEquals("Swift", text(detail, R.id.tv_name));
        tap(detail, R.id.tv_right);
        request("PUT", "v1/logistics/order/8");

        // After the cancel the list answers empty, so a pull-to-refresh on the list's parent
        // layout leaves it with nothing.
        server.answer("v1/logistics/order", "{}");
        refreshFindsNothing((SwipeRefreshLayout) published.getParent(), published);
    }

    @Test
    public void myPlacedOrderShowsItsRewardAndIsCancelledAfterConfirming() throws Exception {
        // activeDetail answers status 4, the value for which the reward dialog with img_red
        // appears here.
        server.answer("v1/logistics/order", LOGISTICS).answer("v1/logistics/order/8", order(0))
                .answer("api/order_award/activeDetail.POST", "{\"data\":{\"status\":4}}")
                .answer("v1/logistics/order/8.PUT", OK);
        SendOrderActivity list = start(SendOrderActivity.class);
        tap(row(list, R.id.rv, 0));
        CompanyOrderDetailActivity detail = follow(CompanyOrderDetailActivity.class);
        // The reward lookup posts form-encoded company_order_id.
        assertEquals("company_order_id=8", request("api/order_award/activeDetail").body);
        server.await(() -> text(detail, R.id.tv_order_no).equals("订单号：SN8"));
        // A receipt count of 2 shows as (回单2份), and for status 0 ll_take stays hidden.
        assertEquals("(回单2份)", text(detail, R.id.tv_hd));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_take).getVisibility());
        // The reward dialog arrives asynchronously, so this waits for the dialog and its image.
        server.await(() -> dialog() != null && dialog().findViewById(R.id.img_red) != null);
        tapDialog(R.id.img_red);
        // Tapping the red image opens the wallet; ll_close then shuts the dialog.
        next(MyWalletActivity.class);
        tapDialog(R.id.ll_close);

        tap(detail, R.id.tv_right);
        // Status 2 is answered before confirming, so the reload shows 已取消.
        server.answer("v1/logistics/order/8", order(2));
        tapDialog(R.id.tv_sure);
        request("PUT", "v1/logistics/order/8");
        server.await(() -> text(detail, R.id.tv_state).equals("已取消"));
        // Once the order is cancelled, the right button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_right).getVisibility());
    }
}
