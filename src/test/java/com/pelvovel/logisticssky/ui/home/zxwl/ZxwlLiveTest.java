/*
 * Checks ZxwlLiveActivity and ZxwlLiveShareActivity. The player loads the intent's play URL with
 * the user's token appended, and the right button shows the share bar whose ll_pyq entry opens the
 * promotion card. The card fills from the livePromote answer, or toasts its errmsg when errno is
 * not "0".
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.pelvovel.logisticssky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A company's live stream, and its promotion card. */
@RunWith(RobolectricTestRunner.class)
public class ZxwlLiveTest extends ZxTestBase {

    @Test
    public void liveStreamPlaysAndLeadsToThePromotionCard() throws Exception {
        ZxwlLiveActivity live = start(ZxwlLiveActivity.class, new Intent().putExtra("playUrl", "https://live.example/play?id=12")
                .putExtra("companyId", "12").putExtra("companyName", "Hongyun Logistics"));
        WebView player = live.findViewById(R.id.JsBridgeWebView);
        // tk7 is the token of the user seeded by ZxTestBase, added as one more query parameter.
        assertEquals("https://live.example/play?id=12&token=tk7", shadowOf(player).getLastLoadedUrl());

        tap(live.findViewById(R.id.iv_right));
        assertEquals(View.VISIBLE, live.findViewById(R.id.ll_share).getVisibility());
        tap(live.findViewById(R.id.ll_pyq));
        Intent card = next(ZxwlLiveShareActivity.class);
        assertEquals("12", card.getStringExtra("companyId"));

        server.answer(IX + "Company/livePromote/12", "{\"errno\":\"0\",\"data\":{\"company_live\":\"https://live.example/play?id=12\","
                + "\"contact\":\"Wang\",\"fullname\":\"Hongyun Logistics\",\"logo\":\"\",\"phone\":\"139\","
                + "\"share_imgs\":{\"qjDnV3D0\":\"\"},\"through_area\":\"石家庄-广州\"}}");
        ZxwlLiveShareActivity share = start(ZxwlLiveShareActivity.class, card);
        // through_area gets the 直达 prefix, and the contact line joins contact and phone with two
        // spaces after its label.
        await(share.findViewById(R.id.rl_share), "Hongyun Logistics|直达: 石家庄-广州|联系人：Wang  139|");
    }

    @Test
    public void refusedPromotionShowsTheMessage() throws Exception {
        // errno arrives as the string "1" here, and the toast shows errmsg.
        server.answer(IX + "Company/livePromote/12", "{\"errno\":\"1\",\"errmsg\":\"no live stream\"}");
        start(ZxwlLiveShareActivity.class, new Intent().putExtra("companyId", "12"));
        awaitToast("no live stream");
    }
}
