package com.pelvovel.logisticssky.ui.home.moreservice;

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

/** A logged-in user, the backend stand-in and the taps the cargo, tender and truck tests share. */
public abstract class GhTestBase {

    @Rule
    public Server server = new Server();

    protected static final String OK = "{\"errno\":0,\"errmsg\":\"ok\"}";
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        String user = "{\"errno\":0,\"data\":{\"userid\":42,\"token\":\"tok42\",\"phone\":\"13800000000\"}}";
        RxSPTool.putString(app, "user", user);
        MyApp.user = JSON.parseObject(user, User.class);
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks with OneClickUtil's one-second window reset, as a user who taps slowly. */
    protected static void tap(View view) {
        ReflectionHelpers.setStaticField(OneClickUtil.class, "lastClickTime", 0L);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps a view of the dialog shown last. */
    protected static void tapDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Row n of a list, laid out the way a screen would lay it out. */
    protected static View row(RecyclerView list, int n) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    /** The last request whose path ends with path, waiting for it to come. */
    protected Backend.Received request(String path) throws Exception {
        return server.request(path);
    }

    protected Backend.Received last(String path) {
        return server.last(path);
    }

    protected void awaitToast(String text) throws Exception {
        server.await(() -> ShadowToast.showedToast(text));
    }

    protected void awaitText(Activity activity, int id, String text) throws Exception {
        server.await(() -> text(activity, id).contains(text));
    }

    /** The screen the app started last (and forgets it). */
    protected Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }
}
