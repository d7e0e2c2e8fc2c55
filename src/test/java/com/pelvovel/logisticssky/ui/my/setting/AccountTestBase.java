package com.pelvovel.logisticssky.ui.my.setting;

import com.alibaba.fastjson.JSON;
import com.pelvovel.logisticssky.AppTestBase;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.entity.bean.my.user.User;
import com.vondear.rxtool.RxSPTool;

/** A saved user for the account tests. */
public abstract class AccountTestBase extends AppTestBase {

    /** A login answer, as LoginUtil keeps it under the "user" preference. */
    public static final String USER = "{\"errno\":0,\"errmsg\":\"\",\"data\":{\"userid\":1001,\"token\":\"tok-1001\","
            + "\"phone\":\"13800000001\",\"sig\":\"sig-1001\",\"nickname\":\"Zhang San\",\"headimgurl\":\"\","
            + "\"sex\":1,\"status\":3,\"level\":0,\"wx_openid\":\"\"}}";

    /** A logged-in user, as after a login (user, phone and level preferences). */
    protected void login() {
        MyApp.user = JSON.parseObject(USER, User.class);
        RxSPTool.putString(app, "user", USER);
        RxSPTool.putString(app, "phone", "13800000001");
        RxSPTool.putInt(app, "level", 0);
    }
}
