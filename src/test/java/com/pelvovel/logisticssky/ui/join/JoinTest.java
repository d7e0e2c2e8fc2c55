/*
 * Drives the join flow through the UI against the scripted server: the join tab opens a notice
 * dialog, confirming it leads to JoinDetails, and its form, area picker and licence upload feed
 * one POST to the settled endpoint. The first test follows the whole path to a success dialog that
 * finishes the screen. The second checks three things: a tap without login leads to the login
 * screen, a form without a licence is refused locally with nothing posted, and a server refusal
 * leaves the screen open.
 */
package com.pelvovel.logisticssky.ui.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvovel.logisticssky.MainActivity;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.my.reglog.SelectLoginActivity;
import com.pelvovel.logisticssky.ui.my.setting.AccountTestBase;
import com.pelvovel.logisticssky.ui.view.MySureDialog;
import com.vondear.rxtool.RxSPTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Backend;

/** Applying to join the platform from the join tab. */
@RunWith(RobolectricTestRunner.class)
public class JoinTest extends AccountTestBase {

    /**
     * Path of the join submission; scripted replies key it with a method suffix, as in SETTLED +
     * ".POST", while request and last look it up by path alone.
     */
    private static final String SETTLED = "v1/company/settled";

    /**
     * Runs before each test so the area tree is stored before any screen opens; its single chain
     * Hebei, Handan, Congtai is what fillIn's picker confirms, hence "HebeiHandanCongtai".
     */
    @Before
    public void areas() {
        // The area tree the start keeps under "address".
        RxSPTool.putString(app, "address", "{\"data\":[{\"id\":\"13\",\"name\":\"Hebei\",\"children\":[{\"id\":\"1304\","
                + "\"name\":\"Handan\",\"children\":[{\"id\":\"130403\",\"name\":\"Congtai\"}]}]}]}");
    }

    @Test
    public void appliesFromTheJoinTab() throws Exception {
        // Logged in first, so the join tile leads to the notice dialog rather than the login
        // screen the second test reaches.
        login();
        // Three replies: the notice body for the dialog, temporary OSS credentials with an expiry
        // far ahead, and a success reply whose errmsg becomes the toast.
        server.answer("home/service/check", "<p>入驻须知正文</p>")
                .answer("v1/users/sts", "{\"errno\":0,\"data\":{\"AccessKeyId\":\"STS.k\",\"AccessKeySecret\":\"s\","
                        + "\"SecurityToken\":\"t\",\"Expiration\":\"2099-01-01T00:00:00Z\"}}")
                .answer(SETTLED + ".POST", "{\"errno\":0,\"errmsg\":\"提交成功\"}");
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.rb_join);
        tap(main, R.id.tv_zxwl);
        // The notice arrives asynchronously, so the test waits until the dialog shows it before
        // confirming.
        server.await(() -> ((android.widget.TextView) dialog().findViewById(R.id.tv_content)).getText().toString().contains("入驻须知正文"));
        tapDialog(R.id.tv_sure);
        // The title asserted next comes from the tile tapped; the same tile yields type 3 in the
        // submission below.
        JoinDetails d = follow(JoinDetails.class);
        assertEquals("专线物流入驻", d.rxTitle.getTitle());

