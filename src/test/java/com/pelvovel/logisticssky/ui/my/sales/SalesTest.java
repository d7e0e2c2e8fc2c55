/*
 * Tests the salesperson screens, all backed by POSTs under the department API prefix D. These
 * cover the stats page, whose figures stay hidden until tapped, and its code page. They also cover
 * the promoted-user list and the detail with photo uploads, plus the phone search. Each test
 * answers the endpoints it needs, drives the screen and checks the form or JSON body sent.
 */
package com.pelvovel.logisticssky.ui.my.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.my.MyScreensTestBase;
import com.pelvovel.logisticssky.utils.JdTimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The salesperson's stats, code, promoted users (by day and by phone) and their details. */
@RunWith(RobolectricTestRunner.class)
public class SalesTest extends MyScreensTestBase {

    private static final String D = "webnew/public/index.php/api/department/";
    /**
     * One promoted user, id 71, with is_improve 1, which the list row shows as 已完善.
     */
    private static final String USERS = "{\"errno\":\"0\",\"data\":{\"list\":[{\"id\":\"71\",\"nickname\":\"Wang Wu\","
            + "\"phone\":\"13900000003\",\"created_at\":\"12-06\",\"is_improve\":\"1\",\"is_standard\":\"0\"}]}}";

    @Test
    public void statsShowOnTapAndTheCodeOpens() throws Exception {
        server.answer(D + "departmentInfo.POST", "{\"data\":{\"true_name\":\"Zhang San\",\"job_number\":\"S-1\","
                + "\"today_promotion_count\":\"2\",\"promotion_count\":\"40\",\"today_income\":\"6\",\"income\":\"300\","
                + "\"qrcode_url\":\"https://example.com/r/1\"}}");
        SalesActivity sales = start(SalesActivity.class);
        server.await(() -> text(sales, R.id.tv_gh).equals("工号：S-1"));
        // Figures are masked as **** until ll1 is tapped, and a second tap masks them again.
        assertEquals("****", text(sales, R.id.tv_jrtg));
        tap(sales, R.id.ll1);
        assertEquals("2", text(sales, R.id.tv_jrtg));
        tap(sales, R.id.ll1);
        assertEquals("****", text(sales, R.id.tv_jrtg));

        tap(sales, R.id.img_code);
        SalesCodeActivity code = follow(SalesCodeActivity.class);
        // The code page gets the URL as "codeUrl" and ends up with a drawable in img_erm.
        assertEquals("https://example.com/r/1", code.getIntent().getStringExtra("codeUrl"));
        assertNotNull(((ImageView) code.findViewById(R.id.img_erm)).getDrawable());
    }

    @Test
    public void aPromotedUserIsOpenedFromTheListAndSaved() throws Exception {
        server.answer(D + "promotionList.POST", USERS)
                .answer(D + "promotionUser.POST", "{\"data\":{\"company_name\":\"Wang Trading\",\"mobile\":\"13900000003\","
                        + "\"remark\":\"\",\"user_img\":[\"http://img.example/a.png\"]}}")
                .answer(D + "promotionUpdate.POST", "{\"errno\":0}");
        SalesListActivity list = start(SalesListActivity.class);
        assertEquals(" 已完善 ", text(row(list, R.id.rv, 0).findViewById(R.id.tv_perfect)));
        // The list request posts today's date from JdTimeUtils.getTimes(0); the wait matches it in
        // any recorded body.
        String today = "\"date\":\"" + JdTimeUtils.getTimes(0) + "\"";
        server.await(() -> server.requests().stream().anyMatch(r -> r.body.contains(today)));
        tap(row(list, R.id.rv, 0));
        SalesDetailActivity detail = follow(SalesDetailActivity.class);
        // The detail is loaded with the form field user_id.
        assertEquals("user_id=71", request(D + "promotionUser").body);
        server.await(() -> text(detail, R.id.et_company_name).equals("Wang Trading"));

        type(detail, R.id.et_remark, "回访");
        // Two picked photos: the loading dialog stays until both uploads have answered.
        detail.onActivityResult(0, Activity.RESULT_OK, picked("b.png", "c.png"));
        uploadOneByOne(detail, "b.png", "c.png");
        tap(detail, R.id.tv_right);
        String body = request(D + "promotionUpdate").body;
        // The existing image comes first in the saved user_img array, then the two uploads in the
        // order they were picked. The company name and remark come from the fields.
        assertTrue(body, body.startsWith("user_id=71&company_name=Wang Trading&") && body.contains("&remark=回访&")
                && body.endsWith("user_img=[\"http://img.example/a.png\",\"http://img.app.example/b.png\",\"http://img.app.example/c.png\"]"));
        awaitToast("修改成功");
    }

    @Test
    public void aSearchNeedsAPhoneAndListsTheMatches() throws Exception {
        server.answer(D + "promotionList.POST", USERS);
        SalesSearchActivity search = start(SalesSearchActivity.class);
        tap(search, R.id.rl_search);
        // An empty search field is refused with a toast.
        assertEquals("请输入您要搜索的内容", toast());
        type(search, R.id.et_search, "13900000003");
        tap(search, R.id.rl_search);
        // The search only starts the result screen, so the test starts it by hand from that
        // intent.
        Intent found = next(SalesSearchResultActivity.class);
        SalesSearchResultActivity result = start(SalesSearchResultActivity.class, found);
        // The search posts JSON with page 1 and page_num 10.
        assertEquals("{\"phone\":\"13900000003\",\"page_num\":10,\"page\":1}", request(D + "promotionList").body);
        // Name and phone are joined by four spaces.
        assertEquals("Wang Wu    13900000003", text(row(result, R.id.rv, 0).findViewById(R.id.tv_name_phone)));
    }
}
