/*
 * Robolectric tests for the points centre: sign-in, the daily tasks, prize exchange behind a
 * confirm dialog, and the points history with paging. The @Before answers the four loads the
 * screen makes on opening. open() waits until the points total and the update note are filled, so
 * a test acts only on a loaded screen. Each test then adds answers for the action it triggers and
 * checks the request sent, the dialog or toast shown, or the screen started.
 */
package com.pelvovel.logisticssky.ui.home.luckydraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.courier.SendOrderActivity;
import com.pelvovel.logisticssky.ui.home.marketact.MarketTestBase;
import com.pelvovel.logisticssky.ui.my.wallet.MyWalletActivity;
import com.pelvovel.logisticssky.ui.view.dialog.market.DialogTask;
import com.pelvovel.logisticssky.ui.view.thetender.DialogEnd;
import com.vondear.rxtool.RxSPTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The points centre (sign-in, tasks, prize exchange) and its history. */
@RunWith(RobolectricTestRunner.class)
public class IntegralActivityTest extends MarketTestBase {

    @Before
    public void answers() throws Exception {
        // Sign info gives 120 points and a streak of 2. The two tasks differ only in is_complete,
        // and the single prize has id 11, which the exchange must send as prize_id.
        server.answer("api/user_sign/SignSetInfo.POST", "{\"errno\":\"0\",\"user_market\":{\"gourd\":120,\"is_sign_today\":0,"
                + "\"sign_days\":2},\"data\":[{\"day\":\"3\",\"date\":\"12.17\",\"award_gourd\":\"10\",\"is_sign\":0}]}")
                .answer("api/user_task/taskSet.POST", "{\"errno\":\"0\",\"data\":{\"list\":["
                        + "{\"name\":\"寄快递\",\"award_gourd\":\"20\",\"is_complete\":0,\"mark\":\"send_express\"},"
                        + "{\"name\":\"寄快递\",\"award_gourd\":\"20\",\"is_complete\":1,\"mark\":\"send_express\"}]}}")
                .answer("api/prize/exchangePrizeList.POST", "{\"errno\":\"0\",\"data\":{\"list\":[{\"id\":11,\"gourd_value\":\"100\","
                        + "\"limit_num_day\":10,\"give_num_day\":3,\"limit_time_day\":2}]}}")
                .answer("api/public_api/systemSet.POST", "{\"errno\":0,\"data\":{\"exchange_msg\":\"每日0点更新\"}}");
    }

    /**
     * The total comes from sign info and the note from system settings, so both answers have been
     * applied by the time this returns.
     */
    private IntegralActivity open() throws Exception {
        IntegralActivity a = start(IntegralActivity.class);
        awaitText(a, R.id.tv_total_integral, "120");
        awaitText(a, R.id.tv_update_time, "每日0点更新");
        return a;
    }

    @Test
    public void signingInShowsTheAwardAndReloadsTheStreak() throws Exception {
        // award_gourd 10 is shown as +10金瓜 in a DialogTask.
        server.answer("api/user_sign/sign.POST", "{\"errno\":0,\"errmsg\":\"ok\",\"data\":{\"award_gourd\":10}}");
        IntegralActivity a = open();
        assertEquals("已连续签到2天", text(a, R.id.tv_sign_todays));

        tap(a, R.id.tv_sign);
        request("api/user_sign/sign");
        server.await(() -> "+10金瓜".equals(dialog(DialogTask.class).getTvValue().getText().toString()));
        // A successful sign-in loads sign info again, making two calls in all.
        server.await(() -> count("api/user_sign/SignSetInfo") == 2);
    }

    @Test
    public void anExchangeIsConfirmedFirstThenOpensWhereThePrizeWent() throws Exception {
        server.answer("api/prize/exchangePrize.POST", "{\"errno\":0,\"errmsg\":\"兑换成功\",\"data\":{\"name\":\"5元红包\",\"type_id\":1}}");
        IntegralActivity a = open();
        RecyclerView prizes = a.findViewById(R.id.rv_exchange);
        server.await(() -> prizes.getAdapter().getItemCount() > 0);
        // The tap only opens the confirm dialog; last() being null shows that no exchange was sent
        // yet.
        child(prizes, 0, R.id.rl_change);
        assertEquals("确定兑换该商品吗？", dialog(DialogEnd.class).getmContent().getText().toString());
        assertNull(last("api/prize/exchangePrize"));

        tap(dialog(DialogEnd.class).getmSure());
        assertEquals("prize_id=11", request("api/prize/exchangePrize").body);
        // The success text is errmsg, a line break, then the prize name followed by 已成功到账.
        server.await(() -> "兑换成功\n5元红包已成功到账".equals(dialog(DialogEnd.class).getmContent().getText().toString()));
        tap(dialog(DialogEnd.class).getmSure());
        // Confirming the success dialog opens the wallet.
        next(MyWalletActivity.class);
    }

    @Test
    public void refusalsShowTheServersReason() throws Exception {
        // Both actions are refused. Sign-in shows errmsg as a toast, and the exchange writes 兑换失败
        // and errmsg into its dialog.
        server.answer("api/prize/exchangePrize.POST", "{\"errno\":1,\"errmsg\":\"金瓜不足\"}")
                .answer("api/user_sign/sign.POST", "{\"errno\":1,\"errmsg\":\"今日已签到\"}");
        IntegralActivity a = open();
        tap(a, R.id.tv_sign);
        awaitToast("今日已签到");

        RecyclerView prizes = a.findViewById(R.id.rv_exchange);
        child(prizes, 0, R.id.rl_change);
        tap(dialog(DialogEnd.class).getmSure());
        server.await(() -> "兑换失败\n金瓜不足".equals(dialog(DialogEnd.class).getmContent().getText().toString()));
    }

    @Test
    public void anOpenTaskOpensItsScreenAndADoneOneIsOnlyNoted() throws Exception {
        IntegralActivity a = open();
        RecyclerView tasks = a.findViewById(R.id.rv_today_task);
        server.await(() -> tasks.getAdapter().getItemCount() == 2);

        child(tasks, 0, R.id.tv_today_task_to);
        // The open task (is_complete 0) opens the send-order screen with type market and stores
        // "0" in courierFinsh.
        Intent send = next(SendOrderActivity.class);
        assertEquals("market", send.getStringExtra("type"));
        assertEquals("0", RxSPTool.getString(app, "courierFinsh"));

        // The done task only stores "1" in courierFinsh.
        child(tasks, 1, R.id.tv_today_task_to);
        assertEquals("1", RxSPTool.getString(app, "courierFinsh"));
    }

    @Test
    public void theHistoryPagesOnFromThePageAfterTheLastOne() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Ten rows are answered for every page; scrolling to the last of them must request page 2.
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"msg\":\"每日签到\",\"time\":\"2026-12-17\",\"value\":10}");
        }
        server.answer("api/user_market/userGourdLog.POST", "{\"errno\":\"0\",\"data\":{\"list\":[" + rows + "]}}");
        IntegralActivity a = open();
        tap(a, R.id.tv_instructions);
        ChangeDetailActivity history = follow(ChangeDetailActivity.class);
        // The history's first request carries only page=1.
        assertEquals("page=1", request("api/user_market/userGourdLog").body);
        RecyclerView rv = history.findViewById(R.id.rv);
        server.await(() -> rv.getAdapter().getItemCount() >= 10);
        layout(rv);
        assertEquals("+10金瓜", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_money));

        // Scrolling to the last item and laying out triggers the load of the next page, which is
        // checked through the last request body.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        layout(rv);
        server.await(() -> "page=2".equals(last("api/user_market/userGourdLog").body));
    }
}
