/*
 * Base for chat sessions: subclasses supply avatar, name, unread count, last-message data,
 * navigation and mark-read, while this class fixes identity and ordering. Equality and hash use
 * identify plus the TIMConversationType, and sorting puts the newest last message first.
 */
package com.pelvovel.logisticssky.entity.bean.im;

import android.content.Context;

import com.tencent.imsdk.TIMConversationType;

public abstract class Conversation implements Comparable{

    protected String avatar;
    protected String name;
    protected String identify;
    protected TIMConversationType type;

    public String getIdentify() {
        return identify;
    }

    public abstract String getAvatar(); //执行获取会话头像操作
    public abstract String getName(); //获取会话名称
    public abstract long getUnreadNum(); //获取未读消息计数
    public abstract String getLastMessageSummary(); //获取最后一条消息的摘要
    public abstract long getLastMessageTime(); //获取最后一条消息的时间戳
    public abstract void navToDetail(Context context, String id); //跳转到会话详情
    public abstract void readAllMessage(); //将该会话下所有消息设为已读

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so two subclasses with equal identify and type
        // are never equal.
        if (o == null || getClass() != o.getClass()) return false;

        Conversation that = (Conversation) o;

        if (!identify.equals(that.identify)) return false;
        return type == that.type;

    }

    @Override
    public int hashCode() {
        int result = identify.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public int compareTo(Object obj) {
        if (!(obj instanceof Conversation)) throw new ClassCastException();
        Conversation friend = (Conversation) obj;
        // Reversed subtraction sorts by descending time: this at 100 and friend at 200 gives c =
        // 100 and returns 1, so this sorts after the newer one.
        long c = friend.getLastMessageTime() - getLastMessageTime();
        if (c > 0) return 1;
        if (c < 0) return -1;
        return 0;
    }

}
