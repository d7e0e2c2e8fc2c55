/*
 * Tests the courier send screen's carrier and price comparison under Robolectric. priced() fills
 * both addresses, the goods name (optionally), the weight and a pickup slot, which leads to a
 * newPrice request answered with PRICES, a two-carrier list. The tests then send from a row and
 * inspect the SendOrderBean handed to the pay screen. They cover the fields carried over, the
 * required-field toast and the uninsured warning, and the weight limit for heavy parcels. They
 * also cover a coupon bound to another carrier and stamp codes, which are checked by their own
 * endpoint before they are used in pricing.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.courier.SendOrderBean;
import com.pelvovel.logisticssky.utils.scanner.ActivityScanerCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Compare carriers and prices, with the coupon and the stamp code it takes. */
@RunWith(RobolectricTestRunner.class)
public class SendOrderActivityTest extends CourierTestBase {

    /**
     * %d is filled with the weight so the reply echoes goodsWeight. Row 0 (id 1) has no name or
     * product code; row 1 (id 2) carries productCode PACKAGE, which later becomes the order's
     * transportType.
     */
    private static final String PRICES = "{\"data\":{\"goodsWeight\":\"%d\",\"data\":["
            + "{\"addition_img\":\"\",\"companyCode\":\"JD\",\"discountPrice\":\"12.00\",\"id\":\"1\",\"img\":\"\",\"originalPrice\":\"15.00\"},"
            + "{\"addition_img\":\"\",\"companyCode\":\"DBL\",\"discountPrice\":\"20.00\",\"id\":\"2\",\"img\":\"\",\"name\":\"Deppon\","
            + "\"originalPrice\":\"20.00\",\"productCode\":\"PACKAGE\",\"productName\":\"Big parcel\"}]}}";

    /**
     * Each form step opens a popup, and the latest popup window is the one just opened.
     */
    private View pop() {
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /** Both addresses, goods of the given weight, a pickup tomorrow and the price list shown. */
    private SendOrderActivity priced(int kilos, boolean named) throws Exception {
        // Scripted before the screen starts so the price request that follows the pickup choice is
        // answered.
        server.answer(IX + "newPrice.POST", String.format(PRICES, kilos));
        SendOrderActivity a = start(SendOrderActivity.class, new Intent());
        // Both addresses are picked with helpers reused from CourierActivityTest, one through
        // tv_cydz1 and one through tv_cydz2.
        CourierActivityTest.pick(a, R.id.tv_cydz1, CourierActivityTest.address("Li Lei", "13900000011", "Hebei"));
        CourierActivityTest.pick(a, R.id.tv_cydz2, CourierActivityTest.address("Han Mei", "13900000022", "Beijing"));
        tap(a.findViewById(R.id.ll_name));
        // When named is false no goods name is ticked, so a later send fails the required-field
        // check.
        if (named) {
            tap(pop().findViewById(R.id.rv), 1, R.id.check_name);
        }
        ((EditText) pop().findViewById(R.id.et_num)).setText(String.valueOf(kilos));
        tap(pop().findViewById(R.id.tv_sure));
        tap(a.findViewById(R.id.ll_time));
        // Picks a slot in row 1 of rv_day; the order's start time later ends in 09:00:00.
        tap(pop().findViewById(R.id.rv_day), 1, R.id.ll_time);
        tap(pop().findViewById(R.id.tv_sure));
        // Waits until both price rows are bound.
        server.await(() -> a.rv_type.getAdapter() != null && a.rv_type.getAdapter().getItemCount() == 2);
        return a;
    }

    /**
     * Enters a declared value in the insurance popup; the resulting premium shows up as
     * insuranceMoney in the sent bean.
     */
    private void insure(SendOrderActivity a, String value) {
        tap(a.findViewById(R.id.ll_service));
        ((EditText) pop().findViewById(R.id.et_money)).setText(value);
        tap(pop().findViewById(R.id.tv_sure));
    }

    @Test
    public void aPickedCarrierGoesToItsPayScreenWithTheOrder() throws Exception {
        SendOrderActivity a = priced(3, true);
        assertEquals("3", JSON.parseObject(request("newPrice").body).getJSONObject("order").getString("goodsWeight"));
        assertEquals("Deppon|Big parcel|20.00|下单|", texts(row(a.rv_type, 1)));
        assertEquals("3kg  0cm³", a.tv_weight_volume.getText().toString());
        // A declared 3000 here ends as insuranceMoney 15.0 in the bean below.
        insure(a, "3000");
        assertEquals("已保价", a.tv_bj.getText().toString());
        tap(a.findViewById(R.id.ll_beizhu));
        ((EditText) pop().findViewById(R.id.et_remark)).setText("来前电话");
        tap(pop().findViewById(R.id.tv_sure));
        // btn_df in the sign dialog sets the label to 需要 and the bean's backSignBill to 1.
        tap(a.findViewById(R.id.ll_sign));
        tap(dialog().findViewById(R.id.btn_df));
        assertEquals("需要", a.tv_sign.getText().toString());

        // The form answers without a province when no area was picked: the sender stays.
        tap(a.findViewById(R.id.tv_jj_address));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 0,
                new Intent().putExtra("name", "Zhou Ba").putExtra("mobile_phone", "").putExtra("telephone", ""));
        // Row 1 sends to PayWayActivity, while row 0 leads to OrderPayActivity in the other tests.
        tap(a.rv_type, 1, R.id.tv_send_order);
        Intent pay = next();
        assertEquals(PayWayActivity.class.getName(), pay.getComponent().getClassName());
        SendOrderBean order = pay.getParcelableExtra("sendOrderBean");
        assertEquals("日用品", order.getGoodsName());
        // The weight travels as the string typed into the popup.
        assertEquals("3", order.getGoodsWeight());
        assertEquals(15.0, order.getInsuranceMoney(), 0);
        assertEquals("PACKAGE", order.getTransportType());
        assertEquals("来前电话", order.getOrderRemarks());
        assertEquals("1", order.getBackSignBill());
        assertTrue(order.getSendStartTime().endsWith(" 09:00:00"));
    }

