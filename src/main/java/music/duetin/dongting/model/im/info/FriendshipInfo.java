/*
 * Keeps a process-wide cached list of friend profiles, rebuilds it whenever friendship or refresh
 * events arrive, and then notifies its own observers. getInstance creates the single instance
 * lazily, and its constructor subscribes to both event sources and loads the list once. Each
 * rebuild copies the SDK's current friend list into FriendProfile wrappers. The lookup methods
 * read from that cache, and isFriend and hasFriend reload it when it is empty. clear unsubscribes
 * and drops the instance, so the next getInstance builds a fresh one.
 */
package music.duetin.dongting.model.im.info;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.sns.TIMFriendshipProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import music.duetin.dongting.model.im.event.FriendshipEvent;
import music.duetin.dongting.model.im.event.RefreshEvent;
import music.duetin.dongting.model.im.profile.FriendProfile;

/**
 * 好友关系链缓存类
 */
public class FriendshipInfo extends Observable implements Observer {

    /**
     * Cache filled only by refreshList; it is emptied at the start of each rebuild and by clear.
     */
    private final List<FriendProfile> friends = new ArrayList<FriendProfile>();
    private static FriendshipInfo instance;

    private FriendshipInfo() {
        FriendshipEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
        refresh();
    }

    public synchronized static FriendshipInfo getInstance() {
        if (instance == null) {
            instance = new FriendshipInfo();
        }
        return instance;
    }

    @Override
    public void update(Observable observable, Object data) {
        TIMManager.getInstance().getEnv();
        // A friendship event triggers a rebuild only when its payload is a NotifyCmd of one of the
        // listed types; any other observable, such as the refresh event, always rebuilds.
        if (observable instanceof FriendshipEvent) {
            if (data instanceof FriendshipEvent.NotifyCmd) {
                FriendshipEvent.NotifyCmd cmd = (FriendshipEvent.NotifyCmd) data;
                Log.d("FriendshipInfo", "get notify type:" + cmd.type);
                switch (cmd.type) {
                    case REFRESH:
                    case DEL:
                    case ADD:
                    case PROFILE_UPDATE:
                    case ADD_REQ:
                    case GROUP_UPDATE:
                        refresh();
                        break;
                    default:
                        break;
                }
            }
        } else {
            refresh();
        }
    }

    /**
     * 缓存有变化，通知观察者更新
     */
    private void refresh() {
        refreshList();
        // setChanged must come before notifyObservers, otherwise Observable skips the
        // notification.
        setChanged();
        notifyObservers();
    }

    /**
     * 获取sns好友列表
     */
    private void refreshList() {
        // Clearing first means a null SDK list leaves the cache empty rather than holding the
        // previous friends.
        friends.clear();
        List<TIMUserProfile> list = TIMFriendshipProxy.getInstance().getFriends();
        if (list == null) return;
        List<FriendProfile> temp = new ArrayList<FriendProfile>();
        for (TIMUserProfile info: list) {
            temp.add(new FriendProfile(info));
        }
        friends.addAll(temp);
    }

    public boolean isFriend(String identify) {
        // An empty cache is reloaded before the linear search, without notifying observers.
        if (friends.size() == 0) refreshList();
        for (FriendProfile friend : friends) {
            if (identify.equals(friend.getIdentify())) {
                return true;
            }
        }
        return false;
    }
    
    public boolean hasFriend() {
        if (friends == null) return false;
        else if (friends.size() == 0) refreshList();
        return friends.size() != 0;
    }

    public FriendProfile getProfile(String identify) {
        for (FriendProfile friend : friends) {
            // A null or empty identify never matches; unlike isFriend, nothing is reloaded when
            // the cache is empty.
            if (!TextUtils.isEmpty(identify) && identify.equals(friend.getIdentify())) {
                return friend;
            }
        }
        return null;
    }

    public void clear() {
        // Returns early when already cleared; afterwards getInstance creates a new instance that
        // subscribes again and reloads.
        if (instance == null) return;
        FriendshipEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
        friends.clear();
        instance = null;
    }
}
