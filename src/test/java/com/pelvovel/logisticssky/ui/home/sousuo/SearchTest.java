/*
 * Exercises the global search against canned replies. The history rows load from searcheList, and
 * the searType of the search POST picks the next screen: 1 opens the company results and 2 opens
 * the order timeline. The search helper waits for the history rows, then types the keyword and
 * taps search. With no user signed in, the search opens the login screen instead.
 */
package com.pelvovel.logisticssky.ui.home.sousuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.HomeTestBase;
import com.pelvovel.logisticssky.ui.home.llys.LlysDetails;
import com.pelvovel.logisticssky.ui.my.reglog.SelectLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The global search with its history, company results and the tracking timeline. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends HomeTestBase {

    static final String HISTORY = "webnew/public/index.php/searcheList";
    /**
     * This key carries the method after the path, as delSearch does with DELETE. The history key
     * has no suffix.
     */
    static final String SEARCH = "webnew/public/index.php/order/search/searchV2.POST";
    /**
     * Two history rows. The second has searType 2, and tapping it opens the timeline with its
     * content as the keyword.
     */
    static final String LIST = "{\"errno\":\"0\",\"data\":{\"data\":[{\"id\":\"1\",\"content\":\"Handan Express\","
            + "\"searType\":\"1\"},{\"id\":\"2\",\"content\":\"SF1234567\",\"searType\":\"2\"}]}}";

    SearchActivity search(String keyword) throws Exception {
        server.answer(HISTORY, LIST);
        SearchActivity search = start(SearchActivity.class);
        awaitShown(search.getWindow().getDecorView(), "SF1234567");
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        tap(search.findViewById(R.id.rl_search));
        return search;
    }

    @Test
    public void aCompanyKeywordListsCompaniesThatOpenTheirProfile() throws Exception {
        server.answer(SEARCH, "{\"errno\":\"0\",\"searType\":\"1\",\"data\":{\"data\":[{\"id\":\"7\",\"fullname\":\"Handan Express\","
                + "\"address\":\"Congtai Road 1\",\"companyType\":\"9\",\"logo\":\"\"}]}}");
        search("Handan");
        // The first search posts only the keyword. The company screen then repeats the search with
        // cursor=1 added.
        assertEquals("keyword=Handan", request("/order/search/searchV2").body);
        Intent results = next(SearchResultCompanyActivity.class);
        assertEquals("Handan", results.getStringExtra("keyword"));

        SearchResultCompanyActivity companies = start(SearchResultCompanyActivity.class, results);
        awaitShown(companies.getWindow().getDecorView(), "地址:Congtai Road 1");
        assertEquals("keyword=Handan&cursor=1", last("/order/search/searchV2").body);
        // With companyType 9 in the reply, the company row shows 大车队.
        assertTrue(shows(companies.getWindow().getDecorView(), "大车队"));
        tap(row(companies.findViewById(R.id.rv), 0));
        // The company's id, 7, reaches the profile as an int extra.
        assertEquals(7, next(LlysDetails.class).getIntExtra("id", 0));
    }

    @Test
    public void aGuestSearchAsksForTheLogin() throws Exception {
        MyApp.user = null;
        SearchActivity search = start(SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("Handan");
        tap(search.findViewById(R.id.rl_search));
        assertNotNull(next(SelectLoginActivity.class));
    }

    @Test
    public void aWaybillShowsItsTrackingTimeline() throws Exception {
        server.answer(SEARCH, "{\"errno\":\"0\",\"searType\":\"2\",\"data\":[{\"node_name\":\"已签收\",\"address\":\"Handan\","
                + "\"create_time\":\"2026-12-01 10:00\"},{\"node_name\":\"运输中\",\"address\":\"Shijiazhuang\",\"create_time\":\"\"}]}");
        search("SF1234567");
        SearchResultOrderActivity timeline = start(SearchResultOrderActivity.class, next(SearchResultOrderActivity.class));
        awaitShown(timeline.getWindow().getDecorView(), "已签收");
        assertTrue(shows(timeline.getWindow().getDecorView(), "Shijiazhuang"));
    }

    @Test
    public void emptyKeywordRefusalHistoryRowsAndClearingTheHistory() throws Exception {
        server.answer(SEARCH, "{\"errno\":\"1\",\"errmsg\":\"没有找到\"}")
                .answer("webnew/public/index.php/delSearch.DELETE", "{\"errno\":\"0\"}");
        // An empty keyword is refused with a toast.
        SearchActivity search = search("");
        assertEquals("请输入您要搜索的内容", toast());

        ((EditText) search.findViewById(R.id.et_search)).setText("nothing");
        tap(search.findViewById(R.id.rl_search));
        // An errno 1 reply surfaces its errmsg as a toast.
        awaitToast("没有找到");

        tap(row(search.findViewById(R.id.rv), 1));
        assertEquals("SF1234567", next(SearchResultOrderActivity.class).getStringExtra("keyword"));

        tap(search.findViewById(R.id.img_del));
        request("/delSearch");
        // Clearing the history reloads it, so searcheList has been requested twice.
        server.await(() -> server.requests().stream().filter(r -> r.path.endsWith("/searcheList")).count() == 2);
    }
}
