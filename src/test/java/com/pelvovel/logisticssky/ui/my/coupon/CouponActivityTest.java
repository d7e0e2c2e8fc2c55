/*
 * CouponActivity lists the user's coupons a page at a time and expands a coupon's rules in place.
 * Its "use" button opens SendOrderActivity and closes the list, and a reply with a nonzero errno
 * is reported by toasting its errmsg.
 */
package com.pelvovel.logisticssky.ui.my.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.courier.SendOrderActivity;
import com.pelvovel.logisticssky.ui.home.marketact.MarketTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My coupons, their rules, and "use" leading to the carrier comparison. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest extends MarketTestBase {

    private static final String LIST = "api/user_coupon/myCouponList";

    @Test
    public void aCouponShowsItsRulesAndIsUsedForSending() throws Exception {
        server.answer(LIST, "{\"errno\":\"0\",\"data\":{\"list\":[{\"id\":\"5\",\"name\":\"快递满减券\",\"price\":\"10\","
                + "\"desc\":\"满50元可用\",\"start_time\":\"1765929600\",\"end_time\":\"1768521600\",\"logo_url\":\"\"}]}}");
        CouponActivity a = start(CouponActivity.class);
        // The first load asks for page 1 with ten items per page.
        assertEquals("page=1&page_num=10", request(LIST).query);
        RecyclerView rv = a.findViewById(R.id.rv);
        server.await(() -> rv.getAdapter().getItemCount() > 0);
        layout(rv);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("快递满减券", text(row, R.id.tv_coupon_name));
        // Only a prefix of the date is checked, since the shown day depends on the time zone used
        // to format the timestamp.
        assertTrue(text(row, R.id.tv_coupon_time).startsWith("有效期：2025-12-1"));

        // Tapping rl_gz reveals ll_gz; after a new layout the row is looked up again, because the
        // view holder may have been rebound.
        child(rv, 0, R.id.rl_gz);
        layout(rv);
        View rules = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_gz);
        assertEquals(View.VISIBLE, rules.getVisibility());
        assertEquals("满50元可用", text(rules, R.id.tv_coupon_detail));

        child(rv, 0, R.id.tv_use);
        next(SendOrderActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aRefusedListShowsTheServersMessage() throws Exception {
        // A nonzero errno with an empty list; the toast must carry the server's errmsg.
        server.answer(LIST, "{\"errno\":\"40001\",\"errmsg\":\"登录已过期\",\"data\":{\"list\":[]}}");
        start(CouponActivity.class);
        awaitToast("登录已过期");
    }
}
