package com.pelvovel.logisticssky.ui.home.marketact;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/** A logged-in user, the backend stand-in and the taps the points, deals and coupon tests share. */
public abstract class MarketTestBase {

    public static final String USER = "{\"errno\":0,\"errmsg\":\"\",\"data\":{\"userid\":1001,\"token\":\"tok-1001\","
            + "\"phone\":\"13800000001\",\"sig\":\"sig-1001\",\"nickname\":\"Zhang San\",\"status\":3,\"level\":1}}";

    @Rule
    public Server server = new Server();

    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        RxSPTool.putString(app, "user", USER);
        MyApp.user = JSON.parseObject(USER, User.class);
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(new Intent(app, type), type);
    }

    protected static <T extends Activity> T start(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen an earlier tap asked for, with the extras it was given. */
    protected <T extends Activity> T follow(Class<T> type) throws Exception {
        return start(next(type), type);
    }

    /** Clicks with OneClickUtil's one-second window reset, as a user who taps slowly. */
    protected static void tap(View view) {
        ReflectionHelpers.setStaticField(OneClickUtil.class, "lastClickTime", 0L);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Clicks view id inside row n of the list. */
    protected static void child(RecyclerView rv, int n, int id) {
        rv.scrollToPosition(n);
        layout(rv);
        tap(rv.findViewHolderForAdapterPosition(n).itemView.findViewById(id));
    }

    protected static void layout(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The shown dialog of that class, the latest first. */
    protected static <T extends Dialog> T dialog(Class<T> type) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return type.cast(shown.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    protected void awaitText(View root, int id, String expected) throws Exception {
        server.await(() -> expected.equals(text(root, id)));
    }

    protected void awaitText(Activity a, int id, String expected) throws Exception {
        awaitText(a.getWindow().getDecorView(), id, expected);
    }

    protected void awaitToast(String expected) throws Exception {
        server.await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The last request whose path ends with path, waiting for it to come. */
    protected Backend.Received request(String path) throws Exception {
        return server.request(path);
    }

    protected Backend.Received last(String path) {
        return server.last(path);
    }

    protected int count(String path) {
        int n = 0;
        for (Backend.Received r : server.requests()) {
            n += r.path.endsWith(path) ? 1 : 0;
        }
        return n;
    }

    /** The next started screen of class type, skipping others started on the way. */
    protected Intent next(Class<?> type) throws Exception {
        return server.started(type);
    }
}
