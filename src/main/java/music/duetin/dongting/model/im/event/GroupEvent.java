package music.duetin.dongting.model.im.event;

import com.tencent.imsdk.TIMUserConfig;

import java.util.Observable;

/**
 * 群组事件通知. The IM service here has only one-to-one conversations, so no group event ever
 * arrives and nothing is registered on the config.
 */
public class GroupEvent extends Observable {

    private static GroupEvent instance = new GroupEvent();

    private GroupEvent() {
    }

    public static GroupEvent getInstance() {
        return instance;
    }

    public TIMUserConfig init(TIMUserConfig config) {
        return config;
    }
}
