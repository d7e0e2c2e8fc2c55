/*
 * Walks through the deals screens in order. It checks the list request and its rows, then a deal's
 * detail built from the detail answer, then the jump from the detail to ordering from that
 * company. It also checks the red packet shown when the detail screen comes back with the
 * shared-deal flag set in preferences. Both tests use the same DETAIL answer.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.specialactivities.SpecialActivities;
import com.pelvovel.logisticssky.ui.home.specialactivities.SpecialActivitiesDetailActivity;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Today's deals, one deal's detail, ordering from it and the red packet for sharing it. */
@RunWith(RobolectricTestRunner.class)
public class SpecialActivitiesTest extends ZxTestBase {

    private static final String DETAIL = "{\"data\":{\"begin_date\":\"2024-01-01\",\"end_date\":\"2024-12-31\",\"car_number\":\"冀A12345\","
            + "\"content\":\"Half price\",\"fullname\":\"Hongyun Logistics\",\"line\":\"石家庄-广州\",\"logo\":\"\",\"title\":\"Autumn deal\","
            + "\"company_id\":12,\"id\":\"41\",\"im_id\":\"88\",\"phone\":\"139\",\"tousu_tel\":\"400\"}}";

    @Test
    public void dealLeadsToItsDetailAndToAnOrder() throws Exception {
        server.answer(IX + "company_activity/lists", "{\"data\":{\"data\":[{\"fullname\":\"Hongyun Logistics\",\"id\":\"41\","
                + "\"line\":\"石家庄-广州\",\"logo\":\"\",\"title\":\"Autumn deal\"}]}}")
                .answer(IX + "company_activity/detail/41", DETAIL);
        SpecialActivities deals = start(SpecialActivities.class, new Intent());
        RecyclerView list = deals.findViewById(R.id.rv);
        // Each row puts the "线路：" prefix before the line, followed by the deal title.
        await(list, "Hongyun Logistics|线路：石家庄-广州|Autumn deal|");
        assertEquals("push_id=&device_type=1&count=10&cursor=1", request(IX + "company_activity/lists").query);

        tap(list, 0, 0);
        SpecialActivitiesDetailActivity detail = start(SpecialActivitiesDetailActivity.class, next(SpecialActivitiesDetailActivity.class));
        // The header gives the vehicle its own prefix, shows the dates with dashes turned to dots
        // and joined by "——", and indents the content by four spaces.
        await(detail.findViewById(R.id.ll_head), "Hongyun Logistics|线路：石家庄-广州|运输车辆：冀A12345|Autumn deal|2024.01.01——2024.12.31|    Half price|");

        tap(detail.findViewById(R.id.rl_company_detail));
        Intent order = next(SpecialLineSendOrderActivity.class);
        // The order screen gets company_id as its int id and fullname as its name.
        assertEquals(12, order.getIntExtra("id", 0));
        assertEquals("Hongyun Logistics", order.getStringExtra("name"));
    }

    @Test
    public void comingBackFromASharedDealGivesTheRedPacket() throws Exception {
        server.answer(IX + "company_activity/detail/41", DETAIL).answer("api/order_award/addActive", "{\"errno\":0}");
        ActivityController<SpecialActivitiesDetailActivity> controller = Robolectric.buildActivity(SpecialActivitiesDetailActivity.class,
                new Intent(app, SpecialActivitiesDetailActivity.class).putExtra("company_activity_id", "41")).setup();
        request(IX + "company_activity/detail/41");
        // Loading the detail stores its company_id under "zx_activity_id", and the test waits for
        // that value before touching the flag.
        server.await(() -> RxSPTool.getInt(app, "zx_activity_id") == 12);

        // The flag is a string preference, and resuming the screen is what acts on it.
        RxSPTool.putString(app, "newisact", "true");
        controller.pause().resume();
        request("api/order_award/addActive");
        // Once addActive is answered, the flag reads "false" and the red-packet dialog is up.
        server.await(() -> "false".equals(RxSPTool.getString(app, "newisact")));
        tap(inDialog(R.id.img_red));
        // The red packet leads to ordering from the same company as the detail.
        assertTrue(next(SpecialLineSendOrderActivity.class).getStringExtra("name").equals("Hongyun Logistics"));
    }
}
