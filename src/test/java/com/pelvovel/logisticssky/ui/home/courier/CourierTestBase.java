/*
 * Base class for the courier tests. Before each test it sets MyApp.user from a JSON login reply,
 * so every screen sees a logged-in user. It also holds IX, the shared endpoint prefix.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import com.alibaba.fastjson.JSON;
import com.pelvovel.logisticssky.AppTestBase;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.entity.bean.my.user.User;

import org.junit.Before;

/** A logged-in user for the courier tests. */
public abstract class CourierTestBase extends AppTestBase {

    protected static final String IX = "webnew/public/index.php/";

    @Before
    public void login() {
        MyApp.user = JSON.parseObject("{\"errno\":0,\"data\":{\"userid\":7,\"token\":\"tok7\",\"phone\":\"13800000007\"}}", User.class);
    }
}
