/*
 * Receives IMService unread message data and exposes suggest and like counts as observable ints
 * for binding.
 */
package music.duetin.dongting.features;

import android.databinding.ObservableInt;

import music.duetin.dongting.net.oldservice.IMService;

public interface UnReadMessageFeature extends IBaseFeature {
    void onGetUnreadMsg(IMService.UnReadMessageData data);

    ObservableInt getSuggestCount();

    ObservableInt getLikeMsgCount();
}
