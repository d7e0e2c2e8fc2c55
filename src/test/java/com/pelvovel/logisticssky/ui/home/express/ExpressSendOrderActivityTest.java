/*
 * Robolectric tests that place express orders and check the order JSON the app posts. The send
 * screen fetches a ticket and, once both addresses are set, a price list. Picking a price row
 * either opens SubmitOrderActivity with the carrier code or, for the HOAU row, creates the order
 * from the send screen itself. SubmitOrderActivity shows an agreement dialog on start, loads
 * service types and reprices on the chosen one. It then adds an insurance fee from the declared
 * value and posts aopCreateOrder, whose answer leads to the success page or to a dialog or toast.
 */
package com.pelvovel.logisticssky.ui.home.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddressListBean;
import com.pelvovel.logisticssky.entity.bean.home.express.ExpressSendOrderBean;
import com.pelvovel.logisticssky.ui.home.express.deppon.DepponSendSuccessActivity;
import com.pelvovel.logisticssky.utils.JdTimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sending an express order, through the service screen or directly, to the success page. */
@RunWith(RobolectricTestRunner.class)
public class ExpressSendOrderActivityTest extends ExpressTestBase {

    /**
     * Two rows: KYE discounted from 35.00 to 30.00, and HOAU at 20.00, whose productCode HU1 and
     * id 15 are what a direct order carries.
     */
    private static final String PRICES = "{\"data\":{\"data\":["
            + "{\"companyCode\":\"KYE\",\"id\":\"12\",\"name\":\"跨越速运\",\"productName\":\"次日达\",\"productCode\":\"KY1\",\"originalPrice\":\"35.00\",\"discountPrice\":\"30.00\",\"img\":\"\"},"
            + "{\"companyCode\":\"HOAU\",\"id\":\"15\",\"name\":\"天地华宇\",\"productName\":\"定日达\",\"productCode\":\"HU1\",\"originalPrice\":\"20.00\",\"discountPrice\":\"20.00\",\"img\":\"\"}]}}";

    private ExpressSendOrderActivity sendScreen() throws Exception {
        server.answer(IX + "ticket", "{\"data\":{\"ticket\":\"TK-1\"}}").answer(IX + "newPrice.POST", PRICES);
        // The ticket answer supplies the ticketId later found in the order as TK-1.
        return start(ExpressSendOrderActivity.class, new Intent().putExtra("type", 0));
    }

    /** Picks tomorrow's first pickup slot in the time popup. */
    private void pickTime(ExpressSendOrderActivity a) throws Exception {
        tap(a.findViewById(R.id.ll_time));
        tap(popup().findViewById(R.id.rv_day), 1, R.id.ll_time);
        tap(popup().findViewById(R.id.tv_save));
    }

