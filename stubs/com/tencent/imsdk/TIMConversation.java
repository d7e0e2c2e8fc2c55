// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), not served by the registry in this API version.
// Plain stand-in: no server; conversations, messages and profiles live in memory on this device.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.message.TIMMessageDraft;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat with one peer. Sent messages are stored here (oldest first) and reported as sent;
 * there is no server to deliver them or to bring replies.
 */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();
    private TIMMessageDraft draft;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        msg.sent(this);
        if (!messages.contains(msg)) {
            messages.add(msg);
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(msg);
            }
        });
    }

    /**
     * Up to count messages older than lastMsg (or the newest ones when lastMsg is null), newest
     * first.
     */
    public void getMessage(int count, TIMMessage lastMsg, final TIMValueCallBack<List<TIMMessage>> callBack) {
        int end = lastMsg == null ? messages.size() : Math.max(messages.indexOf(lastMsg), 0);
        final List<TIMMessage> result = newestFirst(end, count);
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(result);
            }
        });
    }

    /** The newest count messages, newest first. */
    public List<TIMMessage> getLastMsgs(long count) {
        return newestFirst(messages.size(), (int) Math.min(count, Integer.MAX_VALUE));
    }

    private List<TIMMessage> newestFirst(int end, int count) {
        List<TIMMessage> result = new ArrayList<>();
        for (int i = end - 1; i >= 0 && result.size() < count; i--) {
            result.add(messages.get(i));
        }
        return result;
    }

    /** Every message here was sent from this device, so none is unread. */
    public long getUnreadMessageNum() {
        return 0;
    }

    /** Marks the conversation read up to lastRead (all of it when null); callBack may be null. */
    public void setReadMessage(TIMMessage lastRead, final TIMCallBack callBack) {
        if (callBack != null) {
            TIMManager.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onSuccess();
                }
            });
        }
    }

    /** The saved draft, or null when there is none. */
    public TIMMessageDraft getDraft() {
        return draft;
    }

    /** Saves the draft; null clears it. */
    public void setDraft(TIMMessageDraft draft) {
        this.draft = draft;
    }

    boolean hasMessages() {
        return !messages.isEmpty();
    }

    void removeMessage(TIMMessage msg) {
        messages.remove(msg);
    }
}
