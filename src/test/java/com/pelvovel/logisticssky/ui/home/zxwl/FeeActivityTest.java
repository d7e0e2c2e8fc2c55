/*
 * Drives FeeActivity under Robolectric against canned server answers. The first test is a
 * route-price check that must post the chosen route, weight and volume, then show the quote and
 * the direct lines. The second is a delivery-fee check that refuses to run without addresses.
 * Answers are registered before the screen starts, so the first requests already find them.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.pelvovel.logisticssky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The fee check of the points task, with the priced lines of the route. */
@RunWith(RobolectricTestRunner.class)
public class FeeActivityTest extends ZxTestBase {

    @Test
    public void linePriceShowsTheQuoteAndTheDirectLines() throws Exception {
        // router_type 1 here is what makes the quote read as direct, and price 300 becomes the
        // "预估:300元" text asserted below.
        server.answer("api/company_price_card/searchBasePrice", "{\"code\":0,\"data\":{\"aging\":\"24\",\"distance\":\"280\","
                + "\"pieces_price\":\"5\",\"price\":\"300\",\"remark\":\"\",\"router_type\":1,\"transfer_area\":\"\","
                + "\"update_time\":\"1700000000\",\"volume_price\":\"100\",\"weight_price\":\"0.5\"}}")
                .answer(IX + "Company/dedicateds/zx/direct", LINES);
        ActivityController<FeeActivity> controller = Robolectric.buildActivity(FeeActivity.class,
                new Intent(app, FeeActivity.class).putExtra("type", "market")).setup();
        FeeActivity screen = controller.get();

        // Opening the destination picker and confirming it at once takes the first entries of the
        // tree cached at login: Hebei, Shijiazhuang, Chang'an district. That is why to_area below
        // is 长安区 while from_area stays empty.
        tap(screen.findViewById(R.id.tv_end));
        tap(screen.getWindow().getDecorView().findViewById(R.id.btnSubmit));
        ((EditText) screen.findViewById(R.id.et_weight)).setText("100");
        ((EditText) screen.findViewById(R.id.et_volume)).setText("2");
        tap(screen.findViewById(R.id.rl_get));

        assertEquals("check_identity=1&from_province=河北省&to_province=河北省&from_city=石家庄市&to_city=石家庄市&from_area="
                + "&to_area=长安区&weight=100&volume=2&pieces=", request("api/company_price_card/searchBasePrice").body);
        server.await(() -> dialogTexts(R.id.tv_total).contains("预估:300元|长安区|直达|"));
        assertTrue(request(IX + "Company/dedicateds/zx//direct").query.startsWith("from_province=河北省&to_province=河北省"));
        await(screen.findViewById(R.id.rv_special_line), "Hongyun Logistics");

        // The taskStatistics report is expected once the screen is paused and stopped, marked as
        // the dedicated-price check from the android entrance.
        controller.pause().stop();
        assertTrue(request("api/statistics/taskStatistics").body.contains("&entrance=android&mark=check_dedicated_price"));
    }

    @Test
    public void deliveryFeeNeedsBothPlaces() {
        FeeActivity screen = start(FeeActivity.class, new Intent());
        // The delivery-fee tab needs addresses as well as goods, so weight and volume alone still
        // give the missing-details toast.
        tap(screen.findViewById(R.id.rb_psf));
        ((EditText) screen.findViewById(R.id.et_weight)).setText("100");
        ((EditText) screen.findViewById(R.id.et_volume)).setText("2");
        tap(screen.findViewById(R.id.rl_get));
        assertEquals("请填写详细地址、重量、体积", toast());
    }
}