    @Test
    public void orderGoesThroughServiceScreenToSuccessPage() throws Exception {
        server.answer(IX + "kye/serviceType.POST", "{\"data\":[{\"serviceMode\":\"当天达\",\"promiseArriveTime\":\"今天\","
                        + "\"sendCityCode\":\"0310\",\"collectCityCode\":\"010\",\"transportType\":\"KY10\"}]}")
                .answer(IX + "kye/getPriceByCode.POST", "{\"data\":{\"originalPrice\":\"42.50\",\"productCode\":\"KY10\"}}")
                .answer(IX + "aopCreateOrder.POST", "{\"errno\":\"0\",\"data\":{\"ordersn\":\"EX9\",\"unpay\":\"0\"}}");
        ExpressSendOrderActivity a = sendScreen();
        tap(a.findViewById(R.id.tv_jj_address));
        // Robolectric does not run the address form, so its result is delivered by hand against
        // the Intent it was started with.
        shadowOf(a).receiveResult(next(), 0, new Intent().putExtra("province", "河北省").putExtra("city", "邯郸市")
                .putExtra("area", "丛台区").putExtra("address", "人民路1号").putExtra("name", "李雷")
                .putExtra("mobile_phone", "13800000001").putExtra("telephone", ""));
        tap(a.findViewById(R.id.tv_sj_address));
        // The receiver has no mobile, only a telephone, which the order later carries as to_phone.
        shadowOf(a).receiveResult(next(), 0, new Intent().putExtra("province", "北京市").putExtra("city", "北京市")
                .putExtra("area", "朝阳区").putExtra("address", "中山路2号").putExtra("name", "韩梅梅")
                .putExtra("mobile_phone", "").putExtra("telephone", "010-6666"));
        // Setting both addresses triggers the price request, whose order object already holds the
        // receiver's city.
        assertEquals("北京市", JSON.parseObject(request("newPrice").body).getJSONObject("order").getString("to_city"));
        tap(a.findViewById(R.id.ll_info));
        ((EditText) popup().findViewById(R.id.et_weight)).setText("3");
        tap(popup().findViewById(R.id.tv_save));
        pickTime(a);
        // Day row 1 with its first slot shows as tomorrow's date plus 08:00-10:00, and later goes
        // out as sendStartTime 08:00:00.
        assertEquals(JdTimeUtils.getTime(1) + "  08:00-10:00", ((TextView) a.findViewById(R.id.tv_time)).getText().toString());
        RecyclerView prices = a.findViewById(R.id.rv);
        server.await(() -> server.requests().size() == 3);
        await(prices, "跨越速运");
        // The form answers without a province when no area was picked: the sender stays.
        tap(a.findViewById(R.id.tv_jj_address));
        shadowOf(a).receiveResult(next(), 0, new Intent().putExtra("name", "周八").putExtra("mobile_phone", "").putExtra("telephone", ""));
        tap(prices, 0, R.id.tv_send_order);
        Intent submit = next();
        // The KYE row does not order here; it opens the submit screen with its carrier code.
        assertEquals("KYE", submit.getStringExtra("product_code"));

        SubmitOrderActivity s = start(SubmitOrderActivity.class, submit);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // Confirming the agreement dialog ticks the agreement box; cancelling it, as in a later
        // test, leaves the box clear and blocks submitting.
        assertTrue(((CheckBox) s.findViewById(R.id.check_xy)).isChecked());
        request("kye/serviceType");
        tap(s.findViewById(R.id.ll_service_type));
        tap(s.findViewById(R.id.btnSubmit));
        // Confirming the only offered service reprices with its transportType KY10, giving 42.50.
        assertEquals("KY10", JSON.parseObject(request("getPriceByCode").body).getJSONObject("order").getString("transportType"));
        await(s.findViewById(R.id.tv_total_money), "42.5元");
        tap(s.findViewById(R.id.rl_bj));
        ((EditText) popup().findViewById(R.id.et_realmoney)).setText("5000");
        tap(popup().findViewById(R.id.tv_save));
        // Declaring 5000 adds a 30 insurance fee: 42.5 + 30 = 72.5.
        assertEquals("72.5元", ((TextView) s.findViewById(R.id.tv_total_money)).getText().toString());
        tap(s.findViewById(R.id.rl_submit));

        JSONObject order = JSON.parseObject(request("aopCreateOrder").body).getJSONObject("order");
        // ticketId comes from the ticket call, and transportType and price from the repricing.
        // stateInsuranceMoney is the declared value, while insuranceMoney is the fee.
        assertEquals("TK-1/KY10/42.50/3/0/5000", order.getString("ticketId") + "/" + order.getString("transportType") + "/"
                + order.getString("transportPrice") + "/" + order.getString("goodsWeight") + "/"
                + order.getString("backSignBill") + "/" + order.getString("stateInsuranceMoney"));
        assertEquals(30.0, order.getDoubleValue("insuranceMoney"), 0);
        assertEquals("李雷/13800000001/韩梅梅/010-6666", order.getString("from_name") + "/" + order.getString("from_mobile")
                + "/" + order.getString("to_name") + "/" + order.getString("to_phone"));
        assertEquals(JdTimeUtils.getTime(1) + " 08:00:00", order.getString("sendStartTime"));
        // The submit screen finishes, and the success page's Intent then carries ordersn EX9 as
        // orderid.
        server.await(() -> s.isFinishing());
        Intent success = next();
        assertEquals("EX9", success.getStringExtra("orderid"));
        DepponSendSuccessActivity done = start(DepponSendSuccessActivity.class, success);
        tap(done.findViewById(R.id.tv_order_detail));
        // The success page's detail button passes the same number on as ordernum.
        assertEquals("EX9", next().getStringExtra("ordernum"));
    }

