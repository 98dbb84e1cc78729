/*
 * Declares the unbind action, which takes the triggering View, and its success and failure
 * callbacks.
 */
package music.duetin.dongting.features;

import android.view.View;

public interface IUnbindFriendFeature extends IBaseFeature {

    void unBindFriend(View view);

    void onUnbindFriendSuccess();

    void onUnbindFriendFailed();

}
