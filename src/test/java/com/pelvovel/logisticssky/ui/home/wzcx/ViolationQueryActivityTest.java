/*
 * Fills in the traffic violation form, posts it to wxapi/refer, and checks both the results screen
 * and the refusal toast. The plate colour radio buttons choose carType, 01 for yellow and 02 for
 * blue, which ends the form body.
 */
package com.pelvovel.logisticssky.ui.home.wzcx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.moreservice.GhTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViolationQueryActivityTest extends GhTestBase {

    @Test
    public void aYellowPlateIsQueriedAndItsViolationsShow() throws Exception {
        // One untreated violation with a fine of 200; totalFine is the amount the results screen
        // shows.
        server.answer("wxapi/refer.POST", "{\"success\":true,\"message\":\"ok\",\"data\":{\"amount\":\"1\",\"untreated\":\"1\","
                + "\"totalFine\":\"200\",\"totalPoints\":\"6\",\"violations\":[{\"address\":\"中山路口\",\"reason\":\"闯红灯\","
                + "\"time\":\"2024-04-01 09:12\",\"fine\":\"200\",\"point\":\"6\"}]}}");
        ViolationQueryActivity form = start(ViolationQueryActivity.class);
        type(form, R.id.et_cph, "冀A12345");
        // The archive field is sent as vin and the engine field as engineNo.
        type(form, R.id.et_cldah, "130100");
        type(form, R.id.et_fdjh, "E789");
        tap(form, R.id.rb_yellow);
        tap(form, R.id.tv_next);

        assertEquals("plateNumber=冀A12345&vin=130100&engineNo=E789&carType=01", request("wxapi/refer").body);
        // The results intent is launched after the reply, so the test waits for it before starting
        // the screen by hand.
        server.await(() -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
        ViolationQueryResultsActivity results = start(ViolationQueryResultsActivity.class, next());
        assertEquals("车牌号：冀A12345", text(results, R.id.tv_cph));
        assertEquals("200", text(results, R.id.tv_eclje));
        View row = row((RecyclerView) results.findViewById(R.id.ry), 0);
        assertEquals("闯红灯", ((TextView) row.findViewById(R.id.tv_reason)).getText().toString());
    }

    @Test
    public void aWrongEngineNumberShowsTheServersMessage() throws Exception {
        // With success false, the message is shown and no results screen is expected.
        server.answer("wxapi/refer.POST", "{\"success\":false,\"message\":\"发动机号有误\"}");
        ViolationQueryActivity form = start(ViolationQueryActivity.class);
        // Only the plate is typed, yet the form is still sent, with empty vin and engine values
        // ahead of carType.
        type(form, R.id.et_cph, "冀A12345");
        tap(form, R.id.rb_blue);
        tap(form, R.id.tv_next);
        assertTrue(request("wxapi/refer").body.endsWith("carType=02"));
        awaitToast("发动机号有误");
    }
}
