package com.pelvovel.logisticssky.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.Server;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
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

/** A logged-in user, the backend stand-in and the steps the directory tests share. */
public abstract class DirectoryTestBase {

    @Rule
    public Server server = new Server();

    protected final Application app = RuntimeEnvironment.getApplication();

    /** One page whose cursor says there is no next one. */
    protected static String page(String rows) {
        return "{\"data\":{\"data\":[" + rows + "],\"meta\":{\"cursor\":{\"count\":10,\"current\":1,\"next\":0}}}}";
    }

    @Before
    public void login() {
        String user = "{\"errno\":0,\"data\":{\"userid\":5,\"token\":\"tk5\",\"phone\":\"13800000000\"}}";
        RxSPTool.putString(app, "user", user);
        MyApp.user = JSON.parseObject(user, User.class);
    }

    /** Handan, Congtai district of Hebei, as CityDialog reports a district pick. */
    protected static AreasBean congtai() {
        AreasBean b = new AreasBean();
        b.setGrandpa_id(3);
        b.setGrandpa_name("河北省");
        b.setParent_id(31);
        b.setParent_name("邯郸市");
        b.setId(311);
        b.setName("丛台区");
        return b;
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected <T extends Activity> T start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return start(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void tap(View view) {
        ReflectionHelpers.setStaticField(OneClickUtil.class, "lastClickTime", 0L);
        view.performClick();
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

    protected void awaitShown(Activity screen, String text) throws Exception {
        server.await(() -> shows(screen.getWindow().getDecorView(), text));
    }

    protected void awaitToast(String text) throws Exception {
        server.await(() -> text.equals(toast()));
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

    /** The next started screen of class type, skipping others started on the way. */
    protected Intent next(Class<?> type) {
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        throw new AssertionError("not started: " + type.getName());
    }
}
