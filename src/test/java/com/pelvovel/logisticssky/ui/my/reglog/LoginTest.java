/*
 * Tests login through SelectLoginActivity by password, by SMS code, with a refused password, and
 * through WeChat. Each test starts logged out from the chooser that LoginUtil.isLogin opens. If
 * check_all is left unticked, choosing password or WeChat login first shows an agreement dialog.
 * Confirming the dialog ticks the box and cancelling leaves it unticked. A successful login fills
 * MyApp.user, stores the raw answer and phone in RxSPTool, and finishes LoginActivity. A refused
 * one leaves the user unset, the stored user empty and the screen open.
 */
package com.pelvovel.logisticssky.ui.my.reglog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.my.setting.AccountTestBase;
import com.pelvovel.logisticssky.utils.LoginUtil;
import com.tsy.sdk.social.SocialApi;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountTestBase {

    /**
     * Path prefix of the login and code endpoints answered here.
     */
    private static final String PATH = "webnew/public/index.php/";

    /** The chooser, as LoginUtil.isLogin opens it for a logged-out user. */
    private SelectLoginActivity chooser() throws Exception {
        // isLogin returns false and also starts the chooser, which follow() then picks up.
        assertFalse(LoginUtil.getInstance().isLogin(app));
        return follow(SelectLoginActivity.class);
    }

    @Test
    public void passwordLoginKeepsTheUserAndClosesTheLoginScreens() throws Exception {
        server.answer(PATH + "login.POST", USER);
        SelectLoginActivity select = chooser();
        tap(select, R.id.ll_psw_login);
        // check_all was not ticked, so the agreement dialog comes before the login screen.
        tapDialog(R.id.tv_sure);
        LoginActivity login = follow(LoginActivity.class);
        // tv_type_login tells password mode from code mode.
        assertEquals("密码登录", text(login, R.id.tv_type_login));
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_psw, "secret1");
        tap(login, R.id.rl_login);

        // Phone and password are sent form-encoded.
        assertEquals("phone=13800000001&password=secret1", request("index.php/login").body);
        server.await(login::isFinishing);
        assertEquals("Zhang San", MyApp.user.getData().getNickname());
        // The server answer is stored unchanged under "user".
        assertEquals(USER, RxSPTool.getString(app, "user"));
        assertEquals("13800000001", RxSPTool.getString(app, "phone"));
        assertEquals("登录成功", toast());
        assertTrue(LoginUtil.getInstance().isLogin(app));
    }

    @Test
    public void codeLoginSendsTheCodeThenLogsInAfterTheAgreement() throws Exception {
        server.answer(PATH + "smsCode.POST", "{\"errno\":0}").answer(PATH + "codeLogin.POST", USER);
        SelectLoginActivity select = chooser();
        ((CheckBox) select.findViewById(R.id.check_all)).setChecked(true);
        // check_all was ticked above, so the chooser goes straight on; the login tap below still
        // asks for agreement.
        tap(select, R.id.ll_code_login);
        LoginActivity login = follow(LoginActivity.class);
        assertEquals("验证码登录", text(login, R.id.tv_type_login));
        tap(login, R.id.tv_get_code);
        // An empty phone stops the code request with a toast.
        assertEquals("请先填写手机号", toast());

        type(login, R.id.et_phone, "13800000001");
        tap(login, R.id.tv_get_code);
        // The code request is form-encoded with type=4.
        assertEquals("phone=13800000001&type=4", request("smsCode").body);
        awaitToast("发送成功");
        // After a successful send, the button turns into a resend countdown.
        assertTrue(text(login, R.id.tv_get_code).startsWith("重发（"));

        type(login, R.id.et_code, "123456");
        tap(login, R.id.rl_login);
        // No codeLogin request goes out until the agreement dialog is confirmed.
        assertNull(last("codeLogin"));
        tapDialog(R.id.tv_sure);
        assertEquals("phone=13800000001&code=123456", request("codeLogin").body);
        server.await(login::isFinishing);
        // The token comes from the USER answer.
        assertEquals("tok-1001", MyApp.user.getData().getToken());
    }

    @Test
    public void aRefusedLoginShowsTheServerMessageAndKeepsTheScreen() throws Exception {
        server.answer(PATH + "login.POST", "{\"errno\":1,\"errmsg\":\"密码错误\",\"data\":null}");
        SelectLoginActivity select = chooser();
        ((CheckBox) select.findViewById(R.id.check_all)).setChecked(true);
        tap(select, R.id.ll_psw_login);
        LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.et_phone, "13800000001");
        tap(login, R.id.rl_login);
        // A missing password is caught on the device: a toast and no request at all.
        assertEquals("请输入密码", toast());
        assertTrue(server.requests().isEmpty());

        type(login, R.id.et_psw, "wrong");
        tap(login, R.id.rl_login);
        awaitToast("密码错误");
        // errno 1 shows errmsg and leaves the user unset, the stored "user" empty and the screen
        // open.
        assertNull(MyApp.user);
        assertEquals("", RxSPTool.getString(app, "user"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatLoginAsksForTheAgreementThenEndsAtTheSocialSdk() throws Exception {
        // Without a WeChat client on the device, this SocialApi toasts instead of authorising.
        MyApp.mSocialApi = SocialApi.get(app);
        SelectLoginActivity select = chooser();
        tap(select, R.id.ll_wx_login);
        // Cancelling the agreement keeps check_all unticked and goes no further.
        tapDialog(R.id.tv_cancel);
        assertFalse(((CheckBox) select.findViewById(R.id.check_all)).isChecked());

        tap(select, R.id.ll_wx_login);
        tapDialog(R.id.tv_sure);
        // Confirming ticks check_all before the WeChat attempt is made.
        assertTrue(((CheckBox) select.findViewById(R.id.check_all)).isChecked());
        assertEquals("WEIXIN 客户端未安装", toast());
        assertNull(MyApp.user);
        assertFalse(select.isFinishing());
    }
}
