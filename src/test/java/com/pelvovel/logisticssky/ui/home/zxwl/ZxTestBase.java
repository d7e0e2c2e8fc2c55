/*
 * Shared base for the special-line tests. Before each test it seeds preferences and MyApp with a
 * logged-in user and an area tree. It also offers the common path prefix, a one-line route answer,
 * and helpers that find views in the newest showing dialog. Subclasses register answers on the
 * server before starting screens and read dialogs through these helpers.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pelvovel.logisticssky.AppTestBase;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.entity.bean.my.user.User;
import com.vondear.rxtool.RxSPTool;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A logged-in user, the cached area trees, a route's lines and the dialogs the special-line tests share. */
public abstract class ZxTestBase extends AppTestBase {

    /**
     * Prefix of the newer API paths, prepended to the paths that tests answer and check.
     */
    protected static final String IX = "webnew/public/index.php/";

    /** Line 301 of company 12, Shijiazhuang to Guangzhou, with activity 41. */
    protected static final String LINES = "{\"data\":{\"data\":[{\"businesses_status\":1,\"direct\":\"直达\",\"effect\":\"48小时\","
            + "\"start_point\":\"石家庄市\",\"end_point\":\"广州市\",\"id\":301,"
            + "\"company\":{\"address\":\"Changan Road 8\",\"company_live\":\"https://live.example/play?id=12\",\"distance\":\"3.2\",\"effect\":\"48h\","
            + "\"fullname\":\"Hongyun Logistics\",\"id\":\"12\",\"lat\":\"38\",\"lng\":\"114\",\"logistics_park\":\"North Park\",\"logo\":\"\","
            + "\"user_id\":\"88\",\"view\":\"150\",\"vip_level\":\"3\"},\"company_activity\":{\"data\":[{\"id\":\"41\"}]}}]}}";

    @Before
    public void login() {
        // The token tk7 is the one later appended to the live-stream URL.
        String user = "{\"errno\":0,\"data\":{\"userid\":7,\"token\":\"tk7\",\"phone\":\"13800000000\",\"nickname\":\"Li\"}}";
        String tree = "{\"data\":[{\"id\":\"1\",\"name\":\"河北省\",\"children\":[{\"id\":\"11\",\"name\":\"石家庄市\",\"children\":[{\"id\":\"111\",\"name\":\"长安区\"}]}]},"
                + "{\"id\":\"2\",\"name\":\"广东省\",\"children\":[{\"id\":\"21\",\"name\":\"广州市\",\"children\":[{\"id\":\"211\",\"name\":\"天河区\"}]}]}]}";
        RxSPTool.putString(app, "user", user);
        // The same tree is cached under both keys. It holds two provinces, each with one city and
        // one district, so the first entries are Hebei, Shijiazhuang and Chang'an.
        RxSPTool.putString(app, "address", tree);
        RxSPTool.putString(app, "zxaddress", tree);
        MyApp.user = JSON.parseObject(user, User.class);
    }

    /** The content of the latest shown dialog holding a view with this id, null while none does. */
    protected static View dialog(int id) {
        // Dismissed dialogs can remain in this list, so each dialog's isShowing is checked. The
        // search runs newest first, so a fresh dialog wins over an older one with the same id.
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
        // Throws NullPointerException when no showing dialog has the id, which fails the test at
        // that point.
        return dialog(id).findViewById(id);
    }

    protected static String dialogTexts(int id) {
        // Returns an empty string instead of failing, so it can be polled inside server.await
        // until the dialog appears.
        return dialog(id) == null ? "" : texts(dialog(id));
    }
}
