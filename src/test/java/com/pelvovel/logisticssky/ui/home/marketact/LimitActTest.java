/*
 * Robolectric tests for limited-time specials: the list and its countdown, the detail screen with
 * follow and share, the booking form, and the user's special orders with cancel, delete and
 * detail. ORDER, picked() and answer() are package-level, so SpellCarTest reuses them for its own
 * form. Answers are keyed by path plus HTTP method, except the lists paths, which carry no suffix
 * and send their paging in the query.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddressListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Limited-time specials, booking one, and my limited-time orders. */
@RunWith(RobolectricTestRunner.class)
public class LimitActTest extends MarketTestBase {

    static final String ORDER = "webnew/public/index.php/order/";
    /**
     * Detail shared by the first two tests. follow_id "0" makes the follow tap send a PUT for
     * company_id 501, while target_weight 30 and the present prices drive the lines checked below.
     */
    private static final String DETAIL = "{\"errno\":\"0\",\"data\":{\"company_id\":\"501\",\"company_name\":\"顺达物流\","
            + "\"company_live\":\"\",\"from_area\":\"邯郸\",\"to_area\":\"广州\",\"load_address\":\"物流园8号\","
            + "\"present_weight_price\":\"180.00\",\"original_weight_price\":\"260.00\",\"present_volume_price\":\"60.00\","
            + "\"original_volume_price\":\"90.00\",\"target_weight\":\"30\",\"target_volume\":\"0.00\",\"remark\":\"\","
            + "\"status\":\"1\",\"end_time\":\"1893456000\",\"follow_id\":\"0\",\"share_imgs\":{\"jxk9K0DP\":\"\"}}}";

    /** What the saved-address list hands back for a picked address. */
    static Intent picked(String name, String phone) {
        // name and phone are spliced into the JSON text unescaped, so they must hold no quote or
        // backslash; the other address fields are fixed.
        return new Intent().putExtra("bean", JSON.parseObject("{\"name\":\"" + name + "\",\"phone\":\"" + phone
                + "\",\"telephone\":\"\",\"provice\":\"河北省\",\"city\":\"邯郸市\",\"area\":\"丛台区\",\"address\":\"人民路1号\"}",
                AddressListBean.DataBeanX.DataBean.class));
    }

