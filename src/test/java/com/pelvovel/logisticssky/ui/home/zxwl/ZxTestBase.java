package com.pelvovel.logisticssky.ui.home.zxwl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Backend;

/** A logged-in user, the cached area trees, the backend stand-in and the shared steps. */
public abstract class ZxTestBase {

    @Rule
    public Server server = new Server();

    protected final Application app = RuntimeEnvironment.getApplication();

    protected static final String IX = "webnew/public/index.php/";

    /** Line 301 of company 12, Shijiazhuang to Guangzhou, with activity 41. */
    protected static final String LINES = "{\"data\":{\"data\":[{\"businesses_status\":1,\"direct\":\"直达\",\"effect\":\"48小时\","
            + "\"start_point\":\"石家庄市\",\"end_point\":\"广州市\",\"id\":301,"
            + "\"company\":{\"address\":\"Changan Road 8\",\"company_live\":\"https://live.example/play?id=12\",\"distance\":\"3.2\",\"effect\":\"48h\","
            + "\"fullname\":\"Hongyun Logistics\",\"id\":\"12\",\"lat\":\"38\",\"lng\":\"114\",\"logistics_park\":\"North Park\",\"logo\":\"\","
            + "\"user_id\":\"88\",\"view\":\"150\",\"vip_level\":\"3\"},\"company_activity\":{\"data\":[{\"id\":\"41\"}]}}]}}";

    @Before
    public void login() {
        String user = "{\"errno\":0,\"data\":{\"userid\":7,\"token\":\"tk7\",\"phone\":\"13800000000\",\"nickname\":\"Li\"}}";
        String tree = "{\"data\":[{\"id\":\"1\",\"name\":\"河北省\",\"children\":[{\"id\":\"11\",\"name\":\"石家庄市\",\"children\":[{\"id\":\"111\",\"name\":\"长安区\"}]}]},"
                + "{\"id\":\"2\",\"name\":\"广东省\",\"children\":[{\"id\":\"21\",\"name\":\"广州市\",\"children\":[{\"id\":\"211\",\"name\":\"天河区\"}]}]}]}";
        RxSPTool.putString(app, "user", user);
        RxSPTool.putString(app, "address", tree);
        RxSPTool.putString(app, "zxaddress", tree);
        MyApp.user = JSON.parseObject(user, User.class);
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get();
    }

    /** Clicks with OneClickUtil's window reset, as a user who taps slowly. */
    protected static void tap(View view) {
        ReflectionHelpers.setStaticField(OneClickUtil.class, "lastClickTime", 0L);
        view.performClick();
        idle();
    }

    /** Taps the view childId (the row itself for 0) of row n, laid out as on a phone. */
    protected void tap(RecyclerView list, int n, int childId) throws Exception {
        server.await(() -> {
            layout(list);
            return list.findViewHolderForAdapterPosition(n) != null;
        });
        View row = list.findViewHolderForAdapterPosition(n).itemView;
        tap(childId == 0 ? row : row.findViewById(childId));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The shown texts under view, each followed by "|". */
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

    /** Waits until the view, laid out, shows the text. */
    protected void await(View view, String text) throws Exception {
        server.await(() -> {
            layout(view);
            return texts(view).contains(text);
        });
    }

    protected void awaitToast(String text) throws Exception {
        server.await(() -> text.equals(toast()));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The content of the latest shown dialog holding a view with this id, null while none does. */
    protected static View dialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View v = dialogs.get(i).getWindow().getDecorView();
            if (dialogs.get(i).isShowing() && v.findViewById(id) != null) {
                return v;
            }
        }
        return null;
    }

    protected static <T extends View> T inDialog(int id) {
        return dialog(id).findViewById(id);
    }

    protected static String dialogTexts(int id) {
        return dialog(id) == null ? "" : texts(dialog(id));
    }

    protected View popup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup.getContentView();
    }

    /** The next started screen of this class, skipping others. */
    protected Intent next(Class<?> type) {
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        throw new AssertionError("not started: " + type.getName());
    }

    /** The last request whose path ends with path, waiting for it to come. */
    protected Backend.Received request(String path) throws Exception {
        return server.request(path);
    }

    protected Backend.Received last(String path) {
        return server.last(path);
    }
}
