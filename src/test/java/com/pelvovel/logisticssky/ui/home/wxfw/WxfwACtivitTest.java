/*
 * Tests repair services. Categories load from v1/maintenances, and a tapped row becomes the
 * search's category, passed on as the list title. The list asks v1/maintenances/{category id} and
 * opens WxfwDetails with the provider id. The profile loads its header and services and posts a
 * message through v1/feedbacks, showing the reply's errmsg.
 */
package com.pelvovel.logisticssky.ui.home.wxfw;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.DirectoryTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Repair services by category, a provider's profile and a message left for it. */
@RunWith(RobolectricTestRunner.class)
public class WxfwACtivitTest extends DirectoryTestBase {

    @Test
    public void findsTheProvidersOfAPickedCategory() throws Exception {
        // Two categories; the second one, id 2, is the one picked below.
        server.answer("v1/maintenances", "{\"data\":{\"data\":[{\"id\":1,\"name\":\"轮胎\"},{\"id\":2,\"name\":\"发动机\"}]}}");
        WxfwACtivit screen = start(WxfwACtivit.class, new Intent(app, WxfwACtivit.class));
        awaitShown(screen, "发动机");
        tap(screen.findViewById(R.id.button_search));
        assertEquals("请选择维修类型", toast());
        // Tapping the second row picks 发动机, so the list asks v1/maintenances/2.
        tap(row(screen.findViewById(R.id.rv), 1));
        tap(screen.findViewById(R.id.button_search));
        Intent search = next(WxflListActivity.class);
        assertEquals("发动机", search.getStringExtra("title"));

        server.answer("v1/maintenances/2", page("{\"id\":91,\"fullname\":\"老李汽修厂\",\"address\":\"修理街2号\",\"distance\":\"0.9\","
                + "\"user_id\":0,\"company_service\":{\"data\":[{\"service\":\"发动机大修\"}]}}"));
        WxflListActivity list = start(search);
        awaitShown(list, "老李汽修厂");
        // Only location is sent, 0.0 in this run, because the category is already in the path.
        assertEquals("lat=0.0&lng=0.0", last("v1/maintenances/2").query);
        RecyclerView rows = list.findViewById(R.id.rv);
        tap(row(rows, 0).findViewById(R.id.zaixianxunjia));
        // user_id 0, so the inquiry button only shows the no-service prompt.
        assertEquals("该公司尚未绑定客服", toast());
        tap(row(rows, 0));
        // The profile is opened with the provider's id, 91.
        assertEquals(91, next(WxfwDetails.class).getIntExtra("id", 0));

        server.answer("v1/maintenances/2", "{}");
        refreshFindsNothing(list.findViewById(R.id.swipeLayout), rows);
    }

    @Test
    public void aProfileShowsItsServicesAndSendsAMessage() throws Exception {
        // The banner and service replies are keyed by provider id 91. The feedback reply fails
        // with errno 1 so that its errmsg is shown.
        server.answer("v1/expresss/banner/91", "{\"data\":{\"fullname\":\"老李汽修厂\",\"typename\":\"维修\",\"real_image\":[]}}")
                .answer("v1/maintenances/service/91", "{\"data\":{\"data\":[{\"service\":\"更换机油\"}]}}")
                .answer("v1/feedbacks.POST", "{\"errno\":1,\"errmsg\":\"今日留言已满\"}");
        WxfwDetails screen = start(WxfwDetails.class, new Intent(app, WxfwDetails.class).putExtra("id", 91));
        awaitShown(screen, "更换机油");
        // The type name is shown in square brackets.
        awaitShown(screen, "[维修]");
        tap(screen.geilaobanliuyan);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_liuyan)).setText("周末营业吗");
        tap(dialog.findViewById(R.id.tv_sure));
        // The message is sent as JSON under feedback, with the provider id as company_id.
        assertEquals("{\"feedback\":{\"company_id\":91,\"content\":\"周末营业吗\"}}", request("v1/feedbacks").body);
        awaitToast("今日留言已满");
    }
}
