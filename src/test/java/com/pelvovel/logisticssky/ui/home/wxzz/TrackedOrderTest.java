/*
 * Drives the tracker shipment screens under Robolectric against canned backend replies: binding a
 * tracker serial to a new order, viewing and ending that order, the day and all-time order lists,
 * and search with its history. Each test registers replies on the shared server, keyed by endpoint
 * path and, where given, HTTP method. It then starts the activities, taps views and checks the
 * request each screen sent and what it shows or launches next. The logged-in user, the cached area
 * tree and the two-order LIST come from the base class, so the expected address texts and counts
 * below follow from those values.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.zxwl.ZxwlDetails;
import com.pelvovel.logisticssky.utils.JdTimeUtils;
import com.vondear.rxtool.RxSPTool;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Binding a tracker to a shipment, the tracked shipment, the order list and search. */
@RunWith(RobolectricTestRunner.class)
public class TrackedOrderTest extends TrackerTestBase {

    /**
     * One company, whose id 31 must come back in company_ids and whose name fills the share text
     * once its tag is tapped.
     */
    static final String COMPANIES = "{\"errno\":\"0\",\"data\":{\"list\":[{\"id\":\"31\",\"name\":\"Northern Glass\","
            + "\"password\":\"pw31\",\"member\":[{\"name\":\"Liu\",\"phone\":\"13700000001\"}]}]}}";

    /**
     * Builds an order detail reply: errno picks success or refusal, and on refusal errmsg is shown
     * as a toast. Status drives the state text, so "4" renders as 运输中. The coordinates and sign
     * name are empty, so the map and signature parts have nothing to show.
     */
    static String order(String errno, String status) {
        return "{\"errno\":\"" + errno + "\",\"errmsg\":\"无权查看\",\"data\":{\"order\":{\"id\":\"501\",\"track_sn\":\"868\","
                + "\"order_no\":\"TK501\",\"to_name\":\"Wang Wu\",\"carrier_name\":\"Swift Lines\",\"carrier_type\":\"3\","
                + "\"carrier_company_id\":42,\"status\":\"" + status + "\",\"create_time\":\"\",\"location\":\"Yuhua\","
                + "\"location_info\":{\"gcj_latitude\":\"\",\"gcj_longitude\":\"\"},\"sign\":{\"sign_name\":\"\"}}}}";
    }

    @Test
    public void bindingSendsTheShipmentAndOpensIt() throws Exception {
        server.answer("webnew/public/index.php/api/Track/trackUserCompany.POST", COMPANIES)
                .answer("api/track/addTrackOrder.POST", "{\"errno\":\"0\",\"data\":{\"id\":\"501\"}}");
        // The add and tracker detail screens are opened before binding so that the last check can
        // show a successful bind finishes them too.
        AddTrackerActivity add = start(AddTrackerActivity.class);
        TrackerDetailActivity detail = start(TrackerDetailActivity.class);
        BindOrderActivity bind = start(BindOrderActivity.class,
                intent(BindOrderActivity.class).putExtra("track_sn", "868120000001"));
        TagFlowLayout tags = bind.findViewById(R.id.tag_flowlayout);
        // Waits until the company list reply has filled the tag layout with its single company.
        server.await(() -> tags.getChildCount() == 1);
        // Binding with no receiver phone is refused by a toast before any request is sent.
        tap(bind, R.id.rl_bind);
        assertEquals("请填写收货人电话!", toast());

        type(bind, R.id.et_rv_phone, "13911112222");
        // Accepting the area picker unchanged takes defaults from the cached tree. The 全省 entry
        // with no children is passed over, giving 河北省, 邯郸市, 丛台区.
        tap(bind, R.id.ll_mdd);
        tap(bind, R.id.btnSubmit);
        // The up/down toggle reveals the company tags, which must be visible before one can be
        // tapped.
        tap(bind, R.id.check_up_down);
        assertEquals(View.VISIBLE, tags.getVisibility());
        tap(tags.getChildAt(0));
        // Each chosen company name is followed by 、, so a single pick leaves a trailing separator.
        assertEquals("Northern Glass、", text(bind, R.id.tv_share_user));
        tap(bind, R.id.rl_bind);

        JSONObject body = JSON.parseObject(request("/api/track/addTrackOrder").body);
        assertEquals("868120000001", body.getString("track_sn"));
        assertEquals("13911112222", body.getString("to_mobile"));
        // The ids are joined the same way, with a comma after each, so one company gives "31,".
        assertEquals("31,", body.getString("company_ids"));
        // destination carries the full joined area, while to_area carries only its last level.
        assertEquals("河北省邯郸市丛台区", body.getString("destination"));
        assertEquals("丛台区", body.getString("to_area"));
        server.await(bind::isFinishing);
        // The new order id 501 from the addTrackOrder reply is the id the order screen is opened
        // with.
        assertEquals("501", next().getStringExtra("orderid"));
        assertTrue(add.isFinishing() && detail.isFinishing());
    }

    @Test
    public void aCityWithOnlyAWholeCityEntryCanBePicked() {
        // Replaces the cached tree with a city whose only child is the whole-city entry 全市.
        RxSPTool.putString(app, "address", "{\"data\":[{\"id\":\"1\",\"name\":\"广东省\",\"children\":[{\"id\":\"3\","
                + "\"name\":\"东莞市\",\"children\":[{\"id\":\"4\",\"name\":\"全市\"}]}]}]}");
        BindOrderActivity bind = start(BindOrderActivity.class, intent(BindOrderActivity.class).putExtra("track_sn", "868"));
        tap(bind, R.id.ll_mdd);
        tap(bind, R.id.btnSubmit);
        // The whole-city entry is left out of the text, so only the province and city remain.
        assertEquals("广东省东莞市", text(bind, R.id.tv_to_address));
    }

