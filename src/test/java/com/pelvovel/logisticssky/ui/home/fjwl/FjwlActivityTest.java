/*
 * Robolectric tests for the nearby-companies map screen. With a location fix it asks v1/nearbys
 * for the companies around it; without one it toasts and asks nothing. A tap on a marker's info
 * window opens a profile chosen by company type. The reach helper searches the map SDK's object
 * graph by reflection for the markers and the info-window listener, which the test then calls
 * directly.
 */
package com.pelvovel.logisticssky.ui.home.fjwl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.ui.home.llys.LlysDetails2;
import com.pelvovel.logisticssky.ui.home.DirectoryTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** The logistics companies near the located user, on a map. */
@RunWith(RobolectricTestRunner.class)
public class FjwlActivityTest extends DirectoryTestBase {

    @Test
    public void asksForTheCompaniesAroundTheFix() throws Exception {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(36.6);
        fix.setLongitude(114.5);
        MyApp.aMapLocation = fix;
        // The fix's coordinates go out as the query, and congtai() supplies the area shown as
        // 河北省-邯郸市-丛台区.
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

    @Test
    public void anInfoWindowOpensTheProfileOfItsTypeOrOnlySaysThereIsNone() throws Exception {
        // A fix with default coordinates is enough for the screen to ask for companies.
        MyApp.aMapLocation = new AMapLocation("gps");
        server.answer("v1/nearbys", "{\"data\":{\"data\":[{\"id\":41,\"type\":13,\"fullname\":\"冷库\",\"lat\":\"36.6\",\"lng\":\"114.5\"},"
                + "{\"id\":42,\"type\":99,\"fullname\":\"搬家\",\"lat\":\"36.6\",\"lng\":\"114.4\"}]}}");
        AMap map = start(FjwlActivity.class).aMap;
        // The test polls until the graph holds at least both markers.
        server.await(() -> reach(map, Marker.class).size() >= 2);
        Map<String, Marker> markers = new HashMap<>();
        // Markers are keyed by title, which holds each company's fullname.
        reach(map, Marker.class).forEach(m -> markers.put(m.getTitle(), m));
        // A tap on an info window: the map hands its marker to the screen's listener.
        AMap.OnInfoWindowClickListener tap = reach(map, AMap.OnInfoWindowClickListener.class).get(0);
        tap.onInfoWindowClick(markers.get("搬家"));
        // Type 99 opens nothing and only toasts; type 13 opens LlysDetails2 with the company id.
        assertEquals("该物流类型暂无详细信息", toast());
        assertNull(next());
        tap.onInfoWindowClick(markers.get("冷库"));
        assertEquals(41, next(LlysDetails2.class).getIntExtra("id", 0));
    }

    /** What the map SDK's objects and their collections hold of that type (no getter gives it). */
    private static <T> List<T> reach(Object map, Class<T> type) throws Exception {
        List<T> found = new ArrayList<>();
        List<Object> todo = new ArrayList<>(List.of(map));
        Map<Object, Object> seen = new IdentityHashMap<>();
        while (!todo.isEmpty()) {
            // Taking from the end makes the walk depth-first, with a plain list as the stack.
            Object o = todo.remove(todo.size() - 1);
            // The identity map marks each object once, so cycles end and distinct objects that are
            // equal are each visited.
            if (o == null || seen.put(o, o) != null) {
                continue;
            } else if (type.isInstance(o)) {
                // A match is collected and not searched further.
                found.add(type.cast(o));
            } else if (o instanceof Collection || o instanceof Map) {
                // Only map values are followed, never keys.
                todo.addAll(o instanceof Map ? ((Map<?, ?>) o).values() : (Collection<?>) o);
            } else if (o.getClass().getName().matches("com\\.(amap|autonavi)\\..*")) {
                for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        // Static and primitive fields are skipped, and when trySetAccessible
                        // returns false the field is skipped instead of throwing on get.
                        if (!Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive() && f.trySetAccessible()) {
                            todo.add(f.get(o));
                        }
                    }
                }
            }
        }
        return found;
    }
}
