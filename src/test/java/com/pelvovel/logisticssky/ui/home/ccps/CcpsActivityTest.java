/*
 * Exercises the warehousing search screen and the result list it launches. Opening the screen
 * loads search history for type 13 and shows it as tags. A search needs a picked area; it then
 * passes the area ids, category and size to the list screen and posts the picked place to the
 * history endpoint. The list screen turns those extras into its storage query, and its chat
 * button, address row and row body are each checked. Clearing history sends a DELETE and empties
 * the tags.
 */
package com.pelvovel.logisticssky.ui.home.ccps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.DirectoryTestBase;
import com.pelvovel.logisticssky.ui.home.llys.LlysDetails2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Warehousing search by district, category and size, its history, and the storage list. */
@RunWith(RobolectricTestRunner.class)
public class CcpsActivityTest extends DirectoryTestBase {

    /**
     * One history entry with a province and a city but no area, which its tag renders as
     * "河北省石家庄市-".
     */
    private static final String HISTORY = "{\"data\":{\"data\":[{\"from_provice\":\"河北省\",\"from_provice_id\":3,"
            + "\"from_city\":\"石家庄市\",\"from_city_id\":32,\"from_area\":\"\",\"to_provice\":\"\",\"to_city\":\"\",\"to_area\":\"\"}]}}";

    private CcpsActivity open() throws Exception {
        // Replies are keyed by path, with a method suffix for the POST that saving a search sends.
        server.answer("v1/historys/13", HISTORY).answer("v1/historys.POST", "{\"errno\":0}");
        CcpsActivity screen = start(CcpsActivity.class, new Intent(app, CcpsActivity.class));
        awaitShown(screen, "河北省石家庄市-");
        return screen;
    }

    /**
     * Opens a dropdown menu, then taps an item inside the latest popup window the app created.
     */
    private static void pick(CcpsActivity screen, int menu, int item) {
        tap(screen.findViewById(menu));
        tap(shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(item));
    }

    @Test
    public void searchesStorageOfThePickedDistrictAndKeepsTheSearch() throws Exception {
        CcpsActivity screen = open();
        // The area label joins city and district with a dash; the title passed on below drops it,
        // giving 邯郸市丛台区.
        screen.areasChange(3, 31, 311, "邯郸市-丛台区", 0, congtai());
        pick(screen, R.id.rl_category, R.id.tv_1);
        pick(screen, R.id.rl_size, R.id.tv_2);
        tap(screen.findViewById(R.id.button_search));

        Intent search = next(PsListActivity.class);
        assertEquals("邯郸市丛台区", search.getStringExtra("title"));
        assertEquals(311, search.getIntExtra("area_id", 0));
        assertEquals(1, search.getIntExtra("category", 0));
        assertEquals(2, search.getIntExtra("size", 0));
        // The saved history holds only province and city with type 13, not the district 311 that
        // the search itself uses.
        assertEquals("{\"history\":{\"from_provice_id\":3,\"from_city_id\":31,\"type_id\":13,\"from_city\":\"邯郸市\",\"from_provice\":\"河北省\"}}",
                request("v1/historys").body);

        server.answer("v1/storages", page("{\"id\":41,\"fullname\":\"邯郸冷库仓储\",\"address\":\"中华大街1号\",\"distance\":\"2.5\","
                + "\"view\":\"12\",\"lat\":\"\",\"lng\":\"\",\"user_id\":0}"));
        PsListActivity list = start(search);
        awaitShown(list, "邯郸冷库仓储");
        // With no location in the test, lat and lng go out as 0.0; category 1 and size 2 come from
        // the two menu picks.
        assertEquals("provice_id=3&city_id=31&area_id=311&lat=0.0&lng=0.0&activity=desc&category=1&size=2",
                last("v1/storages").query);
        RecyclerView rows = list.findViewById(R.id.rv);
        // The canned storage has user_id 0 and empty coordinates, so chat and navigation both
        // refuse with a toast.
        tap(row(rows, 0).findViewById(R.id.zaixianxunjia));
        assertEquals("该公司尚未绑定客服", toast());
        tap(row(rows, 0).findViewById(R.id.linear2));
        assertEquals("未提供详细地址，请联系商家", toast());
        tap(row(rows, 0));
        assertEquals(41, next(LlysDetails2.class).getIntExtra("id", 0));

        // An empty JSON reply stands for a refresh that finds no results.
        server.answer("v1/storages", "{}");
        refreshFindsNothing(list.findViewById(R.id.swipeLayout), rows);
    }

    @Test
    public void aSearchNeedsAPlace() throws Exception {
        CcpsActivity screen = open();
        // Nothing was picked, so the search stops at a toast and starts no activity.
        tap(screen.findViewById(R.id.button_search));
        assertEquals("请选择地址", toast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aHistoryTagSearchesItsCityAndClearingEmptiesTheTags() throws Exception {
        CcpsActivity screen = open();
        ViewGroup tags = screen.findViewById(R.id.item_main_right_taglayout);
        // A history tag searches even with no user set; the title is the city alone because the
        // entry has no area, and city_id 32 comes from the entry.
        MyApp.user = null;
        tap(tags.getChildAt(0));
        Intent search = next(PsListActivity.class);
        assertEquals("石家庄市", search.getStringExtra("title"));
        assertEquals(32, search.getIntExtra("city_id", 0));

        // The user is set again before clearing history, which sends a DELETE for type 13.
        login();
        server.answer("v1/historys/13.DELETE", "{\"errno\":0}");
        tap(screen.findViewById(R.id.clear_history));
        server.await(() -> tags.getChildCount() == 0);
        assertEquals("DELETE", last("v1/historys/13").method);
    }
}
