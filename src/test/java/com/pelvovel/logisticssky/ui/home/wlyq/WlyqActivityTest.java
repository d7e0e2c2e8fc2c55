/*
 * Tests the park search. A picked city is sent to history and opens WlyqListActivity titled with
 * province and city. The list asks v1/parks with the city's ids, and a row opens WlyqDetails,
 * whose scope and contact come from two further requests. A saved history tag, shown in the tag
 * layout, starts the same search for its own place.
 */
package com.pelvovel.logisticssky.ui.home.wlyq;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.DirectoryTestBase;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logistics parks of a city, and a park's profile. */
@RunWith(RobolectricTestRunner.class)
public class WlyqActivityTest extends DirectoryTestBase {

    @Test
    public void findsTheParksOfThePickedCityAndOpensOne() throws Exception {
        // History type 12 belongs to this screen, as the GET path and the type_id in the posted
        // body show.
        server.answer("v1/historys/12", "{}").answer("v1/historys.POST", "{\"errno\":0}");
        WlyqActivity screen = start(WlyqActivity.class, new Intent(app, WlyqActivity.class));
        tap(screen.findViewById(R.id.button_search));
        assertEquals("请选择地址", toast());
        // City-level pick: area 0 with city name 邯郸市.
        screen.areasChange(3, 31, 0, "邯郸市", 0, congtai());
        tap(screen.findViewById(R.id.button_search));
        Intent search = next(WlyqListActivity.class);
        assertEquals("河北省邯郸市", search.getStringExtra("title"));
        // The history body carries only province and city, since no area was picked.
        assertEquals("{\"history\":{\"from_provice_id\":3,\"from_city_id\":31,\"type_id\":12,\"from_city\":\"邯郸市\",\"from_provice\":\"河北省\"}}",
                request("v1/historys").body);

        server.answer("v1/parks", page("{\"id\":61,\"fullname\":\"邯郸国际物流园\",\"address\":\"物流大道9号\",\"distance\":\"4.2\",\"user_id\":0}"));
        WlyqListActivity list = start(search);
        // The row text joins the distance in km with the address.
        awaitShown(list, "距离4.2km  物流大道9号");
        assertEquals("provice_id=3&city_id=31&area_id=0&lat=0.0&lng=0.0&activity=desc", last("v1/parks").query);
        RecyclerView rows = list.findViewById(R.id.rv);
        tap(row(rows, 0).findViewById(R.id.tv_zaixianxunjia));
        // user_id 0 means no bound service account, so the inquiry button only shows a prompt.
        assertEquals("该公司尚未绑定客服", toast());
        tap(row(rows, 0));
        Intent profile = next(WlyqDetails.class);

        // An empty reply on refresh must clear the rows.
        server.answer("v1/parks", "{}");
        refreshFindsNothing(list.findViewById(R.id.swipeLayout), rows);

        // The profile reads its scope from a storages path and its contact from parks/contact,
        // both keyed by park id 61.
        server.answer("v1/1/0/storages/other/61", "{\"data\":{\"scope\":\"仓储、停车、配货\"}}")
                .answer("v1/parks/contact/61", "{\"data\":{\"contact\":\"孙主任\",\"duty\":\"经理\",\"phone\":\"0310888\",\"contact_headimage\":\"\"}}");
        WlyqDetails details = start(profile);
        awaitShown(details, "配套项目");
        awaitShown(details, "仓储、停车、配货");
        // Fails unless the contact request was made.
        request("v1/parks/contact/61");
    }

    @Test
    public void aHistoryTagSearchesItsOwnPlace() throws Exception {
        server.answer("v1/historys/12", "{\"data\":{\"data\":[{\"from_provice_id\":5,\"from_provice\":\"山东省\","
                + "\"from_city_id\":51,\"from_city\":\"济南市\"}]}}").answer("v1/historys.POST", "{\"errno\":0}");
        WlyqActivity screen = start(WlyqActivity.class, new Intent(app, WlyqActivity.class));
        TagFlowLayout tags = screen.findViewById(R.id.item_main_right_taglayout);
        // One saved place gives one tag; tapping it opens the list titled with that place.
        server.await(() -> tags.getChildCount() == 1);
        tap(tags.getChildAt(0));
        assertEquals("山东省济南市", next(WlyqListActivity.class).getStringExtra("title"));
    }
}
