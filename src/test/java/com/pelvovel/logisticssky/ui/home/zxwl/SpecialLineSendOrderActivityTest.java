/*
 * Covers SpecialLineSendOrderActivity. An empty form is refused, and addresses come back from a
 * stubbed address form. The delivery choice and remark go into the JSON order body, and a
 * successful answer closes the screen and leads through XdSuccessActivity to the order list.
 * Receipt payment requires a receipt count. Company id and name arrive through the starting
 * intent.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.XdSuccessActivity;
import com.pelvovel.logisticssky.ui.home.courier.AddAddressActivity;
import com.pelvovel.logisticssky.ui.my.myorder.SendOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sending goods through a special-line company, then the order-placed screen. */
@RunWith(RobolectricTestRunner.class)
public class SpecialLineSendOrderActivityTest extends ZxTestBase {

    /** Adds an address through the address form, as it hands a new address back. */
    private void address(SpecialLineSendOrderActivity screen, int field, String province, String name) throws Exception {
        tap(screen.findViewById(field));
        // Request code 0 and these extras mirror what the address form returns; only province and
        // name vary between calls.
        shadowOf(screen).receiveResult(next(AddAddressActivity.class), 0, new Intent().putExtra("province", province)
                .putExtra("city", "C").putExtra("area", "A").putExtra("address", "Road 1").putExtra("name", name)
                .putExtra("mobile_phone", "138").putExtra("telephone", ""));
    }

    @Test
    public void filledFormPlacesTheOrder() throws Exception {
        server.answer("v1/newledings.POST", "{\"errno\":0}");
        SpecialLineSendOrderActivity screen = start(SpecialLineSendOrderActivity.class,
                new Intent().putExtra("id", 12).putExtra("name", "Hongyun Logistics"));
        tap(screen.findViewById(R.id.rl_send_order));
        assertEquals("请填写完整信息", toast());

        address(screen, R.id.tv_jj_address, "河北省", "Li Si");
        address(screen, R.id.tv_sj_address, "广东省", "Chen Wu");
        // The form answers without a province when no area was picked: the sender stays.
        address(screen, R.id.tv_jj_address, null, "Zhou Ba");
        // The receiver shows name, six spaces and phone, then province, city, district and address
        // with spaces removed.
        assertTrue(texts(screen.findViewById(R.id.tv_sj_address)).startsWith("Chen Wu      138\n广东省CARoad1"));
        tap(screen.findViewById(R.id.ll_shfs));
        // The btn_df choice in the delivery dialog is what sends take_type "2".
        tap(inDialog(R.id.btn_df));
        ((EditText) screen.findViewById(R.id.et_remark)).setText("Fragile");
        tap(screen.findViewById(R.id.rl_send_order));

        String body = request("v1/newledings").body;
        // Checking parts instead of the whole body keeps the test to the fields it sets.
        // from_provice 河北省 shows that the later pick without a province left the first sender in
        // place.
        for (String part : new String[]{"\"company_id\":12", "\"from_provice\":\"河北省\"", "\"to_person\":\"Chen Wu\"",
                "\"take_type\":\"2\"", "\"remark\":\"Fragile\""}) {
            assertTrue(part, body.contains(part));
        }
        // The screen finishes itself on errno 0 before the success screen's intent is read.
        server.await(screen::isFinishing);
        XdSuccessActivity done = start(XdSuccessActivity.class, next(XdSuccessActivity.class));

        tap(done.findViewById(R.id.tv_my_order));
        next(SendOrderActivity.class);
    }

    @Test
    public void receiptPaymentNeedsTheReceiptCount() {
        SpecialLineSendOrderActivity screen = start(SpecialLineSendOrderActivity.class,
                new Intent().putExtra("id", 12).putExtra("name", "Hongyun Logistics"));
        tap(screen.findViewById(R.id.ll_pay_type));
        View pop = popup();
        tap(pop.findViewById(R.id.check_hdf));
        tap(pop.findViewById(R.id.tv_save));
        // Saving receipt payment with no count toasts and keeps the popup open, so the count is
        // typed into the same popup.
        assertEquals("请填写回单份数", toast());
        ((EditText) pop.findViewById(R.id.et_hdfs)).setText("2");
        tap(pop.findViewById(R.id.tv_save));
        // Once the text separators are removed, the label joins the method and count as 回单付/2份.
        assertEquals("回单付/2份", texts(screen.findViewById(R.id.tv_pay_type)).replace("|", ""));
    }
}
