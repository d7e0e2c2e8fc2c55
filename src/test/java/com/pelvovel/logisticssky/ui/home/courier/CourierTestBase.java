package com.pelvovel.logisticssky.ui.home.courier;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/** A logged-in user, the backend stand-in and the taps the courier tests share. */
public abstract class CourierTestBase {

    @Rule
    public Server server = new Server();

    protected final Application app = RuntimeEnvironment.getApplication();

    protected static final String IX = "webnew/public/index.php/";

    @Before
    public void login() {
        MyApp.user = JSON.parseObject("{\"errno\":0,\"data\":{\"userid\":7,\"token\":\"tok7\",\"phone\":\"13800000007\"}}", User.class);
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get();
    }

    /** Clicks with OneClickUtil's one-second window reset, as a user who taps slowly. */
    protected static void tap(View view) {
        ReflectionHelpers.setStaticField(OneClickUtil.class, "lastClickTime", 0L);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row n of a list, laid out as on a phone screen. */
    protected static View row(RecyclerView list, int n) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    /** Taps the view childId inside row n. */
    protected static void tap(RecyclerView list, int n, int childId) {
        tap(row(list, n).findViewById(childId));
    }

    /** The visible texts under view, joined by "|". */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The last request whose path ends with path, waiting for it to come. */
    protected Backend.Received request(String path) throws Exception {
        return server.request(path);
    }
}
