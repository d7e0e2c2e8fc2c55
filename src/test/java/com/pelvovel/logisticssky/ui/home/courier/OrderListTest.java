/*
 * Checks the courier order lists under Robolectric. It covers the query each list sends, how a row
 * is rendered, and that tapping a row opens the detail with its order number and fromType. It also
 * checks that holding a row asks for confirmation before it deletes. ORDERS is the one-order page
 * reply shared by both tests. The second test also walks the OrderListActivity tabs, each of which
 * sends its own fromType and status.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvovel.logisticssky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The courier order history. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest extends CourierTestBase {

    /**
     * A single order with status 0, which the row renders as 待支付.
     */
    static final String ORDERS = "{\"data\":{\"current_page\":\"1\",\"data\":[{\"orderNo\":\"CS100\",\"status\":\"0\",\"express_id\":\"1\","
            + "\"express_img\":\"\",\"from_city\":\"Handan\",\"to_city\":\"Beijing\",\"from_name\":\"Li Lei\",\"to_name\":\"Han Mei\","
            + "\"createTime\":\"2026-12-16 10:00:00\"}]}}";

    @Test
    public void ordersAreListedOpenedAndDeleted() throws Exception {
        server.answer(IX + "orderList", ORDERS).answer(IX + "delOrder/CS100", "{\"errno\":\"0\",\"errmsg\":\"\"}");
        CourierOrderActivity a = start(CourierOrderActivity.class, new Intent().putExtra("serviceType", 1));
        // serviceType from the intent leads the query; the first page is count 10 from cursor 0
        // and status 0.
        assertEquals("serviceType=1&fromType=1&status=0&count=10&cursor=0", request("orderList").query);
        server.await(() -> a.recyclerView.getAdapter().getItemCount() >= 1);
        assertTrue(texts(row(a.recyclerView, 0)).startsWith("订单号：CS100|待支付|Handan|Beijing|Li Lei|Han Mei|下单时间：2026-12-16 10:00:00|"));

        tap(a.recyclerView, 0, R.id.root_layout);
        Intent detail = next();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("CS100", detail.getStringExtra("ordernum"));
        assertEquals(1, detail.getIntExtra("fromType", 0));

        // Counting requests first lets the final wait require two more: the delete and the list
        // reload after it.
        int before = server.requests().size();
        // A long press must not start the detail screen; it raises the delete confirmation
        // instead.
        hold(row(a.recyclerView, 0));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("您确定要删除该订单吗?", ((TextView) dialog().findViewById(R.id.tv_content)).getText().toString());
        tap(dialog().findViewById(R.id.tv_sure));
        request("delOrder/CS100");
        server.await(() -> "删除成功".equals(toast()) && server.requests().size() >= before + 2);
    }

    @Test
    public void theTabsAskForTheirSideAndStatus() throws Exception {
        server.answer(IX + "orderList", ORDERS);
        OrderListActivity a = start(OrderListActivity.class, new Intent());
        // The default tab asks for fromType 1 and status 0.
        server.await(() -> server.requests().stream().anyMatch(r -> "fromType=1&status=0&count=10&cursor=0".equals(r.query)));

        // rb_dzf keeps fromType 1 but switches to status 2. tv_yj switches to fromType 3, and its
        // first request carries cursor 1 where the other lists send 0.
        tap(a.findViewById(R.id.rb_dzf));
        server.await(() -> server.requests().stream().anyMatch(r -> "fromType=1&status=2&count=10&cursor=0".equals(r.query)));
        tap(a.tv_yj);
        server.await(() -> server.requests().stream().anyMatch(r -> "fromType=3&status=0&count=10&cursor=1".equals(r.query)));
        // The tv_yj list lives in the fragment tagged YjFragment, so its RecyclerView is reached
        // through the fragment manager; its rows open the detail with fromType 3.
        RecyclerView yj = a.getSupportFragmentManager().findFragmentByTag("YjFragment").getView().findViewById(R.id.rv);
        server.await(() -> yj.getAdapter().getItemCount() >= 1);
        tap(yj, 0, R.id.root_layout);
        assertEquals(3, next().getIntExtra("fromType", 0));

        // A held row asks before it deletes; the reload after the delete finds no orders left.
        server.answer(IX + "delOrder/CS100", "{\"errno\":\"0\",\"errmsg\":\"\"}").answer(IX + "orderList", "{}");
        hold(row(yj, 0));
        assertNull(shadowOf(app).getNextStartedActivity());
        tapDialog(R.id.tv_sure);
        request("delOrder/CS100");
        server.await(() -> "删除成功".equals(toast()) && ((BaseQuickAdapter<?, ?>) yj.getAdapter()).getData().isEmpty());
    }
}
