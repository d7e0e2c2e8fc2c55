/*
 * Covers the tender flow end to end: the order list, the detail screen with its bids, cancelling,
 * open and directed publishing, the new-order form and editing. Each test first registers replies
 * under the IX prefix and then opens screens with start. It follows the launched intents with
 * next, so one screen's output becomes the next screen's input. The detail helper loads an order
 * by id and status, and the status decides which buttons the test can use: 2 is publishing with
 * bids, 1 is pending. Request bodies are checked as form fields or as the JSON "order" object.
 */
package com.pelvovel.logisticssky.ui.home.thetender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddressListBean;
import com.pelvovel.logisticssky.ui.home.moreservice.GhTestBase;
import com.pelvovel.logisticssky.ui.my.attention.MyCareCompanyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TheTenderTest extends GhTestBase {

    /**
     * The three %s slots are the id, the order-number suffix and the status. weight_type 2 is
     * shown as 吨. The bid list holds two bids, and the first one, id 101, is the bid confirmed in
     * the winner test.
     */
    private static final String DETAIL = "{\"errno\":0,\"data\":{\"id\":\"%s\",\"order_no\":\"T%s\",\"status\":\"%s\",\"carrier_name\":\"\",\"freight\":\"\","
            + "\"tender_remark\":\"\",\"from_name\":\"张三\",\"from_mobile\":\"13800000001\",\"from_phone\":\"\",\"from_province\":\"河北省\","
            + "\"from_city\":\"石家庄市\",\"from_area\":\"长安区\",\"from_address\":\"中山路1号\",\"to_name\":\"李四\",\"to_mobile\":\"\","
            + "\"to_phone\":\"010-1234\",\"to_province\":\"北京市\",\"to_city\":\"北京市\",\"to_area\":\"朝阳区\",\"to_address\":\"建国路2号\","
            + "\"goods_name\":\"食品\",\"goods_pack\":\"纸箱\",\"pieces\":\"3\",\"weight\":\"2.5\",\"weight_type\":\"2\",\"volume\":\"4\","
            + "\"pay_type\":\"现付\",\"receipt_num\":\"0\",\"pick_type\":\"上门提货\",\"delivery_type\":\"送货\",\"tender_end_time\":\"1700003600\","
            + "\"ship_time\":\"0\",\"remark\":\"轻放\",\"goods_img\":[],\"tender\":{\"contact\":\"\",\"tender_reason\":\"\"},"
            + "\"tender_list\":{\"count\":\"2\",\"data\":[{\"id\":\"101\",\"company_id\":55,\"fullname\":\"顺达物流\",\"quoted_price\":\"800\","
            + "\"remark\":\"次日达\",\"type\":3},{\"id\":\"102\",\"company_id\":56,\"fullname\":\"安通快运\",\"quoted_price\":\"900\",\"remark\":\"\",\"type\":4}]}}}";
    /**
     * Two followed companies with company_id 55 and 56. These ids come back as strings in
     * tender_view_company_id or company_id.
     */
    private static final String FOLLOWS = "{\"errno\":0,\"data\":{\"current_page\":\"1\",\"total\":\"2\",\"data\":["
            + "{\"id\":\"901\",\"company_id\":55,\"fullname\":\"顺达物流\",\"type\":3,\"type_name\":\"专线\",\"address\":\"石家庄\",\"logo\":\"\"},"
            + "{\"id\":\"902\",\"company_id\":56,\"fullname\":\"安通快运\",\"type\":4,\"type_name\":\"快运\",\"address\":\"北京\",\"logo\":\"\"}]}}";
    /**
     * Path prefix shared by the compete_order, ticket and follow endpoints.
     */
    private static final String IX = "webnew/public/index.php/";

    /**
     * Registers the detail reply for this id and waits until the order number is shown, so callers
     * get a loaded screen. For example, detail("7", "2") answers compete_order/detail/7 with
     * order_no T7 and waits for 订单号：T7.
     */
    private TheTenderDetailActivity detail(String id, String status) throws Exception {
        server.answer(IX + "compete_order/detail/" + id, String.format(DETAIL, id, id, status));
        TheTenderDetailActivity activity = start(TheTenderDetailActivity.class,
                new Intent(app, TheTenderDetailActivity.class).putExtra("orderId", id));
        awaitText(activity, R.id.tv_order_no, "订单号：T" + id);
        return activity;
    }

    @Test
    public void myOrdersLeadToTheBidsAndAWinnerIsChosen() throws Exception {
        server.answer(IX + "compete_order/list", "{\"errno\":0,\"data\":{\"current_page\":\"1\",\"data\":[{\"id\":\"7\",\"order_no\":\"T7\","
                + "\"status\":\"2\",\"tender_num\":\"2\",\"from_name\":\"张三\",\"from_city\":\"石家庄市\",\"to_name\":\"李四\",\"to_city\":\"北京市\","
                + "\"pieces\":\"3\",\"weight\":\"2.5\",\"weight_type\":\"1\",\"volume\":\"4\",\"update_time\":\"1700000000\"}]}}")
                .answer(IX + "compete_order/orderTenderConfirm/7/101.POST", "{\"errno\":0,\"errmsg\":\"ok\"}");
        TheTenderListActivity list = start(TheTenderListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv);
        server.await(() -> rows.getAdapter().getItemCount() > 0);
        // The first page is asked for with status 0, ten rows and cursor 0.
        assertEquals("status=0&count=10&cursor=0", server.requests().get(0).query);
        View row = row(rows, 0);
        // Status 2 shows as 发布中, with tender_num in brackets.
        assertEquals("发布中(2)", text(row, R.id.tv_state));
        // weight_type 1 gives kg here, while the detail reply's weight_type 2 gives 吨.
        assertEquals("3件  |  2.5kg  |  4m³", text(row, R.id.tv_info));
        tap(row);
        assertEquals("7", next().getStringExtra("orderId"));

        TheTenderDetailActivity activity = detail("7", "2");
        assertEquals("投标列表(2)", text(activity, R.id.tv_tb_count));
        // substring(3) drops the three characters of 2.5 and leaves only the unit.
        assertEquals("吨", text(activity, R.id.tv_weight).substring(3));
        // The first bid row is bid 101, so confirming it posts to orderTenderConfirm/7/101.
        tap(row(activity.findViewById(R.id.rv), 0).findViewById(R.id.tv_state));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("价格最低");
        tapDialog(R.id.tv_sure);
        // Only the typed reason is in the body; the order and bid ids travel in the path.
        assertEquals("tender_reason=价格最低", request("compete_order/orderTenderConfirm/7/101").body);
        awaitToast("结标成功");
    }

    @Test
    public void anOrderIsCancelledOrPublishedOpenly() throws Exception {
        // orderFlowMarker answers errno 1, and the test expects its errmsg to come back as the
        // toast.
        server.answer(IX + "compete_order/orderFlowMarker/7", "{\"errno\":1,\"errmsg\":\"已有报价，不能取消\"}")
                .answer(IX + "compete_order/publishOrder.POST", "{\"errno\":0,\"errmsg\":\"已发布\"}");
        TheTenderDetailActivity publishing = detail("7", "2");
        // On a publishing order, tv_right followed by the dialog's sure button ends in the
        // orderFlowMarker reply's message.
        tap(publishing, R.id.tv_right);
        tapDialog(R.id.tv_sure);
        awaitToast("已有报价，不能取消");

        TheTenderDetailActivity pending = detail("8", "1");
        // A pending order, status 1, hides the bid list.
        assertEquals(View.GONE, pending.findViewById(R.id.ll_the_tender_list).getVisibility());
        tap(pending, R.id.tv_btn);
        // tv_open publishes to everyone, so company_id goes out as an empty array next to orderId.
        tapDialog(R.id.tv_open);
        assertEquals("{\"company_id\":[],\"orderId\":\"8\"}", request("compete_order/publishOrder").body);
        server.await(pending::isFinishing);
        Intent success = next();
        // The success screen gets status 2 and shows the publishOrder reply's errmsg in tv_detail.
        assertEquals("2", success.getStringExtra("status"));
        assertEquals("已发布", start(TheTenderSuccessActivity.class, success).tv_detail.getText().toString());
    }

    @Test
    public void aNewOrderGoesToChosenFollowedCompanies() throws Exception {
        // The ticket reply tk1 shows up later as ticketId in the new order.
        server.answer(IX + "ticket", "{\"errno\":0,\"data\":{\"ticket\":\"tk1\"}}").answer(IX + "My/followCompany", FOLLOWS)
                .answer(IX + "compete_order/add.POST", "{\"errno\":0,\"errmsg\":\"已发布\"}");
        TheTenderSendOrderActivity form = start(TheTenderSendOrderActivity.class);
        // The add-address screen answers without a province when no area was picked.
        form.onActivityResult(3, Activity.RESULT_CANCELED, new Intent().putExtra("name", "张三").putExtra("telephone", ""));
        // With only a name returned and no province, sending still stops at the address-and-goods
        // prompt.
        tap(form, R.id.rl_send_order_now);
        assertEquals("请填写收发货地址和货物名称", toast());
        pickAddress(form, R.id.tv_cydz1, "张三", "河北省");
        pickAddress(form, R.id.tv_cydz2, "李四", "北京市");
        tap(form, R.id.ll_info);
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        // A typed name cleared again leaves 其他.
        ((EditText) pop.findViewById(R.id.et_name)).setText("钢材");
        ((EditText) pop.findViewById(R.id.et_name)).setText("");
        ((EditText) pop.findViewById(R.id.et_weight)).setText("12");
        tap(pop.findViewById(R.id.tv_save));
        // The cleared name falls back to 其他, and weight 12 is shown with a KG unit.
        assertEquals("其他/12KG/m³", text(form, R.id.tv_info));
        tap(form, R.id.ll_info);
        pop = shadowOf(app).getLatestPopupWindow().getContentView();
        // The fifth goods-name entry is 食品, as the next assertion confirms.
        tap(row(pop.findViewById(R.id.rv), 4).findViewById(R.id.check_name));
        ((EditText) pop.findViewById(R.id.et_weight)).setText("12");
        tap(pop.findViewById(R.id.tv_save));
        assertEquals("食品/12KG/m³", text(form, R.id.tv_info));
        // Waits until the ticket has been fetched, because the order body must carry its ticketId.
        server.await(() -> last("ticket") != null);
        // A photo whose upload fails (no upload credentials here), then two picked photos: the
        // loading dialog stays until both uploads have answered.
        form.onActivityResult(0, Activity.RESULT_OK, picked("x.jpg"));
        awaitToast("图片上传失败");
        form.onActivityResult(0, Activity.RESULT_OK, picked("a.jpg", "b.jpg"));
        uploadOneByOne(form, "a.jpg", "b.jpg");

        tap(form, R.id.rl_send_order_now);
        // tv_internal picks directed publishing. The company picker is launched with type 1.
        tapDialog(R.id.tv_internal);
        Intent select = next();
        assertEquals(1, select.getIntExtra("type", 0));
        MyCareCompanyActivity companies = start(MyCareCompanyActivity.class, select);
        RecyclerView rows = companies.findViewById(R.id.rv);
        server.await(() -> rows.getAdapter().getItemCount() == 2);
        // check_all ticks both followed companies, giving 共2家公司.
        tap(companies, R.id.check_all);
        assertEquals("共2家公司", text(companies, R.id.tv_all));
        tap(companies, R.id.tv_the_tender);

        String order = JSON.parseObject(request("compete_order/add").body).getJSONObject("order").toJSONString();
        // A new order goes out with status 2. The ticked ids 55 and 56 are sent as strings, and
        // the image list holds the two successful uploads in the order they were picked.
        assertTrue(order, order.contains("\"from_name\":\"张三\"") && order.contains("\"to_province\":\"北京市\"")
                && order.contains("\"goods_name\":\"食品\"") && order.contains("\"status\":\"2\"")
                && order.contains("\"tender_view_company_id\":[\"55\",\"56\"]") && order.contains("\"ticketId\":\"tk1\"")
                && order.contains("\"goods_img\":[\"http://img.freight.example/a.jpg\",\"http://img.freight.example/b.jpg\"]"));
        server.await(form::isFinishing);
        // Sending from the picker closes the picker and the form.
        assertTrue(companies.isFinishing());

        // Opened again, a pull that finds no followed company left clears the list.
        MyCareCompanyActivity again = start(MyCareCompanyActivity.class, select);
        RecyclerView followed = again.findViewById(R.id.rv);
        server.await(() -> followed.getAdapter().getItemCount() == 2);
        // An empty object carries no data, so the refresh must leave the list empty.
        server.answer(IX + "My/followCompany", "{}");
        refreshFindsNothing(again.findViewById(R.id.swipeLayout), followed);
    }

    @Test
    public void anEditKeepsWhatTheUserDidNotChange() throws Exception {
        server.answer(IX + "compete_order/edit/8.POST", "{\"errno\":0,\"errmsg\":\"ok\"}");
        TheTenderDetailActivity detail = detail("8", "1");
        // On a pending order, tv_right opens the edit form, prefilled from the loaded detail.
        tap(detail, R.id.tv_right);
        TheTenderSendOrderActivity form = start(TheTenderSendOrderActivity.class, next());
        // weight 2.5 with weight_type 2 comes back as 2.5吨 in the summary.
        assertEquals("食品/2.5吨/4m³", text(form, R.id.tv_info));
        // rl_send_order, not rl_send_order_now, submits the edit to compete_order/edit/8.
        tap(form, R.id.rl_send_order);

        String order = JSON.parseObject(request("compete_order/edit/8").body).getJSONObject("order").toJSONString();
        // Fields the user never touched keep the detail reply's values, weight_type among them.
        assertTrue(order, order.contains("\"pay_type\":\"现付\"") && order.contains("\"goods_pack\":\"纸箱\"")
                && order.contains("\"tender_end_time\":\"1700003600\"") && order.contains("\"weight_type\":\"2\""));
        server.await(form::isFinishing);
        assertTrue(detail.isFinishing());
        // Both screens close, and the screen opened next carries status 1.
        assertEquals("1", next().getStringExtra("status"));
    }

    @Test
    public void aPendingOrderGoesToTickedFollowedCompanies() throws Exception {
        server.answer(IX + "My/followCompany", FOLLOWS).answer(IX + "compete_order/publishOrder.POST", OK);
        TheTenderDetailActivity detail = detail("8", "1");
        tap(detail, R.id.tv_btn);
        tapDialog(R.id.tv_internal);
        MyCareCompanyActivity companies = start(MyCareCompanyActivity.class, next());
        // The picker opened from a pending order is titled 定向发布.
        assertEquals("定向发布", ((BaseTitle) companies.findViewById(R.id.rxtitle)).getTitle());
        RecyclerView rows = companies.findViewById(R.id.rv);
        server.await(() -> rows.getAdapter().getItemCount() == 2);
        // Only the second row is ticked, so the body carries company 56 alone.
        tap(row(rows, 1).findViewById(R.id.check));
        assertEquals("共1家公司", text(companies, R.id.tv_all));
        tap(companies, R.id.tv_the_tender);

        assertEquals("{\"company_id\":[\"56\"],\"orderId\":\"8\"}", request("compete_order/publishOrder").body);
        server.await(companies::isFinishing);
        assertTrue(detail.isFinishing());
    }

    /**
     * Taps an address field and hands back a filled DataBean as the result. The result code is
     * RESULT_CANCELED, yet the later order body expects these names, so the form takes the bean
     * from the extras.
     */
    private void pickAddress(TheTenderSendOrderActivity form, int id, String name, String province) throws Exception {
        tap(form, id);
        Intent asked = next();
        AddressListBean.DataBeanX.DataBean bean = new AddressListBean.DataBeanX.DataBean();
        bean.setName(name);
        bean.setPhone("13800000001");
        bean.setTelephone("");
        bean.setProvice(province);
        bean.setCity("市");
        bean.setArea("区");
        bean.setAddress("路1号");
        shadowOf(form).receiveResult(asked, Activity.RESULT_CANCELED, new Intent().putExtra("bean", bean));
    }

    /**
     * Reads a TextView's text under any View root, such as a popup's content or a list row.
     */
    private static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
