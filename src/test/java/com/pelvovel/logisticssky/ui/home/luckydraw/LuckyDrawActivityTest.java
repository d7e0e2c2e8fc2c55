/*
 * Robolectric tests for the lucky-draw screen: three prize packages, the draw request, the prize
 * dialogs, and the invite prompts shown when draws run short. open(draws) answers user info with
 * invite_count and lottery_time both set to draws, answers the package list, and waits for package
 * 1's counter. button() finds a package's draw button inside its included layout.
 */
package com.pelvovel.logisticssky.ui.home.luckydraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.marketact.MarketTestBase;
import com.pelvovel.logisticssky.ui.view.dialog.market.DialogMarket;
import com.pelvovel.logisticssky.ui.view.dialog.market.DialogMarketNew;
import com.pelvovel.logisticssky.ui.view.dialog.market.DialogMarketNew1;
import com.pelvovel.logisticssky.ui.view.dialog.market.DialogMarketShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lucky draw, its prize dialogs and the way to invite friends. */
@RunWith(RobolectricTestRunner.class)
public class LuckyDrawActivityTest extends MarketTestBase {

    /**
     * desc_time is 1, 3 and 5 for the three packages. The counts shown match draws divided by
     * desc_time, rounded down: 7 draws show 7次 on package 1 and 1次 on package 3.
     */
    private static final String PACKAGES = "{\"errno\":0,\"data\":{\"list\":["
            + "{\"desc_time\":1,\"prize\":[{\"type_id\":1,\"red_start_price\":\"1\",\"red_end_price\":\"5\"},{\"type_id\":4,\"gourd_value\":\"50\"}]},"
            + "{\"desc_time\":3,\"prize\":[{\"type_id\":2,\"price\":\"15\"}]},"
            + "{\"desc_time\":5,\"prize\":[{\"type_id\":3,\"price\":\"60\"}]}]}}";

    private LuckyDrawActivity open(int draws) throws Exception {
        server.answer("api/user_market/userMarketInfo.POST", "{\"errno\":\"0\",\"data\":{\"invite_count\":" + draws
                + ",\"lottery_time\":" + draws + "}}")
                .answer("api/prize/PrizePackage.POST", PACKAGES);
        LuckyDrawActivity a = start(LuckyDrawActivity.class);
        awaitText(a.findViewById(R.id.in_ll1), R.id.tv_can_num, draws + "次");
        return a;
    }

    private static View button(LuckyDrawActivity a, int pack) {
        return a.findViewById(pack).findViewById(R.id.tv_btn);
    }

    @Test
    public void drawingAPackageShowsThePrizeTakesItsDrawsAndLeadsToThePointsCentre() throws Exception {
        server.answer("api/user_market/lottery.POST", "{\"errno\":0,\"data\":[{\"type_id\":1,\"price\":\"3.50\"},"
                + "{\"type_id\":4,\"gourd_value\":\"50\"}]}");
        LuckyDrawActivity a = open(7);
        View pack1 = a.findViewById(R.id.in_ll1);
        assertEquals("1~5元", text(pack1, R.id.tv_money));
        assertEquals("50个", text(pack1, R.id.tv_deppon_money));
        assertEquals("1次", text(a.findViewById(R.id.in_ll3), R.id.tv_can_num));

        tap(button(a, R.id.in_ll1));
        // Drawing package 1 sends prize_package_id=1. Its counter then drops from 7 to 6, and the
        // tip is recomputed with invite_count 7.
        assertEquals("prize_package_id=1", request("api/user_market/lottery").body);
        awaitText(pack1, R.id.tv_can_num, "6次");
        assertEquals("3.50元", dialog(DialogMarket.class).getTv_hb().getText().toString());
        assertEquals("您邀请了7个用户，总共获得7次抽奖次数，可用次数为6次", text(a, R.id.tv_tip));

        // The coupon image lists the prizes won; tapping the points prize (gift1) opens the points
        // centre.
        tap(dialog(DialogMarket.class).getImg_coupon());
        DialogMarketNew prizes = dialog(DialogMarketNew.class);
        assertEquals("50个", prizes.getTv_gift1().getText().toString());
        assertEquals("3.50元", prizes.getTv_gift3().getText().toString());
        tap(prizes.getLl_gift1());
        next(IntegralActivity.class);
    }

    @Test
    public void withoutEnoughDrawsOrWhenTheServerRefusesItAsksForInvites() throws Exception {
        server.answer("api/user_market/lottery.POST", "{\"errno\":1,\"errmsg\":\"次数不足\"}");
        LuckyDrawActivity a = open(1);

        // With 1 draw and a desc_time of 3, package 2 asks for 3 − 1 = 2 more invites and sends no
        // draw request.
        tap(button(a, R.id.in_ll2));
        assertEquals("再邀请2个好友可拆钻石红包", dialog(DialogMarketShare.class).getTv_num_type().getText().toString());
        assertNull(last("api/user_market/lottery"));
        dialog(DialogMarketShare.class).dismiss();

        // Package 1 is allowed locally with 1 draw, so here the refusal comes from the server and
        // still ends in an invite prompt.
        tap(button(a, R.id.in_ll1));
        request("api/user_market/lottery");
        server.await(() -> "再邀请1个好友可拆铂金红包".equals(dialog(DialogMarketShare.class).getTv_num_type().getText().toString()));
        // The prompt's coupon image opens the invite-sharing screen.
        tap(dialog(DialogMarketShare.class).getImg_coupon());
        next(LuckyShareActivity.class);
    }

    @Test
    public void theOpeningPromptDrawsThePlatinumPackageOrLogsItsClosing() throws Exception {
        LuckyDrawActivity a = open(2);
        // Closing the opening prompt logs an appClick event carrying the user id from
        // MarketTestBase.USER.
        tap(dialog(DialogMarketNew1.class).getLl_close());
        assertEquals("event=raffle_page_close_button&user_id=1001", request("api/common/appClick").body);

        // A fresh screen shows the prompt again, and its coupon image draws package 1.
        a = open(2);
        tap(dialog(DialogMarketNew1.class).getImg_coupon());
        assertEquals("prize_package_id=1", request("api/user_market/lottery").body);
    }
}
