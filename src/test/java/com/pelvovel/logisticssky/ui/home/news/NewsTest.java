/*
 * Drives the notice channels and the order messages against canned replies. The first channel
 * starts OrderNewsActivity with type "1", while the second channel only shows a toast. Tapping an
 * unread message first sends updateRead with its id and then opens its order. Tapping a read
 * message opens its order without that request.
 */
package com.pelvovel.logisticssky.ui.home.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.HomeTestBase;
import com.pelvovel.logisticssky.ui.home.courier.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notice channels and the order messages, marked read on opening. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends HomeTestBase {

    /**
     * The first channel is unread and the second is read. Their content texts are what the tests
     * wait for on screen.
     */
    static final String CHANNELS = "{\"data\":{\"data\":[{\"id\":\"1\",\"name\":\"订单助手\",\"content\":\"您的订单已签收\","
            + "\"img\":\"\",\"isRead\":\"0\",\"update_at\":\"2026-12-01\"},{\"id\":\"2\",\"name\":\"系统通知\",\"content\":\"欢迎\","
            + "\"img\":\"\",\"isRead\":\"1\",\"update_at\":\"2026-11-30\"}]}}";
    /**
     * Message 51 is unread and 52 is read. Each message's orderNo and express_id become the order
     * intent's ordernum and express_id.
     */
    static final String MESSAGES = "{\"data\":{\"current_page\":\"1\",\"data\":[{\"id\":\"51\",\"title\":\"订单已签收\","
            + "\"content\":\"运单SN1已签收\",\"isRead\":\"0\",\"orderNo\":\"SN1\",\"express_id\":\"3\"},{\"id\":\"52\","
            + "\"title\":\"订单已发货\",\"content\":\"运单SN2已发货\",\"isRead\":\"1\",\"orderNo\":\"SN2\",\"express_id\":\"4\"}]}}";

    /**
     * Waits for the first message text so the rows exist before any tap.
     */
    OrderNewsActivity orderMessages() throws Exception {
        server.answer("webnew/public/index.php/singleNoticeList/1", MESSAGES);
        OrderNewsActivity messages = start(OrderNewsActivity.class, new Intent(app, OrderNewsActivity.class).putExtra("type", "1"));
        awaitShown(messages.getWindow().getDecorView(), "运单SN1已签收");
        return messages;
    }

    @Test
    public void anUnreadOrderMessageIsMarkedReadAndOpensTheOrder() throws Exception {
        server.answer("webnew/public/index.php/noticeList", CHANNELS).answer("webnew/public/index.php/updateRead/51", "{}");
        NewsListActivity channels = start(NewsListActivity.class);
        awaitShown(channels.getWindow().getDecorView(), "您的订单已签收");
        tap(row(channels.findViewById(R.id.rv), 0));
        assertEquals("1", next(OrderNewsActivity.class).getStringExtra("type"));

        OrderNewsActivity messages = orderMessages();
        // The message list is asked for with cursor=1, its first page.
        assertEquals("cursor=1", last("/singleNoticeList/1").query);
        tap(row(messages.findViewById(R.id.rv), 0));
        // Waits for the mark-read call of message 51 before the order intent is checked.
        request("/updateRead/51");
        Intent order = next(OrderDetailActivity.class);
        assertEquals("SN1", order.getStringExtra("ordernum"));
        assertEquals("3", order.getStringExtra("express_id"));
    }

    @Test
    public void otherChannelsWaitAndReadMessagesOpenAtOnce() throws Exception {
        server.answer("webnew/public/index.php/noticeList", CHANNELS);
        NewsListActivity channels = start(NewsListActivity.class);
        awaitShown(channels.getWindow().getDecorView(), "系统通知");
        tap(row(channels.findViewById(R.id.rv), 1));
        assertEquals("敬请期待", toast());

        OrderNewsActivity messages = orderMessages();
        tap(row(messages.findViewById(R.id.rv), 1));
        assertEquals("SN2", next(OrderDetailActivity.class).getStringExtra("ordernum"));
        // last returns null here, showing that no mark-read was sent for the read message.
        assertNull(last("/updateRead/52"));
    }
}
