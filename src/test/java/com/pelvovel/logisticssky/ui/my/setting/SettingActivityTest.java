/*
 * Checks the settings screen's account actions: cancelling the account, logging out, clearing the
 * cache, and the rows that need a login. Each logged-in test starts from login(). Each one that
 * leaves the account checks that MyApp.user is null, that the user preference is empty, that
 * SelectLoginActivity is started and that the settings screen finishes.
 */
package com.pelvovel.logisticssky.ui.my.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.my.reglog.SelectLoginActivity;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AccountTestBase {

    @Test
    public void cancellingTheAccountLogsOutAndOpensTheLogin() throws Exception {
        server.answer("webnew/public/index.php/User/logoff", "{\"errno\":0,\"errmsg\":\"\"}");
        login();
        SettingActivity setting = start(SettingActivity.class);
        assertEquals("1.0.0", text(setting, R.id.version_name));
        tap(setting, R.id.rl_zxzh);
        // The first confirmation dialog is dismissed with tv_cancel. The single-request check
        // below shows that cancelling sends nothing.
        tapDialog(R.id.tv_cancel);
        tap(setting, R.id.rl_zxzh);
        tapDialog(R.id.tv_sure);

        assertEquals("GET", request("User/logoff").method);
        assertEquals(1, server.requests().size());
        assertNotNull(next(SelectLoginActivity.class));
        assertNull(MyApp.user);
        // After leaving, the user preference reads as an empty string.
        assertEquals("", RxSPTool.getString(app, "user"));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void aRefusedCancellationKeepsTheUser() throws Exception {
        // A nonzero errno only shows errmsg. The user stays in memory and the screen stays open.
        server.answer("webnew/public/index.php/User/logoff", "{\"errno\":1,\"errmsg\":\"有未完成的订单\"}");
        login();
        SettingActivity setting = start(SettingActivity.class);
        tap(setting, R.id.rl_zxzh);
        tapDialog(R.id.tv_sure);
        awaitToast("有未完成的订单");
        assertNotNull(MyApp.user);
        assertFalse(setting.isFinishing());
    }

    @Test
    public void logoutForgetsTheUser() throws Exception {
        login();
        // The nickname is stored separately to show that logout also clears it.
        RxSPTool.putString(app, "nickname", "Zhang San");
        SettingActivity setting = start(SettingActivity.class);
        tap(setting, R.id.out_login);

        assertNull(MyApp.user);
        assertEquals("", RxSPTool.getString(app, "user"));
        assertEquals("", RxSPTool.getString(app, "phone"));
        assertEquals("", RxSPTool.getString(app, "nickname"));
        assertNotNull(next(SelectLoginActivity.class));
        assertTrue(setting.isFinishing());
        // A fresh settings screen with no saved user hides the logout row.
        assertEquals(View.GONE, start(SettingActivity.class).findViewById(R.id.out_login).getVisibility());
    }

    @Test
    public void clearingTheCacheAndAccountPagesNeedingALogin() throws Exception {
        // No login() here, so the account-security row sends the user to the login screen.
        SettingActivity setting = start(SettingActivity.class);
        tap(setting, R.id.rl_qchc);
        assertEquals("清除成功", toast());
        tap(setting, R.id.rl_zhyaq);
        assertNotNull(next(SelectLoginActivity.class));

        login();
        // The same screen instance opens Zhgl after login(), so the login check happens at tap
        // time.
        tap(setting, R.id.rl_zhgl);
        assertNotNull(next(Zhgl.class));
    }
}
