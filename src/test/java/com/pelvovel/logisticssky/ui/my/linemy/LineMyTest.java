/*
 * Drives the saved-address screen LineMy under Robolectric against canned server answers. lineMy()
 * loads one default address into the first list and waits for the second list to settle. Each test
 * then adds, edits, deletes or chooses an address and checks the request the screen sends. The
 * district picker reads its lists from RxSPTool: provinces under "provinceList", a province's
 * cities under its id, and a city's districts under the city id. So any test that opens the picker
 * stores those entries first.
 */
package com.pelvovel.logisticssky.ui.my.linemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.my.MyScreensTestBase;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Saved shipping and receiving addresses. */
@RunWith(RobolectricTestRunner.class)
public class LineMyTest extends MyScreensTestBase {

    /**
     * Answers the delivery list with one default address (id 81) and the shipping list with an
     * empty object. The first row's text joins province, city, area and street with no separator.
     */
    private LineMy lineMy() throws Exception {
        server.answer("v1/deliverys", "{\"data\":{\"data\":[{\"id\":81,\"provice\":\"河北省\",\"provice_id\":1,\"city\":\"邯郸市\","
                + "\"city_id\":31,\"area\":\"丛台区\",\"area_id\":311,\"address\":\"人民路1号\",\"is_default\":1,\"lat\":\"36.6\",\"lng\":\"114.5\"}]}}")
                .answer("v1/shippings", "{}");
        LineMy lineMy = start(LineMy.class);
        assertEquals("河北省邯郸市丛台区人民路1号", text(row(lineMy, R.id.rv, 0).findViewById(R.id.dizhi)));
        // The second RecyclerView loads on its own, so this waits for its one row before
        // returning; tests then start from a settled screen.
        server.await(() -> secondList(lineMy, R.id.rv).getAdapter().getItemCount() == 1);
        return lineMy;
    }

    /** A finger tap on row n of a list whose clicks come from a touch listener. */
    private void touch(RecyclerView list, int n) throws Exception {
        View row = row(list, n);
        long now = SystemClock.uptimeMillis();
        // Row left and top are relative to the RecyclerView, so this centre point is in the
        // coordinates of the list that receives the events.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // A DOWN and then an UP 50 ms later at the same point, both sent to the list, so its touch
        // listener sees a complete tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the main looper so work posted by the tap, such as filling the next picker list, is
        // done before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAddressIsAddedAfterPickingItsDistrict() throws Exception {
        // One province (id 1), its cities stored under key "1", and the districts of city 31 under
        // key "31".
        RxSPTool.putString(app, "provinceList", "[{\"name\":\"河北省\",\"id\":1}]");
        RxSPTool.putString(app, "1", "[{\"name\":\"邯郸市\",\"id\":31,\"parent_id\":1,\"parent_name\":\"河北省\"}]");
        RxSPTool.putString(app, "31", "[{\"name\":\"丛台区\",\"id\":311,\"parent_id\":31,\"parent_name\":\"邯郸市\","
                + "\"grandpa_id\":1,\"grandpa_name\":\"河北省\"}]");
        server.answer("v1/deliverys.POST", "{\"errno\":0,\"errmsg\":\"ok\"}");
        LineMy lineMy = lineMy();
        // Submitting the dialog before any district is picked is refused with the 请填写地址 toast.
        tap(lineMy, R.id.add);
        android.app.Dialog add = dialog();
        tap(add.findViewById(R.id.button));
        assertEquals("请填写地址", toast());

        tap(add.findViewById(R.id.tv_select));
        // Province, city and district are picked in that order; each touch fills the next list, so
        // its row 0 exists only after the previous pick.
        touch((RecyclerView) dialog().findViewById(R.id.rv_sheng), 0);
        touch((RecyclerView) dialog().findViewById(R.id.rv_shi), 0);
        touch((RecyclerView) dialog().findViewById(R.id.rv_qu), 0);
        // The label shows only city and district, joined by a dash, although a province was picked
        // too.
        assertEquals("邯郸市-丛台区", text(add.findViewById(R.id.tv_select)));
        ((android.widget.TextView) add.findViewById(R.id.editText)).setText("人民路3号");
        tap(add.findViewById(R.id.button));

        // The POST body carries an id or a name for each level plus the typed street. The
        // contains() checks keep the test independent of field order.
        String body = request("POST", "v1/deliverys").body;
        assertTrue(body, body.contains("\"provice_id\":1") && body.contains("\"city\":\"邯郸市\"")
                && body.contains("\"area_id\":311") && body.contains("\"address\":\"人民路3号\""));
        // The dialog closes only after the POST has been answered.
        server.await(() -> !add.isShowing());
    }

