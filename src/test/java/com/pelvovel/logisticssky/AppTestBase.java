package com.pelvovel.logisticssky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvovel.logisticssky.utils.OneClickUtil;

import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;

import backend.Backend;

/** The backend stand-in and the steps every area's screen tests share: starts, slow taps, laid-out rows, waits. */
public abstract class AppTestBase {

    @Rule
    public Server server = new Server();

    protected final Application app = RuntimeEnvironment.getApplication();

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    /** Starts the screen an earlier tap asked for, with the extras it was given. */
    protected <T extends Activity> T follow(Class<T> type) throws Exception {
        return start(type, next(type));
    }

    /** The picture picker's answer: the given files, as its compressed copies. */
    protected static Intent picked(String... files) {
        ArrayList<LocalMedia> photos = new ArrayList<>();
        for (String file : files) {
            LocalMedia photo = new LocalMedia();
            photo.setCompressPath(file);
            photos.add(photo);
        }
        return PictureSelector.putIntentResult(photos);
    }

    /** Clicks with OneClickUtil's one-second window reset, as a user who taps slowly. */
    protected static void tap(View view) {
        ReflectionHelpers.setStaticField(OneClickUtil.class, "lastClickTime", 0L);
        view.performClick();
        idle();
    }

    /** The uploads of these object keys succeed one by one; the loading dialog stays until the last has answered. */
    protected static void uploadOneByOne(OSSCompletedCallback<PutObjectRequest, PutObjectResult> screen, String... keys) {
        for (int i = 0; i < keys.length; i++) {
            screen.onSuccess(new PutObjectRequest("bucket", keys[i], keys[i]), null);
            assertEquals(i < keys.length - 1, ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /** Presses the view past the long-press timeout, then lifts the finger, as a user does. */
    protected static void hold(View view) {
        ReflectionHelpers.setStaticField(OneClickUtil.class, "lastClickTime", 0L);
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    protected static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps the view childId (the row itself for 0) of row n. */
    protected void tap(RecyclerView list, int n, int childId) throws Exception {
        View row = row(list, n);
        tap(childId == 0 ? row : row.findViewById(childId));
    }

    /** Clicks a view of the dialog shown last. */
    protected static void tapDialog(int id) {
        tap(dialog().findViewById(id));
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The content of the popup window shown last. */
    protected View popup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup.getContentView();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the list down as a user does; the reload finds nothing, so the spinner stops and no row stays. */
    protected void refreshFindsNothing(SwipeRefreshLayout layout, RecyclerView rows) throws Exception {
        int sent = server.requests().size();
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
        server.await(() -> server.requests().size() > sent);
        assertFalse(layout.isRefreshing());
        assertTrue(((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lays out the window of view as on a phone screen. */
    protected static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Row n of a list, once the laid-out list has drawn it. */
    protected View row(RecyclerView list, int n) throws Exception {
        server.await(() -> {
            layout(list);
            return list.findViewHolderForAdapterPosition(n) != null;
        });
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    /** The shown texts under v, each followed by "|". */
    protected static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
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

    /** Waits until the view, laid out, shows the text. */
    protected void await(View view, String text) throws Exception {
        server.await(() -> {
            layout(view);
            return texts(view).contains(text);
        });
    }

    /** Waits until a shown text view under root holds text. */
    protected void awaitShown(View root, String text) throws Exception {
        server.await(() -> shows(root, text));
    }

    protected void awaitShown(Activity screen, String text) throws Exception {
        awaitShown(screen.getWindow().getDecorView(), text);
    }

    /** Waits until the latest toast starts with text, or a toast with just text has been shown. */
    protected void awaitToast(String text) throws Exception {
        server.await(() -> toast() != null && toast().startsWith(text) || ShadowToast.showedToast(text));
    }

    /** The last request whose path ends with path, waiting for it to come. */
    protected Backend.Received request(String path) throws Exception {
        return server.request(path);
    }

    protected Backend.Received last(String path) {
        return server.last(path);
    }

    /** The screen the app started last (and forgets it). */
    protected Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The next started screen of class type, waiting for it and skipping others started on the way. */
    protected Intent next(Class<?> type) throws Exception {
        return server.started(type);
    }
}