    /** Answers the address screen that the tap on id opened. */
    static void answer(android.app.Activity form, int id, Intent result) {
        tap(form, id);
        // getNextStartedActivityForResult gives the request the tap made, so receiveResult
        // delivers to the form under that request's code; the result code passed is 0.
        ShadowActivity shadow = shadowOf(form);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, 0, result);
    }

    @Test
    public void aSpecialOpensItsDetailWhichFollowsTheCompanyAndShares() throws Exception {
        // The special has status "2" and end_time "0", and its row is expected to read 活动已结束.
        server.answer(ORDER + "promote_activity/lists", "{\"data\":{\"list\":[{\"id\":\"31\",\"company_name\":\"顺达物流\","
                + "\"from_area\":\"邯郸\",\"to_area\":\"广州\",\"present_weight_price\":\"180.00\",\"original_weight_price\":\"260.00\","
                + "\"present_volume_price\":\"60.00\",\"original_volume_price\":\"90.00\",\"status\":\"2\",\"end_time\":\"0\"}]}}")
                .answer(ORDER + "promote_activity/detail.POST", DETAIL)
                .answer("v1/attentions/501.PUT", "{\"errno\":0,\"data\":{\"id\":\"9001\"}}");
        LimitActActivity list = start(LimitActActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        server.await(() -> rv.getAdapter().getItemCount() > 0);
        // The list's paging goes in the query: page_num=10 and page=1.
        assertTrue(request(ORDER + "promote_activity/lists").query.contains("page_num=10&page=1"));
        layout(rv);
        assertEquals("活动已结束", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_countdown));
        child(rv, 0, R.id.ll);

        LimitActDetailActivity detail = follow(LimitActDetailActivity.class);
        // Row 0's id 31 reaches the detail as promote_activity_id.
        assertEquals("promote_activity_id=31", request(ORDER + "promote_activity/detail").body);
        awaitText(detail, R.id.tv_from_to, "邯郸 — 广州");
        // 180.00 is shown as ￥180/吨 with the trailing decimals dropped, and target_weight 30 is
        // shown as the purchase limit.
        assertEquals("￥180/吨", text(detail, R.id.tv_dmoney));
        assertEquals("特价限购：30吨", text(detail, R.id.tv_xg));
        tap(detail, R.id.tv_spell);
        // Following sends PUT v1/attentions/501 for the company, after which the button reads 已关注.
        request("v1/attentions/501");
        awaitText(detail, R.id.tv_spell, "已关注");

        tap(detail, R.id.tv_right);
        LimitActShareActivity share = follow(LimitActShareActivity.class);
        // The share screen shows the present weight price and the original volume price, 90 from
        // original_volume_price.
        assertEquals("180元/吨", text(share, R.id.tv_dmoney));
        assertEquals("原价：90元/方", text(share, R.id.tv_fymoney));
    }

    @Test
    public void bookingSendsTheAddressesAndGoodsThenOpensMyOrders() throws Exception {
        server.answer(ORDER + "promote_activity/detail.POST", DETAIL)
                .answer(ORDER + "promote_order/createOrder.POST", "{\"errno\":0,\"errmsg\":\"ok\"}");
        // Opened straight from an Intent with actId 31.
        LimitActDetailActivity detail = start(new Intent(app, LimitActDetailActivity.class).putExtra("actId", "31"),
                LimitActDetailActivity.class);
        awaitText(detail, R.id.tv_from_to, "邯郸 — 广州");
        tap(detail, R.id.tv_take_order);
        LimitActTakeOrderActivity form = follow(LimitActTakeOrderActivity.class);
        tap(form, R.id.tv_submit);
        // An empty form stops first at the sender address.
        awaitToast("请填写发货地址");

        // A saved-address pick fills the sender, and from_phone in the body later confirms it.
        answer(form, R.id.tv_jjdz, picked("李雷", "13900000011"));
        // The form answers without a province when no area was picked: the sender stays.
        answer(form, R.id.tv_jj_address, new Intent().putExtra("name", "周八").putExtra("mobile_phone", "13900000019"));
        answer(form, R.id.tv_sj_address, new Intent().putExtra("province", "广东省").putExtra("city", "广州市")
                .putExtra("area", "天河区").putExtra("address", "体育西路8号").putExtra("name", "韩梅")
                .putExtra("mobile_phone", "13900000012"));
        // The receiver line is the name, two spaces, the phone, a line break, then province, city
        // and area run together.
        assertTrue(text(form, R.id.tv_sj_address).startsWith("韩梅  13900000012\n广东省广州市天河区"));
        type(form, R.id.et_name, "机械配件");
        type(form, R.id.et_weight, "2");
        tap(form, R.id.tv_submit);

        // The booking body is JSON, unlike the form-encoded bodies elsewhere.
        JSONObject sent = JSON.parseObject(request(ORDER + "promote_order/createOrder").body);
        assertEquals("31", sent.getString("activity_id"));
        // The sender phone is still the saved-address one despite the province-less answer.
        assertEquals("13900000011", sent.getString("from_phone"));
        assertEquals("韩梅", sent.getString("to_name"));
        assertEquals("2", sent.getString("weight"));
        // A successful booking opens my orders.
        next(LimitActMyOrderActivity.class);
    }

    @Test
    public void myOrdersCancelAPendingOneDeleteACancelledOneAndOpenTheDetail() throws Exception {
        // Order template whose id and status are filled by String.format. 701 has status 0 and
        // shows 取消订单; 702 has status 2 and shows 删除订单.
        String row = "{\"id\":\"%s\",\"activity_id\":\"31\",\"activity_status\":\"2\",\"company_name\":\"顺达物流\",\"from_area\":\"邯郸\","
                + "\"to_area\":\"广州\",\"present_weight_price\":\"180\",\"original_weight_price\":\"260\",\"present_volume_price\":\"60\","
                + "\"original_volume_price\":\"90\",\"status\":\"%s\",\"end_time\":\"0\"}";
        server.answer(ORDER + "promote_order/lists", "{\"data\":{\"list\":[" + String.format(row, "701", "0") + ","
                + String.format(row, "702", "2") + "]}}")
                .answer(ORDER + "promote_order/cancel.POST", "{\"errno\":0,\"errmsg\":\"ok\"}")
                .answer(ORDER + "promote_order/del.POST", "{\"errno\":1,\"errmsg\":\"订单不存在\"}")
                .answer(ORDER + "promote_order/detail.POST", "{\"errno\":\"0\",\"data\":{\"status\":\"1\",\"create_time\":\"0\","
                        + "\"accept_time\":\"0\",\"from_city\":\"邯郸市\",\"to_city\":\"广州市\",\"mail_no\":\"SD001\",\"freight\":\"360.00\"}}");
        LimitActMyOrderActivity a = start(LimitActMyOrderActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        server.await(() -> rv.getAdapter().getItemCount() >= 2);
        layout(rv);
        assertEquals("取消订单", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_btn));
        assertEquals("删除订单", text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.tv_btn));

        child(rv, 0, R.id.tv_btn);
        assertEquals("promote_order_id=701", request(ORDER + "promote_order/cancel").body);
        // A successful cancel reloads the list, making the second lists call.
        server.await(() -> count(ORDER + "promote_order/lists") == 2);
        child(rv, 1, R.id.tv_btn);
        assertEquals("promote_order_id=702", request(ORDER + "promote_order/del").body);
        // The refused delete shows the server's errmsg.
        awaitToast("订单不存在");

        child(rv, 0, R.id.tv_look);
        LimitActOrderDetailActivity order = follow(LimitActOrderDetailActivity.class);
        assertEquals("promote_order_id=701", request(ORDER + "promote_order/detail").body);
        // Status 1 reads 已接单 and shows the acceptance block and the waybill number from mail_no.
        awaitText(order, R.id.tv_state, "已接单");
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_recept).getVisibility());
        assertEquals("SD001", text(order, R.id.tv_ydh));

        // A pending order has no acceptance time yet.
        server.answer(ORDER + "promote_order/detail.POST", "{\"errno\":\"0\",\"data\":{\"status\":\"0\",\"create_time\":\"0\"}}");
        // The same intent is restarted with status 0 and no accept_time, giving 待接单 and an empty
        // acceptance time.
        LimitActOrderDetailActivity pending = start(LimitActOrderDetailActivity.class, order.getIntent());
        awaitText(pending, R.id.tv_state, "待接单");
        assertEquals("", text(pending, R.id.tv_accept_time));
    }
}