    @Test
    public void goodsAndTimeAreRequiredAndUninsuredOrdersAreWarned() throws Exception {
        SendOrderActivity a = priced(2, false);
        // Without a goods name the send is refused by toast before any dialog appears.
        tap(a.rv_type, 0, R.id.tv_send_order);
        assertEquals("请填写货物名称和预约时间", toast());

        tap(a.findViewById(R.id.ll_name));
        tap(pop().findViewById(R.id.rv), 0, R.id.check_name);
        tap(pop().findViewById(R.id.tv_sure));
        tap(a.rv_type, 0, R.id.tv_send_order);
        // Once the goods are named, an uninsured order gets a warning dialog, and its tv_cancel
        // still goes on to the pay screen.
        assertEquals("您当前未保价，如货物丢损最高赔偿3倍运费。", ((android.widget.TextView) dialog().findViewById(R.id.tv_content)).getText().toString());
        tap(dialog().findViewById(R.id.tv_cancel));
        assertEquals(OrderPayActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void heavyParcelsAreRefusedByJdAndSwitchedToFreightByDeppon() throws Exception {
        // At 61 kg, row 0 is refused with a 30 kg per-piece toast. Row 1 asks in a dialog, and
        // tv_sure sends serviceType 1 with insuranceMoney 1.0 for the declared 100.
        SendOrderActivity a = priced(61, true);
        insure(a, "100");
        tap(a.rv_type, 0, R.id.tv_send_order);
        assertEquals("单件重量不得超过30kg，请分批下单", toast());
        tap(a.rv_type, 1, R.id.tv_send_order);
        tap(dialog().findViewById(R.id.tv_sure));
        SendOrderBean order = next().getParcelableExtra("sendOrderBean");
        assertEquals("1", order.getServiceType());
        assertEquals(1.0, order.getInsuranceMoney(), 0);
    }

    @Test
    public void aCouponForAnotherCarrierIsDroppedBeforeOrdering() throws Exception {
        SendOrderActivity a = priced(2, true);
        insure(a, "1000");
        tap(a.findViewById(R.id.ll_coupons));
        // The coupon picker is started for a result; its reply binds the coupon to carrier id 2,
        // while row 0 below is id 1.
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(com.pelvovel.logisticssky.ui.my.CouponsActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(picker.intent, 0, new Intent().putExtra("user_coupon_express_id", "2")
                .putExtra("user_coupon_title", "满减券").putExtra("user_coupon_money", "5")
                .putExtra("user_coupon_id", "7").putExtra("user_fill_amount", "10"));
        // The label joins the title with the money as a decimal, so 5 shows as 5.0.
        assertEquals("满减券5.0元", a.tv_coupons.getText().toString());

        // Sending with row 0 warns that the coupon cannot be used, and accepting drops it: the
        // bean's coupon id becomes 0 and the label clears.
        tap(a.rv_type, 0, R.id.tv_send_order);
        assertEquals("当前订单不可使用该优惠券哦~", ((android.widget.TextView) dialog().findViewById(R.id.tv_content)).getText().toString());
        tap(dialog().findViewById(R.id.tv_sure));
        Intent pay = next();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("0", ((SendOrderBean) pay.getParcelableExtra("sendOrderBean")).getUser_coupon_id());
        assertEquals("", a.tv_coupons.getText().toString());
    }

    @Test
    public void aScannedStampCodeIsCheckedAndPricedWith() throws Exception {
        // The stamp check lives on a path outside IX, and code 0 accepts the code.
        server.answer("packageApi/common/checkStampCode.POST", "{\"code\":0,\"msg\":\"ok\"}");
        SendOrderActivity a = priced(2, true);
        // Camera permission is granted before tv_scan, which then starts the scanner screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tap(a.tv_scan);
        assertEquals(ActivityScanerCodes.class.getName(), next().getComponent().getClassName());
        // The scanner is started separately and given the code by hand; its confirm button
        // finishes it and posts stamp_code.
        ActivityScanerCodes scanner = start(ActivityScanerCodes.class, new Intent());
        ((EditText) scanner.findViewById(R.id.et_scan_code)).setText("STAMP-9");
        tap(scanner.findViewById(R.id.tv_scan_sure));
        assertTrue(scanner.isFinishing());
        assertEquals("stamp_code=STAMP-9", request("checkStampCode").body);
        // An accepted code is shown in tv_stamps and sent as stampCode in a fresh price request.
        server.await(() -> "STAMP-9".equals(a.tv_stamps.getText().toString()));
        server.await(() -> "STAMP-9".equals(JSON.parseObject(request("newPrice").body).getJSONObject("order").getString("stampCode")));

        // Code 1 resets the label to 未绑定 and toasts msg.
        server.answer("packageApi/common/checkStampCode.POST", "{\"code\":1,\"msg\":\"印花码已使用\"}");
        tap(a.tv_scan);
        ActivityScanerCodes again = start(ActivityScanerCodes.class, new Intent());
        ((EditText) again.findViewById(R.id.et_scan_code)).setText("USED-1");
        tap(again.findViewById(R.id.tv_scan_sure));
        server.await(() -> "未绑定".equals(a.tv_stamps.getText().toString()));
        assertEquals("印花码已使用", toast());
    }
}
