package com.pelvovel.logisticssky.entity.bean.im;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.pelvovel.logisticssky.adapter.im.ChatAdapter;
import com.pelvovel.logisticssky.utils.TimeUtil;

/**
 * A chat row built from one TIM message. Subclasses put their content into the bubble of the
 * sender's side; this base picks the side, shows the time line and the sending state.
 */
public abstract class Message {

    protected TIMMessage message;
    protected Context context;
    private boolean hasTime;

    /**
     * The row for a message by the type of its first element: text or voice. Other types have no
     * row and give null.
     */
    public static Message from(TIMMessage message) {
        if (message == null || message.getElementCount() == 0) {
            return null;
        }
        TIMElemType type = message.getElement(0).getType();
        if (type == TIMElemType.Text) {
            return new TextMessage(message);
        } else if (type == TIMElemType.Sound) {
            return new VoiceMessage(message);
        }
        return null;
    }

    public TIMMessage getMessage() {
        return message;
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    public abstract void showMessage(ChatAdapter.ViewHolder viewHolder, Context context);

    //获取消息摘要
    public abstract String getSummary();

    //保存消息或消息文件
    public abstract void save();

    /**
     * The time line shows above this message when there is no message before it or the one before
     * is more than five minutes older.
     */
    public void setHasTime(TIMMessage before) {
        hasTime = before == null || message.timestamp() - before.timestamp() > 300;
    }

    /**
     * Shows the panel of the sender's side, hides the other, and returns that side's bubble.
     */
    public RelativeLayout getBubbleView(ChatAdapter.ViewHolder viewHolder) {
        viewHolder.systemMessage.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        viewHolder.systemMessage.setText(TimeUtil.getTimeStr(message.timestamp()));
        if (message.isSelf()) {
            viewHolder.leftPanel.setVisibility(View.GONE);
            viewHolder.rightPanel.setVisibility(View.VISIBLE);
            return viewHolder.rightMessage;
        } else {
            viewHolder.leftPanel.setVisibility(View.VISIBLE);
            viewHolder.rightPanel.setVisibility(View.GONE);
            return viewHolder.leftMessage;
        }
    }

    /**
     * Empties the bubble a recycled row still holds.
     */
    public void clearView(ChatAdapter.ViewHolder viewHolder) {
        getBubbleView(viewHolder).removeAllViews();
        getBubbleView(viewHolder).setOnClickListener(null);
    }

    /**
     * Own messages show a spinner while sending and an error mark when sending failed.
     */
    public void showStatus(ChatAdapter.ViewHolder viewHolder) {
        TIMMessageStatus status = message.status();
        viewHolder.sending.setVisibility(status == TIMMessageStatus.Sending ? View.VISIBLE : View.GONE);
        viewHolder.error.setVisibility(status == TIMMessageStatus.SendFail ? View.VISIBLE : View.GONE);
    }

    /**
     * A revoked message shows only the revoke notice on the time line; true when it did.
     */
    protected boolean checkRevoke(ChatAdapter.ViewHolder viewHolder) {
        if (message.status() != TIMMessageStatus.HasRevoked) {
            return false;
        }
        viewHolder.leftPanel.setVisibility(View.GONE);
        viewHolder.rightPanel.setVisibility(View.GONE);
        viewHolder.systemMessage.setVisibility(View.VISIBLE);
        viewHolder.systemMessage.setText(getRevokeSummary());
        return true;
    }

    /**
     * The notice for a revoked message, or null when the message was not revoked.
     */
    protected String getRevokeSummary() {
        if (message.status() != TIMMessageStatus.HasRevoked) {
            return null;
        }
        return message.isSelf() ? "你撤回了一条消息" : "对方撤回了一条消息";
    }
}
