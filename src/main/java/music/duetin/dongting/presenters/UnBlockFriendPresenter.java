/*
 * Sends an add-friend request for a user id to account/add_friend/ and reports success or failure
 * to IUnBlockFriendFeature without passing back any data. Lifecycle binding is on, and the builder
 * never asks for a loading indicator.
 */
package music.duetin.dongting.presenters;

import music.duetin.dongting.features.IUnBlockFriendFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

public class UnBlockFriendPresenter extends AbsPresenter<NoneData, IUnBlockFriendFeature> {

    /**
     * UnBlockFriendPresenter
     *
     * @param iUnBlockFriendFeature iUnBlockFriendFeature
     */
    public UnBlockFriendPresenter(IUnBlockFriendFeature iUnBlockFriendFeature) {
        super(iUnBlockFriendFeature);
    }

    /**
     * Each call replaces the user_id parameter and starts a request immediately.
     */
    public void addFriend(int userId) {
        putParams("user_id", userId);
        initResFromServer();
    }

    /**
     * process result
     *
     * @param data model
     */
    @Override
    public void processResult(NoneData data) {
        if (getFeature() != null) {
            getFeature().onAddFriendSuccess();
        }
    }

    /**
     * on api exception occurs
     *
     * @param e ApiException
     */
    @Override
    public void onError(ApiException e) {
        super.onError(e);
        // Base error handling runs first; the feature callback carries no error details.
        if (getFeature() != null) {
            getFeature().onAddFriendFailed();
        }
    }

    /**
     * need to server.
     *
     * @return result.
     * @param builder
     */
    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setUrl("account/add_friend/")
                .setNetType(1)
                .setEnableLifecycleBind(true).build();
    }

    /**
     * @return true to request the server
     */
    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public void onRefreshServerRes() {

    }

    /**
     * on resume
     */
    @Override
    public void onResume() {

    }

    /**
     * on pause
     */
    @Override
    public void onPause() {

    }
}
