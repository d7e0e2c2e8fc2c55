/*
 * Covers the invoice screens. InvoiceListActivity loads billList and opens InvoiceDetailActivity,
 * whose reversal confirms, calls bill/cancel and moves on to OpenInvoiceActivity.
 * OpenInvoiceActivity reads the usable amount and the minimum from bill/UsableMoney and checks the
 * typed amount against both. It then hands the form to OpenInvoiceSureActivity, whose submit posts
 * bill/saveData and opens the success screen with the returned id. When the usable amount is below
 * the minimum, a dialog offers CourierOrderActivity instead.
 */
package com.pelvovel.logisticssky.ui.my.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.courier.CourierOrderActivity;
import com.pelvovel.logisticssky.ui.home.express.deppon.DepponSendSuccessActivity;
import com.pelvovel.logisticssky.ui.my.MyScreensTestBase;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Invoices (list, detail, reversal) and requesting an invoice. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest extends MyScreensTestBase {

    /**
     * Common path prefix of the invoice endpoints.
     */
    private static final String P = "webnew/public/index.php/My/";

    /**
     * Stores an area tree, scripts the usable amount with a minimum of 30 and waits until the
     * amount is shown, so each test starts from a loaded form.
     */
    private OpenInvoiceActivity open(String usable) throws Exception {
        RxSPTool.putString(app, "address", "{\"data\":[{\"id\":\"1\",\"name\":\"河北省\",\"children\":[{\"id\":\"31\","
                + "\"name\":\"邯郸市\",\"children\":[{\"id\":\"311\",\"name\":\"丛台区\"}]}]}]}");
        server.answer(P + "bill/UsableMoney", "{\"errno\":\"0\",\"data\":{\"money\":\"" + usable + "\",\"lowest\":\"30\"}}");
        OpenInvoiceActivity open = start(OpenInvoiceActivity.class);
        server.await(() -> text(open, R.id.tv_can_use).equals("可用发票金额为￥" + usable + "，"));
        return open;
    }

    @Test
    public void anIssuedInvoiceIsReversedAndRequestedAgain() throws Exception {
        server.answer(P + "billList", "{\"errno\":\"0\",\"data\":{\"total\":\"1\",\"data\":[{\"id\":\"5\","
                + "\"content\":\"信息技术服务费\",\"money\":\"120.00\",\"status\":\"2\",\"updated_at\":\"12-05\"}]}}")
                .answer(P + "bill/detail/5", "{\"errno\":\"0\",\"data\":{\"id\":\"5\",\"status\":\"2\",\"title\":\"Swift Co\","
                        + "\"money\":\"120.00\",\"bank_name\":\"\",\"duty_number\":\"9113X\",\"created_at\":\"12-05\"}}")
                .answer(P + "bill/cancel/5", "{\"errno\":\"0\",\"errmsg\":\"\"}")
                .answer(P + "bill/UsableMoney", "{\"errno\":\"1\",\"errmsg\":\"稍后再试\"}");
        InvoiceListActivity list = start(InvoiceListActivity.class);
        assertEquals("开票成功", text(row(list, R.id.rv, 0).findViewById(R.id.tv_state)));
        // The list's first load asks for status=0.
        assertTrue(server.requests().stream().anyMatch(r -> r.query.endsWith("status=0")));
        tap(row(list, R.id.rv, 0));
        InvoiceDetailActivity detail = follow(InvoiceDetailActivity.class);
        server.await(() -> text(detail, R.id.tv_state).equals("开票成功"));
        assertEquals("9113X", text(detail, R.id.tv_nsrsbh));
        // An empty bank_name hides the bank section of the detail.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_bank).getVisibility());

        tap(detail, R.id.tv_right);
        tapDialog(R.id.tv_sure);
        request(P + "bill/cancel/5");
        awaitToast("冲销成功");
        // After the reversal the detail finishes and the request form is opened.
        assertTrue(next(OpenInvoiceActivity.class) != null && detail.isFinishing());
    }

    @Test
    public void anInvoiceIsRequestedWithinTheUsableAmount() throws Exception {
        server.answer(P + "bill/saveData.POST", "{\"errno\":\"0\",\"data\":{\"inid\":\"IN-77\"}}");
        OpenInvoiceActivity open = open("150.00");
        tap(open, R.id.tv_next);
        // With no amount or title typed, the form asks to be completed.
        assertEquals("请填写完整哦~", toast());
        type(open, R.id.et_money, "20");
        tap(open, R.id.tv_next);
        // 20 is under the minimum of 30: the toast names the minimum and the field is reset to 30.
        assertEquals("发票金额不得低于30元", toast());
        assertEquals("30", text(open, R.id.et_money));
        type(open, R.id.et_money, "200");
        // 200 is over the usable 150.00, so the field is clamped to the usable amount as it is
        // typed.
        assertEquals("150.00", text(open, R.id.et_money));

        // A personal title hides the taxpayer number field and is sent as title_type 0.
        tap(open, R.id.ra_person);
        assertEquals(View.GONE, open.findViewById(R.id.ll_nsrsbh).getVisibility());
        type(open, R.id.et_fptt, "Zhang San");
        type(open, R.id.et_email, "z@example.com");
        tap(open, R.id.tv_next);
        OpenInvoiceSureActivity sure = follow(OpenInvoiceSureActivity.class);
        assertEquals("个人", text(sure, R.id.tv_type));
        assertEquals(View.GONE, sure.findViewById(R.id.ll_bank).getVisibility());
        tap(sure, R.id.tv_submit);
        String body = request("bill/saveData").body;
        assertTrue(body, body.contains("\"title_type\":\"0\"") && body.contains("\"money\":\"150.00\"")
                && body.contains("\"title\":\"Zhang San\"") && body.contains("\"email\":\"z@example.com\""));
        Intent done = next(DepponSendSuccessActivity.class);
        assertEquals("IN-77", done.getStringExtra("orderid"));
        // Success opens DepponSendSuccessActivity with the returned inid as orderid and finishes
        // both form screens.
        assertTrue(sure.isFinishing() && open.isFinishing());
    }

    @Test
    public void aNonNumericAmountIsAskedForAgain() throws Exception {
        OpenInvoiceActivity open = open("150.00");
        // A unit after the number makes the amount non-numeric, and it gets the same prompt as an
        // empty field.
        type(open, R.id.et_money, "12元");
        tap(open, R.id.tv_next);
        assertEquals("请填写完整哦~", toast());
    }

    @Test
    public void tooLittleUsableMoneyOffersToPlaceAnOrder() throws Exception {
        OpenInvoiceActivity open = open("10.00");
        // 10.00 is below the minimum, so the dialog appears at once, showing the minimum parsed as
        // a number, 30.0.
        assertEquals("您的可用发票金额不足30.0元不可开发票，快去下单吧~", text(dialog().findViewById(R.id.tv_content)));
        tapDialog(R.id.tv_sure);
        next(CourierOrderActivity.class);
        assertTrue(open.isFinishing());
    }
}
