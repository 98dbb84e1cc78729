/*
 * Singleton that init registers on the SDK config as its friendship listener. Each batch of added,
 * removed or updated friends is wrapped in a NotifyCmd carrying its type and sent to every
 * Observer, such as ConversationPresenter, which hands it to the view.
 */
package music.duetin.dongting.model.im.event;

import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.sns.TIMFriendshipProxyListener;

import java.util.List;
import java.util.Observable;

/**
 * 好友关系链消息通知
 */
public class FriendshipEvent extends Observable implements TIMFriendshipProxyListener {

    private static FriendshipEvent instance = new FriendshipEvent();

    private FriendshipEvent() {
    }

    public static FriendshipEvent getInstance() {
        return instance;
    }

    public TIMUserConfig init(TIMUserConfig config) {
        // Returns the config that setFriendshipProxyListener gives back, so the call can be
        // chained.
        return config.setFriendshipProxyListener(this);
    }

    @Override
    public void onAddFriends(List<TIMUserProfile> users) {
        notify(NotifyType.ADD, users);
    }

    @Override
    public void onDelFriends(List<String> identifiers) {
        notify(NotifyType.DEL, identifiers);
    }

    @Override
    public void onFriendProfileUpdate(List<TIMUserProfile> users) {
        notify(NotifyType.PROFILE_UPDATE, users);
    }

    private void notify(NotifyType type, Object data) {
        // Without setChanged, Observable.notifyObservers sends nothing.
        setChanged();
        notifyObservers(new NotifyCmd(type, data));
    }

    /**
     * 通知类型
     */
    public enum NotifyType {
        REFRESH,
        ADD,
        DEL,
        ADD_REQ,
        PROFILE_UPDATE,
        GROUP_UPDATE,
    }

    /**
     * data is a List<TIMUserProfile> for ADD and PROFILE_UPDATE, and a List<String> of identifiers
     * for DEL. REFRESH, ADD_REQ and GROUP_UPDATE are never sent by this class.
     */
    public class NotifyCmd {
        public final NotifyType type;
        public final Object data;

        NotifyCmd(NotifyType type, Object data) {
            this.type = type;
            this.data = data;
        }
    }
}