    @Test
    public void shipmentShowsItsDetailsOpensTheCarrierAndEnds() throws Exception {
        server.answer("api/track/trackOrderDetail.GET", order("0", "4"))
                .answer("api/track/updateOrderDetail.POST", OK);
        OrderDetailActivity detail = start(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("orderid", "501"));
        // No password extra was given, so the password parameter is sent empty.
        assertEquals("order_id=501&password=", request("/api/track/trackOrderDetail").query);
        awaitShown(detail, "Swift Lines");
        assertEquals("运输中", text(detail, R.id.tv_state));
        assertEquals("当前位置:Yuhua", text(detail, R.id.tv_location));

        // Tapping the carrier opens its company page with carrier_company_id 42 passed as an int
        // extra.
        tap(detail, R.id.tv_cys);
        Intent carrier = next();
        assertEquals(ZxwlDetails.class.getName(), screen(carrier));
        assertEquals(42, carrier.getIntExtra("id", 0));
        // With an empty sign_name, the signature section shows its not-signed view.
        tap(detail, R.id.ll_qsxx);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_no_sign).getVisibility());

        // Ending the order goes through a confirm dialog. Only its sure button sends the update,
        // with status=1 and an empty isdelete.
        tap(detail, R.id.tv_right);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals("order_id=501&isdelete=&status=1", request("/api/track/updateOrderDetail").body);
        awaitToast("操作成功");
    }

    @Test
    public void aRefusedShipmentShowsWhyAndHidesTheMapSwitch() throws Exception {
        // errno "1" makes the screen treat the reply as a refusal even though order data is
        // present.
        server.answer("api/track/trackOrderDetail.GET", order("1", "4"));
        OrderDetailActivity detail = start(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("orderid", "501"));
        awaitToast("无权查看");
        // The switch between track and location views stays hidden for a refused order.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_gj_or_wz).getVisibility());
    }

    @Test
    public void orderListLoadsTheDayAndAllOrdersAndCountsTheShownTab() throws Exception {
        server.answer("api/track/trackOrderList.POST", LIST);
        TrackOrderListActivity list = start(TrackOrderListActivity.class);
        // The screen sends two list requests, one per tab. Their time fields are today's date from
        // JdTimeUtils.getTimes(0) and an empty value for all orders, in either order.
        server.await(() -> server.requests().size() == 2);
        String day = JdTimeUtils.getTimes(0);
        for (Backend.Received r : server.requests()) {
            String time = JSON.parseObject(r.body).getString("time");
            assertTrue(time.equals(day) || time.isEmpty());
        }
        // The header count comes from the reply's count "2". Both tabs receive the same LIST here.
        awaitShown(list, "共发出2单");
        tap(list, R.id.rl_all);
        // The all-orders tab is page 1 of the pager, and the other tab is page 0.
        assertEquals(1, ((ViewPager) list.findViewById(R.id.vp_order)).getCurrentItem());
        tap(list, R.id.img_search);
        assertEquals(TrackerSearchActivity.class.getName(), screen(next()));
    }

    @Test
    public void theMoreServicesTrackingListLoadsWithoutTheCountHeader() throws Exception {
        server.answer("api/track/trackOrderList.POST", LIST);
        TrackingListActivity list = start(TrackingListActivity.class);
        // Unlike the order list screen, this one is checked only for a row's receiver text, with
        // no count header.
        awaitShown(list, "收货人：Wang Wu");
    }

    @Test
    public void searchShowsHistoryAndOpensTheMatches() throws Exception {
        server.answer("webnew/public/index.php/trackSearchList.GET", "{\"errno\":\"0\",\"data\":{\"list\":[{\"track_sn\":\"868001\"}]}}")
                .answer("webnew/public/index.php/delTrackSearch.POST", OK)
                .answer("api/track/trackOrderList.POST", LIST);
        TrackerSearchActivity search = start(TrackerSearchActivity.class);
        TagFlowLayout history = search.findViewById(R.id.tag_flowlayout);
        // Waits for the single history entry from trackSearchList to appear as a tag.
        server.await(() -> history.getChildCount() == 1);
        tap(history.getChildAt(0));
        // A history tag opens the results with its track_sn passed as search_content.
        assertEquals("868001", next().getStringExtra("search_content"));
        tap(search, R.id.rl_search);
        // An empty search box is refused with a toast, and no screen is opened.
        assertEquals("请输入您要搜索的内容", toast());
        type(search, R.id.et_search, "868120000009");
        tap(search, R.id.rl_search);

        // The intent launched by the typed search is started by hand so the results screen can be
        // checked. That screen posts the typed text as track_sn to the order list endpoint.
        SearchResultActivity result = start(SearchResultActivity.class, next());
        assertEquals("868120000009", JSON.parseObject(request("/api/track/trackOrderList").body).getString("track_sn"));
        // Both LIST orders come back, and the check looks for the second one, TK502.
        awaitShown(result, "订单编号：TK502");
        tap(search, R.id.img_del);
        // Deleting the history only has to reach delTrackSearch, so request() on that path is the
        // whole check.
        request("/delTrackSearch");
    }
}
