/*
 * Implemented by the conversation list. ConversationPresenter calls init with the whole list, then
 * updateMessage for each last message, and forwards message, friendship and group events to the
 * matching method.
 */
package music.duetin.dongting.model.im.callback;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;

import java.util.List;

import music.duetin.dongting.model.im.event.FriendshipEvent;

/**
 * 会话列表界面的回调
 */
public interface ConversationCallback {

    void init(List<TIMConversation> conversationList);

    void updateMessage(TIMMessage message);

    void updateFriendshipMessage(FriendshipEvent.NotifyCmd cmd);

    void updateGroupInfo(TIMGroupCacheInfo info);

    void removeConversation(String identify);

    void refresh();
}
