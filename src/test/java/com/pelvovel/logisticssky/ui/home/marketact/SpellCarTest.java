/*
 * Robolectric tests for carpool deals: the list, the detail with unfollow and poster share, the
 * joining form's checks and a refused join, and the user's carpool orders with delete and the
 * rebate list. detail() answers the detail for deal 41, opens it straight from an Intent, and
 * waits for the car number. It borrows ORDER and the address helpers from LimitActTest.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelvovel.logisticssky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Carpool deals, joining one, and my carpool orders. */
@RunWith(RobolectricTestRunner.class)
public class SpellCarTest extends MarketTestBase {

    private static final String ORDER = LimitActTest.ORDER;
    /**
     * follow_id 9001 marks the company as followed, so the follow button sends DELETE
     * v1/attentions/9001. poster.png is the share_imgs value that reaches the share screen as
     * url1.
     */
    private static final String DETAIL = "{\"errno\":\"0\",\"data\":{\"company_id\":\"501\",\"company_name\":\"顺达物流\","
            + "\"company_live\":\"\",\"from_area\":\"邯郸\",\"to_area\":\"广州\",\"car_number\":\"冀D12345\",\"start_time\":\"0\","
            + "\"end_time\":\"0\",\"target_weight\":\"30\",\"target_volume\":\"100\",\"weight_unit_price\":\"150.00\","
            + "\"volume_unit_price\":\"50.00\",\"lowest_price\":\"120\",\"status\":\"1\",\"follow_id\":\"9001\","
            + "\"share_imgs\":{\"kokWVdlp\":\"poster.png\",\"mpDVEg43\":\"\"}}}";

    private SpellCarDetailActivity detail() throws Exception {
        server.answer(ORDER + "carpool_activity/detail.POST", DETAIL);
        SpellCarDetailActivity a = start(new Intent(app, SpellCarDetailActivity.class).putExtra("actId", "41"),
                SpellCarDetailActivity.class);
        // The car number is the field awaited as the sign that the detail has loaded.
        awaitText(a, R.id.tv_car_num, "冀D12345");
        return a;
    }

    @Test
    public void aDealOpensItsDetailWhichUnfollowsAndSharesThePoster() throws Exception {
        server.answer(ORDER + "carpool_activity/lists", "{\"data\":{\"list\":[{\"id\":\"41\",\"company_name\":\"顺达物流\","
                + "\"from_area\":\"邯郸\",\"to_area\":\"广州\",\"weight_unit_price\":\"150.00\",\"volume_unit_price\":\"50.00\","
                + "\"status\":\"1\",\"end_time\":\"1893456000\"}]}}")
                .answer(ORDER + "carpool_activity/detail.POST", DETAIL)
                .answer("v1/attentions/9001.DELETE", "{\"errno\":0}");
        SpellCarActivity list = start(SpellCarActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        server.await(() -> rv.getAdapter().getItemCount() > 0);
        layout(rv);
        // 150.00 from weight_unit_price is shown as ￥150.
        assertEquals("￥150", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_dmoney));
        child(rv, 0, R.id.ll);

        SpellCarDetailActivity a = follow(SpellCarDetailActivity.class);
        assertEquals("carpool_activity_id=41", request(ORDER + "carpool_activity/detail").body);
        // The start price joins the weight and volume unit prices: 150.00元/吨；50.00元/方.
        awaitText(a, R.id.tv_start_price, "150.00元/吨；50.00元/方");
        assertEquals("已关注", text(a, R.id.tv_spell));
        tap(a, R.id.tv_spell);
        request("v1/attentions/9001");
        // After the DELETE the button reads 关注 again.
        awaitText(a, R.id.tv_spell, "关注");

        tap(a, R.id.tv_right);
        // tv_right reveals the share panel; ll_pyq then opens the share screen with the deal id
        // and the poster.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_share).getVisibility());
        tap(a, R.id.ll_pyq);
        Intent share = next(SpellCarShareActivity.class);
        assertEquals("41", share.getStringExtra("actId"));
        assertEquals("poster.png", share.getStringExtra("url1"));
    }

