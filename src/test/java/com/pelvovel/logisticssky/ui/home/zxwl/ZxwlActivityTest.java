/*
 * Tests the ZxwlActivity hub. It covers the banner and ad requests, the province-city-district
 * dialog that opens a route's lines, and a city with no districts. It also covers the history
 * list, which searches again or clears itself, and the company search. open() answers the history,
 * search and clearing paths and waits for the clear-history row, so each test starts with one
 * history entry plus that row.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.sousuo.SearchResultCompanyActivity;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The special-line hub with its route history, destination picker and company search. */
@RunWith(RobolectricTestRunner.class)
public class ZxwlActivityTest extends ZxTestBase {

    private ZxwlActivity open() throws Exception {
        server.answer(IX + "zx/searchList", "{\"data\":{\"data\":[{\"from_province\":\"河北省\",\"from_city\":\"石家庄市\","
                + "\"from_area\":\"\",\"to_province\":\"广东省\",\"to_city\":\"广州市\",\"to_area\":\"天河区\"}]}}")
                .answer(IX + "searcheList", "{\"errno\":\"0\",\"data\":{\"data\":[]}}")
                .answer(IX + "zx/delSearchList", "{\"errno\":0}");
        ZxwlActivity hub = start(ZxwlActivity.class, new Intent());
        await(hub.findViewById(R.id.rv_history), "清除历史");
        return hub;
    }

    @Test
    public void destinationPickOpensTheLinesOfTheRoute() throws Exception {
        ZxwlActivity hub = open();
        // The ad request carries the origin province and city that the titles below also start
        // with.
        assertEquals("province=河北省&city=石家庄市", request(IX + "order/company_ads/lists").body);
        assertTrue(request(IX + "order/company_images/lists").body.contains("\"mark\":[\"company_line_banner\",\"company_ads_banner\"]"));

        tap(hub.findViewById(R.id.tv_to));
        // Row 1 of the province list is Guangdong in the login tree; confirming without choosing
        // further keeps its first city.
        tap((RecyclerView) inDialog(R.id.rv_sheng), 1, 0);
        tap(inDialog(R.id.search_ok));

        Intent lines = next(SpecialLineActivity.class);
        assertEquals("石家庄市-广州市", lines.getStringExtra("title"));
        assertEquals("广东省", lines.getStringExtra("toProvice"));
        assertEquals("广州市", lines.getStringExtra("toCity"));
        assertEquals("石家庄市", lines.getStringExtra("fromCity"));
        // isChecked is read with a default of true, so this proves the extra is sent as false.
        assertFalse(lines.getBooleanExtra("isChecked", true));
    }

    @Test
    public void aCityWithoutDistrictsIsPickedWithoutOne() throws Exception {
        // Replaces the tree written at login before open() starts the hub. Row 1 of the city list
        // is then Dongguan, which has no children.
        RxSPTool.putString(app, "address", "{\"data\":[{\"id\":\"2\",\"name\":\"广东省\",\"children\":["
                + "{\"id\":\"21\",\"name\":\"广州市\",\"children\":[{\"id\":\"211\",\"name\":\"天河区\"}]},{\"id\":\"22\",\"name\":\"东莞市\"}]}]}");
        tap(open().findViewById(R.id.tv_to));
        tap((RecyclerView) inDialog(R.id.rv_shi), 1, 0);
        tap(inDialog(R.id.search_ok));

        Intent lines = next(SpecialLineActivity.class);
        assertEquals("东莞市", lines.getStringExtra("toCity"));
        // A city without districts sends an empty toArea, not a missing one.
        assertEquals("", lines.getStringExtra("toArea"));
    }

    @Test
    public void historyRowSearchesAgainAndTheLastRowClearsIt() throws Exception {
        ZxwlActivity hub = open();
        RecyclerView history = hub.findViewById(R.id.rv_history);

        tap(history, 0, 0);
        // With to_area set, the title uses the district, so the history row gives the origin city,
        // a dash, then the district.
        assertEquals("石家庄市-天河区", next(SpecialLineActivity.class).getStringExtra("title"));

        // Row 1 is the clear-history row. After the delete answer the adapter holds no rows, the
        // clear row included.
        tap(history, 1, 0);
        request(IX + "zx/delSearchList");
        server.await(() -> history.getAdapter().getItemCount() == 0);
    }

    @Test
    public void companySearchNeedsAName() throws Exception {
        ZxwlActivity hub = open();
        tap(hub.findViewById(R.id.rb_company));
        tap(hub.findViewById(R.id.btn_search_company));
        // An empty name only toasts.
        assertEquals("请输入公司名称", toast());

        ((EditText) hub.findViewById(R.id.et_company_name)).setText("Hongyun");
        tap(hub.findViewById(R.id.btn_search_company));
        Intent search = next(SearchResultCompanyActivity.class);
        assertEquals("Hongyun", search.getStringExtra("keyword"));
        // The company search is sent as searchType "3", a string.
        assertEquals("3", search.getStringExtra("searchType"));
    }
}
