/*
 * Tests the JPush receiver that the manifest registers. Each test broadcasts one of JPush's
 * actions to the app package, with a fixed alert text and a JSON extras string, and then checks
 * the result: which screen was started, how the user's level and status changed, or which
 * notification was posted. An opened notification is expected to lead, by its type field, to a
 * screen with certain extras. A received one is expected to be shown as a notification on the
 * app's channel.
 */
package com.pelvovel.logisticssky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.pelvovel.logisticssky.entity.bean.my.user.User;
import com.pelvovel.logisticssky.http.ActivityWebView;
import com.pelvovel.logisticssky.ui.home.HyxxDetailsActivity;
import com.pelvovel.logisticssky.ui.home.courier.OrderDetailActivity;
import com.pelvovel.logisticssky.ui.home.marketact.LimitActOrderDetailActivity;
import com.pelvovel.logisticssky.ui.home.marketact.SpellCarOrderDetailActivity;
import com.pelvovel.logisticssky.ui.home.moreservice.TruckOrderActivity;
import com.pelvovel.logisticssky.ui.home.moreservice.TruckOrderDetailActivity;
import com.pelvovel.logisticssky.ui.home.specialactivities.SpecialActivities;
import com.pelvovel.logisticssky.ui.home.specialactivities.SpecialActivitiesDetailActivity;
import com.pelvovel.logisticssky.ui.home.thetender.TheTenderDetailActivity;
import com.pelvovel.logisticssky.ui.home.zxwl.SpecialLineActivity;
import com.pelvovel.logisticssky.ui.my.myorder.SendOrderActivity;
import com.vondear.rxtool.RxSPTool;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** The intents JPush sends, delivered to the receiver the manifest registers. */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Before each test, the Server rule resets MyApp's statics, click state and shared singletons,
     * so a user or flag left by another test can't change what the receiver does here.
     */
    @Rule
    public Server server = new Server();

    private void push(String action, String extras) {
        // The intent is aimed at this app's package and carries the package name as its category.
        // Extras may be null, as the last test sends.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.ALERT", "新消息").putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // Idling the main looper delivers the broadcast and runs whatever the receiver posts,
        // before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen an opened notification with these extras starts. */
    private Intent open(String extras) {
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, extras);
        // getNextStartedActivity returns and removes the latest started intent, or null when the
        // push started nothing. The verification tests rely on that null.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Compares the started screen by class name and, when key is given, one extra against value.
     * The boxed types must match, so 42 matches an int extra but not the string "42".
     */
    private void opens(String extras, Class<?> screen, String key, Object value) {
        Intent intent = open(extras);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        if (key != null) {
            assertEquals(value, intent.getExtras().get(key));
        }
    }

    @Test
    public void anOpenedNotificationLeadsToTheScreenItsTypeNames() {
        // The type is a string in the JSON, while lading_id 42 is expected to arrive as the int
        // extra id.
        opens("{\"type\":\"0\",\"lading_id\":42}", HyxxDetailsActivity.class, "id", 42);
        opens("{\"type\":\"1\"}", SendOrderActivity.class, JPushInterface.EXTRA_EXTRA, "{\"type\":\"1\"}");
        opens("{\"type\":\"2\",\"uri\":\"http://act.example/1\",\"thumb\":\"t.png\"}", ActivityWebView.class, "url", "http://act.example/1");
        opens("{\"type\":\"6\",\"orderNo\":\"JD001\",\"express_id\":\"3\"}", OrderDetailActivity.class, "ordernum", "JD001");
        opens("{\"type\":\"8\",\"orderId\":\"88\"}", TheTenderDetailActivity.class, "orderId", "88");
        // An empty from_city leaves the province as the start of the title, giving 浙江省-武汉市.
        opens("{\"type\":\"9\",\"from_province\":\"浙江省\",\"from_city\":\"\",\"to_city\":\"武汉市\"}",
                SpecialLineActivity.class, "title", "浙江省-武汉市");
        // A type of 10 and an object with no type both land on MainActivity. Types 11 and 13 open
        // a list screen without an id and a detail screen with one.
        opens("{\"type\":\"10\"}", MainActivity.class, null, null);
        opens("{\"type\":\"11\"}", SpecialActivities.class, null, null);
        opens("{\"type\":\"11\",\"company_activity_id\":\"5\"}", SpecialActivitiesDetailActivity.class, "company_activity_id", "5");
        opens("{\"type\":\"13\"}", TruckOrderActivity.class, null, null);
        opens("{\"type\":\"13\",\"car_log_id\":9}", TruckOrderDetailActivity.class, "car_log_id", 9);
        opens("{\"type\":\"14\",\"assembly_order_id\":\"14\"}", SpellCarOrderDetailActivity.class, "orderId", "14");
        opens("{\"type\":\"15\",\"promote_order_id\":\"15\"}", LimitActOrderDetailActivity.class, "orderId", "15");
        opens("{}", MainActivity.class, null, null);
        // Extras that are not JSON start no screen at all.
        assertNull(open("not json"));
    }

    @Test
    public void verificationPushesUpdateTheUserWithoutOpeningAScreen() {
        // The user starts at level 0 and status 0, so the change each push makes can be seen.
        MyApp.user = JSON.parseObject("{\"data\":{\"userid\":1,\"level\":0,\"status\":0}}", User.class);
        // Type 3 sets the in-memory level to 2, type 4 stores level 4 in preferences, and type 5
        // sets status 3 both in memory and in preferences. None of them opens a screen.
        assertNull(open("{\"type\":\"3\"}"));
        assertEquals(2, MyApp.user.getData().getLevel());
        assertNull(open("{\"type\":\"4\"}"));
        assertEquals(4, RxSPTool.getInt(app, "level"));
        assertNull(open("{\"type\":\"5\"}"));
        assertEquals(3, MyApp.user.getData().getStatus());
        assertEquals(3, RxSPTool.getInt(app, "status"));
    }

    @Test
    public void aReceivedNotificationIsShownOnTheAppChannel() {
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"type\":\"8\"}");
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(nm).size());
        assertEquals("WLTKUSER", shadowOf(nm).getAllNotifications().get(0).getChannelId());
        // The channel's sound URI ends with the resource id of R.raw.notice, so its last path
        // segment, parsed as an int, must equal that id.
        assertEquals(R.raw.notice, Integer.parseInt(nm.getNotificationChannel("WLTKUSER").getSound().getLastPathSegment()));
    }

    @Test
    public void aNotificationWithoutExtrasIsShownToo() {
        // Null extras must still produce exactly one notification.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, null);
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }
}
