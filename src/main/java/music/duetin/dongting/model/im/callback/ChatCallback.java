/*
 * Implemented by the chat screen. ChatPresenter calls showDraft when the chat opens, showMessage
 * for each page and each matching new message, and onSendMessageSuccess or onSendMessageFail after
 * a send.
 */
package music.duetin.dongting.model.im.callback;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.List;

import music.duetin.dongting.model.im.message.Message;

/**
 * 聊天界面的回调
 */
public interface ChatCallback {

    /**
     * A new or just sent message; null only asks for a redraw.
     */
    void showMessage(TIMMessage message);

    /**
     * A page of older messages, newest first.
     */
    void showMessage(List<TIMMessage> messages);

    void showRevokeMessage(TIMMessageLocator locator);

    void clearAllMessage();

    /**
     * Receives the message as the SDK returns it. ChatPresenter then passes it to MessageEvent so
     * the conversation list follows.
     */
    void onSendMessageSuccess(TIMMessage message);

    /**
     * ChatPresenter calls showMessage with the same message just before this.
     */
    void onSendMessageFail(int code, String desc, TIMMessage message);

    void sendImage();

    void sendPhoto();

    void sendText();

    void sendFile();

    void startSendVoice();

    void endSendVoice();

    void sendVideo(String fileName);

    void cancelSendVoice();

    void sending();

    void showDraft(TIMMessageDraft draft);

    void videoAction();

    void showToast(String msg);

    void messgeClick(Message message);
}
