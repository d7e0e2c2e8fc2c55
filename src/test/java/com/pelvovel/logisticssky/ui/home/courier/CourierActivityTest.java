/*
 * Tests the quick-send screen for parcels (type 2) and freight (type 1), and the goods-info screen
 * it uses. The screen fetches a ticket; once sender and receiver are both picked from the address
 * book, it posts a price request and lists the quoted products. Sending from a product row posts
 * an order built from the quote, the ticket and the picked addresses. The order reply decides what
 * follows: success finishes into a success screen, an unpaid flag raises a dialog leading to the
 * order detail, and an error shows the server message.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddressListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** Quick send of a parcel or of freight. */
@RunWith(RobolectricTestRunner.class)
public class CourierActivityTest extends CourierTestBase {

    /**
     * One quoted product with id 1, original price 15.00 and discounted price 12.00, for goods
     * weight 1.
     */
    static final String PRICES = "{\"data\":{\"goodsWeight\":\"1\",\"data\":[{\"addition_img\":\"\",\"companyCode\":\"JD\","
            + "\"discountPrice\":\"12.00\",\"id\":\"1\",\"img\":\"\",\"name\":\"JD Express\",\"originalPrice\":\"15.00\","
            + "\"productCode\":\"P1\",\"productName\":\"Standard\",\"promiseArriveTime\":\"next day\",\"serviceType\":\"2\"}]}}";

    /**
     * Builds a book entry with a fixed id, city, area and street, so only name, phone and province
     * vary.
     */
    static AddressListBean.DataBeanX.DataBean address(String name, String phone, String province) {
        AddressListBean.DataBeanX.DataBean bean = new AddressListBean.DataBeanX.DataBean();
        bean.setId("11");
        bean.setName(name);
        bean.setPhone(phone);
        bean.setTelephone("");
        bean.setProvice(province);
        bean.setCity("Handan");
        bean.setArea("Congtai");
        bean.setAddress("1 Renmin Road");
        return bean;
    }

    /** Taps the address-book entry and answers it with the picked address, as the book does. */
    static void pick(android.app.Activity a, int entry, AddressListBean.DataBeanX.DataBean bean) {
        tap(a.findViewById(entry));
        // Checks that the entry opened the address book, then feeds the bean back with request
        // code 0, as the book does on a pick.
        ShadowActivity.IntentForResult book = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CommonAddressActivity.class.getName(), book.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(book.intent, 0, new Intent().putExtra("bean", bean));
    }

    /** A parcel screen with both addresses picked and the price list shown. */
    private CourierActivity priced(int type) throws Exception {
        server.answer(IX + "ticket", "{\"data\":{\"ticket\":\"T-1\"}}").answer(IX + "newPrice.POST", PRICES);
        CourierActivity a = start(CourierActivity.class, new Intent().putExtra("type", type));
        // The ticket sits in a private field, read here by reflection; it must be in place before
        // the order below carries it as ticketId.
        server.await(() -> "T-1".equals(ReflectionHelpers.getField(a, "ticket")));
        pick(a, R.id.tv_jjdz, address("Li Lei", "13900000011", "Hebei"));
        pick(a, R.id.tv_sjdz, address("Han Mei", "13900000022", "Beijing"));
        // Picking the second address leads to the price request; the list is ready when its
        // adapter holds the one product.
        server.await(() -> a.rv_type.getAdapter() != null && a.rv_type.getAdapter().getItemCount() == 1);
        return a;
    }

