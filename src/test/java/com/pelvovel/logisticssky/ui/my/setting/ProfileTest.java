/*
 * Checks the profile editor and the real-name screen against scripted server answers. Each test
 * first seeds a saved user with login() and sometimes overrides the level preference. It then
 * drives the screen with taps and dialog input. Finally it checks the request the screen sent, the
 * toast, and the user kept in MyApp and in preferences. The level preference decides both the
 * real-name label and where tapping the real-name row leads.
 */
package com.pelvovel.logisticssky.ui.my.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** UpdataUserInfo (nickname, gender, real-name entry) and RealNameActivity. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AccountTestBase {

    @Test
    public void editedNicknameAndGenderAreSavedAsTheServerAnswers() throws Exception {
        // The answer's headimgurl differs from the empty one that is sent, so the later checks
        // show that the saved picture comes from the server's data rather than from the edit.
        server.answer("webnew/public/index.php/User/modInfo.POST",
                "{\"errno\":0,\"errmsg\":\"\",\"data\":{\"headimgurl\":\"http://img.example/a.jpg\",\"sex\":0,\"nickname\":\"Li Si\"}}");
        login();
        UpdataUserInfo info = start(UpdataUserInfo.class);
        assertEquals("Zhang San", text(info, R.id.tv_nick_name));
        // The saved user has sex 1, which is shown as 男. Picking list item 0 below turns it into 女
        // and sends sex 0.
        assertEquals("男", text(info, R.id.tv_gender));
        // login() stores level 0, which is labelled 未认证.
        assertEquals("未认证", text(info, R.id.tv_smrz));
        tap(info, R.id.rl_nick_name);
        ((EditText) dialog().findViewById(android.R.id.edit)).setText("Li Si");
        // android.R.id.button2 is the dialog's negative-position button. The request body below
        // still carries "Li Si", so on this dialog that button keeps the typed name.
        tapDialog(android.R.id.button2);
        tap(info, R.id.rl_gender);
        ((AlertDialog) dialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("女", text(info, R.id.tv_gender));
        // Nothing is sent while editing. Only tv_right submits, and it sends the stored empty
        // headimgurl along with the edited fields.
        tap(info, R.id.tv_right);

        // The exact string compare fixes both the "user" wrapper and the key order sex,
        // headimgurl, nickname.
        assertEquals("{\"user\":{\"sex\":0,\"headimgurl\":\"\",\"nickname\":\"Li Si\"}}", request("User/modInfo").body);
        awaitToast("修改成功");
        assertEquals("Li Si", MyApp.user.getData().getNickname());
        assertEquals("http://img.example/a.jpg", MyApp.user.getData().getHeadimgurl());
        // Besides MyApp.user, a successful edit also writes the nickname preference.
        assertEquals("Li Si", RxSPTool.getString(app, "nickname"));
    }

    @Test
    public void theRealNameEntryFollowsTheVerificationLevel() throws Exception {
        login();
        // The label and the row's action come from the level preference, not from MyApp.user,
        // whose status is 3 and level 0 here.
        RxSPTool.putInt(app, "level", 1);
        UpdataUserInfo info = start(UpdataUserInfo.class);
        assertEquals("审核中", text(info, R.id.tv_smrz));
        tap(info, R.id.rl_smrz);
        // Level 1 keeps the user on this screen and only repeats the state as a toast.
        assertEquals("审核中", toast());

        RxSPTool.putInt(app, "level", 2);
        info = start(UpdataUserInfo.class);
        assertEquals("审核通过", text(info, R.id.tv_smrz));
        tap(info, R.id.rl_smrz);
        assertEquals("2", next(RealNameActivity.class).getStringExtra("state"));

        // The screen is not restarted, yet the next tap passes "0". The row therefore reads the
        // level preference at tap time.
        RxSPTool.putInt(app, "level", 0);
        tap(info, R.id.rl_smrz);
        assertEquals("0", next(RealNameActivity.class).getStringExtra("state"));
    }

    @Test
    public void aRealNameRequestIsSubmittedThenTheLevelIsReadBack() throws Exception {
        // Once the PUT succeeds, the screen fetches v1/userinfos. The level 1 in that answer is
        // what ends up in the preference and in MyApp.user.
        server.answer("v1/users/rnauth.PUT", "{\"errno\":0}").answer("v1/userinfos", "{\"data\":{\"level\":1,\"status\":3}}");
        login();
        RealNameActivity realName = start(RealNameActivity.class, new Intent(app, RealNameActivity.class).putExtra("state", "0"));
        fill(realName);
        tap(realName, R.id.tv_submit);

        // The form is sent under "user". The three image URLs are those set by fill() into img01,
        // img02 and img03, under the keys id_card_image1, id_card_image2 and id_card_hand_image.
        assertEquals("{\"user\":{\"id_card_image1\":\"http://image-bucket.example/id1.jpg\",\"truename\":\"Wang Wu\","
                + "\"id_card_image2\":\"http://image-bucket.example/id2.jpg\",\"id_card\":\"110101199001011234\","
                + "\"id_card_hand_image\":\"http://image-bucket.example/id3.jpg\"}}", request("v1/users/rnauth").body);
        awaitToast("提交成功，审核中！");
        assertTrue(realName.isFinishing());
        // The level is read back after the toast and the finish, so the test waits on the
        // preference instead of asserting it at once.
        server.await(() -> RxSPTool.getInt(app, "level") == 1);
        assertEquals(1, MyApp.user.getData().getLevel());
    }

    @Test
    public void aRefusedRealNameRequestStaysOpen() throws Exception {
        server.answer("v1/users/rnauth.PUT", "{\"errno\":1,\"errmsg\":\"身份证号有误\"}");
        login();
        RealNameActivity realName = start(RealNameActivity.class, new Intent(app, RealNameActivity.class).putExtra("state", "0"));
        tap(realName, R.id.tv_submit);
        // An empty form is rejected locally, and the null check below shows that no request was
        // made.
        assertEquals("请填写完整信息并上传照片", toast());
        assertNull(last("v1/users/rnauth"));
        fill(realName);
        tap(realName, R.id.tv_submit);
        awaitToast("身份证号有误");
        // A nonzero errno shows errmsg and leaves the form open for another try.
        assertFalse(realName.isFinishing());
    }

    /** Name, ID number and the three ID photos, as their uploads leave them. */
    private static void fill(RealNameActivity realName) {
        type(realName, R.id.et_name, "Wang Wu");
        type(realName, R.id.et_number, "110101199001011234");
        for (int i = 1; i <= 3; i++) {
            // Writing the fields directly skips the photo picker and upload. For example, i = 2
            // sets img02 to .../id2.jpg.
            ReflectionHelpers.setField(realName, "img0" + i, "http://image-bucket.example/id" + i + ".jpg");
        }
    }

    @Test
    public void anApprovedRealNameIsShownReadOnly() throws Exception {
        // State "2" makes the screen load the saved record from this path instead of showing an
        // empty form.
        server.answer("v1/userinfos/realname", "{\"data\":{\"truename\":\"Wang Wu\",\"id_card\":\"110101199001011234\","
                + "\"id_card_image1\":\"\",\"id_card_image2\":\"\",\"id_card_hand_image\":\"\"}}");
        login();
        RealNameActivity realName = start(RealNameActivity.class, new Intent(app, RealNameActivity.class).putExtra("state", "2"));
        // The record arrives asynchronously, so the test waits until et_name is filled before
        // checking the read-only state.
        server.await(() -> text(realName, R.id.et_name).equals("Wang Wu"));
        assertEquals("110101199001011234", text(realName, R.id.et_number));
        assertFalse(realName.findViewById(R.id.et_name).isEnabled());
        assertFalse(realName.findViewById(R.id.tv_submit).isShown());
    }
}
