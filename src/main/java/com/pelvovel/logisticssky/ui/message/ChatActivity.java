/*
 * Two paths feed messageList, which is also the adapter's list. The history batch from getMessage
 * goes through showMessage(List), which puts it above the existing rows. Single messages from
 * MessageEvent go through update, which adds them at the bottom. sendText does not add its message
 * to the list itself; it hands it to MessageEvent, so the row appears only if update accepts it.
 * The draft is loaded into the input when the chat opens and saved from it in onDestroy.
 */
package com.pelvovel.logisticssky.ui.message;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.im.ChatAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.im.Message;
import com.pelvovel.logisticssky.ui.message.presenter.event.MessageEvent;
import com.pelvovel.logisticssky.ui.message.presenter.viewfeatures.ChatView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * One-to-one chat with the peer in the "identify" extra; "name" (optional) is the title, else the
 * peer's nickname or identifier. Shows the last messages, sends typed text, and adds every new
 * message of this chat that MessageEvent reports. Unsent text is kept as the chat's draft.
 */
public class ChatActivity extends BaseActivity implements ChatView, Observer {

    /**
     * Size of the one history batch requested in initData; no further page of older messages is
     * ever requested here.
     */
    private static final int LAST_MESSAGE_NUM = 20;

    private BaseTitle rxtitle;
    private ListView listView;
    private EditText etInput;
    private TextView tvSend;

    /**
     * Peer id from the intent; it opens the conversation in initData, and update compares it with
     * each reported message's peer.
     */
    private String identify;
    private TIMConversation conversation;
    /**
     * The adapter is built over this same list in initUI, so every change here must be followed by
     * notifyDataSetChanged. Rows run oldest at index 0 to newest at the end.
     */
    private final List<Message> messageList = new ArrayList<>();
    private ChatAdapter adapter;

    @Override
    protected int initRootView() {
        return R.layout.act_chat;
    }

    @Override
    public void initUI() {
        rxtitle = findViewById(R.id.rxtitle);
        listView = findViewById(R.id.lv_chat);
        etInput = findViewById(R.id.et_input);
        tvSend = findViewById(R.id.tv_send);
        rxtitle.setLeftFinish(this);

        identify = getIntent().getStringExtra("identify");
        String name = getIntent().getStringExtra("name");
        // A non-empty name skips the profile lookup; otherwise the raw identifier is the title
        // until showPeerName replaces it.
        if (name != null && !name.equals("")) {
            rxtitle.setTitle(name);
        } else {
            rxtitle.setTitle(identify);
            showPeerName();
        }

        adapter = new ChatAdapter(this, R.layout.item_chat_message, messageList);
        listView.setAdapter(adapter);
        tvSend.setOnClickListener(v -> sendText());
    }

