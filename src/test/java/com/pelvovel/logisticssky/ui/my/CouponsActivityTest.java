/*
 * Covers CouponsActivity opened with type 1 as a picker: it fetches coupons of prize type 2.
 * Tapping a coupon, or the no-coupon row, returns the choice through the result intent and
 * finishes the screen.
 */
package com.pelvovel.logisticssky.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.courier.CourierTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pick a coupon for an order, or none. */
@RunWith(RobolectricTestRunner.class)
public class CouponsActivityTest extends CourierTestBase {

    @Test
    public void aPickedCouponGoesBackToTheOrder() throws Exception {
        server.answer("api/user_coupon/myCouponList", "{\"errno\":\"0\",\"data\":{\"list\":[{\"id\":\"7\",\"name\":\"满减券\","
                + "\"price\":\"5\",\"limit_price\":\"10\",\"desc\":\"from 10 yuan\",\"start_time\":\"1765000000\",\"end_time\":\"1799000000\",\"logo_url\":\"\"}]}}");
        CouponsActivity a = start(CouponsActivity.class, new Intent().putExtra("type", 1));
        // Type 1 in the intent becomes prize_type_id=2 in the list query, and 2 also comes back as
        // user_coupon_express_id below.
        assertTrue(request("myCouponList").query.contains("prize_type_id=2"));
        server.await(() -> a.recyclerView.getAdapter().getItemCount() == 1);
        String shown = texts(row(a.recyclerView, 0));
        // The row starts with the price and then the name, joined by "|".
        assertTrue(shown, shown.startsWith("5|满减券|"));

        tap(a.recyclerView, 0, R.id.rl_touse);
        Intent coupon = shadowOf(a).getResultIntent();
        assertEquals("7", coupon.getStringExtra("user_coupon_id"));
        assertEquals("5", coupon.getStringExtra("user_coupon_money"));
        // user_fill_amount is the coupon's limit_price, 10 here.
        assertEquals("10", coupon.getStringExtra("user_fill_amount"));
        assertEquals("2", coupon.getStringExtra("user_coupon_express_id"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void noCouponCanBeChosen() throws Exception {
        CouponsActivity a = start(CouponsActivity.class, new Intent().putExtra("type", 1));
        tap(a.ll_no_coupon);
        Intent none = shadowOf(a).getResultIntent();
        // Choosing none still returns the extras: an empty id and a fill amount of 0.00.
        assertEquals("", none.getStringExtra("user_coupon_id"));
        assertEquals("0.00", none.getStringExtra("user_fill_amount"));
        assertTrue(a.isFinishing());
    }
}