    @Test
    public void priceRowNeedsPickupTimeAndHoauIsOrderedHere() throws Exception {
        server.answer(IX + "aopCreateOrder.POST", "{\"errno\":\"0\",\"data\":{\"ordersn\":\"EX10\",\"unpay\":\"1\"}}");
        ExpressSendOrderActivity a = sendScreen();
        String[][] people = {{"河北省", "李雷"}, {"北京市", "韩梅梅"}};
        int[] entries = {R.id.tv_cydz1, R.id.tv_cydz2};
        for (int i = 0; i < 2; i++) {
            AddressListBean.DataBeanX.DataBean saved = new AddressListBean.DataBeanX.DataBean();
            saved.setProvice(people[i][0]);
            saved.setName(people[i][1]);
            tap(a.findViewById(entries[i]));
            // Saved addresses come back as a bean holding only province and name, which is enough
            // for prices to load.
            shadowOf(a).receiveResult(next(), 0, new Intent().putExtra("bean", saved));
        }
        RecyclerView prices = a.findViewById(R.id.rv);
        await(prices, "天地华宇");
        tap(prices, 1, R.id.tv_send_order);
        // Before a pickup time is picked, the HOAU row answers with this toast.
        assertEquals("请填写货物名称和预约时间", toast());

        tap(a.findViewById(R.id.ll_smjh));
        // The btn_df choice in the ll_smjh dialog is made here; the order then carries vistReceive
        // N and payType 1.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_df));
        pickTime(a);
        tap(prices, 1, R.id.tv_send_order);
        JSONObject order = JSON.parseObject(request("aopCreateOrder").body).getJSONObject("order");
        // Ordered straight from the send screen, the HOAU row supplies its productCode HU1 and id
        // 15.
        assertEquals("HU1/15/N/1/韩梅梅", order.getString("transportType") + "/" + order.getString("express_id") + "/"
                + order.getString("vistReceive") + "/" + order.getString("payType") + "/" + order.getString("to_name"));
        // unpay 1 in the create answer leads to a dialog asking to pay the open order first.
        server.await(() -> ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您有未支付的订单，请先支付，支付后方可再次下单"));
    }

    @Test
    public void serviceScreenNeedsAgreementCapsInsuranceAndShowsRefusal() throws Exception {
        server.answer(IX + "aopCreateOrder.POST", "{\"errno\":\"1\",\"errmsg\":\"超出服务范围\"}");
        ExpressSendOrderBean bean = new ExpressSendOrderBean();
        bean.setFrom(new ExpressSendOrderBean.FromBean());
        bean.setTo(new ExpressSendOrderBean.ToBean());
        bean.setYuan_money(20);
        // A bare bean with empty parties and a base price of 20, started with carrier DBL, is
        // enough to open the submit screen.
        SubmitOrderActivity s = start(SubmitOrderActivity.class, new Intent().putExtra("sendOrderBean", bean).putExtra("product_code", "DBL"));
        // Cancelling the agreement dialog leaves the box unticked, so the first submit is turned
        // back with a toast.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        tap(s.findViewById(R.id.rl_submit));
        assertEquals("请查看并同意服务条款!", toast());

        tap(s.findViewById(R.id.rl_bj));
        EditText value = popup().findViewById(R.id.et_realmoney);
        TextView fee = popup().findViewById(R.id.tv_fee);
        value.setText("1000");
        // For DBL a declared value of 1000 shows a fee of 12.
        assertEquals("12", fee.getText().toString());
        value.setText("25000");
        // 25000 is cut back to the 20000 cap with a toast, and the fee shown becomes 120.0.
        assertEquals("20000/120.0/物品最高保价价值不得高于2万元", value.getText() + "/" + fee.getText() + "/" + toast());
        tap(popup().findViewById(R.id.tv_save));
        // Base 20 plus insurance 120.0 makes 140.0.
        assertEquals("140.0元", ((TextView) s.findViewById(R.id.tv_total_money)).getText().toString());

        tap(s.findViewById(R.id.check_xy));
        tap(s.findViewById(R.id.rl_submit));
        // The order posts the capped fee, not one for 25000; errno 1 then shows errmsg.
        assertEquals("120.0", JSON.parseObject(request("aopCreateOrder").body).getJSONObject("order").getString("insuranceMoney"));
        server.await(() -> "超出服务范围".equals(toast()));
    }

    @Test
    public void aLoneDotAsDeclaredValueSavesNoInsurance() throws Exception {
        ExpressSendOrderBean bean = new ExpressSendOrderBean();
        bean.setYuan_money(20);
        SubmitOrderActivity s = start(SubmitOrderActivity.class, new Intent().putExtra("sendOrderBean", bean).putExtra("product_code", "SF"));
        tap(s.findViewById(R.id.rl_bj));
        ((EditText) popup().findViewById(R.id.et_realmoney)).setText(".");
        tap(popup().findViewById(R.id.tv_save));
        // Base 20 with no fee added shows as 20.0元.
        assertEquals("20.0元", ((TextView) s.findViewById(R.id.tv_total_money)).getText().toString());
    }
}
