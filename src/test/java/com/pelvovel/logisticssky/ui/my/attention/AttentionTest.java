/*
 * Attention shows followed companies and businesses in two tabs, each holding a list with the same
 * id, filled from logistics/company and logistics/business. Tapping a row opens the profile of its
 * kind: the company list opens KywlDetailActivity, and the business list opens ZxwlDetails with
 * type 1.
 */
package com.pelvovel.logisticssky.ui.my.attention;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.express.KywlDetailActivity;
import com.pelvovel.logisticssky.ui.home.zxwl.ZxwlDetails;
import com.pelvovel.logisticssky.ui.my.MyScreensTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The companies and businesses the user follows, each opening the profile of its kind. */
@RunWith(RobolectricTestRunner.class)
public class AttentionTest extends MyScreensTestBase {

    /**
     * Builds a one-row page reply in which only the id, type and name vary; the row's follow value
     * is what the list shows as the follower count.
     */
    private static String follows(int id, int type, String name) {
        return "{\"data\":{\"data\":[{\"company_id\":" + id + ",\"type\":" + type + ",\"fullname\":\"" + name + "\","
                + "\"follow\":\"12\",\"like\":\"3\",\"type_name\":\"t\"}],\"meta\":{\"cursor\":{\"count\":8,\"current\":0,\"next\":0}}}}";
    }

    @Test
    public void followsOpenTheProfileOfTheirKind() throws Exception {
        server.answer("v1/logistics/company", follows(41, 4, "Swift Freight"))
                .answer("v1/logistics/business", follows(42, 3, "Handan Line"));
        Attention attention = start(Attention.class);
        assertEquals("Swift Freight", text(row(attention, R.id.rv, 0).findViewById(R.id.wuliu_guanzhu)));
        assertEquals("12", text(row(attention, R.id.rv, 0).findViewById(R.id.guanzhurenshu)));
        tap(row(attention, R.id.rv, 0));
        assertEquals(41, next(KywlDetailActivity.class).getIntExtra("id", 0));

        // secondList finds the second view with id rv, the list of the business tab.
        tap(row(secondList(attention, R.id.rv), 0));
        Intent line = next(ZxwlDetails.class);
        assertEquals(42, line.getIntExtra("id", 0));
        assertEquals(1, line.getIntExtra("type", 0));
    }
}
