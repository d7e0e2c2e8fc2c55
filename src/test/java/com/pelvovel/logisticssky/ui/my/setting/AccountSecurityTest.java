/*
 * Tests account security: phone and password changes from Zhyaq, WeChat binding in Zhgl, and
 * BindPhoneActivity after a WeChat login with no phone. Most tests first call login(), after which
 * the screens show the phone 13800000001 from MyApp.user. Success updates MyApp.user and RxSPTool.
 * A refused phone change and a successful password change both leave MyApp.user null.
 * SocialApi.answerWeixin sets the code the next WeChat authorisation returns, and the screens post
 * that code to the server.
 */
package com.pelvovel.logisticssky.ui.my.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.my.reglog.SelectLoginActivity;
import com.tsy.sdk.social.SocialApi;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Zhyaq (change phone, change password), Zhgl (bindings) and the phone check after a WeChat login. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest extends AccountTestBase {

    /**
     * Opens Zhyaq, checks it shows the logged-in phone, follows it to BindPhoneActivity and types
     * a new phone and code. Callers tap the send buttons themselves.
     */
    private BindPhoneActivity changePhone() throws Exception {
        Zhyaq zhyaq = start(Zhyaq.class);
        assertEquals("13800000001", text(zhyaq, R.id.tv_phone));
        tap(zhyaq, R.id.rl_update_phone);
        BindPhoneActivity bind = follow(BindPhoneActivity.class);
        type(bind, R.id.et_phone, "13900000009");
        type(bind, R.id.et_code, "5555");
        return bind;
    }

    @Test
    public void changingThePhoneKeepsTheNewNumber() throws Exception {
        // The code path ends in 3 for a phone change.
        server.answer("v1/users/code/13900000009/3", "{\"errno\":0}")
                .answer("v1/users/phone.PUT", "{\"errno\":0,\"data\":{\"phone\":\"13900000009\"}}");
        login();
        BindPhoneActivity bind = changePhone();
        assertEquals("当前手机号为13800000001", text(bind, R.id.tv_now_phone));
        tap(bind, R.id.tv_get_code);
        request("v1/users/code/13900000009/3");
        awaitToast("发送成功，请注意查收！");
        tap(bind, R.id.rl_sure);

        // Phone and code are nested under "user".
        assertEquals("{\"user\":{\"phone\":\"13900000009\",\"verification_code\":\"5555\"}}", request("v1/users/phone").body);
        server.await(bind::isFinishing);
        // The new phone lands in MyApp.user, under the "phone" key, and inside the stored user
        // JSON.
        assertEquals("13900000009", MyApp.user.getData().getPhone());
        assertEquals("13900000009", RxSPTool.getString(app, "phone"));
        assertTrue(RxSPTool.getString(app, "user").contains("13900000009"));
    }

    @Test
    public void aRefusedPhoneChangeLogsOut() throws Exception {
        server.answer("v1/users/phone.PUT", "{\"errno\":1,\"errmsg\":\"验证码错误\"}");
        login();
        BindPhoneActivity bind = changePhone();
        // A three-digit phone is rejected on the device before any code request.
        type(bind, R.id.et_phone, "139");
        tap(bind, R.id.tv_get_code);
        assertEquals("请输入正确的手机号", toast());
        type(bind, R.id.et_phone, "13900000009");
        // The valid phone goes through, but the server refuses the code: errmsg is toasted and
        // MyApp.user is cleared.
        tap(bind, R.id.rl_sure);
        awaitToast("验证码错误");
        assertNull(MyApp.user);
    }

    @Test
    public void leavingAPhoneChangeKeepsAnAccountWithoutAPhoneLoggedIn() throws Exception {
        login();
        // An account with an empty phone that opens the type-0 bind screen and leaves it without
        // acting stays logged in.
        MyApp.user.getData().setPhone("");
        Robolectric.buildActivity(BindPhoneActivity.class, new Intent(app, BindPhoneActivity.class).putExtra("type", 0))
                .setup().destroy();
        assertNotNull(MyApp.user);
    }

    @Test
    public void changingThePasswordLogsOutAndClosesTheSettings() throws Exception {
        server.answer("webnew/public/index.php/setPassword.POST", "{\"errno\":0}");
        login();
        // Settings is started first, so the test can see the password change close it too.
        SettingActivity setting = start(SettingActivity.class);
        Zhyaq zhyaq = start(Zhyaq.class);
        tap(zhyaq, R.id.rl_update_password);
        SetPswActivity psw = follow(SetPswActivity.class);
        assertEquals("修改密码", text(psw, R.id.tv_type_login));
        type(psw, R.id.et_psw, "abc123");
        type(psw, R.id.et_sure_psw, "abc124");
        tap(psw, R.id.rl_sure);
        // A mismatch is caught on the device, so no request is sent.
        assertEquals("两次密码不一致！", toast());
        assertTrue(server.requests().isEmpty());

        type(psw, R.id.et_sure_psw, "abc123");
        tap(psw, R.id.rl_sure);
        // Success posts only the new password, then opens the login chooser and logs out.
        assertEquals("{\"password\":\"abc123\"}", request("setPassword").body);
        assertNotNull(next(SelectLoginActivity.class));
        assertEquals("修改成功，请重新登录！", toast());
        assertNull(MyApp.user);
        // All three screens finish.
        assertTrue(psw.isFinishing() && zhyaq.isFinishing() && setting.isFinishing());
    }

    @Test
    public void bindingsShowAndWeChatBindingEndsAtTheSocialSdk() throws Exception {
        MyApp.mSocialApi = SocialApi.get(app);
        login();
        Zhgl zhgl = start(Zhgl.class);
        // The phone is shown and WeChat is unbound; with no WeChat client, the tap only toasts.
        assertEquals("13800000001", text(zhgl, R.id.tv_phone_state));
        assertEquals("未绑定", text(zhgl, R.id.tv_wx_state));
        tap(zhgl, R.id.rl_wx);
        assertEquals("WEIXIN 客户端未安装", toast());

        // With WeChat here, the user authorises and its code binds the account.
        server.answer("v1/thirdpartys/weixin.PUT", "{\"errno\":0,\"data\":{\"wx_openid\":\"o-1\"}}");
        // From here on, the next WeChat authorisation returns wx-code-2.
        SocialApi.answerWeixin("wx-code-2");
        tap(zhgl, R.id.rl_wx);
        // The bind PUT sends the code as form data.
        assertEquals("code=wx-code-2", request("v1/thirdpartys/weixin").body);
        awaitToast("绑定成功");
        // The returned openid is stored, and a newly started Zhgl shows the account as bound.
        assertEquals("o-1", MyApp.user.getData().getWx_openid());
        assertEquals("已绑定", text(start(Zhgl.class), R.id.tv_wx_state));
    }

    @Test
    public void aWeChatAccountVerifiesItsPhoneOrMergesWithTheExistingOne() throws Exception {
        // errno 10017 on the verify PUT carries the id (77) of an existing account, which the
        // merge PUT then targets. The merge answer is USER with a different nickname.
        server.answer("v1/thirdpartys/code/13900000009", "{\"errno\":0}")
                .answer("v1/thirdpartys/13900000009/weixin/5555.PUT", "{\"errno\":10017,\"errmsg\":\"\",\"data\":{\"id\":77}}")
                .answer("v1/thirdpartys/weixin/77.PUT", USER.replace("Zhang San", "Merged"));
        // WeChat login from the chooser, for a WeChat account without a phone.
        server.answer("v1/users/wx.POST", USER.replace("13800000001", ""));
        MyApp.mSocialApi = SocialApi.get(app);
        SocialApi.answerWeixin("wx-code-1");
        SelectLoginActivity select = start(SelectLoginActivity.class);
        tap(select, R.id.ll_wx_login);
        tapDialog(R.id.tv_sure);
        assertEquals("code=wx-code-1", request("v1/users/wx").body);
        BindPhoneActivity bind = follow(BindPhoneActivity.class);
        // type 1 is the mode opened after a WeChat login, and it hides ll_tip.
        assertEquals(1, bind.getIntent().getIntExtra("type", 0));
        assertFalse(bind.findViewById(R.id.ll_tip).isShown());
        type(bind, R.id.et_phone, "13900000009");
        type(bind, R.id.et_code, "5555");
        tap(bind, R.id.tv_get_code);
        request("v1/thirdpartys/code/13900000009");
        tap(bind, R.id.rl_sure);
        request("v1/thirdpartys/13900000009/weixin/5555");
        // The merge dialog appears only after the verify answer, so this waits for it and its
        // confirm button.
        server.await(() -> dialog().isShowing() && dialog().findViewById(R.id.tv_sure) != null);
        tapDialog(R.id.tv_sure);

        // Confirming sends the merge PUT to the existing account's id.
        assertEquals("PUT", request("v1/thirdpartys/weixin/77").method);
        server.await(bind::isFinishing);
        assertEquals("合并成功！", toast());
        // The merged account replaces MyApp.user, and both the bind screen and the chooser finish.
        assertEquals("Merged", MyApp.user.getData().getNickname());
        assertTrue(select.isFinishing());
    }
}
