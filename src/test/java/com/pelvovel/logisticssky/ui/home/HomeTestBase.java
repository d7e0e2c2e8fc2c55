package com.pelvovel.logisticssky.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.Server;
import com.pelvovel.logisticssky.entity.bean.my.user.User;
import com.pelvovel.logisticssky.utils.OneClickUtil;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/** A logged-in user, the backend stand-in and the taps the home-tab tests share. */
public abstract class HomeTestBase {

    @Rule
    public Server server = new Server();

    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        MyApp.user = JSON.parseObject("{\"errno\":0,\"data\":{\"userid\":5,\"token\":\"tok5\",\"phone\":\"13800000000\"}}", User.class);
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    /** Clicks with OneClickUtil's one-second window reset, as a user who taps slowly. */
    protected static void tap(View view) {
        ReflectionHelpers.setStaticField(OneClickUtil.class, "lastClickTime", 0L);
        view.performClick();
        idle();
    }

    /** A finger tap on row n, for lists whose clicks come from a touch listener. */
    protected static void touch(RecyclerView list, int n) {
        View row = row(list, n);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Waits until a shown text view under root holds text. */
    protected void awaitShown(View root, String text) throws Exception {
        server.await(() -> shows(root, text));
    }

    protected void awaitToast(String text) throws Exception {
        server.await(() -> toast() != null && toast().startsWith(text));
    }

    protected static boolean shows(View view, String text) {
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

    protected Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The next started screen of class type, waiting for it and skipping others started on the way. */
    protected Intent next(Class<?> type) throws Exception {
        return server.started(type);
    }
}