    @Test
    public void joiningChecksTheFormAndShowsARefusal() throws Exception {
        server.answer(ORDER + "assembly_order/createOrder.POST", "{\"errno\":1,\"errmsg\":\"活动已结束\"}");
        SpellCarDetailActivity a = detail();
        tap(a, R.id.tv_take_order);
        SpellCarTakeOrderActivity form = follow(SpellCarTakeOrderActivity.class);
        LimitActTest.answer(form, R.id.tv_jjdz, LimitActTest.picked("李雷", "13900000011"));
        // Both addresses come from saved picks. The later province-less answer leaves the receiver
        // unchanged, as to_phone 13900000012 shows.
        LimitActTest.answer(form, R.id.tv_sjdz, LimitActTest.picked("韩梅", "13900000012"));
        // The form answers without a province when no area was picked: the receiver stays.
        LimitActTest.answer(form, R.id.tv_sj_address, new Intent().putExtra("name", "周八").putExtra("mobile_phone", "13900000019"));
        type(form, R.id.et_name, "机械配件");
        tap(form, R.id.tv_submit);
        // Without a weight the form stops and sends no createOrder.
        awaitToast("请填写货物重量");
        assertNull(last(ORDER + "assembly_order/createOrder"));

        type(form, R.id.et_weight, "2");
        // et_num goes out as pieces.
        type(form, R.id.et_num, "10");
        tap(form, R.id.tv_submit);
        String sent = request(ORDER + "assembly_order/createOrder").body;
        // The join body is JSON and is read field by field.
        assertEquals("41", JSON.parseObject(sent).getString("activity_id"));
        assertEquals("13900000012", JSON.parseObject(sent).getString("to_phone"));
        assertEquals("10", JSON.parseObject(sent).getString("pieces"));
        // The refusal's errmsg is shown as a toast.
        awaitToast("活动已结束");
    }

    @Test
    public void myOrdersDeleteACancelledOneAndShowTheRebates() throws Exception {
        // Order template: 801 has status 1 and reads as accepted; 802 has status 2, and its button
        // deletes.
        String row = "{\"id\":\"%s\",\"activity_id\":\"41\",\"activity_status\":\"2\",\"company_name\":\"顺达物流\",\"from_area\":\"邯郸\","
                + "\"to_area\":\"广州\",\"status\":\"%s\",\"lowest_price\":\"120.00\",\"target_weight\":\"20\",\"accept_weight\":\"5\"}";
        server.answer(ORDER + "assembly_order/lists", "{\"data\":{\"list\":[" + String.format(row, "801", "1") + ","
                + String.format(row, "802", "2") + "]}}")
                .answer(ORDER + "assembly_order/del.POST", "{\"errno\":0,\"errmsg\":\"ok\"}")
                .answer(ORDER + "assembly_order/detail.POST", "{\"errno\":\"0\",\"data\":{\"status\":\"1\",\"create_time\":\"0\","
                        + "\"accept_time\":\"0\",\"freight\":\"300.00\",\"rebate_log\":{\"list\":[{\"desc\":\"拼满20吨返点\",\"money\":\"15.00\"}]}}}");
        SpellCarMyOrderActivity a = start(SpellCarMyOrderActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        server.await(() -> rv.getAdapter().getItemCount() >= 2);
        layout(rv);
        View accepted = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("已接单", text(accepted, R.id.tv_state));
        // An accepted order hides its action button, and lowest_price 120.00 shows as 120元.
        assertEquals(View.GONE, accepted.findViewById(R.id.tv_btn).getVisibility());
        assertEquals("120元", text(accepted, R.id.tv_lowest_price));

        // Row 1's id 802 is sent as assembly_order_id.
        child(rv, 1, R.id.tv_btn);
        assertEquals("assembly_order_id=802", request(ORDER + "assembly_order/del").body);
        // A successful delete reloads the list, making the second lists call.
        server.await(() -> count(ORDER + "assembly_order/lists") == 2);

        child(rv, 0, R.id.tv_look);
        SpellCarOrderDetailActivity order = follow(SpellCarOrderDetailActivity.class);
        // Row 0's id 801 reaches the detail.
        assertEquals("assembly_order_id=801", request(ORDER + "assembly_order/detail").body);
        RecyclerView rebates = order.findViewById(R.id.rv);
        server.await(() -> rebates.getAdapter().getItemCount() == 1);
        layout(rebates);
        // A rebate of 15.00 shows as +15.00元, and the rebate block is visible.
        assertEquals("+15.00元", text(rebates.findViewHolderForAdapterPosition(0).itemView, R.id.tv_right));
        assertTrue(order.findViewById(R.id.ll_fl).isShown());

        // A pending order has no acceptance time yet.
        server.answer(ORDER + "assembly_order/detail.POST", "{\"errno\":\"0\",\"data\":{\"status\":\"0\",\"create_time\":\"0\","
                + "\"rebate_log\":{\"list\":[]}}}");
        // Restarted with status 0 and no accept_time, giving 待接单 and an empty acceptance time.
        SpellCarOrderDetailActivity pending = start(SpellCarOrderDetailActivity.class, order.getIntent());
        awaitText(pending, R.id.tv_state, "待接单");
        assertEquals("", text(pending, R.id.tv_accept_time));
    }
}
