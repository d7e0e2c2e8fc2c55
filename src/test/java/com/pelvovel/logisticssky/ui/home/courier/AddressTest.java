/*
 * Covers the address book screen and the add-address form used for sender and receiver. The book
 * loads addresses from the addrList endpoint; a row can be picked back as a serialized bean or
 * deleted. Depending on its type extra, the form parses pasted free text through the intelliGent
 * endpoint, saves to the book through editAddr, or returns its fields without saving. A stored
 * area tree is set up before each test. The contact picker goes through the runtime READ_CONTACTS
 * permission and a contacts screen that filters device contacts.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddressListBean;
import com.vondear.rxtool.RxSPTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** The address book for sender and receiver. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends CourierTestBase {

    /**
     * Two book entries: the first has a mobile number only and the second a landline only, so the
     * row text shows which number is used.
     */
    private static final String BOOK = "{\"data\":{\"current_page\":\"1\",\"data\":["
            + "{\"id\":\"11\",\"name\":\"Li Lei\",\"phone\":\"13900000011\",\"telephone\":\"\",\"provice\":\"Hebei\",\"city\":\"Handan\",\"area\":\"Congtai\",\"address\":\"1 Renmin Road\"},"
            + "{\"id\":\"12\",\"name\":\"Han Mei\",\"phone\":\"\",\"telephone\":\"0310-5551234\",\"provice\":\"Beijing\",\"city\":\"Beijing\",\"area\":\"Chaoyang\",\"address\":\"8 Jianguo Road\"}]}}";

    /**
     * A successful parse reply whose name, mobile, province, city, county and detail fields the
     * form copies into its inputs.
     */
    private static final String PARSED = "{\"errno\":\"0\",\"data\":{\"name\":\"Zhao Liu\",\"mobile\":\"13600000006\",\"phone\":\"\","
            + "\"province_name\":\"Hebei\",\"city_name\":\"Handan\",\"county_name\":\"Congtai\",\"detail\":\"9 Park Lane\"}}";

    /**
     * Stores a single-branch province, city and district tree in shared preferences under the key
     * "address" before any activity starts.
     */
    @Before
    public void areaTree() {
        RxSPTool.putString(app, "address", "{\"data\":[{\"id\":\"1\",\"name\":\"Hebei\",\"children\":[{\"id\":\"11\",\"name\":\"Handan\","
                + "\"children\":[{\"id\":\"111\",\"name\":\"Congtai\"}]}]}]}");
    }

    @Test
    public void aSavedAddressIsPickedFromTheBook() throws Exception {
        server.answer(IX + "addrList", BOOK);
        CommonAddressActivity a = start(CommonAddressActivity.class, new Intent().putExtra("type", 1));
        // A type 1 book asks for type=3 and starts at cursor 1.
        assertEquals("type=3&cursor=1", request("addrList").query);
        server.await(() -> a.recyclerView.getAdapter().getItemCount() >= 2);
        // The second row falls back to the landline because its phone is empty; name and number
        // are separated by four spaces.
        assertTrue(texts(row(a.recyclerView, 1)).startsWith("Han Mei    0310-5551234|BeijingBeijingChaoyang8 Jianguo Road|"));

        // Tapping the row body returns the picked entry as the "bean" extra and finishes the book.
        tap(a.recyclerView, 1, R.id.root_layout);
        AddressListBean.DataBeanX.DataBean picked = (AddressListBean.DataBeanX.DataBean) shadowOf(a).getResultIntent().getSerializableExtra("bean");
        assertEquals("12", picked.getId());
        assertTrue(a.isFinishing());
    }

    @Test
    public void anAddressIsDeleted() throws Exception {
        server.answer(IX + "addrList", BOOK).answer(IX + "delAddr/12.DELETE", "{\"errno\":\"0\",\"errmsg\":\"删除成功\"}");
        CommonAddressActivity a = start(CommonAddressActivity.class, new Intent().putExtra("type", 0));
        server.await(() -> a.recyclerView.getAdapter().getItemCount() >= 2);
        // Snapshot of the request count, so the wait below can tell later requests from the
        // initial load.
        int before = server.requests().size();
        // The right-hand view of a row deletes by the entry id, 12 here, with the DELETE method.
        tap(a.recyclerView, 1, R.id.right);
        assertEquals("DELETE", request("delAddr/12").method);
        // Waits for the server's message as a toast and for at least two requests beyond the
        // snapshot, the delete among them.
        server.await(() -> "删除成功".equals(toast()) && server.requests().size() >= before + 2);
    }

    @Test
    public void pastedTextIsParsedAndTheAddressGoesBackUnsaved() throws Exception {
        server.answer(IX + "intelliGent", PARSED);
        // Type 3 with add_edit 1 is the form mode that hands the address back instead of saving
        // it.
        AddAddressActivity a = start(AddAddressActivity.class, new Intent().putExtra("type", 3).putExtra("add_edit", 1));
        a.et_identify.setText("Zhao Liu 13600000006 Hebei Handan Congtai 9 Park Lane");
        tap(a.tv_identify);
        // The pasted text goes out as the address query parameter.
        assertTrue(request("intelliGent").query.startsWith("address=Zhao Liu 13600000006"));
        server.await(() -> "Zhao Liu".equals(a.et_name.getText().toString()));
        // Province, city and county names are joined without separators into the area field.
        assertEquals("HebeiHandanCongtai", a.tv_ssq.getText().toString());
        assertEquals("9 Park Lane", a.et_address.getText().toString());

        tap(a.findViewById(R.id.tv_add));
        Intent back = shadowOf(a).getResultIntent();
        // The result carries the parsed province, and the parsed mobile number under mobile_phone.
        assertEquals("Hebei", back.getStringExtra("province"));
        assertEquals("13600000006", back.getStringExtra("mobile_phone"));
        // No editAddr call was made: in this mode the form returned without saving to the book.
        assertEquals(0, server.requests().stream().filter(r -> r.path.endsWith("editAddr")).count());
    }

    @Test
    public void aDefaultAddressIsSavedToTheBookAndRefusalsAreShown() throws Exception {
        // errno "1" from the parser is a refusal whose errmsg is shown as a toast.
        server.answer(IX + "intelliGent", "{\"errno\":\"1\",\"errmsg\":\"未识别到地址信息\"}")
                .answer(IX + "editAddr.POST", "{\"errno\":\"0\",\"data\":{\"id\":\"13\"}}");
        // Type 0 with add_edit 1 saves a new address through editAddr.
        AddAddressActivity a = start(AddAddressActivity.class, new Intent().putExtra("type", 0).putExtra("add_edit", 1));
        tap(a.tv_identify);
        server.await(() -> "未识别到地址信息".equals(toast()));

        a.et_name.setText("Sun Qi");
        a.et_phone.setText("13500000005");
        a.et_address.setText("3 Lake Road");
        a.check_default.setChecked(true);
        tap(a.findViewById(R.id.tv_add));
        JSONObject saved = JSON.parseObject(request("editAddr").body).getJSONObject("address");
        assertEquals("Sun Qi", saved.getString("name"));
        // Ticking default sends type 2 in the saved address.
        assertEquals(2, saved.getIntValue("type"));
        // An empty id marks a new entry rather than an edit.
        assertEquals("", saved.getString("id"));
        // The form finishes once the save reply is handled, so the check waits instead of
        // asserting at once.
        server.await(a::isFinishing);
    }

    @Test
    public void deviceContactsAreSearchedAndFillTheNameAndPhone() throws Exception {
        // Two fake contacts: a Chinese name with spaces in its number, and a Latin name without.
        RoboCursor contactRows = new RoboCursor();
        contactRows.setColumnNames(Arrays.asList(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.DATA1));
        contactRows.setResults(new Object[][]{{"张三", "139 0000 0033"}, {"Li Si", "13900000044"}});
        shadowOf(app.getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contactRows);
        AddAddressActivity a = start(AddAddressActivity.class, new Intent().putExtra("type", 4).putExtra("add_edit", 1));
        // Denied once before: the contacts are asked for again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        // With the permission missing and a rationale due, the tap shows a toast and asks for
        // READ_CONTACTS again.
        tap(a.findViewById(R.id.img_lxr));
        assertEquals("通讯录权限未开启,开启权限后方可使用", toast());
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        tap(a.findViewById(R.id.img_lxr));
        // Once the permission is granted, the tap starts the contacts screen for a result; that
        // intent is started here so both screens can be driven.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        ContantActivity contacts = start(ContantActivity.class, pick.intent);
        RecyclerView list = contacts.findViewById(R.id.school_friend_member);
        assertEquals(2, list.getAdapter().getItemCount());
        ((EditText) contacts.findViewById(R.id.school_friend_member_search_input)).setText("zhang");
        // The search text "zhang" keeps only the row named 张三, so the filter matches more than the
        // literal characters of the name.
        assertEquals(1, list.getAdapter().getItemCount());
        tap(row(list, 0));

        // Hands the contacts screen's result back with request code 1, as the system would when
        // the picker returns.
        shadowOf(a).receiveResult(pick.intent, 1, shadowOf(contacts).getResultIntent());
        assertEquals("张三", a.et_name.getText().toString());
        // The spaces in "139 0000 0033" are removed before the number fills the phone field.
        assertEquals("13900000033", a.et_phone.getText().toString());
    }
}
