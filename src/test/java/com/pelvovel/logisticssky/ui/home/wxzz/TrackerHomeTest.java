/*
 * Covers the tracking home and the tracker screens it leads to. These are the home's recent
 * orders, the camera scan that opens a node report, looking a tracker up by serial in three modes,
 * applying for trackers, and a tracker's detail with its interval and password-guarded order.
 * Replies are canned on the shared server per endpoint and method. tracker() builds the device
 * reply whose binding, status, ownership and view flags choose the path a screen takes. Several
 * tests re-answer the same endpoint between taps, so each tap sees the reply set just before it.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.my.reglog.SelectLoginActivity;
import com.pelvovel.logisticssky.utils.scanner.ActivityScanerCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The tracking home, looking a tracker up, applying for trackers, a tracker's detail. */
@RunWith(RobolectricTestRunner.class)
public class TrackerHomeTest extends TrackerTestBase {

    /**
     * Key of the tracker detail endpoint, which is re-answered with different tracker() replies
     * within a single test.
     */
    static final String DETAIL = "api/track/trackDetail.GET";

    /**
     * Builds a tracker reply: bind fills is_bind, orderId fills order_id, status the order status,
     * own is_own and view is_view. Frequency "90" and online 1 are fixed, so the detail screen
     * shows 1.50小时 and 在线.
     */
    static String tracker(String bind, String orderId, String status, String own, String view) {
        return "{\"errno\":\"0\",\"data\":{\"electricity\":\"87\",\"frequency\":\"90\",\"gcj_latitude\":\"38.04\","
                + "\"gcj_longitude\":\"114.51\",\"is_bind\":\"" + bind + "\",\"is_can_operate\":\"1\",\"is_own\":\"" + own
                + "\",\"is_view\":\"" + view + "\",\"online\":1,\"order_id\":\"" + orderId + "\",\"order_no\":\"TK501\","
                + "\"signal\":\"strong\",\"status\":\"" + status + "\"}}";
    }

    @Test
    public void homeListsTheLatestOrdersAndOpensOne() throws Exception {
        server.answer("api/track/trackOrderList.POST", LIST);
        WxzzMainActivity home = start(WxzzMainActivity.class);

        JSONObject body = JSON.parseObject(request("/api/track/trackOrderList").body);
        // The home asks for a page of 6 orders.
        assertEquals(6, body.getIntValue("page_num"));
        awaitShown(home, "收货人：Wang Wu");
        // LIST's second order has status "5", which the row shows as 已签收.
        assertTrue(shows(home.getWindow().getDecorView(), "已签收"));
        // Tapping the first row opens the order screen with that row's id, 501.
        tap(row(home.findViewById(R.id.rv), 0));
        assertEquals("501", next().getStringExtra("orderid"));
    }

    @Test
    public void homeShowsTheServersRefusalAndAsksTheLoggedOutToLogIn() throws Exception {
        // With errno "1", the errmsg is shown as a toast rather than rows.
        server.answer("api/track/trackOrderList.POST", "{\"errno\":\"1\",\"errmsg\":\"登录已过期\"}");
        start(WxzzMainActivity.class);
        awaitToast("登录已过期");

        // With no user in MyApp, the home sends the visitor to the login choice screen instead.
        MyApp.user = null;
        start(WxzzMainActivity.class);
        assertEquals(SelectLoginActivity.class.getName(), screen(next()));
    }

