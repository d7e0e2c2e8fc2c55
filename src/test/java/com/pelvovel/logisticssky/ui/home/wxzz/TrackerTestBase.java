/*
 * Shared setup for both tracking test classes. Before each test, a user is stored in preferences
 * and in MyApp.user and the area tree is cached, so screens start logged in and their area pickers
 * read TREE. The reply constants and small helpers here are reused by those classes.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.pelvovel.logisticssky.AppTestBase;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.entity.bean.my.user.User;
import com.vondear.rxtool.RxSPTool;

import org.junit.Before;

/** A logged-in user, the cached area tree and the orders the tracking tests share. */
abstract class TrackerTestBase extends AppTestBase {

    static final String OK = "{\"errno\":\"0\",\"errmsg\":\"ok\"}";
    /**
     * Area tree whose province lists a 全省 entry with no children before 邯郸市, so a picker taking
     * its defaults ends at 邯郸市丛台区.
     */
    static final String TREE = "{\"data\":[{\"id\":\"1\",\"name\":\"河北省\",\"children\":[{\"id\":\"2\",\"name\":\"全省\","
            + "\"children\":[]},{\"id\":\"3\",\"name\":\"邯郸市\",\"children\":[{\"id\":\"4\",\"name\":\"丛台区\"}]}]}]}";
    /**
     * Two orders, with status 4 and 5, a count of "2", and created_at given as epoch seconds in
     * strings.
     */
    static final String LIST = "{\"errno\":\"0\",\"data\":{\"count\":\"2\",\"list\":[{\"id\":\"501\",\"order_no\":\"TK501\","
            + "\"receive_name\":\"Wang Wu\",\"destination\":\"Handan\",\"status\":\"4\",\"created_at\":\"1714528800\"},"
            + "{\"id\":\"502\",\"order_no\":\"TK502\",\"receive_name\":\"Zhao Liu\",\"destination\":\"Tangshan\",\"status\":\"5\","
            + "\"created_at\":\"1714615200\"}]}}";

    @Before
    public void login() {
        // Screens read userid 7 and this phone as the current user.
        String user = "{\"errno\":0,\"data\":{\"userid\":7,\"token\":\"tk\",\"phone\":\"13800000000\"}}";
        RxSPTool.putString(app, "user", user);
        RxSPTool.putString(app, "address", TREE);
        MyApp.user = JSON.parseObject(user, User.class);
    }

    Intent intent(Class<?> type) {
        return new Intent(app, type);
    }

    /**
     * Throws ClassCastException if the id is not an EditText; setText replaces any text already in
     * the field.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Works only for explicit intents: with no component, getComponent() returns null and this
     * throws.
     */
    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
