/*
 * Contract for a conversation list screen: fill it from conversations, update it with a new
 * message, refresh it, or remove one conversation by identity.
 */
package com.pelvovel.logisticssky.ui.message.presenter.viewfeatures;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

public interface ConversationView extends MvpView {

    void initView(List<TIMConversation> conversations);

    void updateMessage(TIMMessage message);

    void refresh();

    void removeConversation(String identity);
}
