package com.pelvovel.logisticssky.ui.home.fjwl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.ui.home.DirectoryTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 49: the logistics companies near the located user, on a map. */
@RunWith(RobolectricTestRunner.class)
public class FjwlActivityTest extends DirectoryTestBase {

    @Test
    public void asksForTheCompaniesAroundTheFix() throws Exception {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(36.6);
        fix.setLongitude(114.5);
        MyApp.aMapLocation = fix;
        MyApp.areasBean = congtai();
        server.answer("v1/nearbys", "{\"data\":{\"data\":[{\"id\":41,\"type\":13,\"fullname\":\"邯郸冷库仓储\",\"lat\":\"36.61\",\"lng\":\"114.52\"}]}}");
        FjwlActivity screen = start(FjwlActivity.class, new Intent(app, FjwlActivity.class));
        awaitShown(screen, "河北省-邯郸市-丛台区");
        assertEquals("lng=114.5&lat=36.6", request("v1/nearbys").query);
    }

    @Test
    public void withoutAFixItSaysSoAndAsksNothing() throws Exception {
        start(FjwlActivity.class, new Intent(app, FjwlActivity.class));
        assertEquals("定位失败", toast());
        server.await(() -> true);
        assertNull(last("v1/nearbys"));
    }
}
