package com.pelvovel.logisticssky.ui.home.express;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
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

/** A logged-in user, the cached area tree, the backend stand-in and the taps the express tests share. */
public abstract class ExpressTestBase {

    @Rule
    public Server server = new Server();

    protected final Application app = RuntimeEnvironment.getApplication();

    protected static final String IX = "webnew/public/index.php/";

    @Before
    public void login() {
        MyApp.user = JSON.parseObject("{\"errno\":0,\"data\":{\"userid\":7,\"token\":\"tok7\"}}", User.class);
        RxSPTool.putString(app, "address", "{\"data\":[{\"id\":\"1\",\"name\":\"河北省\",\"children\":["
                + "{\"id\":\"2\",\"name\":\"全省\"},{\"id\":\"3\",\"name\":\"邯郸市\",\"children\":[{\"id\":\"4\",\"name\":\"丛台区\"}]}]}]}");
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

    /** Taps the view childId inside row n of the list, laid out as on a phone screen. */
    protected static void tap(RecyclerView list, int n, int childId) {
        layout(list);
        tap(list.findViewHolderForAdapterPosition(n).itemView.findViewById(childId));
    }

    private static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The visible texts under view, joined by "|". */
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

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected View popup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup.getContentView();
    }

    protected Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The last request whose path ends with path, waiting for it to come. */
    protected Backend.Received request(String path) throws Exception {
        return server.request(path);
    }

    /** Waits until the view, laid out, shows the text. */
    protected void await(View view, String text) throws Exception {
        server.await(() -> {
            layout(view);
            return texts(view).contains(text);
        });
    }
}
