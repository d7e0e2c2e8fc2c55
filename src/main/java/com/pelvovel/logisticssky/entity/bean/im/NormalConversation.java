/*
 * Adapts an IM SDK conversation with one peer to the app's Conversation base type, so a list can
 * show its unread count, last-message summary and time, and can open the chat. Unread count and
 * last message are read from the wrapped SDK object on each call. Type and peer id are copied
 * once, at construction.
 */
package com.pelvovel.logisticssky.entity.bean.im;

import android.content.Context;
import android.content.Intent;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.pelvovel.logisticssky.ui.message.ChatActivity;

import java.util.List;

/**
 * A one-to-one chat from the IM conversation list. Name and avatar are left to the row, which
 * looks up the peer's profile.
 */
public class NormalConversation extends Conversation {

    /**
     * Wrapped SDK conversation; it is kept for the object's lifetime and queried live instead of
     * cached.
     */
    private TIMConversation conversation;

    /**
     * The peer id fills identify, which getName also returns, so the name shown is the raw id.
     */
    public NormalConversation(TIMConversation conversation) {
        this.conversation = conversation;
        type = conversation.getType();
        identify = conversation.getPeer();
    }

    @Override
    public String getAvatar() {
        // Returns the inherited avatar field, which this class never assigns.
        return avatar;
    }

    @Override
    public String getName() {
        return identify;
    }

    @Override
    public long getUnreadNum() {
        return conversation.getUnreadMessageNum();
    }

    @Override
    public String getLastMessageSummary() {
        // An empty conversation gives a null last message here. When Message.from returns null,
        // the summary is an empty string.
        TIMMessage last = getLastMessage();
        Message message = Message.from(last);
        return message == null ? "" : message.getSummary();
    }

    @Override
    public long getLastMessageTime() {
        TIMMessage last = getLastMessage();
        // 0 stands for no last message.
        return last == null ? 0 : last.timestamp();
    }

    /**
     * Opens the chat with the peer whose identifier is id.
     */
    @Override
    public void navToDetail(Context context, String id) {
        // Uses the id argument, not this object's peer. The key "identify" has to match the one
        // ChatActivity reads.
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("identify", id);
        context.startActivity(intent);
    }

    @Override
    public void readAllMessage() {
        conversation.setReadMessage(null, null);
    }

    private TIMMessage getLastMessage() {
        // Asks the SDK for at most one message; an empty list maps to null, which both callers
        // above check.
        List<TIMMessage> last = conversation.getLastMsgs(1);
        return last.isEmpty() ? null : last.get(0);
    }
}
