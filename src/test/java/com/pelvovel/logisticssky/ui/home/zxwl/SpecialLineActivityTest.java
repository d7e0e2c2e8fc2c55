/*
 * Exercises SpecialLineActivity on the route carried by its intent. It covers the line list
 * request and row layout, and the price dialog with its validation and its answers for success,
 * code 433 and other failures. It also covers the sort popup that reloads the list and the three
 * row areas that open the profile, the deal and the live stream. Every test starts through open(),
 * so each works on the single line from LINES.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.specialactivities.SpecialActivitiesDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The companies on a route, their sorting, the price check and the ways into a company. */
@RunWith(RobolectricTestRunner.class)
public class SpecialLineActivityTest extends ZxTestBase {

    private static final String PRICE = "api/company_price_card/searchBasePrice";

    private SpecialLineActivity open() throws Exception {
        // The list is answered before the screen starts, and waiting for the company name makes
        // sure rows are bound before any test taps them.
        server.answer(IX + "Company/dedicateds/zx/", LINES);
        SpecialLineActivity screen = start(SpecialLineActivity.class, new Intent().putExtra("title", "石家庄市-广州市")
                .putExtra("from", "石家庄市").putExtra("to", "广州市").putExtra("fromProvice", "河北省").putExtra("fromCity", "石家庄市")
                .putExtra("fromArea", "").putExtra("toProvice", "广东省").putExtra("toCity", "广州市").putExtra("toArea", ""));
        await(screen.findViewById(R.id.rv_special_line), "Hongyun Logistics");
        return screen;
    }

    /** Opens the price dialog, types weight and volume and asks. */
    private void askPrice(SpecialLineActivity screen, String weight) {
        tap(screen.findViewById(R.id.tv_price));
        // The dialog's fields and submit button share ids with the screen, so they are looked up
        // inside the dialog's view. The outer tv_price opens the dialog and the inner one sends.
        View input = dialog(R.id.et_weight);
        ((EditText) input.findViewById(R.id.et_weight)).setText(weight);
        ((EditText) input.findViewById(R.id.et_volume)).setText("2");
        tap(input.findViewById(R.id.tv_price));
    }

    @Test
    public void listsTheLinesAndQuotesAPrice() throws Exception {
        SpecialLineActivity screen = open();
        // With no location the request sends lat and lng as 0.0 and asks for the first page of
        // ten.
        assertTrue(request(IX + "Company/dedicateds/zx/").query.contains("from_province=河北省&to_province=广东省&from_city=石家庄市"
                + "&to_city=广州市&from_area=&to_area=&lat=0.0&lng=0.0&cursor=1&count=10"));
        // The row drops the trailing 市 from both points, wraps effect in brackets, adds km to the
        // distance, and shows businesses_status 1 as 正常收货.
        assertTrue(texts(screen.findViewById(R.id.rv_special_line)).contains("石家庄|广州|直达|(48小时)|Changan Road 8|3.2km|正常收货|"));

        server.answer(PRICE, "{\"code\":0,\"data\":{\"aging\":\"36\",\"distance\":\"1900\",\"pieces_price\":\"5\",\"price\":\"820\","
                + "\"remark\":\"\",\"router_type\":2,\"transfer_area\":\"Wuhan-Changsha\",\"update_time\":\"1700000000\","
                + "\"volume_price\":\"120\",\"weight_price\":\"0.8\"}}");
        askPrice(screen, "100");
        assertEquals("check_identity=1&from_province=河北省&to_province=广东省&from_city=石家庄市&to_city=广州市&from_area=&to_area="
                + "&weight=100&volume=2&pieces=", request(PRICE).body);
        server.await(() -> dialogTexts(R.id.tv_total).contains("预估:820元|"));
        // router_type 2 shows as 中转, and the transfer area is split at its dash onto two lines.
        // Aging gets 小时 and distance gets km.
        assertTrue(texts(dialog(R.id.tv_total)).contains("中转|Wuhan\nChangsha|36小时|1900km"));
    }

    @Test
    public void priceCheckRulesAndAnswers() throws Exception {
        SpecialLineActivity screen = open();
        // An empty weight stops the request and toasts, leaving the dialog open.
        askPrice(screen, "");
        assertEquals("请填写重量、体积", toast());

        server.answer(PRICE, "{\"code\":433,\"msg\":\"not a partner\"}");
        // The first dialog is closed before asking again, so the next lookups find the new dialog.
        tap(dialog(R.id.et_weight).findViewById(R.id.img_close));
        askPrice(screen, "100");
        // Code 433 gives no toast. It opens a dialog inviting the company to sign up.
        server.await(() -> dialogTexts(R.id.tv_content).contains("免费开通请点击报名"));

        // Any other non-zero code toasts the answer's msg.
        server.answer(PRICE, "{\"code\":500,\"msg\":\"no price for this route\"}");
        askPrice(screen, "100");
        awaitToast("no price for this route");
    }

    @Test
    public void sortingReloadsAndRowsOpenTheProfileTheActivityAndTheLive() throws Exception {
        SpecialLineActivity screen = open();
        tap(screen.findViewById(R.id.tv_right));
        tap(popup().findViewById(R.id.tv_like));
        // Choosing popularity reloads the list with view=desc appended and renames the sort label.
        server.await(() -> last(IX + "Company/dedicateds/zx/").query.endsWith("&view=desc"));
        assertEquals("人气优先", ((TextView) screen.findViewById(R.id.tv_right)).getText().toString());

        RecyclerView list = screen.findViewById(R.id.rv_special_line);
        tap(list, 0, R.id.ll_root);
        Intent profile = next(ZxwlDetails.class);
        assertEquals(12, profile.getIntExtra("id", 0));
        // id carries the company id, parsed from the string "12", and id1 the line id. type is 2
        // when opened from this screen.
        assertEquals(301, profile.getIntExtra("id1", 0));
        assertEquals(2, profile.getIntExtra("type", 0));

        tap(list, 0, R.id.rl_activity);
        // The deal id comes from the first entry of company_activity.
        assertEquals("41", next(SpecialActivitiesDetailActivity.class).getStringExtra("company_activity_id"));

        tap(list, 0, R.id.rl_zan);
        Intent live = next(ZxwlLiveActivity.class);
        // The live screen gets company_live as playUrl and the company id as a string.
        assertEquals("https://live.example/play?id=12", live.getStringExtra("playUrl"));
        assertEquals("12", live.getStringExtra("companyId"));
    }
}
