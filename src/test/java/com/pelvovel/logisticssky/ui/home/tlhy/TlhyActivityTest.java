/*
 * Tests the railway-line search and the one-shot inquiry. The search screen gets its two ends
 * through areasChange, then posts a history entry and opens TlListActivity with a title and a
 * direct-only flag. The list asks either v1/railways/direct or v1/railways and shows a row per
 * line. The row's from and to taps open the map only when coordinates exist. In the second test a
 * company can be ticked only if its user_id is nonzero, and the ticked companies get one inquiry
 * through a dialog.
 */
package com.pelvovel.logisticssky.ui.home.tlhy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
import com.pelvovel.logisticssky.ui.home.DirectoryTestBase;
import com.pelvovel.logisticssky.ui.view.MapMaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Railway lines between two places, and one inquiry sent to every ticked company. */
@RunWith(RobolectricTestRunner.class)
public class TlhyActivityTest extends DirectoryTestBase {

    /**
     * %d is the company's user_id: 88 gives a bound service account, 0 gives none. The company's
     * lat and lng are empty while to_lat and to_lng are set, so only the to tap can open the map.
     */
    private static final String LINE = "{\"start_point\":\"邯郸站\",\"end_point\":\"石家庄站\",\"direct\":\"直达\",\"phone\":\"139\",\"to_lat\":\"38.0\",\"to_lng\":\"114.5\","
            + "\"company\":{\"id\":51,\"fullname\":\"冀铁货运\",\"user_id\":%d,\"lat\":\"\",\"lng\":\"\"}}";

    @Test
    public void searchesTheDirectLinesBetweenThePickedPlaces() throws Exception {
        server.answer("v1/historys/5", "{}").answer("v1/historys.POST", "{\"errno\":0}");
        TlhyActivity screen = start(TlhyActivity.class, new Intent(app, TlhyActivity.class));
        tap(screen.findViewById(R.id.button_search));
        assertEquals("请选择地址", toast());

        // The fifth argument chooses the end, 0 for the origin here and 1 for the destination
        // below.
        screen.areasChange(3, 31, 311, "", 0, congtai());
        AreasBean to = congtai();
        to.setParent_id(32);
        to.setParent_name("石家庄市");
        // An id of 0 under parent 32 makes the destination a whole city. That gives to_area_id=0,
        // and the title stops at 石家庄市.
        to.setId(0);
        screen.areasChange(3, 32, 0, "", 1, to);
        ((Switch) screen.findViewById(R.id.mSwitch)).setChecked(true);
        tap(screen.findViewById(R.id.button_search));

        Intent search = next(TlListActivity.class);
        assertEquals("邯郸市-丛台区-石家庄市", search.getStringExtra("title"));
        assertTrue(search.getBooleanExtra("isChecked", false));
        assertTrue(request("v1/historys").body.contains("\"to_city\":\"石家庄市\""));

        server.answer("v1/railways/direct", page(String.format(LINE, 88)));
        TlListActivity list = start(search);
        awaitShown(list, "冀铁货运");
        assertEquals("from_province_id=3&from_city_id=31&from_area_id=311&to_provice_id=3&to_city_id=32&to_area_id=0"
                + "&lat=0.0&lng=0.0&activity=desc", last("v1/railways/direct").query);
        RecyclerView rows = list.findViewById(R.id.rv);
        tap(row(rows, 0).findViewById(R.id.tv_from));
        // The company has no coordinates, so the from tap only tells the user to contact the
        // business.
        assertEquals("未提供详细地址，请联系商家", toast());
        tap(row(rows, 0).findViewById(R.id.tv_to));
        Intent map = next(MapMaker.class);
        assertEquals("38.0,114.5", map.getStringExtra("lats") + "," + map.getStringExtra("lngs"));

        server.answer("v1/railways/direct", "{}");
        // An empty reply on refresh has to clear the rows.
        refreshFindsNothing(list.findViewById(R.id.swipeLayout), rows);
    }

    @Test
    public void oneInquiryGoesToTheTickedCompaniesWithSupport() throws Exception {
        // Row 0 has user_id 88 and row 1 has user_id 0.
        server.answer("v1/railways", page(String.format(LINE, 88) + "," + String.format(LINE, 0)));
        TlListActivity list = start(TlListActivity.class, new Intent(app, TlListActivity.class).putExtra("title", "线路"));
        awaitShown(list, "冀铁货运");
        RecyclerView rows = list.findViewById(R.id.rv);
        tap(list.findViewById(R.id.button));
        // Sending with nothing ticked is refused with a prompt.
        assertEquals("请选择商家", toast());

        CheckBox none = row(rows, 1).findViewById(R.id.checkbox);
        tap(none);
        assertEquals("该商家未绑定客服", toast());
        // A company without a bound service account cannot be ticked; the box stays unchecked.
        assertFalse(none.isChecked());
        tap(row(rows, 0).findViewById(R.id.checkbox));
        tap(list.findViewById(R.id.button));
        Dialog ask = ShadowDialog.getLatestDialog();
        tap(ask.findViewById(R.id.yijianxunjia));
        // The inquiry text may not be empty.
        assertEquals("不能为空", toast());
        ((EditText) ask.findViewById(R.id.xunwenneirong)).setText("请报价");
        tap(ask.findViewById(R.id.yijianxunjia));
        assertEquals("发送成功", toast());
        // A sent inquiry closes its dialog.
        assertFalse(ask.isShowing());
    }
}