    @Test
    public void anotherProvinceTakesAwayTheLastCitysDistricts() throws Exception {
        // Two provinces, each with one city, but only city 31 has stored districts.
        RxSPTool.putString(app, "provinceList", "[{\"name\":\"河北省\",\"id\":1},{\"name\":\"山西省\",\"id\":2}]");
        RxSPTool.putString(app, "1", "[{\"name\":\"邯郸市\",\"id\":31,\"parent_id\":1,\"parent_name\":\"河北省\"}]");
        RxSPTool.putString(app, "2", "[{\"name\":\"太原市\",\"id\":41,\"parent_id\":2,\"parent_name\":\"山西省\"}]");
        RxSPTool.putString(app, "31", "[{\"name\":\"丛台区\",\"id\":311,\"parent_id\":31,\"parent_name\":\"邯郸市\"}]");
        tap(lineMy(), R.id.add);
        tap(dialog().findViewById(R.id.tv_select));
        // Taken before the picks; the assertions below read this same list instance.
        RecyclerView districts = dialog().findViewById(R.id.rv_qu);
        touch((RecyclerView) dialog().findViewById(R.id.rv_sheng), 0);
        touch((RecyclerView) dialog().findViewById(R.id.rv_shi), 0);
        // Picking city 31 fills the districts with its single entry.
        assertEquals(1, districts.getAdapter().getItemCount());
        touch((RecyclerView) dialog().findViewById(R.id.rv_sheng), 1);
        // Switching to province 2 empties the district list before any city of that province is
        // picked.
        assertEquals(0, districts.getAdapter().getItemCount());
    }

    @Test
    public void anAddressIsMadeDefaultEditedDeletedAndChosen() throws Exception {
        // Each action has its own endpoint: making default PUTs v1/deliverys/81, editing PUTs
        // v1/addresss, deleting DELETEs v1/addresss/81.
        server.answer("v1/deliverys/81.PUT", "{}").answer("v1/addresss.PUT", "{}").answer("v1/addresss/81.DELETE", "{}");
        LineMy lineMy = lineMy();
        tap(row(lineMy, R.id.rv, 0).findViewById(R.id.check));
        // Used only to see that the PUT was sent; its body is not checked.
        request("PUT", "v1/deliverys/81");

        tap(row(lineMy, R.id.rv, 0).findViewById(R.id.bianji));
        // The edit dialog prefills the label with province, city and district run together, unlike
        // the add dialog's dash form.
        assertEquals("河北省邯郸市丛台区", text(dialog().findViewById(R.id.tv_select)));
        ((android.widget.TextView) dialog().findViewById(R.id.editText)).setText("人民路2号");
        tapDialog(R.id.button);
        // An exact string comparison, so it depends on key order. The row's ids and names plus the
        // new street are nested under "address".
        assertEquals("{\"address\":{\"area\":\"丛台区\",\"provice_id\":1,\"address\":\"人民路2号\",\"city\":\"邯郸市\","
                + "\"provice\":\"河北省\",\"id\":81,\"area_id\":311,\"city_id\":31}}", request("PUT", "v1/addresss").body);

        tap(row(lineMy, R.id.rv, 0).findViewById(R.id.delete));
        request("DELETE", "v1/addresss/81");

        // Tapping the row itself, not one of its buttons, chooses the address and finishes the
        // screen.
        tap(row(lineMy, R.id.rv, 0));
        assertTrue(lineMy.isFinishing());
        // The result carries the city name as "cname" and the area id as "aid" (311 here).
        assertEquals("邯郸市", shadowOf(lineMy).getResultIntent().getStringExtra("cname"));
        assertEquals(311, shadowOf(lineMy).getResultIntent().getIntExtra("aid", 0));
    }
}
