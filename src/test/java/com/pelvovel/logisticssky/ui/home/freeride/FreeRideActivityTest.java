/*
 * Robolectric test of the free-ride screens. The list asks for rides leaving near the start, and
 * picking a start place asks again with it. Picking a destination opens the result screen, which
 * asks for rides on that route.
 */
package com.pelvovel.logisticssky.ui.home.freeride;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelvovel.logisticssky.ui.home.DirectoryTestBase;
import com.pelvovel.logisticssky.ui.home.poi.PoiKeywordSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rides leaving near the start point, and the rides that also go to the picked destination. */
@RunWith(RobolectricTestRunner.class)
public class FreeRideActivityTest extends DirectoryTestBase {

    /**
     * One ride whose sl_ratio 0.9 shows on the result screen as 90%顺路.
     */
    private static final String RIDES = "{\"data\":[{\"company_name\":\"张师傅\",\"car_model\":\"厢式货车\",\"car_number\":\"冀D12345\","
            + "\"depart_time\":\"明天08:00\",\"from_city\":\"邯郸市\",\"to_city\":\"石家庄市\",\"phone\":\"138\",\"headimgurl\":\"\",\"sl_ratio\":\"0.9\",\"from_distance\":\"1.2\",\"to_distance\":\"0.8\"}]}";

    /**
     * Builds a place-picker result with a fixed province, area and longitude; only city, detail
     * and latitude vary.
     */
    private static Intent place(String city, String detail, String lat) {
        return new Intent().putExtra("province", "河北省").putExtra("city", city).putExtra("area", "丛台区")
                .putExtra("detail", detail).putExtra("lat", lat).putExtra("lng", "114.5");
    }

    @Test
    public void aDestinationOpensTheMatchingRides() throws Exception {
        server.answer("webnew/public/index.php/order/car_route/fromCar.POST", RIDES)
                .answer("webnew/public/index.php/order/car_route/index.POST", "{\"data\":{\"list\":[]}}");
        FreeRideActivity screen = start(FreeRideActivity.class, new Intent(app, FreeRideActivity.class));
        awaitShown(screen, "冀D12345-厢式货车");
        // The first page is asked for as page 1 with 10 per page.
        assertEquals("{\"page_num\":10,\"page\":1}", last("car_route/fromCar").body);

        tap(screen.findViewById(com.pelvovel.logisticssky.R.id.tv_start));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PoiKeywordSearchActivity.class.getName(), pick.getComponent().getClassName());
        // The picker's result is delivered by hand with result code 1, and a new request follows
        // carrying its detail.
        shadowOf(screen).receiveResult(pick, 1, place("邯郸市", "火车站", "36.6"));
        server.await(() -> last("car_route/fromCar").body.contains("火车站"));
        tap(screen.findViewById(com.pelvovel.logisticssky.R.id.tv_end));
        pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The destination picker is opened in the start place's city.
        assertEquals("邯郸市", pick.getStringExtra("cityName"));
        shadowOf(screen).receiveResult(pick, 1, place("石家庄市", "北国商城", "38.0"));

        // The destination alone starts the result screen; no search button is tapped.
        Intent result = next(FreeRideResultActivity.class);
        server.answer("webnew/public/index.php/order/car_route/routeCar.POST", RIDES);
        FreeRideResultActivity matches = start(result);
        awaitShown(matches, "90%顺路");
        assertEquals("北国商城", ((android.widget.TextView) matches.findViewById(com.pelvovel.logisticssky.R.id.tv_end)).getText().toString());
        String body = request("car_route/routeCar").body;
        // The route request carries the start address and the destination's city and latitude.
        assertEquals(true, body.contains("\"from_address\":\"火车站\"") && body.contains("\"to_city\":\"石家庄市\"")
                && body.contains("\"to_lat\":\"38.0\""));
    }
}