        fillIn(d);
        // The licence photo: the gallery's picker answers with its compressed copy; OSS, with the
        // credentials of users/sts, uploads it to the object store of the backend stand-in.
        tap(d, R.id.photo);
        // Choosing the album starts the picker for a result, which the test answers itself below.
        tapDialog(R.id.tv_album);
        File file = new File(app.getCacheDir(), "Licence.JPG");
        // Four bytes, so the upload recorded below reads "4 bytes stored".
        Files.write(file.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia photo = new LocalMedia();
        photo.setCompressPath(file.getPath());
        // Delivers the result to the request JoinDetails started, carrying one LocalMedia whose
        // compress path is the written file.
        shadowOf(d).receiveResult(shadowOf(d).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(photo))));
        // The object is stored under a lower-cased name: Licence.JPG arrives as licence.jpg.
        Backend.Received put = request("/licence.jpg");
        assertEquals("PUT /your-oss-bucket/licence.jpg 4 bytes stored", put.method + " " + put.path + " " + put.body);
        // The upload finishes off the main thread; submitting before qualification_image holds the
        // URL would be refused as incomplete, as the second test shows.
        server.await(() -> !((List<?>) ReflectionHelpers.getField(d, "qualification_image")).isEmpty());
        tap(d, R.id.rl_submit);

        // Fields are nested under "company"; the area names are the picked tree nodes, and the
        // image list holds the public URL of the uploaded object.
        JSONObject company = JSON.parseObject(request(SETTLED).body).getJSONObject("company");
        assertEquals(3, company.getIntValue("type"));
        assertEquals("Handan Express", company.getString("fullname"));
        assertEquals("Zhao Liu", company.getString("contact"));
        assertEquals("Manager", company.getString("duty"));
        assertEquals("13700000003", company.getString("phone"));
        assertEquals("Hebei/Handan/Congtai", company.getString("provice_name") + "/" + company.getString("city_name")
                + "/" + company.getString("area_name"));
        assertEquals("[\"http://images.company.example/licence.jpg\"]", company.getJSONArray("qualification_image").toJSONString());
        awaitToast("提交成功");
        // After the success toast a MySureDialog appears, and confirming it finishes JoinDetails.
        assertTrue(dialog() instanceof MySureDialog);
        tap(((MySureDialog) dialog()).getSureView());
        assertTrue(d.isFinishing());
    }

    @Test
    public void asksForLoginAPhotoAndShowsARefusal() throws Exception {
        // Not logged in here, so the join tile leads to SelectLoginActivity instead of the notice.
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.rb_join);
        tap(main, R.id.tv_kywl);
        next(SelectLoginActivity.class);

        login();
        // errno 1 marks a refusal; its errmsg is expected as the toast.
        server.answer(SETTLED + ".POST", "{\"errno\":1,\"errmsg\":\"该公司已入驻\"}");
        // Started directly with type 4, which company.type echoes in the submission below.
        JoinDetails d = start(JoinDetails.class, new Intent(app, JoinDetails.class).putExtra("type", 4L).putExtra("title", "快运物流"));
        fillIn(d);
        tap(d, R.id.rl_submit);
        // Without a licence image the form is refused locally, and last(SETTLED) stays null
        // because nothing was posted.
        assertEquals("请填写完整", toast());
        assertNull(last(SETTLED));

        // Calls the upload success callback directly for licence.jpg, filling the image list
        // without a picker round trip.
        d.onSuccess(new PutObjectRequest("bucket", "licence.jpg", "/sdcard/licence.jpg"), null);
        tap(d, R.id.rl_submit);
        assertEquals(4, JSON.parseObject(request(SETTLED).body).getJSONObject("company").getIntValue("type"));
        awaitToast("该公司已入驻");
        // A refusal shows no success dialog and keeps the screen open.
        assertFalse(dialog() instanceof MySureDialog);
        assertFalse(d.isFinishing());
    }

    /**
     * Fills every text field and confirms the area picker, so the only gap either test leaves is
     * the licence image.
     */
    private void fillIn(JoinDetails d) {
        type(d, R.id.et_company_name, "Handan Express");
        type(d, R.id.et_name, "Zhao Liu");
        type(d, R.id.et_position, "Manager");
        type(d, R.id.et_phone, "13700000003");
        type(d, R.id.et_address, "1 Main Road");
        type(d, R.id.et_company_introduce, "Lines to Beijing");
        tap(d, R.id.ll_ssq);
        tap(d, R.id.btnSubmit);
        assertEquals("HebeiHandanCongtai", text(d, R.id.tv_ssq));
    }
}
