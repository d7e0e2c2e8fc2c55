// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), not served by the registry in this API version.
// Plain stand-in: no server; conversations, messages and profiles live in memory on this device.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * A message made of elements. Every message here was made on this device by the logged-in
 * user; it is Sending until a conversation stores it, then SendSucc.
 */
public class TIMMessage {
    private static long lastId;

    private final List<TIMElem> elems = new ArrayList<>();
    private final String msgId;
    private final String sender;
    private long timestamp;
    private TIMMessageStatus status = TIMMessageStatus.Sending;
    private TIMConversation conversation;

    public TIMMessage() {
        synchronized (TIMMessage.class) {
            msgId = String.valueOf(++lastId);
        }
        sender = TIMManager.getInstance().getLoginUser();
        timestamp = System.currentTimeMillis() / 1000;
    }

    /** Appends the element; 0 means it was added. */
    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public int getElementCount() {
        return elems.size();
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return true;
    }

    /** Seconds since the epoch at which the message was made or last sent. */
    public long timestamp() {
        return timestamp;
    }

    public TIMMessageStatus status() {
        return status;
    }

    /** The conversation it was last sent in, or null before it is sent. */
    public TIMConversation getConversation() {
        return conversation;
    }

    /** Deletes the message from its conversation. */
    public boolean remove() {
        if (conversation != null) {
            conversation.removeMessage(this);
        }
        status = TIMMessageStatus.HasDeleted;
        return true;
    }

    void sent(TIMConversation conversation) {
        this.conversation = conversation;
        timestamp = System.currentTimeMillis() / 1000;
        status = TIMMessageStatus.SendSucc;
    }
}
