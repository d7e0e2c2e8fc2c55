package com.pelvovel.logisticssky.ui.home;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.pelvovel.logisticssky.AppTestBase;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
import com.pelvovel.logisticssky.entity.bean.my.user.User;
import com.vondear.rxtool.RxSPTool;

import org.junit.Before;

/** A logged-in user, a district pick and the pages the directory tests share. */
public abstract class DirectoryTestBase extends AppTestBase {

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

    protected <T extends Activity> T start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return start(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