    @Override
    public void initData() {
        conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, identify);
        // The observer is registered before the history request. A message arriving during the
        // load is added by update, and the batch is later placed above it.
        MessageEvent.getInstance().addObserver(this);
        showDraft(conversation.getDraft());
        conversation.getMessage(LAST_MESSAGE_NUM, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
                showToast(s);
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                showMessage(timMessages);
                // Marks the whole chat read once the history is on screen.
                conversation.setReadMessage(null, null);
            }
        });
    }

    @Override
    public void addListeners() {

    }

    @Override
    protected void onDestroy() {
        MessageEvent.getInstance().deleteObserver(this);
        // The conversation is null if the activity is destroyed before initData ran; then no draft
        // is written.
        if (conversation != null) {
            String text = etInput.getText().toString();
            // Empty input clears any stored draft. Whitespace-only text is still saved as a draft,
            // although sendText would refuse to send it.
            if (text.equals("")) {
                conversation.setDraft(null);
            } else {
                TIMMessageDraft draft = new TIMMessageDraft();
                TIMTextElem elem = new TIMTextElem();
                elem.setText(text);
                draft.addElem(elem);
                conversation.setDraft(draft);
            }
        }
        super.onDestroy();
    }

    /**
     * Puts the peer's nickname in the title once the profile arrives; an empty one keeps the id.
     */
    private void showPeerName() {
        List<String> users = new ArrayList<>();
        users.add(identify);
        TIMFriendshipManager.getInstance().getUsersProfile(users, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                for (TIMUserProfile profile : profiles) {
                    if (!profile.getNickName().equals("")) {
                        rxtitle.setTitle(profile.getNickName());
                    }
                }
            }
        });
    }

    /**
     * A message reported by MessageEvent shows here when it belongs to this chat; null reloads
     * the rows.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (data == null) {
            adapter.notifyDataSetChanged();
            return;
        }
        // Other payload types are ignored.
        if (!(data instanceof TIMMessage)) {
            return;
        }
        TIMMessage msg = (TIMMessage) data;
        TIMConversation c = msg.getConversation();
        // Only one-to-one messages with this chat's peer are added; all others are left to other
        // observers such as the conversation list.
        if (c != null && c.getType() == TIMConversationType.C2C && identify.equals(c.getPeer())) {
            showMessage(msg);
            // Each message shown while the chat is open is marked read at once.
            conversation.setReadMessage(msg, null);
        }
    }

    @Override
    public void showMessage(TIMMessage message) {
        Message m = Message.from(message);
        if (m == null) {
            return;
        }
        // setHasTime gets the message of the row just above, or null for the first row, so each
        // row is tied to the row it follows.
        m.setHasTime(messageList.isEmpty() ? null : messageList.get(messageList.size() - 1).getMessage());
        messageList.add(m);
        adapter.notifyDataSetChanged();
        // Scrolls to the newest row after each addition.
        listView.setSelection(adapter.getCount() - 1);
    }

    /**
     * Earlier messages, newest first as the conversation hands them out; they go above the rows
     * already shown.
     */
    @Override
    public void showMessage(List<TIMMessage> messages) {
        List<Message> older = new ArrayList<>();
        // Reverses a copy so the list passed in is left as it is. For example, [m5, m4, m3]
        // becomes [m3, m4, m5]; m3 gets null, m4 gets m3, and m5 gets m4.
        List<TIMMessage> oldestFirst = new ArrayList<>(messages);
        Collections.reverse(oldestFirst);
        for (TIMMessage item : oldestFirst) {
            Message m = Message.from(item);
            if (m == null) {
                continue;
            }
            m.setHasTime(older.isEmpty() ? null : older.get(older.size() - 1).getMessage());
            older.add(m);
        }
        // The row that used to be first now has a row above it, so it is re-linked to the newest
        // of the batch; in the example that is m5.
        if (!messageList.isEmpty() && !older.isEmpty()) {
            messageList.get(0).setHasTime(older.get(older.size() - 1).getMessage());
        }
        // The batch is placed at index 0, above rows that update may already have added.
        messageList.addAll(0, older);
        adapter.notifyDataSetChanged();
        listView.setSelection(adapter.getCount() - 1);
    }

    @Override
    public void showDraft(TIMMessageDraft draft) {
        if (draft == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        // Only text elements are joined into the input; any other element type in the draft is
        // dropped.
        for (TIMElem elem : draft.getElems()) {
            if (elem instanceof TIMTextElem) {
                text.append(((TIMTextElem) elem).getText());
            }
        }
        etInput.setText(text);
    }

    @Override
    public void showRevokeMessage(TIMMessageLocator locator) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSendMessageSuccess(TIMMessage message) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage message) {
        showToast("发送失败");
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the typed text to the peer. The row appears at once through MessageEvent and its
     * status follows the send result.
     */
    @Override
    public void sendText() {
        String text = etInput.getText().toString();
        // Whitespace-only input is rejected, but accepted text is sent as typed, leading and
        // trailing spaces included.
        if ("".equals(text.trim())) {
            RxToast.error("不能为空");
            return;
        }
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        // A non-zero result means the element was not added; nothing is sent and the input keeps
        // its text.
        if (msg.addElement(elem) != 0) {
            return;
        }
        // Both callbacks only redraw the rows, so the existing row can show its new status; the
        // failure callback also shows a toast.
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                onSendMessageFail(code, desc, msg);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                onSendMessageSuccess(timMessage);
            }
        });
        // Runs right after sendMessage is called, without waiting for the result, so the row is
        // shown before the send completes.
        MessageEvent.getInstance().onNewMessage(msg);
        // Clearing the input also means onDestroy will not save this text as a draft.
        etInput.setText("");
    }

    @Override
    public void sendPhoto() {

    }

    @Override
    public void sendImage() {

    }

    @Override
    public void sendFile() {

    }

    @Override
    public void videoAction() {

    }

    @Override
    public void startSendVoice() {

    }

    @Override
    public void endSendVoice() {

    }

    @Override
    public void cancelSendVoice() {

    }

    @Override
    public void sending() {

    }

    @Override
    public void showToast(String msg) {
        RxToast.info(msg);
    }

    @Override
    public void clearAllMessage() {
        // The history is not reloaded after clearing; only new messages refill the list.
        messageList.clear();
        adapter.notifyDataSetChanged();
    }
}
