/*
 * Drives the category list screen, started with a title, a numeric type and a full storage URL;
 * its first load hits the v1/storages path. No location is found under the test runner, so a toast
 * asks for a manual area pick. Picking an area through areasChange reloads the list with province
 * and city names in the query and puts the chosen name in the title bar. Rows open a profile
 * screen while a user is set, and the login screen once the user is cleared.
 */
package com.pelvovel.logisticssky.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.ui.home.llys.LlysDetails2;
import com.pelvovel.logisticssky.ui.my.reglog.SelectLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The warehousing category list of the home tab, its city filter and the profile it opens. */
@RunWith(RobolectricTestRunner.class)
public class OtherLogisticsListActivityTest extends DirectoryTestBase {

    private OtherLogisticsListActivity open() throws Exception {
        server.answer("v1/storages", page("{\"id\":41,\"fullname\":\"邯郸冷库仓储\",\"address\":\"中华大街1号\",\"distance\":\"2.5\"}"));
        return start(OtherLogisticsListActivity.class, new Intent(app, OtherLogisticsListActivity.class)
                .putExtra("title", "仓储").putExtra("type", 13).putExtra("url", "https://api.example/v1/storages"));
    }

    @Test
    public void listsTheCategoryThenFiltersByThePickedCity() throws Exception {
        OtherLogisticsListActivity screen = open();
        awaitShown(screen, "距我：2.5km");
        // Location is unavailable under the test runner, so the screen reports the failure instead
        // of a position.
        assertEquals("定位失败请手动选择地区", toast());

        // City id 31 is non-zero, so the reload filters by city name as well as province; the
        // query keeps the asc=desc sort parameter.
        screen.areasChange(3, 31, 0, "邯郸市", 0, congtai());
        server.await(() -> last("v1/storages").query.contains("city_name"));
        assertEquals("provice_name=河北省&city_name=邯郸市&asc=desc", last("v1/storages").query);
        assertEquals("邯郸市", ((BaseTitle) screen.findViewById(R.id.rxtitle)).getRightText());
    }

    @Test
    public void aRowOpensTheProfileOfItsTypeOrTheLogin() throws Exception {
        OtherLogisticsListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rv);
        awaitShown(screen, "邯郸冷库仓储");
        row(list, 0).performClick();
        assertEquals(41, next(LlysDetails2.class).getIntExtra("id", 0));

        // Clearing the user makes the same row lead to login instead of the profile.
        MyApp.user = null;
        row(list, 0).performClick();
        next(SelectLoginActivity.class);
    }

    @Test
    public void aWholeProvincePickShowsTheProvince() throws Exception {
        OtherLogisticsListActivity screen = open();
        // City id 0 is a whole-province pick, so the title shows the province name.
        screen.areasChange(3, 0, 0, "河北省", 0, congtai());
        assertEquals("河北省", ((BaseTitle) screen.findViewById(R.id.rxtitle)).getRightText());
    }
}
