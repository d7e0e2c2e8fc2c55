/*
 * Sets up a signed-in user for the cargo, tender and truck tests. Before each test it writes one
 * JSON user into shared preferences under "user" and parses the same JSON into MyApp.user, so the
 * stored login and the in-memory login agree.
 */
package com.pelvovel.logisticssky.ui.home.moreservice;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.pelvovel.logisticssky.AppTestBase;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.entity.bean.my.user.User;
import com.vondear.rxtool.RxSPTool;

import org.junit.Before;

/** A logged-in user for the cargo, tender and truck tests. */
public abstract class GhTestBase extends AppTestBase {

    /**
     * A success reply for endpoints whose answer the tests only need to accept.
     */
    protected static final String OK = "{\"errno\":0,\"errmsg\":\"ok\"}";

    @Before
    public void login() {
        String user = "{\"errno\":0,\"data\":{\"userid\":42,\"token\":\"tok42\",\"phone\":\"13800000000\"}}";
        RxSPTool.putString(app, "user", user);
        MyApp.user = JSON.parseObject(user, User.class);
    }

    /**
     * Polls through the server until the view's text contains the given part, for labels that are
     * filled in only after a reply arrives.
     */
    protected void awaitText(Activity activity, int id, String text) throws Exception {
        server.await(() -> text(activity, id).contains(text));
    }
}
