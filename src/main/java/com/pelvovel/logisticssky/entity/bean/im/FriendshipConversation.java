/*
 * Holds the latest TIMFriendFutureItem and an unread count, set through the constructor and two
 * setters; the count starts at 0 and is not read within this class.
 */
package com.pelvovel.logisticssky.entity.bean.im;

import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;

/**
 * 好友关系链管理系统消息会话会话
 */

public class FriendshipConversation {

    private TIMFriendFutureItem lastMessage;
    private long unreadCount;

    public FriendshipConversation(TIMFriendFutureItem message){
        lastMessage = message;
    }


    public void setLastMessage(TIMFriendFutureItem lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }
}
