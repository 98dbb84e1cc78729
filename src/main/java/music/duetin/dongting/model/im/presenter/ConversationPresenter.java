/*
 * Feeds the conversation list. The constructor subscribes to the message, friendship, group and
 * refresh singletons, update routes each notification by its source to the matching
 * ConversationCallback method, and destroy must be called to unsubscribe. getConversation reads
 * the SDK's conversation list and hands the view that list and then each conversation's last local
 * message, and every RefreshEvent runs it again.
 */
package music.duetin.dongting.model.im.presenter;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import music.duetin.dongting.model.im.callback.ConversationCallback;
import music.duetin.dongting.model.im.event.FriendshipEvent;
import music.duetin.dongting.model.im.event.GroupEvent;
import music.duetin.dongting.model.im.event.MessageEvent;
import music.duetin.dongting.model.im.event.RefreshEvent;

/**
 * 会话列表逻辑
 */
public class ConversationPresenter implements Observer {

    private final ConversationCallback view;

    public ConversationPresenter(ConversationCallback view) {
        this.view = view;
        // Because it subscribes in the constructor, every presenter created stays referenced by
        // these singletons until destroy is called.
        MessageEvent.getInstance().addObserver(this);
        FriendshipEvent.getInstance().addObserver(this);
        GroupEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof MessageEvent) {
            // data may be null, which MessageEvent uses to ask for a redraw.
            view.updateMessage((TIMMessage) data);
        } else if (observable instanceof FriendshipEvent) {
            view.updateFriendshipMessage((FriendshipEvent.NotifyCmd) data);
        } else if (observable instanceof GroupEvent) {
            view.updateGroupInfo((TIMGroupCacheInfo) data);
        } else if (observable instanceof RefreshEvent) {
            // Refresh events carry no data, so the whole list is read again.
            getConversation();
        }
    }

    /**
     * Hands the conversations and then each one's last message to the view; returns the peers.
     */
    public List<String> getConversation() {
        List<TIMConversation> list = TIMManagerExt.getInstance().getConversationList();
        // init comes before the last messages, so the view already has its rows when each
        // updateMessage arrives.
        view.init(list);
        List<String> peers = new ArrayList<>();
        for (TIMConversation conversation : list) {
            peers.add(conversation.getPeer());
            TIMMessage last = new TIMConversationExt(conversation).getLastMsg();
            // A conversation with no local last message gets no update.
            if (last != null) view.updateMessage(last);
        }
        return peers;
    }

    public boolean delConversation(TIMConversationType type, String id) {
        // Only the SDK's result is returned. The view is not told, so removing the row is up to
        // the caller.
        return TIMManagerExt.getInstance().deleteConversation(type, id);
    }

    public void destroy() {
        MessageEvent.getInstance().deleteObserver(this);
        FriendshipEvent.getInstance().deleteObserver(this);
        GroupEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
    }
}
