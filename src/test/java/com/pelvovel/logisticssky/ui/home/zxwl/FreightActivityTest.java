/*
 * Checks FreightActivity's delivery fee. It refuses to ask until both places and the goods are
 * filled, then posts the two picked places and shows distance, start price, mileage price and
 * total from the answer. Places come back through a stubbed result of the keyword search screen.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.poi.PoiKeywordSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The delivery fee between two searched places. */
@RunWith(RobolectricTestRunner.class)
public class FreightActivityTest extends ZxTestBase {

    /** Taps the place field and answers the place search the way it hands a pick back. */
    private void pick(FreightActivity screen, int field, String detail, String city, String lng) throws Exception {
        tap(screen.findViewById(field));
        Intent search = next(PoiKeywordSearchActivity.class);
        // Request code 1 and these extras are what the place field reads back. Province and
        // district are fixed, so only the detail, city and longitude differ between picks.
        shadowOf(screen).receiveResult(search, 1, new Intent().putExtra("lat", "23.1").putExtra("lng", lng)
                .putExtra("detail", detail).putExtra("province", "广东省").putExtra("city", city).putExtra("area", "天河区"));
    }

    @Test
    public void twoPlacesAndTheGoodsGiveTheDeliveryFee() throws Exception {
        server.answer("api/CompanyPriceCard/getDeliveryPrice", "{\"code\":0,\"data\":{\"price\":\"35\",\"distance\":\"12\","
                + "\"start_price\":\"20\",\"start_mileage\":\"5\",\"mileage_price\":\"2\",\"remark\":\"Estimate\"}}");
        FreightActivity screen = start(FreightActivity.class, new Intent()
                .putExtra("province", "广东省").putExtra("city", "广州市").putExtra("area", ""));
        // Tapping before any place is picked only toasts, even though province and city came in
        // through the intent.
        tap(screen.findViewById(R.id.rl_get));
        assertEquals("请填写详细地址、重量、体积", toast());

        pick(screen, R.id.tv_from, "Tianhe Road 9", "广州市", "113.3");
        pick(screen, R.id.tv_to, "Zhujiang Road 1", "广州市", "113.4");
        ((EditText) screen.findViewById(R.id.et_weight)).setText("50");
        ((EditText) screen.findViewById(R.id.et_volume)).setText("1");
        tap(screen.findViewById(R.id.rl_get));

        // Each address joins province, city, district and the picked detail with no separator, and
        // each location puts longitude before latitude: the first pick gives from_location
        // 113.3,23.1.
        assertTrue(request("api/CompanyPriceCard/getDeliveryPrice").body.startsWith("check_identity=0&weight=50&volume=1"
                + "&from_address=广东省广州市天河区Tianhe Road 9&to_address=广东省广州市天河区Zhujiang Road 1"
                + "&from_location=113.3,23.1&to_location=113.4,23.1&from_province=广东省&from_city=广州市"));
        // Each answer field lands on its own label: distance 12 as the mileage, start_mileage 5
        // inside the start-price label with start_price 20, mileage_price 2 per km, and price 35
        // as the total.
        server.await(() -> dialogTexts(R.id.tv_psf).contains("预估里程：12km|起步价(5)：20元|里程价(/km)：2元|预估配送费：35元|"));
    }
}
