/*
 * Tests ZxxdActivity, the order form for a logistics company. An empty form is refused, then nine
 * text fields and two address-book picks fill it, and the JSON body posted to v1/ledings is
 * checked field by field. errno 0 finishes the screen toward XdSuccessActivity, an error toasts
 * errmsg, and the fee dialog sums its parts. filled() is shared by the first two tests, so both
 * post the same order.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.XdSuccessActivity;
import com.pelvovel.logisticssky.ui.home.ZxxdActivity;
import com.pelvovel.logisticssky.ui.my.linemy.LineMy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An order placed with a logistics company from saved addresses. */
@RunWith(RobolectricTestRunner.class)
public class ZxxdActivityTest extends ZxTestBase {

    /** Picks a saved address, as the address book hands one back. */
    private void saved(ZxxdActivity screen, int field, String detail, int province, String city) throws Exception {
        tap(screen.findViewById(field));
        // Province id varies per call, while city id 21 and district id 211 stay fixed; request
        // code 0 and these extras are what the form reads back from the address book.
        shadowOf(screen).receiveResult(next(LineMy.class), 0, new Intent().putExtra("lat", "23.1").putExtra("lng", "113.3")
                .putExtra("detail", detail).putExtra("pid", province).putExtra("cid", 21).putExtra("aid", 211)
                .putExtra("pname", "广东省").putExtra("cname", city).putExtra("aname", "天河区"));
    }

    /** The form filled, with both addresses from the address book. */
    private ZxxdActivity filled() throws Exception {
        ZxxdActivity screen = start(ZxxdActivity.class, new Intent().putExtra("id", 12).putExtra("name", "Hongyun Logistics"));
        tap(screen.findViewById(R.id.querenxiadan));
        assertEquals("请填写完整信息", toast());
        // fields and values are paired by index, so both arrays must keep the same order and
        // length.
        int[] fields = {R.id.b6, R.id.fhr_phone_edt, R.id.q6, R.id.shr_phone_edt, R.id.c6, R.id.goods_count_edt,
                R.id.zhongliang_xiadan, R.id.tiji_xiadan, R.id.feiyongheji_xiadan};
        String[] values = {"Li Si", "138", "Chen Wu", "139", "Machine parts", "4", "2", "3", "600"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
        saved(screen, R.id.fh_adress_tv, "Changan Road 1", 1, "石家庄市");
        // The receiver pick uses province id 2, which reaches the body as to_provice_id.
        saved(screen, R.id.sh_adress_tv, "Tianhe Road 9", 2, "广州市");
        return screen;
    }

    @Test
    public void filledFormPlacesTheOrder() throws Exception {
        server.answer("v1/ledings.POST", "{\"errno\":0}");
        ZxxdActivity screen = filled();
        // Pickup at door starts ticked, as the order starts with it.
        assertTrue(((CheckBox) screen.findViewById(R.id.shangmen)).isChecked());
        // Ticking self pick-up is what yields take_type 0 alongside is_door "1" in the body.
        tap(screen.findViewById(R.id.ziti));
        tap(screen.findViewById(R.id.querenxiadan));

        // total_price comes from the total field as the string "600", while company_id keeps the
        // intent's int 12.
        String body = request("v1/ledings").body;
        for (String part : new String[]{"\"from_adress\":\"Changan Road 1\"", "\"to_address\":\"Tianhe Road 9\"",
                "\"to_provice_id\":2", "\"to_city\":\"广州市\"", "\"total_price\":\"600\"",
                "\"take_type\":0", "\"company_id\":12", "\"is_door\":\"1\""}) {
            assertTrue(part, body.contains(part));
        }
        // The screen finishes on errno 0 before the success intent is read.
        server.await(screen::isFinishing);
        next(XdSuccessActivity.class);
    }

    @Test
    public void refusedOrderShowsTheMessage() throws Exception {
        server.answer("v1/ledings.POST", "{\"errno\":1,\"errmsg\":\"company closed\"}");
        tap(filled().findViewById(R.id.querenxiadan));
        awaitToast("company closed");
    }

    @Test
    public void aFeeThatIsNotANumberCountsAsNothing() throws Exception {
        ZxxdActivity screen = start(ZxxdActivity.class, new Intent().putExtra("id", 12).putExtra("name", "Hongyun Logistics"));
        tap(screen.findViewById(R.id.tv_feiyong));
        ((EditText) dialog().findViewById(R.id.yunfei)).setText("100");
        ((EditText) dialog().findViewById(R.id.tihuofei)).setText("5元");
        // Freight 100 plus a pickup fee that does not parse as a number gives 100.0: the bad value
        // counts as zero and the sum is printed as a double.
        assertEquals("100.0", ((EditText) dialog().findViewById(R.id.heji)).getText().toString());
    }
}
