package com.pelvovel.logisticssky.ui.home.wxzz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.Server;
import com.pelvovel.logisticssky.entity.bean.my.user.User;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.vondear.rxtool.RxSPTool;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/** A logged-in user, the backend stand-in and the taps the tracking tests share. */
abstract class TrackerTestBase {

    @Rule
    public Server server = new Server();

    static final String OK = "{\"errno\":\"0\",\"errmsg\":\"ok\"}";
    static final String TREE = "{\"data\":[{\"id\":\"1\",\"name\":\"河北省\",\"children\":[{\"id\":\"2\",\"name\":\"全省\","
            + "\"children\":[]},{\"id\":\"3\",\"name\":\"邯郸市\",\"children\":[{\"id\":\"4\",\"name\":\"丛台区\"}]}]}]}";
    static final String LIST = "{\"errno\":\"0\",\"data\":{\"count\":\"2\",\"list\":[{\"id\":\"501\",\"order_no\":\"TK501\","
            + "\"receive_name\":\"Wang Wu\",\"destination\":\"Handan\",\"status\":\"4\",\"created_at\":\"1714528800\"},"
            + "{\"id\":\"502\",\"order_no\":\"TK502\",\"receive_name\":\"Zhao Liu\",\"destination\":\"Tangshan\",\"status\":\"5\","
            + "\"created_at\":\"1714615200\"}]}}";

    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        String user = "{\"errno\":0,\"data\":{\"userid\":7,\"token\":\"tk\",\"phone\":\"13800000000\"}}";
        RxSPTool.putString(app, "user", user);
        RxSPTool.putString(app, "address", TREE);
        MyApp.user = JSON.parseObject(user, User.class);
    }

    <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    Intent intent(Class<?> type) {
        return new Intent(app, type);
    }

    /** Clicks with OneClickUtil's one-second window reset, as a user who taps slowly. */
    static void tap(View view) {
        ReflectionHelpers.setStaticField(OneClickUtil.class, "lastClickTime", 0L);
        view.performClick();
        idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Row n of a list, laid out the way a screen would lay it out. */
    static View row(RecyclerView list, int n) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    /** The last request whose path ends with path, waiting for it to come. */
    Backend.Received request(String path) throws Exception {
        return server.request(path);
    }

    Backend.Received last(String path) {
        return server.last(path);
    }

    /** Waits until a shown text view of the screen holds text. */
    void awaitShown(Activity activity, String text) throws Exception {
        server.await(() -> shows(activity.getWindow().getDecorView(), text));
    }

    /** Waits until a toast with text has been shown. */
    void awaitToast(String text) throws Exception {
        server.await(() -> ShadowToast.showedToast(text));
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