    @Test
    public void quickSendPricesTheRouteAndPlacesTheOrder() throws Exception {
        server.answer(IX + "aopCreateOrder.POST", "{\"errno\":\"0\",\"data\":{\"ordersn\":\"S1\",\"unpay\":\"0\"}}");
        CourierActivity a = priced(2);

        // The price request carries both provinces and the parcel default weight of 1.
        JSONObject asked = JSON.parseObject(request("newPrice").body).getJSONObject("order");
        assertEquals("Hebei", asked.getString("from_province"));
        assertEquals("Beijing", asked.getString("to_province"));
        assertEquals("1", asked.getString("goodsWeight"));
        // Row text reads product name, service, arrival time, then the original and the discounted
        // price.
        assertTrue(texts(a.rv_type).contains("JD Express|Standard|next day|15.00|12.00|"));

        // The form answers without a province when no area was picked: the receiver stays.
        tap(a.findViewById(R.id.tv_sj_address));
        // The form result has a name and phone but no province, and the order below still goes to
        // the receiver picked from the book.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 0,
                new Intent().putExtra("name", "Zhou Ba").putExtra("mobile_phone", "13900000099"));
        tap(a.rv_type, 0, R.id.tv_send_order);
        JSONObject order = JSON.parseObject(request("aopCreateOrder").body).getJSONObject("order");
        // express_id is the product id, and transportPrice is the discounted 12.00, not the
        // original 15.00.
        assertEquals("1", order.getString("express_id"));
        assertEquals("12.00", order.getString("transportPrice"));
        assertEquals("T-1", order.getString("ticketId"));
        assertEquals("Han Mei", order.getString("to_name"));
        // An unpay flag of 0 finishes the screen and starts the success screen.
        server.await(a::isFinishing);
        assertEquals(CourierSuccessActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void anUnpaidOrderIsOfferedForPaymentAndRefusalsShowTheMessage() throws Exception {
        server.answer(IX + "aopCreateOrder.POST", "{\"errno\":\"0\",\"data\":{\"ordersn\":\"S0\",\"unpay\":\"1\"}}");
        CourierActivity a = priced(2);
        tap(a.rv_type, 0, R.id.tv_send_order);
        // unpay "1" raises a dialog instead of finishing; its confirm button opens the order
        // detail for the returned ordersn.
        server.await(() -> dialog() != null && dialog().isShowing());
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("您有未支付的订单"));
        tap(dialog().findViewById(R.id.tv_sure));
        Intent detail = next();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("S0", detail.getStringExtra("ordernum"));

        // Replacing the reply makes the next send fail with errno 1; the message shows as a toast
        // and the screen stays open.
        server.answer(IX + "aopCreateOrder.POST", "{\"errno\":\"1\",\"errmsg\":\"超出服务范围\"}");
        tap(a.rv_type, 0, R.id.tv_send_order);
        server.await(() -> "超出服务范围".equals(toast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void freightStartsAtTenKilosAndOffersPickupAndPayOnDelivery() throws Exception {
        server.answer(IX + "aopCreateOrder.POST", "{\"errno\":\"0\",\"data\":{\"ordersn\":\"S2\",\"unpay\":\"0\"}}");
        CourierActivity a = priced(1);
        // Type 1 sets the freight title, a default goods line of 10 kg and a visible pickup option
        // row.
        assertEquals("寄快运", ((TextView) a.findViewById(R.id.tv_base_title)).getText().toString());
        assertEquals("日用品 10kg", a.tv_info.getText().toString());
        assertEquals(View.VISIBLE, a.ll_smjh.getVisibility());

        // Both choice dialogs are answered with their btn_df button, which sets 到付 for payment and
        // 否 for pickup.
        tap(a.findViewById(R.id.ll_pay_type));
        tap(dialog().findViewById(R.id.btn_df));
        tap(a.ll_smjh);
        tap(dialog().findViewById(R.id.btn_df));
        assertEquals("到付", a.tv_pay_type.getText().toString());
        assertEquals("否", a.tv_smjh.getText().toString());

        tap(a.rv_type, 0, R.id.tv_send_order);
        JSONObject order = JSON.parseObject(request("aopCreateOrder").body).getJSONObject("order");
        // Pay on delivery goes out as payType "1", no pickup as vistReceive "N", and the weight as
        // "10".
        assertEquals("1", order.getString("payType"));
        assertEquals("N", order.getString("vistReceive"));
        assertEquals("10", order.getString("goodsWeight"));
    }

    @Test
    public void insuranceIsHalfAPercentWithAFloorOfOneAndACapOfTwentyThousand() throws Exception {
        CourierActivity a = start(CourierActivity.class, new Intent().putExtra("type", 2));
        // Opens the insurance popup, whose fee updates as the declared value is typed.
        tap(a.findViewById(R.id.ll_bj));
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        EditText money = pop.findViewById(R.id.et_money);
        TextView fee = pop.findViewById(R.id.tv_fee);
        // 3000 at half a percent gives 15.0.
        money.setText("3000");
        assertEquals("15.0", fee.getText().toString());
        // 150 would give 0.75, which is below the floor, so the fee shows 1.
        money.setText("150");
        assertEquals("1", fee.getText().toString());
        // 25000 is over the cap: the field is rewritten to 20000, the fee becomes 100.0 and a
        // toast states the limit.
        money.setText("25000");
        assertEquals("20000", money.getText().toString());
        assertEquals("100.0", fee.getText().toString());
        assertEquals("物品最高保价价值不得高于2万元", toast());
        tap(pop.findViewById(R.id.tv_sure));
        // Confirming writes the capped value with the 元 suffix into the insurance row.
        assertEquals("20000元", a.tv_bj.getText().toString());
    }

    @Test
    public void goodsInfoKeepsTheMinimumWeightAndReturnsTheChoice() throws Exception {
        // serviceType 1 is freight, so the weight starts at the 10 kg minimum and the minus button
        // is disabled.
        CourierInfo info = start(CourierInfo.class, new Intent().putExtra("serviceType", 1));
        assertEquals("10", info.et_num.getText().toString());
        assertFalse(info.img_subtract.isEnabled());
        // Picks the third category; its name comes back in the result.
        tap(info.rv, 2, R.id.check_name);
        // One plus step raises 10 to 11, which is returned as a string.
        tap(info.img_add);
        info.et_remark.setText("fragile");
        tap(info.tv_sure);
        Intent result = shadowOf(info).getResultIntent();
        assertEquals("数码产品", result.getStringExtra("name"));
        assertEquals("11", result.getStringExtra("weight"));
        assertEquals("fragile", result.getStringExtra("remark"));
    }
}
