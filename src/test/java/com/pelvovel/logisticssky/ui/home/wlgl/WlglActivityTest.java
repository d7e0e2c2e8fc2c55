/*
 * Checks that the guide list loads its first page and shows each title. Only a guide with a
 * non-empty url opens ActivityWebView, with the title passed as content.
 */
package com.pelvovel.logisticssky.ui.home.wlgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.http.ActivityWebView;
import com.pelvovel.logisticssky.ui.home.DirectoryTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The logistics guides, each opening its article page. */
@RunWith(RobolectricTestRunner.class)
public class WlglActivityTest extends DirectoryTestBase {

    @Test
    public void listsTheGuidesAndOpensOnlyThoseWithAPage() throws Exception {
        server.answer("webnew/public/index.php/images/lists", "{\"data\":{\"data\":[{\"title\":\"冷链运输注意事项\",\"image\":\"\","
                + "\"url\":\"https://example.org/g/1.html\"},{\"title\":\"如何选择专线\",\"image\":\"\",\"url\":\"\"}]}}");
        WlglActivity screen = start(WlglActivity.class, new Intent(app, WlglActivity.class));
        awaitShown(screen, "冷链运输注意事项");
        // This list starts its cursor at 1, not 0.
        assertEquals("count=10&cursor=1", last("images/lists").query);
        RecyclerView rows = screen.findViewById(R.id.rv);
        tap(row(rows, 1));
        // The second guide has an empty url, so tapping it must start nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        tap(row(rows, 0));
        Intent page = next(ActivityWebView.class);
        // The app appends entrance=android to the guide's url before opening it.
        assertEquals("https://example.org/g/1.html?entrance=android", page.getStringExtra("url"));
        assertEquals("冷链运输注意事项", page.getStringExtra("content"));
    }
}
