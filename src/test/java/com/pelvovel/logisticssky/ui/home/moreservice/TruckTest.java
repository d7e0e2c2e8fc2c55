/*
 * Drives the truck screens in Robolectric against canned server replies. The screens covered are
 * plate location and its balance error, track and location queries, reminder booking, saved places
 * and reminder orders. Each test follows one path through them. Screens are started from the
 * intents the previous screen fired, and any result a screen sets is handed back by hand with
 * receiveResult. Answers are keyed by path: the index.php routes use the IX prefix, and the
 * api/Truck keys carry a method suffix. Later answers for the same key replace earlier ones, which
 * lets a test change what a reload sees.
 */
package com.pelvovel.logisticssky.ui.home.moreservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.moreservice.VanQueryBean;
import com.pelvovel.logisticssky.ui.home.poi.PoiKeywordSearchActivity;
import com.pelvovel.logisticssky.ui.my.wallet.ChargeActivity;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TruckTest extends GhTestBase {

    private static final String IX = "webnew/public/index.php/";
    /**
     * The last-location reply. Its errno is a string and its coordinates are strings. The test
     * without coordinates blanks them by text replacement, which works because "38.04" and
     * "114.51" appear only in lat and lon.
     */
    private static final String FOUND = "{\"errno\":\"0\",\"award_gourd\":0,\"data\":{\"lat\":\"38.04\",\"lon\":\"114.51\",\"spd\":\"62\","
            + "\"adr\":\"石家庄市长安区中山路\",\"drcName\":\"东北\",\"utc\":\"2024-05-01 10:20:00\"}}";
    /**
     * One saved place with id 71. That id comes back as address_id in the booking and delete
     * bodies checked below.
     */
    private static final String ADDRESSES = "{\"errno\":0,\"data\":{\"list\":[{\"id\":71,\"areaname\":\"石家庄物流园\","
            + "\"address\":\"长安区物流园路8号\",\"lonlat\":\"114.51,38.04\"}]}}";
    /** The places the map search looks in. */
    private static final String PLACES = "[{\"name\":\"北方物流园\",\"address\":\"裕华路9号\",\"location\":{\"lat\":38.05,\"lng\":114.52},"
            + "\"province\":\"河北省\",\"city\":\"石家庄市\",\"district\":\"裕华区\"},"
            + "{\"name\":\"北国商城\",\"address\":\"中山路188号\",\"location\":{\"lat\":38.04,\"lng\":114.51},"
            + "\"province\":\"河北省\",\"city\":\"石家庄市\",\"district\":\"长安区\"}]";

    @Test
    public void aPlateIsLocatedAndALowBalanceLeadsToCharging() throws Exception {
        // The recent-plates list gets one row so the search screen has something to await. The
        // location answer is keyed with the plate in the path.
        server.answer(IX + "searcheList", "{\"errno\":\"0\",\"data\":{\"data\":[{\"id\":\"61\",\"content\":\"京B67890\"}]}}")
                .answer(IX + "Car/lastLocation/冀A12345", FOUND);
        TruckPositionActivity position = start(TruckPositionActivity.class);
        tap(position, R.id.tv_search);
        // The intent the position screen fired is kept. It starts the search screen and is later
        // passed back as the request in receiveResult.
        Intent asked = next();
        TruckSearchActivity search = start(TruckSearchActivity.class, asked);
        RecyclerView recent = search.findViewById(R.id.rv);
        server.await(() -> recent.getAdapter().getItemCount() == 1);
        tap(search, R.id.tv_search);
        // An empty plate is refused with a toast before any request is sent.
        assertEquals("请输入车牌号", toast());
        type(search, R.id.ed_cph, "冀A12345");
        tap(search, R.id.tv_search);
        assertTrue(search.isFinishing());
        // Robolectric does not route activity results by itself, so the search screen's result
        // intent is delivered to the position screen here.
        shadowOf(position).receiveResult(asked, 0, shadowOf(search).getResultIntent());

        // Waits for the lookup of the typed plate. The labels below come from the FOUND reply.
        request("Car/lastLocation/冀A12345");
        awaitText(position, R.id.tv1, "车牌号码：冀A12345");
        assertEquals("石家庄市长安区中山路", text(position, R.id.tv3));
        assertEquals("行驶方向：东北", text(position, R.id.tv4));

        // Error 10024 replaces the answer. After it, the result panel is hidden, and the dialog's
        // confirm button starts ChargeActivity.
        server.answer(IX + "Car/lastLocation/冀A12345", "{\"errno\":\"10024\",\"errmsg\":\"余额不足，请充值\"}");
        tap(position, R.id.tv_search);
        server.await(() -> position.findViewById(R.id.ll_result).getVisibility() == View.GONE);
        tapDialog(R.id.tv_sure);
        assertEquals(ChargeActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aTrackIsQueriedAndAFailedLocationShowsWhy() throws Exception {
        server.answer(IX + "Car/HisTrack/冀A12345", "{\"errno\":\"0\",\"award_gourd\":0,\"data\":[{\"lat\":\"38.00\",\"lon\":\"114.40\","
                + "\"gtm\":\"08:00\",\"address\":\"桥西区\"},{\"lat\":\"\",\"lon\":\"\",\"gtm\":\"08:30\",\"address\":\"\"}]}")
                .answer(IX + "Car/lastLocation/京B67890", "{\"errno\":\"1\",\"errmsg\":\"车辆未入网\"}");
        VanQueryActivity query = start(VanQueryActivity.class);
        // A picked start leaves the end to be picked again.
        tap(query, R.id.ll_start_time);
        // Confirming the picker's first dialog sets only the start label. This is why the end-time
        // check below still fails.
        tapDialog(R.id.btnSubmit);
        assertFalse(text(query, R.id.tv_start_time).isEmpty());
        assertEquals("", text(query, R.id.tv_end_time));
        // The checks run in order: the plate first, then the end time. Each refusal is a toast.
        tap(query, R.id.rl_search);
        assertEquals("请填写车牌号!", toast());
        type(query, R.id.tv_car_no, "冀A12345");
        tap(query, R.id.rl_search);
        assertEquals("请选择结束时间", toast());
        tap(query, R.id.ll_end_time);
        tapDialog(R.id.btnSubmit);
        tap(query, R.id.rl_search);

        String window = request("Car/HisTrack/冀A12345").query;
        // Both bounds must appear as yyyy-MM-dd HH:mm:ss. The query itself is the assertion
        // message, so a mismatch shows what was sent.
        assertTrue(window, window.matches("startTime=\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d&endTime=\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // The detail screen is started only after the reply, so the test waits for an intent to be
        // fired.
        server.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        VanQueryDetailActivity track = start(VanQueryDetailActivity.class, next());
        assertEquals("冀A12345", text(track, R.id.tv_car_no));
        // The reply's second point has no coordinates or address, and the detail still shows text
        // containing "--".
        assertTrue(text(track, R.id.tv_detail_address).contains("--"));

        ((RadioButton) query.findViewById(R.id.rb_location)).setChecked(true);
        // In location mode the same search button sends lastLocation for this plate. The errno 1
        // reply surfaces its errmsg as a toast.
        type(query, R.id.tv_car_no, "京B67890");
        tap(query, R.id.rl_search);
        awaitToast("车辆未入网");
    }

    @Test
    public void aLocationWithoutCoordinatesStillOpens() throws Exception {
        // The FOUND reply is parsed with both coordinates blanked. The detail screen must still
        // open and show the address.
        VanQueryBean found = JSON.parseObject(FOUND.replace("38.04", "").replace("114.51", ""), VanQueryBean.class);
        VanQueryDetailActivity shown = start(VanQueryDetailActivity.class, new Intent(app, VanQueryDetailActivity.class)
                .putExtra("carno", "冀A12345").putExtra("vanQueryBean", found));
        assertEquals("石家庄市长安区中山路", text(shown, R.id.tv_detail_address));
    }

    @Test
    public void aReminderIsBookedForAChosenPlace() throws Exception {
        // The areaReg reply carries log_id 501, which is expected later as car_log_id on the next
        // screen.
        server.answer("api/Truck/addressList.POST", ADDRESSES)
                .answer("api/Truck/areaReg.POST", "{\"errno\":0,\"errmsg\":\"ok\",\"data\":{\"log_id\":501}}");
        TruckOpenRemindActivity remind = start(TruckOpenRemindActivity.class,
                new Intent(app, TruckOpenRemindActivity.class).putExtra("carnum", "冀A12345"));
        tap(remind, R.id.tv_submit);
        // Submitting with neither a destination nor a deadline is refused with one toast.
        assertEquals("请填写目的地、任务截止时间", toast());

        tap(remind, R.id.tv_select_address);
        Intent asked = next();
        TruckAddressActivity places = start(TruckAddressActivity.class, asked);
        RecyclerView rows = places.findViewById(R.id.rv);
        server.await(() -> rows.getAdapter().getItemCount() == 1);
        // Tapping a row's ll sets the picker's result. Once delivered, the address label shows the
        // row's areaname.
        tap(row(rows, 0).findViewById(R.id.ll));
        shadowOf(remind).receiveResult(asked, 0, shadowOf(places).getResultIntent());
        assertEquals("石家庄物流园", text(remind, R.id.tv_address));
        tap(remind, R.id.tv_time);
        // Taking the time picker's first choice gives "1小时", which is sent as subscription_time=1.
        tap(remind, R.id.btnSubmit);
        assertEquals("1小时", text(remind, R.id.tv_time));
        tap(remind, R.id.tv_submit);

        // The body is traced from the inputs: address_id 71 comes from ADDRESSES,
        // subscription_time 1 from the picker, and the plate from the intent extra, followed by
        // "_2".
        assertEquals("address_id=71&subscription_time=1&vnos=冀A12345_2", request("api/Truck/areaReg").body);
        // After a successful booking the screen finishes and starts one that carries the log id.
        server.await(remind::isFinishing);
        assertEquals(501, next().getIntExtra("car_log_id", 0));
    }

    @Test
    public void aPlaceIsAddedFromTheSearchAndDeleted() throws Exception {
        // A one-province, one-city tree is stored under "address". The add button's intent then
        // carries that tree's only city.
        RxSPTool.putString(app, "address", "{\"data\":[{\"name\":\"河北省\",\"children\":[{\"name\":\"石家庄市\",\"children\":[]}]}]}");
        server.answer("api/Truck/addressList.POST", ADDRESSES).answer("api/Truck/addressAdd.POST", OK)
                .answer("api/Truck/addressDel.POST", OK).answer("amap/places", PLACES);
        TruckAddressActivity places = start(TruckAddressActivity.class);
        RecyclerView rows = places.findViewById(R.id.rv);
        server.await(() -> rows.getAdapter().getItemCount() == 1);
        tap(places, R.id.tv_add);
        Intent asked = next();
        assertEquals("石家庄市", asked.getStringExtra("cityName"));

        PoiKeywordSearchActivity search = start(PoiKeywordSearchActivity.class, asked);
        type(search, R.id.et_keyword, "物流园");
        RecyclerView hits = search.findViewById(R.id.recyclerView);
        server.await(() -> hits.getAdapter() != null);
        assertEquals(1, hits.getAdapter().getItemCount());
        tap(row(hits, 0));
        // Here the result is delivered with result code 1.
        shadowOf(places).receiveResult(asked, 1, shadowOf(search).getResultIntent());

        // Traced from the first place: areaname takes its street address, and lonlat is lng then
        // lat (114.52,38.05). The address field is province, city, district and name joined
        // together.
        assertEquals("areaname=裕华路9号&lonlat=114.52,38.05&address=河北省石家庄市裕华区北方物流园", request("api/Truck/addressAdd").body);
        // A successful add reloads the list, so the test waits for a second addressList request.
        server.await(() -> server.requests().stream().filter(r -> r.path.endsWith("addressList")).count() == 2);
        // The next list reply is empty, so the reload after the delete leaves no rows.
        server.answer("api/Truck/addressList.POST", "{\"errno\":0,\"data\":{\"list\":[]}}");
        // The row's tv_edit sends the delete with the row's id.
        tap(row(rows, 0).findViewById(R.id.tv_edit));
        assertEquals("address_id=71", request("api/Truck/addressDel").body);
        server.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
    }

    @Test
    public void aReminderOrderIsOpenedAndCancelled() throws Exception {
        // The order list is keyed without a method suffix. Its one row has id 501, which the
        // cancel body must carry.
        server.answer("api/Truck/areaRegList", "{\"errno\":0,\"data\":{\"list\":[{\"id\":501,\"vnos\":\"冀A12345\",\"is_deal\":0,"
                + "\"time\":\"2024-05-01 10:00\",\"areaname\":\"石家庄物流园\",\"address\":\"物流园路8号\"}]}}")
                .answer("api/Truck/areaRegDetail.POST", "{\"errno\":0,\"data\":{\"vnos\":\"冀A12345\",\"is_deal\":0,\"areaname\":\"石家庄物流园\","
                        + "\"address\":\"物流园路8号\",\"subscription_time\":\"24\",\"time\":\"2024-05-01 10:00\",\"arrival_time\":\"0\","
                        + "\"price_msg\":\"预计扣费1元\",\"lonlat\":\"114.51,38.04\"}}")
                .answer("api/Truck/areaRegDel.POST", OK);
        TruckOrderActivity orders = start(TruckOrderActivity.class);
        RecyclerView rows = orders.findViewById(R.id.rv);
        server.await(() -> rows.getAdapter().getItemCount() == 1);
        // Switching to the finished tab refetches. last gives the newest list request, whose query
        // must start with is_deal=1.
        tap(orders, R.id.rb_finish);
        server.await(() -> last("api/Truck/areaRegList").query.startsWith("is_deal=1"));
        tap(row(rows, 0));

        TruckOrderDetailActivity detail = start(TruckOrderDetailActivity.class, next());
        // With is_deal 0 the detail shows the running state and the reply's price_msg.
        awaitText(detail, R.id.tv_state, "任务进行中");
        assertEquals("预计扣费1元", text(detail, R.id.tv_money));
        // The detail reply is replaced with is_deal 1 and a set arrival_time. The reload after the
        // cancel then shows the ended state and hides the right button.
        server.answer("api/Truck/areaRegDetail.POST", "{\"errno\":0,\"data\":{\"vnos\":\"冀A12345\",\"is_deal\":1,\"areaname\":\"\","
                + "\"address\":\"\",\"subscription_time\":\"24\",\"time\":\"\",\"arrival_time\":\"1714530000\",\"price_msg\":\"\",\"lonlat\":\"\"}}");
        tap(detail, R.id.tv_right);
        assertEquals("car_log_id=501", request("api/Truck/areaRegDel").body);
        awaitText(detail, R.id.tv_state, "任务已结束");
        assertEquals(View.GONE, detail.findViewById(R.id.tv_right).getVisibility());
    }
}
