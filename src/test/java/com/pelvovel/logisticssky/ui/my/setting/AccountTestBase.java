package com.pelvovel.logisticssky.ui.my.setting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.Server;
import com.pelvovel.logisticssky.entity.bean.my.user.User;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.vondear.rxtool.RxSPTool;

import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/** The backend stand-in, a saved user and the taps the account tests share. */
public abstract class AccountTestBase {

    /** A login answer, as LoginUtil keeps it under the "user" preference. */
    public static final String USER = "{\"errno\":0,\"errmsg\":\"\",\"data\":{\"userid\":1001,\"token\":\"tok-1001\","
            + "\"phone\":\"13800000001\",\"sig\":\"sig-1001\",\"nickname\":\"Zhang San\",\"headimgurl\":\"\","
            + "\"sex\":1,\"status\":3,\"level\":0,\"wx_openid\":\"\"}}";

    @Rule
    public Server server = new Server();

    protected final Application app = RuntimeEnvironment.getApplication();

    /** A logged-in user, as after a login (user, phone and level preferences). */
    protected void login() {
        MyApp.user = JSON.parseObject(USER, User.class);
        RxSPTool.putString(app, "user", USER);
        RxSPTool.putString(app, "phone", "13800000001");
        RxSPTool.putInt(app, "level", 0);
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    /** Starts the screen an earlier tap asked for. */
    protected <T extends Activity> T follow(Class<T> type) throws Exception {
        return start(type, next(type));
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

    /** Clicks a view of the dialog shown last. */
    protected static void tapDialog(int id) {
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected void awaitToast(String text) throws Exception {
        server.await(() -> text.equals(toast()));
    }

    /** The last request whose path ends with path, waiting for it to come. */
    protected Backend.Received request(String path) throws Exception {
        return server.request(path);
    }

    protected Backend.Received last(String path) {
        return server.last(path);
    }

    /** The next started screen of class type, skipping others started on the way. */
    protected Intent next(Class<?> type) throws Exception {
        return server.started(type);
    }
}
