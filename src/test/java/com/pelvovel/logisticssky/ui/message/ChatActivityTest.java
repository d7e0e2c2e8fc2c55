/*
 * Exercises ChatActivity with the IM SDK as these tests run it: each test signs user 1001 in,
 * sends text, voice or a bulk enquiry, then reads back the chat list and the conversation rows of
 * MainActivity's messages tab. Messages sent from one activity are found by a later one, so
 * conversations outlive the chat screens within a test. Titles, drafts and nicknames are checked
 * by reopening ChatActivity with an identify extra. Rows are read as visible texts joined by "|",
 * and assertions compare suffixes so the leading time part does not matter.
 */
package com.pelvovel.logisticssky.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelvovel.logisticssky.MainActivity;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.im.VoiceMessage;
import com.pelvovel.logisticssky.listeners.ImLoginCallBack;
import com.pelvovel.logisticssky.ui.home.tlhy.TlListActivity;
import com.pelvovel.logisticssky.ui.home.zxwl.ZxwlDetails;
import com.pelvovel.logisticssky.ui.my.setting.AccountTestBase;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A chat with a company, opened from its profile or from the messages tab. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends AccountTestBase {

    /**
     * Ignores the outcome, for sign-ins whose result the test does not check.
     */
    private static final TIMCallBack NONE = new TIMCallBack() {
        public void onError(int code, String desc) {
        }

        public void onSuccess() {
        }
    };

    /** User 1001 signed in to IM with no chats yet. */
    @Before
    public void signIn() {
        // Runs before each test; imLogin also drains the main looper, so the sign-in has settled
        // before the test body starts.
        imLogin("1001", NONE);
    }

    @Test
    public void textSentFromACompanyProfileShowsInTheChatAndTheMessagesTab() throws Exception {
        // Signs into the app account; the IM sign-in already came from signIn.
        login();
        // Profile 12 answers with user_id 88, which becomes the chat's identify, and with the
        // fullname that titles the chat.
        server.answer("v1/expresss/banner/12", "{\"data\":{\"concern_id\":\"\",\"fullname\":\"Hongyun Logistics\",\"lat\":\"38\","
                + "\"like_id\":\"\",\"lng\":\"114\",\"logo\":\"\",\"real_image\":[],\"typename\":\"专线物流\"}}")
                .answer("v1/expresss/introduction/12", "{\"data\":{\"company_live\":\"\",\"introduce\":\"Daily trucks\",\"user_id\":88}}");
        ZxwlDetails profile = start(ZxwlDetails.class, new Intent(app, ZxwlDetails.class).putExtra("id", 12).putExtra("type", 1));
        // Waiting for all three texts in order means both the banner and the introduction replies
        // have been shown.
        server.await(() -> texts(profile.getWindow().getDecorView()).contains("Hongyun Logistics|[专线物流]|Daily trucks"));
        ((TabLayout) profile.findViewById(R.id.m_tbl)).getTabAt(2).select();
        // The third tab is selected first; the enquiry entry tapped here sits on it.
        tap(profile, R.id.zaixianzixun_ll);

        // next returns the intent the profile started without running the activity; start then
        // runs it.
        Intent open = next(ChatActivity.class);
        assertEquals("88", open.getStringExtra("identify"));
        ChatActivity chat = start(ChatActivity.class, open);
        assertEquals("Hongyun Logistics", title(chat));
        type(chat, R.id.et_input, "Is the Guangzhou line running today?");
        tap(chat, R.id.tv_send);
        // The sent text becomes the first chat row, and the input is cleared afterwards.
        assertTrue(rows(chat.findViewById(R.id.lv_chat)).get(0).endsWith("|Is the Guangzhou line running today?"));
        assertEquals("", text(chat, R.id.et_input));

        // A fresh MainActivity still lists the conversation, since messages are kept by the IM
        // manager and not by the chat screen.
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.rb_message);
        ListView tab = main.findViewById(R.id.lv_conversation);
        String row = rows(tab).get(0);
        // The row names the chat by the peer id 88 and ends with the last message.
        assertTrue(row, row.endsWith("|88|Is the Guangzhou line running today?"));
        tab.performItemClick(tab.getChildAt(0), 0, 0);
        // Opened from the messages tab, the chat is titled by the id 88, unlike the profile route,
        // which showed the company name.
        ChatActivity again = start(ChatActivity.class, next(ChatActivity.class));
        assertEquals("88", title(again));
        assertTrue(rows(again.findViewById(R.id.lv_chat)).get(0).endsWith("|Is the Guangzhou line running today?"));
    }

    @Test
    public void blankTextIsNotSentAndUnsentTextStaysAsTheDraft() {
        // A controller is kept so the test can later drive this activity through pause, stop and
        // destroy.
        ActivityController<ChatActivity> first = Robolectric.buildActivity(ChatActivity.class, chat("88")).setup();
        type(first.get(), R.id.et_input, "   ");
        tap(first.get(), R.id.tv_send);
        assertEquals("不能为空", toast());
        // Whitespace alone counts as blank: a toast appears and no conversation exists, so nothing
        // was sent.
        assertTrue(TIMManager.getInstance().getConversionList().isEmpty());

        type(first.get(), R.id.et_input, "see you at five");
        // Destroying the screen with unsent text keeps it as a draft, which a new ChatActivity for
        // the same peer puts back into the input.
        first.pause().stop().destroy();
        assertEquals("see you at five", text(start(ChatActivity.class, chat("88")), R.id.et_input));
    }

    @Test
    public void theSignedInUsersNicknameNamesHisChatsOnOtherAccounts() {
        login();
        // 1001 signs in with ImLoginCallBack after the app login; after switching to 2002, a chat
        // with 1001 is titled by that user's nickname, while peer 90, without one, keeps its id as
        // the title.
        imLogin("1001", new ImLoginCallBack(Robolectric.buildActivity(MainActivity.class).setup().get()));
        imLogin("2002", NONE);
        assertEquals("Zhang San", title(start(ChatActivity.class, chat("1001"))));
        assertEquals("90", title(start(ChatActivity.class, chat("90"))));
    }

    @Test
    public void voiceMessageShowsItsLength() {
        // A five-second voice message sent to 88 through the SDK directly, before any chat screen
        // exists.
        TIMMessage voice = new VoiceMessage(5, "/nowhere/voice.amr").getMessage();
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, "88").sendMessage(voice, new TIMValueCallBack<TIMMessage>() {
            public void onError(int code, String desc) {
            }

            public void onSuccess(TIMMessage message) {
            }
        });
        ChatActivity chat = start(ChatActivity.class, chat("88"));
        // The chat row shows the length followed by ’, while the conversation row below shows the
        // voice placeholder as its last message.
        assertTrue(rows(chat.findViewById(R.id.lv_chat)).get(0).endsWith("|5’"));

        MainActivity main = start(MainActivity.class);
        tap(main, R.id.rb_message);
        assertTrue(rows(main.findViewById(R.id.lv_conversation)).get(0).endsWith("|[语音]"));
    }

    @Test
    public void anEnquiryFromTheRailwayListGoesToTheChatOfEveryTickedCompany() throws Exception {
        login();
        // One railway line; %d becomes the company's user_id, so the two rows differ only in which
        // IM peer they reach.
        String line = "{\"start_point\":\"邯郸站\",\"end_point\":\"石家庄站\",\"direct\":\"直达\",\"phone\":\"139\",\"to_lat\":\"\",\"to_lng\":\"\","
                + "\"company\":{\"id\":51,\"fullname\":\"冀铁货运\",\"user_id\":%d,\"lat\":\"\",\"lng\":\"\"}}";
        server.answer("v1/railways", "{\"data\":{\"data\":[" + String.format(line, 88) + "," + String.format(line, 90)
                + "],\"meta\":{\"cursor\":{\"count\":10,\"current\":1,\"next\":0}}}}");
        TlListActivity list = start(TlListActivity.class, new Intent(app, TlListActivity.class).putExtra("title", "线路"));
        RecyclerView rv = list.findViewById(R.id.rv);
        // Waits for both rows before ticking them.
        server.await(() -> rv.getAdapter().getItemCount() >= 2);
        tap(row(rv, 0).findViewById(R.id.checkbox));
        tap(row(rv, 1).findViewById(R.id.checkbox));
        // Opens the enquiry dialog; its text is sent to every ticked company's chat.
        tap(list, R.id.button);
        ((EditText) dialog().findViewById(R.id.xunwenneirong)).setText("请报价");
        tapDialog(R.id.yijianxunjia);
        assertEquals("发送成功", toast());

        MainActivity main = start(MainActivity.class);
        tap(main, R.id.rb_message);
        List<String> chats = new ArrayList<>();
        for (String row : rows(main.findViewById(R.id.lv_conversation))) {
            // Drops the time part before the first "|"; sorting then keeps the comparison
            // independent of conversation order.
            chats.add(row.substring(row.indexOf('|') + 1));
        }
        Collections.sort(chats);
        assertEquals("[88|请报价, 90|请报价]", chats.toString());
    }

    private Intent chat(String identify) {
        return new Intent(app, ChatActivity.class).putExtra("identify", identify);
    }

    /**
     * The signature is built from the id, and idle runs queued main-thread work so the callback
     * has fired before returning.
     */
    private static void imLogin(String id, TIMCallBack callBack) {
        TIMManager.getInstance().login(id, "sig-" + id, callBack);
        idle();
    }

    private static String title(ChatActivity chat) {
        // Idles first so titles set by pending callbacks, such as a nickname lookup, are in place.
        idle();
        return ((BaseTitle) chat.findViewById(R.id.rxtitle)).getTitle();
    }

    /** The shown texts of each row of the list, joined with "|" (a chat row: time|name|last message). */
    private static List<String> rows(ListView list) {
        // Lays the list out so its row views exist before the children are read.
        layout(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            String texts = texts(list.getChildAt(i));
            // Cuts the last character, the trailing separator texts leaves after the final string.
            rows.add(texts.substring(0, texts.length() - 1));
        }
        return rows;
    }

}
