/*
 * Drives the supply-publishing screen and the supply list under Robolectric, giving every server
 * path a canned reply before the screen starts. The first test stores the area tree first, then
 * checks the form's prompts in order: the agreement prompt comes before the missing-field prompt.
 * It then fills the form and reads the publishSupply body, and expects SourcesListActivity to
 * open. The second test loads one listed supply and checks that refresh and delete each post
 * editSupply with different fields set.
 */
package com.pelvovel.logisticssky.ui.home.thetender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.moreservice.GhTestBase;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PublishSourcesActivityTest extends GhTestBase {

    // The first city of the first province is a '全' entry, the whole province.
    private static final String TREE = "{\"data\":[{\"id\":\"1\",\"name\":\"河北省\",\"children\":[{\"id\":\"11\",\"name\":\"全河北省\",\"children\":[]},"
            + "{\"id\":\"12\",\"name\":\"石家庄市\",\"children\":[{\"id\":\"121\",\"name\":\"长安区\"}]}]}]}";
    /**
     * One supply with id 5 and an empty from_area. The row title joins the origin's parts, then a
     * dash, then the destination's three parts.
     */
    private static final String LIST = "{\"errno\":0,\"data\":{\"list\":[{\"id\":5,\"from_province\":\"河北省\",\"from_city\":\"石家庄市\","
            + "\"from_area\":\"\",\"to_province\":\"北京市\",\"to_city\":\"北京市\",\"to_area\":\"朝阳区\",\"detail\":\"5吨钢材求车\","
            + "\"pay_type\":\"现付\",\"is_refresh\":0,\"update_time\":\"1700000000\"}]}}";

    @Test
    public void aSupplyIsPublishedAndTheListOpens() throws Exception {
        // The area pickers read their tree from this saved string, so it has to be stored before
        // the activity starts.
        RxSPTool.putString(app, "address", TREE);
        server.answer("api/supply_user/supplyCount.POST", "{\"errno\":0,\"data\":{\"supply_count\":\"12\",\"line_count\":\"30\"}}")
                .answer("api/supply_user/publishSupply.POST", OK);
        PublishSourcesActivity activity = start(PublishSourcesActivity.class);
        awaitText(activity, R.id.tv_tip, "今日货源12单 当前在线专线30条");
        // The phone field starts filled, which is why the body check below finds this number
        // without any typing.
        assertEquals("13800000000", text(activity, R.id.et_phone));

        // With the agreement unchecked, the send tap stops at the agreement prompt. Only after
        // check_default is ticked does the same tap reach the empty-field prompt.
        tap(activity, R.id.tv_send_order);
        assertEquals("请查看并同意发布货源信息协议", toast());
        tap(activity, R.id.check_default);
        tap(activity, R.id.tv_send_order);
        assertEquals("请填写完整", toast());

        // Each picker is submitted without scrolling, so it keeps its first entries: the province
        // and its 全 entry. That is why both ends are 河北省 and from_city is sent empty.
        tap(activity, R.id.ll_from);
        tap(activity, R.id.btnSubmit);
        tap(activity, R.id.ll_to);
        tap(activity, R.id.btnSubmit);
        assertEquals("河北省", text(activity, R.id.tv_from));
        tap(activity, R.id.ll_pay_type);
        // The third dialog button is the one that puts 提付 into pay_type in the body.
        tapDialog(R.id.btn_three);
        type(activity, R.id.et_detail, "5吨钢材求车");
        tap(activity, R.id.tv_send_order);

        String body = request("api/supply_user/publishSupply").body;
        assertTrue(body, body.contains("from_province=河北省&from_city=&from_area=&to_province=河北省")
                && body.contains("detail=5吨钢材求车&pay_type=提付&phone=13800000000"));
        // The next started activity is read only after the form has finished, so the list screen
        // has already been launched.
        server.await(activity::isFinishing);
        assertEquals(SourcesListActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aSupplyIsRefreshedOrDeleted() throws Exception {
        server.answer("api/supply_user/supplyList", LIST).answer("api/supply_user/editSupply.POST", OK);
        SourcesListActivity activity = start(SourcesListActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv);
        server.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("河北省石家庄市-北京市北京市朝阳区", ((TextView) row(list, 0).findViewById(R.id.tv_from_to)).getText().toString());

        tap(row(list, 0).findViewById(R.id.tv_refresh));
        // Refresh sends is_refresh=1 with an empty status. Delete, below, sends status=2 with an
        // empty is_refresh.
        assertEquals("id=5&status=&is_refresh=1", request("api/supply_user/editSupply").body);
        // Waits for the third recorded request, so the delete tap comes only after the refresh
        // round has settled.
        server.await(() -> server.requests().size() == 3);
        tap(row(list, 0).findViewById(R.id.tv_del));
        server.await(() -> server.requests().size() >= 4);
        // last rather than request, because two editSupply bodies are recorded by now and the
        // delete is the newer one.
        assertEquals("id=5&status=2&is_refresh=", last("api/supply_user/editSupply").body);
    }
}
