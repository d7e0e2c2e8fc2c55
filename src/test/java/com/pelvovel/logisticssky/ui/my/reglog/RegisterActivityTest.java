/*
 * Tests RegisterActivity in its register mode (type 1) and its forgotten-password mode (type 2),
 * reached from the type-2 login screen. fill() types the same phone, code and password each time,
 * so FORM is the body of both the register POST and the reset PUT. Registering stores the phone as
 * "reg_phone", and a fresh login screen then shows the phone and password. Refusals toast and keep
 * the screen open.
 */
package com.pelvovel.logisticssky.ui.my.reglog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.my.setting.AccountTestBase;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends AccountTestBase {

    /**
     * The same JSON for both modes, nested under "user".
     */
    private static final String FORM = "{\"user\":{\"password\":\"newpass2\",\"phone\":\"13800000002\",\"verification_code\":\"4321\"}}";

    /** The login screen of the given type (2: password, with the register and forgot links). */
    private LoginActivity loginScreen(int type) {
        return start(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("type", type));
    }

    private void fill(RegisterActivity register) {
        type(register, R.id.et_phone, "13800000002");
        type(register, R.id.et_code, "4321");
        type(register, R.id.et_psw, "newpass2");
    }

    @Test
    public void registeringCreatesTheAccountAndFillsTheLoginForm() throws Exception {
        // The code path ends in 1 when registering; the reset test uses 2.
        server.answer("v1/users/code/13800000002/1", "{\"errno\":0}").answer("v1/users.POST", "{\"errno\":0,\"errmsg\":\"\"}");
        LoginActivity login = loginScreen(2);
        tap(login, R.id.tv_register);
        RegisterActivity register = follow(RegisterActivity.class);
        assertEquals("注册", text(register, R.id.tv_type_login));
        fill(register);
        tap(register, R.id.tv_get_code);
        request("v1/users/code/13800000002/1");
        awaitToast("发送成功");

        // Submitting without check_all ticked holds the POST until the agreement dialog is
        // confirmed.
        tap(register, R.id.rl_sure);
        assertNull(last("v1/users"));
        tapDialog(R.id.tv_sure);
        assertEquals(FORM, request("v1/users").body);
        server.await(register::isFinishing);
        assertEquals("注册成功", toast());
        // Only a successful registration stores reg_phone.
        assertEquals("13800000002", RxSPTool.getString(app, "reg_phone"));

        // A new login screen fills both fields from the registration.
        login = loginScreen(2);
        assertEquals("13800000002", text(login, R.id.et_phone));
        assertEquals("newpass2", text(login, R.id.et_psw));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCode() throws Exception {
        server.answer("v1/users/code/13800000002/2", "{\"errno\":0}")
                .answer("v1/users/pwd/.PUT", "{\"errno\":0,\"errmsg\":\"密码修改成功\"}");
        tap(loginScreen(2), R.id.tv_forgect);
        RegisterActivity register = follow(RegisterActivity.class);
        assertEquals("忘记密码", text(register, R.id.tv_type_login));
        // Reset mode hides the agreement row, so rl_sure sends at once.
        assertFalse(register.findViewById(R.id.rl_xieyi).isShown());
        fill(register);
        tap(register, R.id.tv_get_code);
        request("v1/users/code/13800000002/2");
        tap(register, R.id.rl_sure);

        // request() finds the reset call and checks it is a PUT; last() gives its body.
        assertEquals("PUT", request("v1/users/pwd/").method);
        assertEquals(FORM, last("v1/users/pwd/").body);
        server.await(register::isFinishing);
        assertEquals("密码修改成功", toast());
    }

    @Test
    public void refusalsShowTheirMessages() throws Exception {
        // errno 422 on the code request shows 该手机号已注册. errno 1 with no errmsg on registering shows
        // a fixed failure text. The reset PUT's errmsg is shown as is.
        server.answer("v1/users/code/13800000002/1", "{\"errno\":422}").answer("v1/users.POST", "{\"errno\":1}")
                .answer("v1/users/pwd/.PUT", "{\"errno\":1,\"errmsg\":\"验证码错误\"}");
        // Started directly in register mode, with no login screen behind it.
        RegisterActivity register = start(RegisterActivity.class, new Intent(app, RegisterActivity.class).putExtra("type", 1));
        tap(register, R.id.tv_get_code);
        assertEquals("请先填写手机号", toast());
        fill(register);
        tap(register, R.id.tv_get_code);
        awaitToast("该手机号已注册");
        // Ticking check_all lets rl_sure post without the dialog.
        tap(register, R.id.check_all);
        tap(register, R.id.rl_sure);
        awaitToast("注册失败 请联系客服");
        assertFalse(register.isFinishing());

        RegisterActivity forgot = start(RegisterActivity.class, new Intent(app, RegisterActivity.class).putExtra("type", 2));
        fill(forgot);
        tap(forgot, R.id.rl_sure);
        awaitToast("验证码错误");
        assertFalse(forgot.isFinishing());
        // Neither refusal stores reg_phone.
        assertTrue(RxSPTool.getString(app, "reg_phone").isEmpty());
    }
}
