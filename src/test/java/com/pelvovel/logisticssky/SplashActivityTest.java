/*
 * Launches SplashActivity and checks that it fetches the province list and then each province's
 * cities with their districts, caches each level in RxSPTool under its own key, and then opens
 * MainActivity.
 */
package com.pelvovel.logisticssky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.vondear.rxtool.RxSPTool;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public Server server = new Server();

    @Test
    public void launchCachesTheAreaTreeThenOpensMain() throws Exception {
        // Province 3 has one city, 31, whose nested sub_area holds district 311; the districts
        // cached under key "31" must carry the province name Hebei, which only the first answer
        // holds.
        server.answer("v1/areas", "{\"data\":{\"data\":[{\"name\":\"Hebei\",\"id\":3,\"code\":130000}]}}")
                .answer("v1/areas/3", "{\"data\":{\"data\":[{\"name\":\"Handan\",\"id\":31,\"code\":130400,"
                        + "\"sub_area\":{\"data\":[{\"name\":\"Congtai\",\"id\":311,\"code\":130403}]}}]}}");
        Application app = RuntimeEnvironment.getApplication();

        Robolectric.buildActivity(SplashActivity.class).setup();
        // The launch does not finish caching before setup() returns, so the test polls until key
        // "3", the cities of province 3, is non-empty before reading any key.
        server.await(() -> !RxSPTool.getString(app, "3").isEmpty());

        assertEquals("Hebei", JSON.parseArray(RxSPTool.getString(app, "provinceList"), AreasBean.class).get(0).getName());
        List<AreasBean> districts = JSON.parseArray(RxSPTool.getString(app, "31"), AreasBean.class);
        assertEquals("Congtai", districts.get(0).getName());
        assertEquals("Hebei", districts.get(0).getGrandpa_name());
        // The start of MainActivity may come after the caching, so it is awaited on its own rather
        // than checked at once.
        server.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".MainActivity"));
    }
}