    @Test
    public void scanningANodeCodeOpensTheNodeReport() throws Exception {
        WxzzMainActivity home = start(WxzzMainActivity.class);
        // Denied once before: the camera is asked for again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // With the rationale flag set, the scan button shows a toast and asks for CAMERA again
        // rather than opening the scanner.
        tap(home, R.id.tv_right);
        assertEquals("相机权限未开启,开启权限后方可使用", toast());
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        // Once CAMERA is granted, the same tap launches the scanner, which is started here from
        // the launched intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tap(home, R.id.tv_right);
        ActivityScanerCodes scanner = start(ActivityScanerCodes.class, next());
        type(scanner, R.id.et_scan_code, "hello");
        // A code that is not a node link is refused with a toast.
        tap(scanner, R.id.tv_scan_sure);
        assertEquals("请扫描有效二维码", toast());
        // The link's query values company_id, order_id and sign are passed on as the string extras
        // 9, 8 and 7, and the scanner then finishes.
        type(scanner, R.id.et_scan_code, "https://t.example/n?company_id=9&order_id=8&sign=7");
        tap(scanner, R.id.tv_scan_sure);

        Intent report = next();
        assertEquals(NodeReportActivity.class.getName(), screen(report));
        assertEquals("9", report.getStringExtra("company_id"));
        assertEquals("8", report.getStringExtra("order_id"));
        assertEquals("7", report.getStringExtra("sign"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void aSerialOpensTheTrackerDetail() {
        // Mode 1 is the shipping scan, and its prompt text says so.
        AddTrackerActivity add = start(AddTrackerActivity.class, intent(AddTrackerActivity.class).putExtra("type", 1));
        assertEquals("扫一扫马上发货", text(add, R.id.tv_text));
        // Denied once before: the scan asks for the camera again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // As on the home screen, the rationale flag makes the scan icon ask for CAMERA again.
        tap(add, R.id.img_scanning);
        assertEquals(Manifest.permission.CAMERA, shadowOf(add).getLastRequestedPermission().requestedPermissions[0]);
        // A six-digit entry is refused as not a tracker number.
        type(add, R.id.et_num, "123456");
        tap(add, R.id.tv_search);
        assertEquals("请填写追踪器编号", toast());

        // The IMEI: prefix is removed, leaving the fifteen-digit serial, which is passed as
        // track_sn.
        type(add, R.id.et_num, "IMEI:868120000001");
        tap(add, R.id.tv_search);
        Intent detail = next();
        assertEquals(TrackerDetailActivity.class.getName(), screen(detail));
        assertEquals("868120000001", detail.getStringExtra("track_sn"));
    }

    @Test
    public void signAndEndScansGoOnlyToABoundOrderTheUserMayOpen() throws Exception {
        // Mode 2 is signing: each lookup below sends the typed serial to trackDetail and acts on
        // the reply.
        AddTrackerActivity sign = start(AddTrackerActivity.class, intent(AddTrackerActivity.class).putExtra("type", 2));
        type(sign, R.id.et_num, "868120000001");
        // is_bind "0" means the tracker has no order yet, so only a toast follows.
        server.answer(DETAIL, tracker("0", "0", "1", "1", "1"));
        tap(sign, R.id.tv_search);
        awaitToast("该追踪器还未绑定订单,快去发货吧!");
        // Bound but with status "5", the order is already signed, and nothing opens.
        server.answer(DETAIL, tracker("1", "501", "5", "1", "1"));
        tap(sign, R.id.tv_search);
        awaitToast("该追踪器绑定的订单已签收");
        // Bound, status "4", owned and viewable: the goods receipt screen opens for order 501.
        server.answer(DETAIL, tracker("1", "501", "4", "1", "1"));
        tap(sign, R.id.tv_search);
        server.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent receipt = next();
        assertEquals(GoodsReceiptActivity.class.getName(), screen(receipt));
        assertEquals("501", receipt.getStringExtra("order_id"));
        // The lookup sends the serial as its only query value, track_sn.
        assertEquals("868120000001", request("/api/track/trackDetail").query.replace("track_sn=", ""));

        // Mode 3 ends an order. With is_view "0", the same bound order is refused with a toast.
        AddTrackerActivity end = start(AddTrackerActivity.class, intent(AddTrackerActivity.class).putExtra("type", 3));
        type(end, R.id.et_num, "868120000001");
        server.answer(DETAIL, tracker("1", "501", "4", "1", "0"));
        tap(end, R.id.tv_search);
        awaitToast("无权限操作");
    }

    @Test
    public void applyingSendsTheFormAndShowsHowManyWereAskedFor() throws Exception {
        server.answer("webnew/public/index.php/api/Track/applyTrack.POST", OK);
        ApplyTrackerActivity apply = start(ApplyTrackerActivity.class);
        // The form checks the phone first, then the company name, each with its own toast and no
        // request.
        tap(apply, R.id.rl_appaly);
        assertEquals("请填写手机号", toast());
        type(apply, R.id.et_phone, "13700000000");
        tap(apply, R.id.rl_appaly);
        assertEquals("请填写公司名称或姓名", toast());

        type(apply, R.id.et_company_name, "Northern Glass");
        type(apply, R.id.et_num, "3");
        // Accepting the area picker unchanged gives 河北省邯郸市丛台区 from the cached tree, and its city
        // part 邯郸市 is sent as city.
        tap(apply, R.id.tv_address);
        tap(apply, R.id.btnSubmit);
        assertEquals("河北省邯郸市丛台区", text(apply, R.id.tv_address));
        tap(apply, R.id.rl_appaly);

        JSONObject body = JSON.parseObject(request("/api/Track/applyTrack").body);
        assertEquals("13700000000", body.getString("phone"));
        assertEquals("Northern Glass", body.getString("company_name"));
        assertEquals("邯郸市", body.getString("city"));
        // Waits for the success screen intent after the reply, then starts it to read the count.
        server.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        ApplyTrackerSuccessActivity done = start(ApplyTrackerSuccessActivity.class, next());
        // The count 3 typed into et_num is carried over to the success screen.
        assertEquals("您共申请了3个定位器", text(done, R.id.tv_num));
    }

    @Test
    public void detailShowsTheDeviceAndChangesItsInterval() throws Exception {
        server.answer(DETAIL, tracker("0", "0", "1", "1", "1"))
                .answer("api/track/updateTrack.POST", OK);
        TrackerDetailActivity detail = start(TrackerDetailActivity.class,
                intent(TrackerDetailActivity.class).putExtra("track_sn", "868120000001"));
        // Frequency 90 is shown in hours as 90 / 60 = 1.50, with two decimals.
        awaitShown(detail, "1.50小时");
        assertEquals("在线", text(detail, R.id.tv_states));

        tap(detail, R.id.ll_sbpl);
        // Accepting the interval picker unchanged posts frequency=30.0.
        tap(detail, R.id.btnSubmit);
        assertEquals("track_sn=868120000001&frequency=30.0", request("/api/track/updateTrack").body);
        awaitToast("修改成功");
        // An unbound tracker that the user owns may go on to binding.
        tap(detail, R.id.rl_next);
        assertEquals(BindOrderActivity.class.getName(), screen(next()));
    }

    @Test
    public void someoneElsesBoundOrderOpensOnlyWithItsPassword() throws Exception {
        // is_own "0" with is_view "1" means the order can be viewed with a password but not
        // operated.
        server.answer(DETAIL, tracker("1", "501", "4", "0", "1"))
                .answer("api/track/trackOrderDetail.GET", OK);
        TrackerDetailActivity detail = start(TrackerDetailActivity.class,
                intent(TrackerDetailActivity.class).putExtra("track_sn", "868120000001"));
        awaitShown(detail, "TK501");
        // Binding is refused because the tracker is not the user's own.
        tap(detail, R.id.rl_next);
        assertEquals("暂无权限操作!", toast());

        tap(detail, R.id.tv_to_detail);
        Dialog psw = ShadowDialog.getLatestDialog();
        // The password dialog refuses an empty entry with a toast.
        tap(psw.findViewById(R.id.tv_sure));
        assertEquals("请输入密码", toast());
        // type() is given the dialog's decor view because the field lives in the dialog window,
        // not the activity.
        type(psw.getWindow().getDecorView(), R.id.et_psw, "1234");
        tap(psw.findViewById(R.id.tv_sure));
        // The typed password goes to trackOrderDetail as a query value. After the reply it is
        // passed on to the order screen as the password extra.
        assertEquals("order_id=501&password=1234", request("/api/track/trackOrderDetail").query);
        server.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("1234", next().getStringExtra("password"));
    }
}
