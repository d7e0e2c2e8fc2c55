/*
 * conversationList is rebuilt from the IM manager's conversation list in onResume, when the
 * fragment becomes visible, and when MessageEvent reports null. A single reported message instead
 * replaces only its own chat's entry. Every change ends in refresh, which sorts by Conversation's
 * own ordering before redrawing.
 */
package com.pelvovel.logisticssky.ui.message;

import android.widget.ListView;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.im.ConversationAdapter;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.entity.bean.im.Conversation;
import com.pelvovel.logisticssky.entity.bean.im.NormalConversation;
import com.pelvovel.logisticssky.ui.message.presenter.event.MessageEvent;
import com.pelvovel.logisticssky.ui.message.presenter.viewfeatures.ConversationView;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The messages tab: the device's one-to-one chats, newest first. It reloads when shown and moves a
 * chat to the top when MessageEvent reports a message in it; a tap opens the chat.
 */
public class ConversationFragment extends BaseFragment implements ConversationView, Observer {

    private ListView listView;
    /**
     * This is the adapter's own list and holds one-to-one chats only; the item click reads
     * positions from it directly.
     */
    private final List<Conversation> conversationList = new LinkedList<>();
    private ConversationAdapter adapter;

    @Override
    public int inflaterRootView() {
        return R.layout.frag_conversation;
    }

    @Override
    public void initUI() {
        listView = rootView.findViewById(R.id.lv_conversation);
        // The empty view shows whenever the list has no chats.
        listView.setEmptyView(rootView.findViewById(R.id.tv_empty));
        adapter = new ConversationAdapter(getActivity(), R.layout.item_conversation, conversationList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes conversationList directly, which holds because the adapter was
            // built over this same list.
            Conversation conversation = conversationList.get(position);
            // The chat is marked read before it opens.
            conversation.readAllMessage();
            conversation.navToDetail(getActivity(), conversation.getIdentify());
        });
    }

    @Override
    public void initData() {
        // The observer is added here and removed in onDestroy.
        MessageEvent.getInstance().addObserver(this);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        initView(TIMManager.getInstance().getConversionList());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching tabs with show/hide does not call onResume, so the list is also rebuilt here.
        if (!hidden) {
            initView(TIMManager.getInstance().getConversionList());
        }
    }

    @Override
    public void onDestroy() {
        MessageEvent.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void update(Observable observable, Object data) {
        // A null payload and a TIMMessage both pass; casting null is allowed and leads to a full
        // reload.
        if (data == null || data instanceof TIMMessage) {
            updateMessage((TIMMessage) data);
        }
    }

    @Override
    public void initView(List<TIMConversation> conversations) {
        conversationList.clear();
        for (TIMConversation item : conversations) {
            if (item.getType() == TIMConversationType.C2C) {
                conversationList.add(new NormalConversation(item));
            }
        }
        refresh();
    }

    /**
     * Puts the message's chat back in the list with its new last message; null reloads them all.
     */
    @Override
    public void updateMessage(TIMMessage message) {
        // A message with no conversation cannot be placed, so the whole list is rebuilt instead.
        if (message == null || message.getConversation() == null) {
            initView(TIMManager.getInstance().getConversionList());
            return;
        }
        if (message.getConversation().getType() != TIMConversationType.C2C) {
            return;
        }
        NormalConversation conversation = new NormalConversation(message.getConversation());
        // The entry is a fresh wrapper, so removing it drops the old entry only if
        // NormalConversation treats the two as equal; otherwise the chat would appear twice.
        conversationList.remove(conversation);
        // The entry is added at the end; the sort in refresh moves it to its place.
        conversationList.add(conversation);
        refresh();
    }

    @Override
    public void refresh() {
        Collections.sort(conversationList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeConversation(String identity) {
        // Removes every entry with that identifier. Removing items keeps the order of the rest, so
        // no re-sort is needed.
        Iterator<Conversation> iterator = conversationList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getIdentify().equals(identity)) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }
}
