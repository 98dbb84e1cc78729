/*
 * Connects one chat screen to a single SDK conversation, and its calls must follow an order.
 * initConversation fetches the conversation, start subscribes to MessageEvent, shows any draft and
 * loads the newest page, and stop unsubscribes. start, getMessage and sendMessage dereference the
 * conversation and need initConversation first, while saveDraft and readMessages return early
 * without it. Pages and matching incoming messages go to the ChatCallback, and each successful
 * send is echoed through MessageEvent so the conversation list sees it.
 */
package music.duetin.dongting.model.im.presenter;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageDraft;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import music.duetin.dongting.model.im.callback.ChatCallback;
import music.duetin.dongting.model.im.event.MessageEvent;
import music.duetin.dongting.utils.Debug;

/**
 * 聊天界面逻辑
 */
public class ChatPresenter implements Observer {

    private static final int LAST_MESSAGE_NUM = 20;

    private final ChatCallback view;
    private final String identify;
    private final TIMConversationType type;
    private TIMConversation conversation;
    /**
     * Set before a load and cleared in both callbacks, so a second call made while one is pending
     * is dropped, not queued.
     */
    private boolean isGetingMessage = false;

    public ChatPresenter(ChatCallback view, String identify, TIMConversationType type) {
        this.view = view;
        this.identify = identify;
        this.type = type;
    }

    public void initConversation() {
        conversation = TIMManager.getInstance().getConversation(type, identify);
    }

    /**
     * Listens for new messages, shows the draft and loads the newest page.
     */
    public void start() {
        // Subscribed before the first page loads, so messages arriving in the meantime still reach
        // update.
        MessageEvent.getInstance().addObserver(this);
        TIMMessageDraft draft = new TIMConversationExt(conversation).getDraft();
        if (draft != null) view.showDraft(draft);
        getMessage(null);
    }

    public void stop() {
        // Otherwise the MessageEvent singleton would keep this presenter, and through it the view,
        // after the screen closes.
        MessageEvent.getInstance().deleteObserver(this);
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public void sendMessage(final TIMMessage message) {
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // Shown failed, so that a tap can send it again.
                view.showMessage(message);
                view.onSendMessageFail(code, desc, message);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                view.onSendMessageSuccess(msg);
                // 发送成功, 通知会话列表
                MessageEvent.getInstance().onNewMessage(msg);
            }
        });
    }

    /**
     * A null message removes the draft. Nothing happens before the conversation is opened.
     */
    public void saveDraft(TIMMessage message) {
        if (conversation == null) return;
        TIMMessageDraft draft = null;
        if (message != null) {
            draft = new TIMMessageDraft();
            // Every element of the message is copied into the draft, not only text.
            for (int i = 0; i < message.getElementCount(); i++) {
                draft.addElem(message.getElement(i));
            }
        }
        new TIMConversationExt(conversation).setDraft(draft);
    }

    public void readMessages() {
        if (conversation == null) return;
        new TIMConversationExt(conversation).setReadMessage();
    }

    /**
     * Loads the page older than message (the newest page when null); one load at a time.
     */
    public void getMessage(TIMMessage message) {
        if (isGetingMessage) return;
        isGetingMessage = true;
        new TIMConversationExt(conversation).getMessage(LAST_MESSAGE_NUM, message, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                isGetingMessage = false;
                Debug.log("get message error " + code + " " + desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                isGetingMessage = false;
                view.showMessage(messages);
                // Only the newest page marks the conversation read; loading older pages leaves the
                // unread state unchanged.
                if (message == null) readMessages();
            }
        });
    }

    /**
     * Messages from the peer are shown and marked read; own messages came through
     * onSendMessageSuccess.
     */
    @Override
    public void update(Observable observable, Object data) {
        // Own messages are skipped, and other messages must match both the type and the peer. A
        // message from a different peer is left to the conversation list, which also observes
        // MessageEvent.
        TIMMessage msg = (TIMMessage) data;
        if (msg == null) {
            view.showMessage((TIMMessage) null);
        } else if (!msg.isSelf() && msg.getConversation().getType() == type
                && identify.equals(msg.getConversation().getPeer())) {
            view.showMessage(msg);
            readMessages();
        }
    }
}
