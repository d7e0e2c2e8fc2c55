/*
 * Robolectric tests for two directory lists, international forwarders and a fleet list, run
 * against canned pages. They check the query sent, the row actions with and without a logged-in
 * user, the sort menu, and an empty refresh.
 */
package com.pelvovel.logisticssky.ui.home.gjhd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.DirectoryTestBase;
import com.pelvovel.logisticssky.ui.home.dcd.DcdListActivity;
import com.pelvovel.logisticssky.ui.home.llys.LlysDetails;
import com.pelvovel.logisticssky.ui.my.reglog.SelectLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** International forwarders and large fleets, and the sort menu of these lists. */
@RunWith(RobolectricTestRunner.class)
public class GjhdListActivityTest extends DirectoryTestBase {

    /**
     * A row template: user_id 0 means no bound customer service, which the online-inquiry button
     * reports by toast.
     */
    private static final String ROW = "{\"id\":%d,\"fullname\":\"%s\",\"address\":\"外贸街3号\",\"distance\":\"1.8\",\"user_id\":0,"
            + "\"lat\":\"\",\"lng\":\"\",\"company_activity\":{\"data\":[]}}";

    private Intent list(Class<?> type) {
        return new Intent(app, type).putExtra("title", "国际货代").putExtra("provice_id", 3).putExtra("city_id", 31);
    }

    @Test
    public void listsForwardersAndOpensAProfileWithItsScope() throws Exception {
        server.answer("v1/internationals", page(String.format(ROW, 71, "环球国际货代")));
        GjhdListActivity screen = start(GjhdListActivity.class, list(GjhdListActivity.class));
        awaitShown(screen, "环球国际货代");
        // The list's ids become the query, with area 0, lat and lng 0.0, and activity=desc.
        assertEquals("provice_id=3&city_id=31&area_id=0&lat=0.0&lng=0.0&activity=desc", last("v1/internationals").query);
        RecyclerView rows = screen.findViewById(R.id.rv);
        tap(row(rows, 0).findViewById(R.id.zaixianxunjia));
        assertEquals("该公司尚未绑定客服", toast());
        tap(row(rows, 0));
        Intent profile = next(GjhdDetails.class);
        // With the user cleared, the same row tap leads to the login screen instead of the
        // profile.
        MyApp.user = null;
        tap(row(rows, 0));
        next(SelectLoginActivity.class);

        // An empty JSON object as the refresh answer leaves the list with nothing to show.
        server.answer("v1/internationals", "{}");
        refreshFindsNothing(screen.findViewById(R.id.swipeLayout), rows);

        // The profile Intent captured earlier is started once the user is back.
        login();
        server.answer("v1/1/0/storages/other/71", "{\"data\":{\"scope\":\"\"}}");
        GjhdDetails details = start(profile);
        // An empty scope shows this placeholder.
        awaitShown(details, "公司暂未填写经营范围");
    }

    @Test
    public void aFleetListLoadsTheUrlItIsGivenAndSortsByDistance() throws Exception {
        server.answer("v1/grands", page(String.format(ROW, 81, "冀南大车队")));
        // The list loads from the url extra, and the stub answers by its path, v1/grands.
        DcdListActivity screen = start(DcdListActivity.class, list(DcdListActivity.class).putExtra("url", "https://api.example/v1/grands"));
        awaitShown(screen, "冀南大车队");
        tap(screen.findViewById(R.id.tv_right));
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_distance));
        // Picking distance in the sort menu reloads with distance=asc at the end of the query.
        server.await(() -> last("v1/grands").query.endsWith("distance=asc"));
        RecyclerView rows = screen.findViewById(R.id.rv);
        tap(row(rows, 0));
        assertEquals(81, next(LlysDetails.class).getIntExtra("id", 0));

        server.answer("v1/grands", "{}");
        refreshFindsNothing(screen.findViewById(R.id.swipeLayout), rows);
    }
}
