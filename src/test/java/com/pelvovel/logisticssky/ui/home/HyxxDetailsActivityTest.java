/*
 * Checks that opening a freight push notification leads to the listing screen, which loads the
 * listing by the id in the push payload and renders its fields. The canned listing leaves fee,
 * contact user and origin coordinates empty, so the test also covers the fallback text and the
 * three toasts those gaps produce.
 */
package com.pelvovel.logisticssky.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.pelvovel.logisticssky.JPushReceiver;
import com.pelvovel.logisticssky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;

/** A freight listing opened from its push notification. */
@RunWith(RobolectricTestRunner.class)
public class HyxxDetailsActivityTest extends DirectoryTestBase {

    @Test
    public void thePushOpensTheListingWithItsDetails() throws Exception {
        // The payload has type "0" and lading_id 7; the receiver turns that into the next started
        // activity, whose intent is then started for real below.
        new JPushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"0\",\"lading_id\":7}"));
        Intent opened = next(HyxxDetailsActivity.class);
        // The reply is registered before the screen starts, so the screen's first request for
        // listing 7 finds it.
        server.answer("v1/ladings/7", "{\"data\":{\"name\":\"钢材\",\"from_provice_name\":\"河北省\",\"from_city_name\":\"邯郸市\","
                + "\"from_address\":\"钢城路5号\",\"to_provice_name\":\"河北省\",\"to_city_name\":\"石家庄市\",\"to_area_name\":\"长安区\","
                + "\"image_url\":[],\"weight\":\"20\",\"unit\":\"吨\",\"number\":\"30\",\"volume\":\"12\",\"fee\":\"\",\"pay_type\":\"2\","
                + "\"receipt_count\":\"2\",\"user_id\":\"0\",\"from_lat\":\"\",\"from_lng\":\"\",\"to_lat\":\"38.0\",\"to_lng\":\"114.5\"}}");
        HyxxDetailsActivity screen = start(opened);
        awaitShown(screen, "河北省邯郸市钢城路5号");
        assertEquals("石家庄市长安区", ((TextView) screen.findViewById(R.id.tv_to)).getText().toString());
        // An empty fee string shows 面议 instead of a price.
        assertEquals("面议", ((TextView) screen.findViewById(R.id.yunfei)).getText().toString());
        // Weight "20" and unit "吨" are joined without a space.
        assertEquals("20吨", ((TextView) screen.findViewById(R.id.tv_weight)).getText().toString());
        awaitShown(screen, "回单:2份");

        // With user_id "0", the chat and call buttons each refuse with a toast, and the origin row
        // refuses because from_lat and from_lng are empty.
        tap(screen.findViewById(R.id.btn_zixun));
        assertEquals("该用户未绑定客服", toast());
        tap(screen.findViewById(R.id.btn_onekyecall));
        assertEquals("该用户未绑定手机", toast());
        tap(screen.findViewById(R.id.rl_from_add));
        assertEquals("未提供详细地址，请联系商家", toast());
    }
}
