/*
 * Sets a logged-in user and a cached area tree before each express test, and gives the shared path
 * prefix of the express endpoints.
 */
package com.pelvovel.logisticssky.ui.home.express;

import com.alibaba.fastjson.JSON;
import com.pelvovel.logisticssky.AppTestBase;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.entity.bean.my.user.User;
import com.vondear.rxtool.RxSPTool;

import org.junit.Before;

/** A logged-in user and the cached area tree the express tests share. */
public abstract class ExpressTestBase extends AppTestBase {

    protected static final String IX = "webnew/public/index.php/";

    @Before
    public void login() {
        MyApp.user = JSON.parseObject("{\"errno\":0,\"data\":{\"userid\":7,\"token\":\"tok7\"}}", User.class);
        // The cached tree has one province whose 全省 entry comes before 邯郸市 and its only area, 丛台区.
        RxSPTool.putString(app, "address", "{\"data\":[{\"id\":\"1\",\"name\":\"河北省\",\"children\":["
                + "{\"id\":\"2\",\"name\":\"全省\"},{\"id\":\"3\",\"name\":\"邯郸市\",\"children\":[{\"id\":\"4\",\"name\":\"丛台区\"}]}]}]}");
    }
}
