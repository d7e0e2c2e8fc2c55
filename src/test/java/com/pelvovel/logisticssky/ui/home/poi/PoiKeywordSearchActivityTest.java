/*
 * Checks that keyword results are filtered by city. The filter uses the cityName given in the
 * intent first, then the area picked from the province tree stored under "address". Every search
 * gets the same three places from the server, so which titles remain shows the filter at work.
 */
package com.pelvovel.logisticssky.ui.home.poi;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.AppTestBase;
import com.pelvovel.logisticssky.R;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The keyword search keeps to the city the screen was given or the one picked on it. */
@RunWith(RobolectricTestRunner.class)
public class PoiKeywordSearchActivityTest extends AppTestBase {

    /**
     * One province, holding a "全" entry and one city. The city holds a "全" entry and one district.
     */
    private static final String TREE = "{\"data\":[{\"name\":\"河北省\",\"children\":[{\"name\":\"全河北省\",\"children\":[]},"
            + "{\"name\":\"石家庄市\",\"children\":[{\"name\":\"全石家庄市\"},{\"name\":\"长安区\"}]}]}]}";
    /**
     * The three places span two cities. For the keyword 公园, one match lies in each city.
     */
    private static final String PLACES = "[{\"name\":\"朝阳公园\",\"address\":\"朝阳公园南路1号\",\"location\":{\"lat\":39.93,\"lng\":116.47},"
            + "\"province\":\"北京市\",\"city\":\"北京市\",\"district\":\"朝阳区\"},{\"name\":\"长安公园\",\"address\":\"中山东路\","
            + "\"location\":{\"lat\":38.04,\"lng\":114.52},\"province\":\"河北省\",\"city\":\"石家庄市\",\"district\":\"长安区\"},"
            + "{\"name\":\"石家庄火车站\",\"address\":\"中华南大街1号\",\"location\":{\"lat\":38.0,\"lng\":114.48},"
            + "\"province\":\"河北省\",\"city\":\"石家庄市\",\"district\":\"桥西区\"}]";

    /** Types the keyword, waits for the answer to replace the list and gives the titles listed. */
    private String search(PoiKeywordSearchActivity screen, String keyword) throws Exception {
        RecyclerView hits = screen.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<?> before = hits.getAdapter();
        type(screen, R.id.et_keyword, keyword);
        // Compares the adapter by identity rather than by item count, since a reply with no hits
        // in the city could leave the count unchanged.
        server.await(() -> hits.getAdapter() != before);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < hits.getAdapter().getItemCount(); i++) {
            // Each title is followed by '|'. One hit reads "朝阳公园|", and no hits give an empty
            // result.
            titles.append(((TextView) row(hits, i).findViewById(R.id.tv_title)).getText()).append('|');
        }
        return titles.toString();
    }

    @Test
    public void theSearchKeepsToTheGivenCityThenToThePickedOne() throws Exception {
        RxSPTool.putString(app, "address", TREE);
        server.answer("amap/places", PLACES);
        PoiKeywordSearchActivity screen = start(PoiKeywordSearchActivity.class,
                new Intent(app, PoiKeywordSearchActivity.class).putExtra("cityName", "北京市"));
        assertEquals("北京市", text(screen, R.id.button));
        assertEquals("朝阳公园|", search(screen, "公园"));
        // The station lies outside 北京市, so nothing is listed.
        assertEquals("", search(screen, "火车站"));
        type(screen, R.id.et_keyword, "");
        // Clearing the keyword gives a toast and sends no request.
        assertEquals("请输入关键字", toast());

        // The picker leaves out the "全" entries, so its first choice is 石家庄市, 长安区.
        tap(screen, R.id.button);
        tap(screen, R.id.btnSubmit);
        assertEquals("河北省石家庄市长安区", text(screen, R.id.button));
        assertEquals("长安公园|", search(screen, "公园"));
        // Three requests are counted: two searches in the given city and one after the pick. The
        // cleared keyword sent none.
        assertEquals(3, server.requests().size());
    }
}
