/*
 * Tests the express hub under Robolectric. The hub is reached from MainActivity's tv_more_express
 * and loads its banner with a GET. Each of its four shortcuts opens one screen, or opens the login
 * chooser when no user is set.
 */
package com.pelvovel.logisticssky.ui.home.express;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pelvovel.logisticssky.MainActivity;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.my.reglog.SelectLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The express hub, reached from the home tab's "more services" group. */
@RunWith(RobolectricTestRunner.class)
public class ExpressMainActivityTest extends ExpressTestBase {

    @Test
    public void homeEntryOpensHubWhoseShortcutsOpenTheFourScreens() throws Exception {
        server.answer(IX + "bannerList2/4", "{\"data\":[{\"image\":\"http://img.example/b1.png\"}]}");
        MainActivity main = start(MainActivity.class, new Intent());
        tap(main.findViewById(R.id.tv_more_express));
        Intent hub = next();
        // Started intents are drained until the hub's own, skipping any that come before it.
        while (!hub.getComponent().getClassName().equals(ExpressMainActivity.class.getName())) {
            hub = next();
        }
        ExpressMainActivity express = start(ExpressMainActivity.class, hub);

        assertEquals("GET", request("bannerList2/4").method);
        assertEquals("快运物流|在线下单|价格时效|网点查询|订单记录|", texts(express.findViewById(android.R.id.content)));
        // Parallel arrays: shortcut i must open screens[i], so the two orders must match.
        int[] shortcuts = {R.id.tv_zxxd, R.id.tv_jgsx, R.id.tv_wdcx, R.id.tv_ddjl};
        Class<?>[] screens = {ExpressSendOrderActivity.class, ExpressAgingQueryActivity.class,
                ExpressNetworkQueryActivity.class, ExpressOrderListActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            tap(express.findViewById(shortcuts[i]));
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void shortcutLeadsToLoginWithoutUser() {
        ExpressMainActivity express = start(ExpressMainActivity.class, new Intent());
        // The user is cleared only after the hub has started, so the login redirect comes from the
        // shortcut's own check.
        MyApp.user = null;
        tap(express.findViewById(R.id.tv_jgsx));
        assertEquals(SelectLoginActivity.class.getName(), next().getComponent().getClassName());
    }
}
