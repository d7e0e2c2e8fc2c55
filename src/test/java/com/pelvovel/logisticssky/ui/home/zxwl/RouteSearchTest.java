/*
 * Follows a route from the search page to its new lines. A history tag fills both ends, and the
 * search hands city ids to ZxwlListActivity. Region picks and the swap button then reshape the
 * route, and the list shows a company whose deal badge and row open further screens. Each step
 * reuses the intent made by the step before, so the ids asserted early are the ones the list
 * request must carry.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
import com.pelvovel.logisticssky.ui.home.AddressSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The route search page with its history, and the new lines of the chosen route. */
@RunWith(RobolectricTestRunner.class)
public class RouteSearchTest extends ZxTestBase {

    @Test
    public void chosenRouteListsItsNewLines() throws Exception {
        // The history answer names the destination by city, but the tag below shows the origin
        // city with the destination province.
        server.answer("v1/historys/3", "{\"data\":{\"data\":[{\"from_provice_id\":3,\"from_provice\":\"河北省\",\"from_city_id\":31,"
                + "\"from_city\":\"石家庄市\",\"from_area\":\"\",\"to_provice_id\":19,\"to_provice\":\"广东省\",\"to_city_id\":191,"
                + "\"to_city\":\"广州市\",\"to_area\":\"\"}]}}");
        AddressSelectionActivity search = start(AddressSelectionActivity.class, new Intent().putExtra("type", R.id.tv_zxwl));
        ViewGroup history = search.findViewById(R.id.item_main_right_taglayout);
        await(history, "石家庄市-广东省");
        tap(history.getChildAt(0));
        // Both fields join province and city without a separator.
        assertEquals("河北省石家庄市", text(search, R.id.tv_from));
        assertEquals("广东省广州市", text(search, R.id.tv_to));
        tap(search.findViewById(R.id.button_search));
        Intent route = next(ZxwlListActivity.class);
        assertEquals(31, route.getIntExtra("from_city_id", 0));
        assertEquals(191, route.getIntExtra("to_city_id", 0));

        // What the region picker reports for a district of the origin and a city of the destination.
        search.areasChange(3, 31, 311, "石家庄市-长安区", 0, new AreasBean());
        // The fifth argument chooses the end: 0 above set the origin to district 311 with its
        // label, and 1 here sets the destination to city 191 with no district.
        search.areasChange(19, 191, 0, "广州市", 1, new AreasBean());
        // After the swap the city becomes the origin and the district the destination. The title
        // is then the origin label, a dash and the destination label, and from_province_id is 19.
        tap(search.findViewById(R.id.iv_zhuanhuan));
        tap(search.findViewById(R.id.button_search));
        Intent lines = next(ZxwlListActivity.class);
        assertEquals("广州市-石家庄市-长安区", lines.getStringExtra("title"));
        assertEquals(19, lines.getIntExtra("from_province_id", 0));
        assertEquals(311, lines.getIntExtra("to_area_id", 0));

        server.answer("v1/company/zx/new", "{\"data\":{\"meta\":{\"cursor\":{\"count\":10,\"current\":1,\"next\":0}},\"data\":[{\"direct\":\"直达\","
                + "\"end_point\":\"石家庄市\",\"id\":302,\"start_point\":\"广州市\",\"to_lat\":\"38\",\"to_lng\":\"114\",\"acts\":{\"data\":"
                + "[{\"title\":\"Autumn deal\",\"content\":\"10% off\"}]},\"company\":{\"address\":\"Tianhe Road 9\",\"distance\":\"2\","
                + "\"effect\":\"48h\",\"fullname\":\"Hongyun Logistics\",\"id\":12,\"lat\":\"23\",\"like\":\"0\",\"lng\":\"113\",\"logo\":\"\","
                + "\"phone\":\"139\",\"user_id\":\"88\",\"view\":\"150\"}}]}}");
        ZxwlListActivity list = start(ZxwlListActivity.class, lines);
        RecyclerView rows = list.findViewById(R.id.rv);
        await(rows, "Hongyun Logistics|Tianhe Road 9|");
        // The swapped ids reach the request unchanged: the origin has area id 0 and the
        // destination keeps 311.
        assertTrue(request("v1/company/zx/new").query.startsWith("from_province_id=19&to_provice_id=3&from_city_id=191&to_city_id=31"
                + "&from_area_id=0&to_area_id=311"));

        // The discount badge opens a dialog listing the title and content of the deal from acts.
        tap(rows, 0, R.id.zhekou);
        assertTrue(dialogTexts(R.id.tv_content).contains("Autumn deal|10% off|"));
        tap(rows, 0, 0);
        Intent profile = next(ZxwlDetails.class);
        // The profile gets the company id 12 as id and the line id 302 as id1.
        assertEquals(12, profile.getIntExtra("id", 0));
        assertEquals(302, profile.getIntExtra("id1", 0));
    }
}
