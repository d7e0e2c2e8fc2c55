/*
 * Opens the daily quote list for a route and checks the companies query built from the route
 * extras. It then checks one company and sends the prefilled enquiry to chat/save. Empty area
 * extras are sent as empty parameters and left out of the question text.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.offer_every_day.activitys.BaoJiaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily quotes of a route and one enquiry sent to the chosen companies. */
@RunWith(RobolectricTestRunner.class)
public class BaoJiaActivityTest extends ZxTestBase {

    @Test
    public void chosenCompaniesGetTheEnquiry() throws Exception {
        server.answer(IX + "company/quotes", "{\"data\":{\"data\":[{\"chat_records_count\":\"4\",\"company_id\":12,\"contact\":\"Wang\","
                + "\"distance\":\"3.2\",\"fullname\":\"Hongyun Logistics\",\"headimgurl\":\"\",\"phone\":\"139\",\"user_id\":88}]}}")
                .answer(IX + "chat/save", "{\"errno\":0}");
        BaoJiaActivity screen = start(BaoJiaActivity.class, new Intent().putExtra("fromProvice", "河北省").putExtra("fromCity", "石家庄市")
                .putExtra("fromArea", "").putExtra("toProvice", "广东省").putExtra("toCity", "广州市").putExtra("toArea", "")
                .putExtra("weight", "100").putExtra("volume", "2").putExtra("num", "3"));
        RecyclerView list = screen.findViewById(R.id.rv_right);
        // The row shows the name, phone, contact, chat record count, and the distance as 距我：3.2km.
        await(list, "Hongyun Logistics|139|Wang|4|距我：3.2km|");
        // The first page is cursor 1, with 10 companies per page.
        assertEquals("from_province=河北省&from_city=石家庄市&from_area=&to_province=广东省&to_city=广州市&to_area=&count=10&cursor=1",
                request(IX + "company/quotes").query);

        // Enquiring with no company checked is refused with a toast.
        tap(screen.findViewById(R.id.xunjia));
        assertEquals("请选择商家", toast());
        tap(list, 0, R.id.check);
        tap(screen.findViewById(R.id.xunjia));
        EditText question = inDialog(R.id.xunwenneirong);
        // The question is built from the origin and destination province and city, plus the
        // weight, volume and piece extras with their units kg, m³ and 件.
        assertEquals("您好，请问从河北省石家庄市到广东省广州市，货物为100kg，2m³，3件，需要多少运费？", question.getText().toString());
        tap(inDialog(R.id.yijianxunjia));

        // The sender fields come from the logged-in user, and the receiver fields from the checked
        // row's user_id 88 and fullname.
        assertTrue(request(IX + "chat/save").body.startsWith("sender_id=7&sender_name=Li&sender_phone=13800000000"
                + "&receiver_id=88&receiver_name=Hongyun Logistics&content=您好"));
        awaitToast("发送成功");
    }
}
