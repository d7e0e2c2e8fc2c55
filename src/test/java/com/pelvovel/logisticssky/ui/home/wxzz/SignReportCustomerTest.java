/*
 * Tests the tracker screens. Signing for goods posts signer details and closes. Node reporting
 * first looks up the order and then posts node logs from popup forms. The customer list expands
 * and deletes companies, and adding a company leads on to adding its first member. The report
 * helper loads the node list and the order search, and waits until the search result is stored
 * before any node is tapped. That stored result decides whether a report goes out or only a
 * message is shown.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.courier.ContantActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Signing for goods, reporting a node, tracking customers and their members. */
@RunWith(RobolectricTestRunner.class)
public class SignReportCustomerTest extends TrackerTestBase {

    /**
     * A found order: the search returns id 501, which reports send as company_order_id.
     */
    static final String FOUND = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":\"501\",\"order_no\":\"TK501\"}}";
    /**
     * One endpoint adds and deletes both companies and members; deletion is marked by isdelete=1.
     */
    static final String ADD = "webnew/public/index.php/api/Track/trackUserCompanyAdd.POST";

    @Test
    public void signingSendsTheSignerAndCloses() throws Exception {
        server.answer("api/track/trackSign.POST", OK);
        GoodsReceiptActivity receipt = start(GoodsReceiptActivity.class, intent(GoodsReceiptActivity.class)
                .putExtra("order_id", "501").putExtra("order_no", "TK501").putExtra("type", 1));
        assertEquals("订单编号:TK501", text(receipt, R.id.tv_order_num));
        tap(receipt, R.id.rl_save);
        // Saving with empty signer fields is refused.
        assertEquals("请填写完整再提交", toast());

        type(receipt, R.id.et_name, "Wang Wu");
        type(receipt, R.id.et_phone, "13911112222");
        tap(receipt, R.id.rl_save);
        // The sign fields go under a param object, keyed by the order_id from the intent.
        JSONObject param = JSON.parseObject(request("/api/track/trackSign").body).getJSONObject("param");
        assertEquals("501", param.getString("order_id"));
        assertEquals("Wang Wu", param.getString("sign_name"));
        assertEquals("13911112222", param.getString("sign_phone"));
        awaitToast("签收成功");
        assertTrue(receipt.isFinishing());
    }

    /**
     * Starts the report screen for order 8 with the given search reply. The node list offers
     * pick-up (id 2) and exception (id 8).
     */
    NodeReportActivity report(String search) throws Exception {
        server.answer("api/order_logistics/getNodeList.POST", "{\"data\":[{\"id\":2,\"mark\":\"pick_up\",\"name\":\"提车\"},"
                        + "{\"id\":8,\"mark\":\"abnormal_reporting\",\"name\":\"异常上报\"}]}")
                .answer("api/order_logistics/orderSearch.POST", search)
                .answer("api/order_logistics/uploadLog.POST", "{\"code\":0}");
        NodeReportActivity report = start(NodeReportActivity.class, intent(NodeReportActivity.class)
                .putExtra("track_sn", "868").putExtra("company_id", "9").putExtra("order_id", "8").putExtra("sign", "7"));
        // The intent's order_id is sent as company_order_id.
        assertEquals("track_sn=868&company_id=9&company_order_id=8&sign=7",
                request("/api/order_logistics/orderSearch").body);
        awaitShown(report, "提车");
        // Waits for the activity's msg field to be set, which shows the order search has answered.
        server.await(() -> ReflectionHelpers.getField(report, "msg") != null);
        return report;
    }

    /**
     * The latest popup, where the node forms open.
     */
    PopupWindow pop() {
        return shadowOf(app).getLatestPopupWindow();
    }

    @Test
    public void pickupReportSendsTheDriverFormForTheFoundOrder() throws Exception {
        NodeReportActivity report = report(FOUND);
        tap(report, R.id.node_report_th);
        View form = pop().getContentView();
        assertEquals("提车", ((TextView) form.findViewById(R.id.tv_title)).getText().toString());
        type(form, R.id.et_l1, "Li Si");
        type(form, R.id.et_l3, "冀A12345");
        tap(form.findViewById(R.id.tv_save));

        String body = request("/api/order_logistics/uploadLog").body;
        // The report uses the found order's id 501, not the intent's 8, together with the pick-up
        // node id 2.
        assertTrue(body, body.contains("company_order_id=501&node_id=2&"));
        assertTrue(body, body.contains("\"name\":\"司机姓名\",\"content\":\"Li Si\""));
        assertTrue(body, body.contains("\"name\":\"车牌号\",\"content\":\"冀A12345\""));
        awaitToast("上报成功");

        // Signing from the report screen passes the found order id and type 1.
        tap(report, R.id.node_report_qs);
        Intent sign = next();
        assertEquals("501", sign.getStringExtra("order_id"));
        assertEquals(1, sign.getIntExtra("type", 0));
    }

