/*
 * Robolectric tests that drive the express outlet search screen and the outlet detail screen
 * against the stub server from ExpressTestBase. They check the requests sent and what lists,
 * toasts, dialogs and started Intents show. Each test registers canned answers, starts a screen
 * and taps its views. When a screen launches the next one, the test starts that screen itself from
 * the recorded Intent, since Robolectric does not open it. The search screen loads the
 * saved-search history for the selected carrier on start, and the place, carrier and delivery mode
 * picked on it make up the networkQuery body that the detail screen sends.
 */
package com.pelvovel.logisticssky.ui.home.express;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.express.deppon.DepponNetworkQueryDetailActivity;
import com.pelvovel.logisticssky.ui.view.MapMaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A carrier's outlets in a picked place, with phone and map. */
@RunWith(RobolectricTestRunner.class)
public class ExpressNetworkQueryActivityTest extends ExpressTestBase {

    /**
     * Left open after the distance field so each test appends its own deptTel, lat and lng and
     * then closes the object.
     */
    private static final String OUTLET = "{\"deptName\":\"丛台营业部\",\"deptAddress\":\"人民路1号\",\"isDelivery\":\"true\","
            + "\"isPickup\":\"false\",\"isReceive\":\"true\",\"distance\":\"1.2km\",";

    @Test
    public void searchInPickedPlaceShowsOutletsAndOpensMap() throws Exception {
        // An empty area makes the history row read 河北省-邯郸市 with no third part; the HOAU history is
        // empty and is only asked for once the carrier is switched.
        server.answer(IX + "Network/search/DBL", "{\"data\":[{\"id\":\"5\",\"province\":\"河北省\",\"city\":\"邯郸市\",\"area\":\"\",\"companyCode\":\"DBL\"}]}")
                .answer(IX + "Network/search/HOAU", "{\"data\":[]}")
                .answer(IX + "Network/networkQuery.POST", "{\"data\":[" + OUTLET + "\"deptTel\":\"0310-1234567\",\"lat\":\"36.6\",\"lng\":\"114.5\"}]}");
        ExpressNetworkQueryActivity a = start(ExpressNetworkQueryActivity.class, new Intent());
        RecyclerView history = a.findViewById(R.id.rv);
        await(history, "河北省-邯郸市|");
        tap(a.findViewById(R.id.img_search));
        // Searching before any area is chosen is turned back with this toast.
        assertEquals("请先选择省市区", toast());

        tap(a.findViewById(R.id.tv_addres));
        // The picker's default choice is confirmed; the body checked below shows it as 河北省, 邯郸市,
        // 丛台区.
        tap(a.findViewById(R.id.btnSubmit));
        tap(a.findViewById(R.id.rb_tdhy));
        request("Network/search/HOAU");
        tap(a.findViewById(R.id.rl_shfs));
        // Row index 2 of the delivery popup is 客户自提, which goes out as delivery_method PICKUPSELF.
        tap(popup().findViewById(R.id.rv), 2, R.id.check_name);
        assertEquals("客户自提", ((android.widget.TextView) a.findViewById(R.id.tv_shfs)).getText().toString());
        tap(a.findViewById(R.id.img_search));

        DepponNetworkQueryDetailActivity d = start(DepponNetworkQueryDetailActivity.class, next());
        assertEquals("{\"address\":{\"companyCode\":\"HOAU\",\"area\":\"丛台区\",\"province\":\"河北省\",\"netId\":\"\",\"city\":\"邯郸市\","
                + "\"matchType\":\"3\",\"delivery_method\":\"PICKUPSELF\"}}", request("networkQuery").body);
        RecyclerView outlets = d.findViewById(R.id.rv);
        // Two of the three service flags are true and show as two labels; the false one adds
        // nothing.
        await(outlets, "丛台营业部|人民路1号|可派送  可上门接货|距我：1.2km|");
        tap(outlets, 0, R.id.img_phone);
        assertEquals("0310-1234567", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        tap(outlets, 0, R.id.tv_address);
        Intent map = next();
        // Coordinates travel as strings in the lats and lngs extras, next to the outlet name as
        // title.
        assertEquals(MapMaker.class.getName() + "/丛台营业部/36.6/114.5", map.getComponent().getClassName() + "/"
                + map.getStringExtra("title") + "/" + map.getStringExtra("lats") + "/" + map.getStringExtra("lngs"));
    }

    @Test
    public void savedSearchReopensAndHistoryCanBeCleared() throws Exception {
        server.answer(IX + "Network/search/DBL", "{\"data\":[{\"id\":\"5\",\"province\":\"河北省\",\"city\":\"邯郸市\",\"area\":\"丛台区\",\"companyCode\":\"DBL\"}]}")
                .answer(IX + "Network/delSearch/DBL", "{\"errno\":\"0\"}");
        ExpressNetworkQueryActivity a = start(ExpressNetworkQueryActivity.class, new Intent());
        RecyclerView history = a.findViewById(R.id.rv);
        await(history, "河北省-邯郸市-丛台区|");
        history.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = next();
        assertEquals("5/DBL", open.getStringExtra("netId") + "/" + open.getStringExtra("companyCode"));
        tap(a.findViewById(R.id.img_del));
        assertEquals("GET", request("Network/delSearch/DBL").method);
        // Three requests in all: the history load, the delete, and one more that follows the
        // delete.
        server.await(() -> server.requests().size() == 3);
    }

    @Test
    public void outletWithoutPhoneOrPlaceAndEmptyAnswerShowHints() throws Exception {
        server.answer(IX + "Network/networkQuery.POST", "{\"data\":[" + OUTLET + "\"deptTel\":\"\",\"lat\":\"\",\"lng\":\"114.5\"}]}");
        // Started directly with only a carrier code, skipping the search screen.
        DepponNetworkQueryDetailActivity d = start(DepponNetworkQueryDetailActivity.class, new Intent().putExtra("companyCode", "DBL"));
        RecyclerView outlets = d.findViewById(R.id.rv);
        await(outlets, "丛台营业部");
        tap(outlets, 0, R.id.img_phone);
        assertEquals("暂无联系方式", toast());
        tap(outlets, 0, R.id.tv_address);
        // An empty lat is enough for the no-address hint, even though lng is set.
        assertEquals("未提供详细地址，请联系商家", toast());

        // Registering the same key again gives the fresh screen an answer with an error message
        // and no data, which shows as a toast and as the empty-list placeholder.
        server.answer(IX + "Network/networkQuery.POST", "{\"errmsg\":\"该地区暂无网点\"}");
        d = start(DepponNetworkQueryDetailActivity.class, new Intent().putExtra("companyCode", "DBL"));
        server.await(() -> "该地区暂无网点".equals(toast()));
        await(d.findViewById(R.id.rv), "暂无数据");
    }
}
