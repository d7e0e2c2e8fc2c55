/*
 * Contract a chat screen implements: calls to show one or more received messages, a saved draft or
 * a revoked message, report a send result, run send actions for text, images, files, voice and
 * video, show a toast and clear all messages.
 */
package com.pelvovel.logisticssky.ui.message.presenter.viewfeatures;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.List;

public interface ChatView extends MvpView{

    void showMessage(TIMMessage message);
    void showMessage(List<TIMMessage> message);

    void showDraft(TIMMessageDraft draft);
    void showRevokeMessage(TIMMessageLocator locator);
    //消息发送回调
    void onSendMessageSuccess(TIMMessage message);
    void onSendMessageFail(int code, String desc, TIMMessage message);

    //发送消息
    void sendText();
    void sendPhoto();
    void sendImage();
    void sendFile();
    void videoAction();
    void startSendVoice();
    void endSendVoice();
    void cancelSendVoice();
    void sending();

    void showToast(String msg);
    void clearAllMessage();


}