    @Test
    public void reportsNeedAFoundOrderAndAnExceptionReason() throws Exception {
        // code 1 means the order was not found, and any node tap then shows the search's msg.
        NodeReportActivity missing = report("{\"code\":1,\"msg\":\"订单不存在\"}");
        tap(missing, R.id.node_report_th);
        assertEquals("订单不存在", toast());

        NodeReportActivity report = report(FOUND);
        tap(report, R.id.node_report_ycsb);
        View form = pop().getContentView();
        tap(form.findViewById(R.id.tv_save));
        // An exception report needs a reason picked first.
        assertEquals("请选择异常原因", toast());
        // rb_hwyc gives the reason 货物异常 that appears in the body.
        tap(form.findViewById(R.id.rb_hwyc));
        type(form, R.id.et_l1, "箱子破损");
        // Two picked photos: the loading dialog stays until both uploads have answered.
        report.onActivityResult(1, Activity.RESULT_OK, picked("a.jpg", "b.jpg"));
        uploadOneByOne(report, "a.jpg", "b.jpg");
        tap(form.findViewById(R.id.tv_save));
        String body = request("/api/order_logistics/uploadLog").body;
        // Node 8 is the exception node; the body holds the reason, the text and both uploaded URLs
        // in the order they were picked.
        assertTrue(body, body.contains("node_id=8&"));
        assertTrue(body, body.contains("货物异常") && body.contains("箱子破损")
                && body.contains("[\"http://images.example/a.jpg\",\"http://images.example/b.jpg\"]"));
    }

    @Test
    public void customerListExpandsAndDeletesACompany() throws Exception {
        server.answer("webnew/public/index.php/api/Track/trackUserCompany.POST", TrackedOrderTest.COMPANIES)
                .answer(ADD, OK);
        TrackerCustomerManagerActivity list = start(TrackerCustomerManagerActivity.class);
        awaitShown(list, "Northern Glass");
        RecyclerView rv = list.findViewById(R.id.rv);
        // Expanding a company shows its member rows.
        tap(row(rv, 0).findViewById(R.id.check_up_down));
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.rl_all).getVisibility());
        awaitShown(list, "Liu   13700000001");

        tap(row(rv, 0).findViewById(R.id.right));
        // Swiping a company row's right action deletes the company, id 31, with isdelete set to 1.
        assertEquals("{\"company_id\":\"31\",\"isdelete\":1}", request("/api/Track/trackUserCompanyAdd").body);
        awaitToast("删除成功");
        tap(list, R.id.tv_right);
        // tv_right opens the add-customer screen.
        assertEquals(TrackerAddCustomerActivity.class.getName(), screen(next()));
    }

    @Test
    public void addingACompanyGoesOnToItsFirstMember() throws Exception {
        // The add reply returns the new company id 33, which the member screen then uses.
        server.answer(ADD, "{\"errno\":\"0\",\"data\":{\"id\":\"33\"}}");
        TrackerAddCustomerActivity company = start(TrackerAddCustomerActivity.class);
        tap(company, R.id.rl_save);
        assertEquals("请填写完整", toast());
        type(company, R.id.et_name, "West Paper");
        type(company, R.id.et_psw, "pw33");
        tap(company, R.id.rl_save);
        JSONObject sent = JSON.parseObject(request("/api/Track/trackUserCompanyAdd").body);
        assertEquals("West Paper", sent.getString("name"));
        assertEquals("pw33", sent.getString("password"));
        // The company screen closes after saving, and its next intent opens the member screen.
        server.await(company::isFinishing);

        TrackerAddHeadActivity member = start(TrackerAddHeadActivity.class, next());
        // Denied once before: the contacts are asked for again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        tap(member, R.id.img_lxr);
        // The first contact tap, with rationale showing, only asks for READ_CONTACTS.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(member).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Once the permission is granted, the same tap opens the contact picker.
        tap(member, R.id.img_lxr);
        assertEquals(ContantActivity.class.getName(), screen(next()));
        type(member, R.id.et_name, "Chen");
        type(member, R.id.et_phone, "13600000003");
        tap(member, R.id.rl_save);
        server.await(member::isFinishing);
        sent = JSON.parseObject(last("/api/Track/trackUserCompanyAdd").body);
        // The new member is sent under the new company's id 33.
        assertEquals("33", sent.getString("company_id"));
        assertEquals("13600000003", sent.getString("member_phone"));
    }

    @Test
    public void companyDetailDeletesAMember() throws Exception {
        server.answer("webnew/public/index.php/api/Track/trackUserCompanyDetail.GET", "{\"errno\":\"0\",\"data\":{"
                + "\"name\":\"Northern Glass\",\"password\":\"pw31\",\"member\":[{\"id\":\"301\",\"name\":\"Liu\",\"phone\":\"137\"}]}}")
                .answer(ADD, OK);
        TrackerCustomerDetailActivity detail = start(TrackerCustomerDetailActivity.class,
                intent(TrackerCustomerDetailActivity.class).putExtra("company_id", "31"));
        // The detail is fetched with a GET carrying company_id.
        assertEquals("company_id=31", request("/api/Track/trackUserCompanyDetail").query);
        awaitShown(detail, "Liu   137");
        tap(row(detail.findViewById(R.id.rv), 0).findViewById(R.id.right));
        // Deleting a member sends both the company id and the member id, with isdelete set to 1.
        assertEquals("{\"company_id\":\"31\",\"company_member_id\":\"301\",\"isdelete\":1}",
                request("/api/Track/trackUserCompanyAdd").body);
        tap(detail, R.id.img_edit);
        // The edit screen is given the company's loaded password.
        assertEquals("pw31", next().getStringExtra("company_psw"));
    }
}
