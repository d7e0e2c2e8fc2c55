/*
 * Checks the list of paid violation records and its detail screen. The list loads pages from
 * v1/payment/list. Each answer's meta.cursor.next becomes the cursor of the next request, which
 * fires when the list is scrolled to its end. Tapping a row starts IllegalIncomeDetailActivity
 * with the record's id, and the detail screen loads v1/payment/detail/<id>.
 */
package com.pelvovel.logisticssky.ui.my.wzdj;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.moreservice.GhTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IllegalIncomeActivityTest extends GhTestBase {

    @Test
    public void aPaymentRecordOpensItsDetail() throws Exception {
        // meta.cursor.next 0 marks this single record as the last page.
        server.answer("v1/payment/list", "{\"errno\":0,\"data\":{\"data\":[{\"id\":81,\"user_name\":\"张三\",\"zje\":\"230\","
                + "\"cphm\":\"冀A12345\",\"pay_time\":\"2024-05-02 11:00\"}],\"meta\":{\"cursor\":{\"next\":0}}}}")
                .answer("v1/payment/detail/81", "{\"errno\":0,\"data\":{\"chuf_number\":\"CF1\",\"user_name\":\"张三\",\"cphm\":\"冀A12345\","
                        + "\"zje\":\"230\",\"chufa_price\":\"200\",\"znj_price\":\"0\",\"service_price\":\"30\",\"chufa_time\":\"2024-04-01\","
                        + "\"wzqu\":\"石家庄市\",\"pay_time\":\"2024-05-02 11:00\"}}");
        IllegalIncomeActivity list = start(IllegalIncomeActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv);
        // The test waits until position 0 holds view type 0, the record row, before tapping it.
        server.await(() -> rows.getAdapter().getItemCount() > 0 && rows.getAdapter().getItemViewType(0) == 0);
        tap(row(rows, 0));

        // The intent the tap started carries the id, 81, that the detail request below uses.
        IllegalIncomeDetailActivity detail = start(IllegalIncomeDetailActivity.class, next());
        // The total is shown as zje followed by 元.
        awaitText(detail, R.id.tv_total_money, "230元");
        assertEquals("处罚单号：CF1", text(detail, R.id.tv_cfdh));
        assertEquals("违章区域：石家庄市", text(detail, R.id.tv_wzqy));
    }

    /** A full page of eight records with the cursor of the page after it. */
    private static String page(int next) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            // Ids are next × 10 + i. For example, page(2) holds ids 20 to 27 and names cursor 2
            // for the following page.
            rows.append(i == 0 ? "" : ",").append("{\"id\":").append(next * 10 + i).append(",\"zje\":\"230\"}");
        }
        return "{\"errno\":0,\"data\":{\"data\":[" + rows + "],\"meta\":{\"cursor\":{\"next\":" + next + "}}}}";
    }

    @Test
    public void aFullSecondPageLetsTheThirdLoad() throws Exception {
        server.answer("v1/payment/list", page(2));
        IllegalIncomeActivity list = start(IllegalIncomeActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv);
        // The first answer, page(2), fills eight rows. The test waits until the list holds more
        // than eight items.
        server.await(() -> rows.getAdapter().getItemCount() > 8);
        server.answer("v1/payment/list", page(3));
        for (String cursor : new String[] {"cursor=2", "cursor=3"}) {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            layout(rows);
            // Scrolling to the last item loads more using the previous page's next value. page(2)
            // leads to cursor=2, and its answer, page(3), then leads to cursor=3.
            server.await(() -> cursor.equals(server.last("v1/payment/list").query));
        }
    }

    @Test
    public void aMissingRecordShowsTheServersMessage() throws Exception {
        server.answer("v1/payment/detail/9", "{\"errno\":404,\"errmsg\":\"记录不存在\"}");
        // The id is passed as an int extra. A nonzero errno shows errmsg as a toast.
        start(IllegalIncomeDetailActivity.class, new Intent(app, IllegalIncomeDetailActivity.class).putExtra("id", 9));
        awaitToast("记录不存在");
    }
}
