/*
 * Starts MainActivity with canned home, banner and xiaomi answers and checks the home tab end to
 * end. It covers the company card and the pay-order dialog, the coupon dialog, a city picked in
 * SelectAreaActivity from cached area lists, typed and spoken xiaomi requests, the more-services
 * links, and the tab state after recreation. home() builds the dashboard answer, and its unpay and
 * coupon code decide which dialog appears. main() reads back the home request before a test acts,
 * and form() URL-decodes request bodies so they can be compared with readable text.
 */
package com.pelvovel.logisticssky.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.MainActivity;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
import com.pelvovel.logisticssky.ui.home.courier.OrderDetailActivity;
import com.pelvovel.logisticssky.ui.home.dcd.DcdListActivity;
import com.pelvovel.logisticssky.ui.my.coupon.CouponActivity;
import com.pelvovel.logisticssky.ui.my.reglog.SelectLoginActivity;
import com.pelvovel.logisticssky.ui.view.homeactivity.DialogXiaoMiSus;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;

/** The home dashboard, picking the city by hand, the 小秘 request; the more-services group. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends HomeTestBase {

    static final String HOME = "webnew/public/index.php/home";
    static final String BANNER = "webnew/public/index.php/bannerList2/0";
    static final String XIAOMI = "api/xiaomi/add.POST";

    /**
     * The tests pair unpay "1" with the pay dialog for order SN1 and coupon code "0" with the
     * coupon dialog; home("0", "1") is used where neither dialog is awaited.
     */
    static String home(String unpay, String couponCode) {
        return "{\"errno\":0,\"data\":{\"params\":{\"kyweight_lowest\":\"30\"},\"order\":{\"unpay\":\"" + unpay
                + "\",\"content\":\"您有1笔订单未支付\",\"ordersn\":\"SN1\",\"express_id\":\"3\"},\"notice\":{\"isRead\":\"0\"},"
                + "\"coupon\":{\"code\":\"" + couponCode + "\",\"count\":\"3\"},\"giveCoupon\":{\"code\":\"1\"}}}";
    }

    /**
     * order_num 35 is the served count awaited in the first test, and company_id 7 is the id that
     * ZxxdActivity is opened with.
     */
    static final String COMPANY = "{\"data\":[{\"image\":\"\",\"url\":\"\"}],\"company\":{\"company_id\":7,"
            + "\"company_name\":\"Handan Express\",\"contact\":\"Li\",\"company_address\":\"Congtai Road 1\","
            + "\"order_num\":\"35\",\"service_tag\":[\"上门提货\",\"打包装\"]}}";

    MainActivity main() throws Exception {
        MainActivity main = start(MainActivity.class);
        // Reading back the home request means MainActivity has already asked for its dashboard
        // when the test goes on.
        request("/index.php/home");
        return main;
    }

    static String form(String body) throws Exception {
        // The xiaomi bodies are compared only after decoding, since they are read back
        // URL-encoded.
        return URLDecoder.decode(body, "UTF-8");
    }

    @Test
    public void dashboardShowsTheRegionsCompanyAndOffersToPayAnOpenOrder() throws Exception {
        server.answer(HOME, home("1", "1")).answer(BANNER, COMPANY);
        MainActivity main = main();

        assertTrue(request("/bannerList2/0").query.contains("type=2&position=0"));
        awaitShown(main.getWindow().getDecorView(), "已服务35单");
        assertTrue(shows(main.getWindow().getDecorView(), "Handan Express"));
        // The pay dialog comes after the dashboard answer, so the test polls for a dialog holding
        // tv_message before reading it.
        server.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        // The answer's kyweight_lowest param, 30, ends up in preferences under its own name.
        assertEquals("30", RxSPTool.getString(app, "kyweight_lowest"));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("您有1笔订单未支付", ((TextView) pay.findViewById(R.id.tv_message)).getText().toString());
        tap(pay.findViewById(R.id.tv_positive));
        assertEquals("SN1", next(OrderDetailActivity.class).getStringExtra("ordernum"));
    }

    @Test
    public void aCouponAnswerShowsTheCouponDialog() throws Exception {
        server.answer(HOME, home("0", "0"));
        main();
        // The coupon dialog is recognized by text carrying the answer's coupon count, 3.
        server.await(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已获得3张优惠券"));
        Dialog coupons = ShadowDialog.getLatestDialog();
        tap(coupons.findViewById(R.id.rl_look));
        next(CouponActivity.class);
    }

    @Test
    public void anAreaPickedByHandShowsOnTheHomeTab() throws Exception {
        server.answer(HOME, home("0", "1"));
        // The cache mirrors what SplashActivity stores: the provinces, the cities of province 3
        // under key "3", and the districts of city 31 under key "31".
        RxSPTool.putString(app, "provinceList", "[{\"id\":3,\"name\":\"Hebei\"}]");
        RxSPTool.putString(app, "3", "[{\"id\":30,\"name\":\"全省\",\"parent_id\":3},{\"id\":31,\"name\":\"Handan\",\"parent_id\":3}]");
        RxSPTool.putString(app, "31", "[{\"id\":311,\"name\":\"Congtai\",\"parent_id\":31,\"parent_name\":\"Handan\","
                + "\"grandpa_id\":3,\"grandpa_name\":\"Hebei\"}]");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // With no location and no area picked, the label shows the failure text until an area is
        // picked.
        assertEquals("定位失败", ((TextView) main.findViewById(R.id.tv_home_dingwei)).getText().toString());
        tap(main.findViewById(R.id.tv_home_dingwei));

        SelectAreaActivity picker = start(SelectAreaActivity.class, next(SelectAreaActivity.class));
        // After province row 0 is touched the city list holds one row, although key "3" has two
        // entries; the row touched next is Handan, so entry 30 is not listed.
        touch(picker.findViewById(R.id.rv), 0);
        RecyclerView cities = picker.findViewById(R.id.rv_left);
        assertEquals(1, cities.getAdapter().getItemCount());
        touch(cities, 0);
        // Touching district row 0 finishes the picker and sets MyApp.areasBean to district 311.
        touch(picker.findViewById(R.id.rv_right), 0);
        assertTrue(picker.isFinishing());
        assertEquals(311, MyApp.areasBean.getId());

        // Pausing and resuming the home screen makes it take up the new area, which then shows as
        // the city name and goes into the banner query.
        controller.pause().resume();
        idle();
        assertEquals("Handan", ((TextView) main.findViewById(R.id.tv_home_dingwei)).getText().toString());
        assertTrue(request("/bannerList2/0").query.contains("province=Hebei&city=Handan&area=Congtai"));

        // The reposition button clears the picked area.
        tap(start(SelectAreaActivity.class).findViewById(R.id.tv_reposition));
        assertNull(MyApp.areasBean);
    }

    @Test
    public void aTypedRequestGoesWithTheChosenTagsAndShowsTheSuccessDialog() throws Exception {
        server.answer(HOME, home("0", "1")).answer(XIAOMI, "{\"errno\":0,\"errmsg\":\"\"}");
        MainActivity main = main();
        // Rows 1 and 3 are chosen as tags, and they reach the body's service field joined by a
        // comma.
        tap(row(main.findViewById(R.id.rv), 1));
        tap(row(main.findViewById(R.id.rv), 3));
        ((EditText) main.findViewById(R.id.et_send)).setText("明天有4.2米厢车去邯郸");
        tap(main.findViewById(R.id.tv_fs));

        assertEquals("content=明天有4.2米厢车去邯郸&address=&service=上门提货,打包装", form(request("/api/xiaomi/add").body));
        server.await(() -> ShadowDialog.getLatestDialog() instanceof DialogXiaoMiSus);
        // A successful send clears the input field.
        assertEquals("", ((EditText) main.findViewById(R.id.et_send)).getText().toString());
    }

    @Test
    public void xiaomiRefusesEmptyTextShowsTheServersRefusalAndAsksTheLoggedOutToLogIn() throws Exception {
        server.answer(HOME, home("0", "1")).answer(XIAOMI, "{\"errno\":1,\"errmsg\":\"今日次数已用完\"}");
        MainActivity main = main();
        tap(main.findViewById(R.id.tv_fs));
        assertEquals("请输入内容", toast());
        // Empty input is refused on the device: a toast appears and no request goes out.
        assertNull(last("/api/xiaomi/add"));

        ((EditText) main.findViewById(R.id.et_send)).setText("有车");
        tap(main.findViewById(R.id.tv_fs));
        awaitToast("今日次数已用完");

        // With the user cleared, a send opens SelectLoginActivity instead of making a request.
        MyApp.user = null;
        tap(main.findViewById(R.id.tv_fs));
        next(SelectLoginActivity.class);
    }

    @Test
    public void holdToTalkReachesTheRecognizerAndTheDetailIsSent() throws Exception {
        server.answer(HOME, home("0", "1")).answer(XIAOMI, "{\"errno\":0,\"errmsg\":\"\"}");
        MainActivity main = main();
        View mic = main.findViewById(R.id.img_xiaomi);
        press(mic, MotionEvent.ACTION_DOWN);
        // Without the microphone permission, pressing the mic only shows a toast.
        assertEquals("录音权限未开启,开启权限后方可使用", toast());
        // Denied once before: a tap asks for the microphone again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        tap(mic);
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(mic);
        // Once the permission is granted, a press shows the notice panel, and a device with no
        // speech recognizer, as here, answers with a toast.
        press(mic, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_notice).getVisibility());
        awaitToast("本机没有可用的语音识别");
        // Releasing opens the detail field, whose text tv_send then sends as the content.
        press(mic, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, main.findViewById(R.id.et_detail).getVisibility());

        ((EditText) main.findViewById(R.id.et_detail)).setText("需要一辆冷藏车");
        tap(main.findViewById(R.id.tv_send));
        assertTrue(form(request("/api/xiaomi/add").body).startsWith("content=需要一辆冷藏车&"));
    }

    static void press(View view, int action) {
        // The touch lands at (1, 1) inside the view, and the looper is idled so the down or up
        // handling runs at once.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
        idle();
    }

    @Test
    public void moreServicesOpenWithTheCurrentAreaOrTheLogin() throws Exception {
        server.answer(HOME, home("0", "1")).answer(BANNER, COMPANY);
        MainActivity main = main();
        AreasBean area = new AreasBean();
        area.setGrandpa_id(3);
        area.setParent_id(31);
        area.setId(311);
        // The picked area makes the DcdList link carry city 31 and area 311.
        MyApp.areasBean = area;
        tap(main.findViewById(R.id.tv_more_dcd));
        android.content.Intent dcd = next(DcdListActivity.class);
        assertTrue(dcd.getStringExtra("url").endsWith("/v1/grands"));
        assertEquals(31, dcd.getIntExtra("city_id", 0));
        assertEquals(311, dcd.getIntExtra("area_id", 0));

        View order = main.findViewById(R.id.tv_more_zxxd);
        // The ZXXD link is awaited until it is shown, which follows the banner answer carrying
        // company 7.
        server.await(order::isShown);
        tap(order);
        assertEquals(7, next(ZxxdActivity.class).getIntExtra("id", 0));

        MyApp.user = null;
        tap(main.findViewById(R.id.tv_more_dcd));
        next(SelectLoginActivity.class);
        // When logged out, the link leads to the login screen and the home screen stays open.
        assertFalse(main.isFinishing());
    }

    @Test
    public void turningThePhoneKeepsOnlyTheChosenTabShown() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get(), R.id.rb_my);
        // recreate() restores the fragments from saved state, and afterwards exactly one fragment
        // in fl_main may be unhidden.
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fl_main && !f.isHidden()).count());
    }
}
