/*
 * FansListActivity shows the fans from third/Funs/index with a per-fan count and a total. Deleting
 * asks for confirmation with the fan's name, then sends a DELETE carrying the id. AddFansActivity
 * needs a phone before it requests a code, then posts phone and code to create, and finishes only
 * after a success reply.
 */
package com.pelvovel.logisticssky.ui.my.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.my.MyScreensTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fans list, deleting a fan and adding one with the code sent to their phone. */
@RunWith(RobolectricTestRunner.class)
public class FansTest extends MyScreensTestBase {

    /**
     * Shared opening: scripts a one-fan page and checks that the row shows the fan's count and the
     * header the page total.
     */
    private FansListActivity list() throws Exception {
        server.answer("third/Funs/index", "{\"data\":{\"current_page\":1,\"total\":\"1\",\"data\":[{\"id\":61,"
                + "\"name\":\"Li Si\",\"phone\":\"13900000002\",\"bind_time\":\"11-30\",\"count\":\"4\",\"headimgurl\":\"\"}]}}");
        FansListActivity list = start(FansListActivity.class);
        assertEquals("粉丝数：（4）", text(row(list, R.id.rv, 0).findViewById(R.id.tv_fans_num)));
        assertEquals("我的粉丝量：1人", text(list, R.id.tv_total));
        return list;
    }

    @Test
    public void aFanIsDeletedAfterConfirming() throws Exception {
        server.answer("third/Funs/delete.DELETE", "{\"errno\":\"0\",\"errmsg\":\"删除成功\"}");
        FansListActivity list = list();
        tap(row(list, R.id.rv, 0).findViewById(R.id.right));
        assertEquals("确定要删除粉丝“Li Si”吗？", text(dialog().findViewById(R.id.tv_content)));
        tapDialog(R.id.tv_sure);
        // The fan id travels in the query of the DELETE, not in a body.
        assertEquals("id=61", request("DELETE", "third/Funs/delete").query);
        awaitToast("删除成功");
    }

    @Test
    public void aFanIsAddedWithTheCodeSentToTheirPhone() throws Exception {
        server.answer("third/Funs/sendCode.POST", "{\"errno\":\"0\",\"errmsg\":\"\"}")
                .answer("third/Funs/create.POST", "{\"errno\":\"1\",\"errmsg\":\"验证码错误\"}");
        FansListActivity list = list();
        tap(list, R.id.tv_right);
        AddFansActivity add = follow(AddFansActivity.class);
        tap(add, R.id.tv_get_code);
        // Without a phone the code request is refused locally.
        assertEquals("请填写手机号", toast());
        type(add, R.id.et_phone, "13900000005");
        tap(add, R.id.tv_get_code);
        assertEquals("{\"user\":{\"phone\":\"13900000005\"}}", request("third/Funs/sendCode").body);
        awaitToast("发送成功");
        // Once the code is sent, the button stops being clickable.
        assertFalse(add.findViewById(R.id.tv_get_code).isClickable());

        type(add, R.id.et_yzm, "4321");
        tap(add, R.id.rl_submit);
        awaitToast("验证码错误");
        // The refused body nests code and phone under "user"; the screen stays open after the
        // error toast.
        assertEquals("{\"user\":{\"code\":\"4321\",\"phone\":\"13900000005\"}}", request("third/Funs/create").body);
        // Scripting the same key again replaces the reply, so the second submit succeeds and the
        // screen finishes.
        server.answer("third/Funs/create.POST", "{\"errno\":\"0\",\"errmsg\":\"\"}");
        tap(add, R.id.rl_submit);
        server.await(add::isFinishing);
    }
}
