/*
 * Opens the two company detail screens that extend BaseDetails and checks their pager pages:
 * profile and introduction, scope, and contact, plus following and the order button. company()
 * stubs the banner and introduction replies that both screens load. Its concern_id decides whether
 * the follow button starts as +关注 or 已关注. The contact page is read through the screen's view3
 * field.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseDetails;
import com.pelvovel.logisticssky.ui.home.express.KywlDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** A company profile, its introduction, scope and contact pages, and following it. */
@RunWith(RobolectricTestRunner.class)
public class CompanyDetailsTest extends ZxTestBase {

    /**
     * An empty concern_id means the company is not followed; a non-empty one such as "9" means it
     * is already followed.
     */
    private void company(int id, String concern) throws Exception {
        server.answer("v1/expresss/banner/" + id, "{\"data\":{\"concern_id\":\"" + concern + "\",\"fullname\":\"Hongyun Logistics\","
                + "\"lat\":\"38\",\"like_id\":\"\",\"lng\":\"114\",\"logo\":\"\",\"real_image\":[],\"typename\":\"专线物流\"}}")
                .answer("v1/expresss/introduction/" + id, "{\"data\":{\"company_live\":\"\",\"introduce\":\"Daily trucks\",\"user_id\":88}}");
    }

    /** A text of the contact page. */
    private static String contact(BaseDetails screen, int id) {
        // Reads the screen's view3 field by reflection, and the contact page's views are looked up
        // inside it.
        View page = ReflectionHelpers.getField(screen, "view3");
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void lineProfileShowsTheCompanyItsLinesAndTheLineContact() throws Exception {
        company(12, "");
        server.answer(IX + "company/dedicateds/scope/12", "{\"data\":{\"zz\":[],\"zd\":[{\"from_city_name\":\"石家庄市\","
                + "\"from_area_name\":\"长安区\",\"to_city_name\":\"广州市\",\"to_area_name\":\"\",\"contact\":\"\",\"phone\":\"\",\"phone1\":\"\"}]}}")
                .answer("v1/company/zx/contact/301", "{\"data\":{\"contact\":\"Wang\",\"duty\":\"Manager\",\"headimgurl\":\"\","
                        + "\"phone\":\"13900000001\"}}")
                .answer("v1/attentions/12.PUT", "{\"errno\":0,\"data\":{\"id\":\"77\"}}")
                .answer("v1/attentions/77.DELETE", "{\"errno\":0}");
        // id chooses the company endpoints and id1 the line contact, so the contact is fetched
        // from zx/contact/301.
        ZxwlDetails screen = start(ZxwlDetails.class, new Intent().putExtra("id", 12).putExtra("id1", 301).putExtra("type", 2));

        // The pager's texts read the name, the type in brackets, the introduction and the follow
        // state.
        await(screen.findViewById(R.id.m_viewpager), "Hongyun Logistics|[专线物流]|Daily trucks|+关注|");
        // A zd line shows the origin city and area joined, then the destination city, to which its
        // empty area adds nothing.
        await(screen.findViewById(R.id.m_viewpager), "石家庄市长安区|广州市|");
        request("v1/company/zx/contact/301");
        // The contact and duty are joined with three spaces.
        server.await(() -> "Wang   Manager".equals(contact(screen, R.id.xingming)));
        assertEquals("13900000001", contact(screen, R.id.shoujihao));

        TextView follow = screen.findViewById(R.id.tv_gz);
        // Following sends PUT attentions/12. The returned id 77 is kept, and the second tap
        // deletes attentions/77, so unfollowing depends on the follow reply.
        tap(follow);
        server.await(() -> "已关注".equals(follow.getText().toString()));
        tap(follow);
        request("v1/attentions/77");
        server.await(() -> "+关注".equals(follow.getText().toString()));
    }

    @Test
    public void companyFoundBySearchShowsItsContactAndTakesOrders() throws Exception {
        company(21, "9");
        server.answer("v1/expresss/scope/21", "{\"data\":{\"line\":[{\"name\":\"新疆\"}]}}")
                .answer("v1/expresss/contact/21", "{\"data\":{\"contact_headimage\":\"\",\"phone\":\"13900000021\"}}");
        BaseDetails screen = start(KywlDetailActivity.class, new Intent().putExtra("id", 21));

        await(screen.findViewById(R.id.m_viewpager), "已关注|");
        // The express scope lists excluded regions, each followed by 、, inside 全国配送(除去…).
        await(screen.findViewById(R.id.m_viewpager), "全国配送(除去新疆、)|");
        server.await(() -> "13900000021".equals(contact(screen, R.id.shoujihao)));

        // An empty company_live gives the no-live-video toast.
        tap(screen.findViewById(R.id.ll_live));
        assertEquals("该公司还未提供视频直播功能哦~", toast());
        tap(screen.findViewById(R.id.zaixianxiadan));
        // Online ordering opens the line order screen with the company id as an int and its
        // fullname as name.
        Intent order = next(SpecialLineSendOrderActivity.class);
        assertEquals(21, order.getIntExtra("id", 0));
        assertEquals("Hongyun Logistics", order.getStringExtra("name"));
    }
}
