/*
 * Tests the Services screen and the YhxyActivity terms page. Their entries open ActivityWebView
 * with URLs under WEB, which page() reads back from the next started activity's "url" extra. sysm
 * opens NewGuideActivity, whose video list comes from one POST and whose player follows the tapped
 * row.
 */
package com.pelvovel.logisticssky.ui.my.services;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.http.ActivityWebView;
import com.pelvovel.logisticssky.ui.my.setting.AccountTestBase;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The service centre, its agreement pages and the guide videos. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest extends AccountTestBase {

    /**
     * Base of every page URL checked here.
     */
    private static final String WEB = "https://www.freight-hub.example/home/service/";

    private String page() throws Exception {
        return next(ActivityWebView.class).getStringExtra("url");
    }

    @Test
    public void entriesOpenTheirPages() throws Exception {
        Services services = start(Services.class);
        tap(services, R.id.about);
        assertEquals(WEB + "about", page());
        tap(services, R.id.hdjs);
        assertEquals(WEB + "ad", page());
        tap(services, R.id.button);
        assertEquals(WEB + "kfzx", page());

        tap(services, R.id.yhxy);
        YhxyActivity terms = follow(YhxyActivity.class);
        tap(terms, R.id.tv_1);
        assertEquals(WEB + "register", page());
        tap(terms, R.id.tv_6);
        assertEquals(WEB + "expressClause?type=SF", page());
    }

    @Test
    public void guideVideosAreListedAndPlayedByTap() throws Exception {
        server.answer("webnew/public/index.php/order/images/lists.POST", "{\"errno\":0,\"data\":{\"list\":["
                + "{\"title\":\"如何寄快递\",\"url\":\"http://video.example/a.mp4\",\"image\":\"\"},"
                + "{\"title\":\"如何找专线\",\"url\":\"http://video.example/b.mp4\",\"image\":\"\"}]}}");
        tap(start(Services.class), R.id.sysm);
        NewGuideActivity guide = follow(NewGuideActivity.class);
        // The guide list request sends versions 2.5 and asks only for the "video" mark.
        assertEquals("{\"versions\":\"2.5\",\"mark\":[\"video\"]}", request("order/images/lists").body);
        RecyclerView list = guide.findViewById(R.id.ry);
        StandardGSYVideoPlayer player = guide.findViewById(R.id.player);
        server.await(() -> list.getAdapter().getItemCount() == 2);
        // The player starts on the first video's title.
        assertEquals("如何寄快递", player.getTitleTextView().getText().toString());

        // Measured and laid out at 1080x1920 so the list binds its rows; without this,
        // findViewHolderForAdapterPosition(1) would find no holder.
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View row = ((ViewGroup) list.findViewHolderForAdapterPosition(1).itemView).findViewById(R.id.check_name);
        // Tapping check_name in the second row switches the player's title to that video.
        tap(row);
        assertEquals("如何找专线", player.getTitleTextView().getText().toString());
    }
}
