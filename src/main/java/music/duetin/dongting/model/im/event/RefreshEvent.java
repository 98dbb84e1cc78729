/*
 * Singleton that init sets as the SDK refresh listener. Both callbacks notify every Observer with
 * null data, and ConversationPresenter reacts by reading the whole conversation list again.
 */
package music.duetin.dongting.model.im.event;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMUserConfig;

import java.util.List;
import java.util.Observable;

/**
 * 刷新事件通知: after login and whenever the conversation list changed on the server.
 */
public class RefreshEvent extends Observable implements TIMRefreshListener {

    private static RefreshEvent instance = new RefreshEvent();

    private RefreshEvent() {
    }

    public static RefreshEvent getInstance() {
        return instance;
    }

    public TIMUserConfig init(TIMUserConfig config) {
        return config.setRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        setChanged();
        notifyObservers();
    }

    @Override
    public void onRefreshConversation(List<TIMConversation> conversations) {
        // The changed conversations are dropped here, and observers reload everything instead.
        setChanged();
        notifyObservers();
    }
}
