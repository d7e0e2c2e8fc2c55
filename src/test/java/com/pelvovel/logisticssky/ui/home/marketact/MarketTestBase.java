/*
 * Base for the points, deals and coupon tests: before each test it logs a fixed user in. It adds
 * helpers over AppTestBase for clicking inside list rows, reading TextViews, finding the newest
 * showing dialog of a class, waiting for text, and counting requests by path.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.alibaba.fastjson.JSON;
import com.pelvovel.logisticssky.AppTestBase;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.entity.bean.my.user.User;
import com.vondear.rxtool.RxSPTool;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** A logged-in user and the steps the points, deals and coupon tests add to the shared ones. */
public abstract class MarketTestBase extends AppTestBase {

    /**
     * userid 1001 reappears in request bodies, such as the user_id of the appClick event.
     */
    public static final String USER = "{\"errno\":0,\"errmsg\":\"\",\"data\":{\"userid\":1001,\"token\":\"tok-1001\","
            + "\"phone\":\"13800000001\",\"sig\":\"sig-1001\",\"nickname\":\"Zhang San\",\"status\":3,\"level\":1}}";

    @Before
    public void login() {
        // The user is stored both in preferences under "user" and as the parsed MyApp.user,
        // keeping the two in agreement.
        RxSPTool.putString(app, "user", USER);
        MyApp.user = JSON.parseObject(USER, User.class);
    }

    protected static <T extends Activity> T start(Intent intent, Class<T> type) {
        return start(type, intent);
    }

    /** Clicks view id inside row n of the list. */
    protected static void child(RecyclerView rv, int n, int id) {
        // Scrolling and laying out first gives the row a view holder; for a row not laid out,
        // findViewHolderForAdapterPosition returns null.
        rv.scrollToPosition(n);
        layout(rv);
        tap(rv.findViewHolderForAdapterPosition(n).itemView.findViewById(id));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown dialog of that class, the latest first. */
    protected static <T extends Dialog> T dialog(Class<T> type) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog down. Dismissed dialogs stay in the shown list, hence the
        // isShowing check, and an AssertionError is thrown when none match.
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

    protected int count(String path) {
        int n = 0;
        for (Backend.Received r : server.requests()) {
            // Matches on the path suffix whatever the method, so a short path counts every
            // endpoint that ends in it.
            n += r.path.endsWith(path) ? 1 : 0;
        }
        return n;
    }
}
