package music.duetin.dongting.presenters;

import music.duetin.dongting.features.IUnbindFriendFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

/**
 * Removes a fan by identifier via message/removefan/.
 */
public class UnBindFriendPresenter extends AbsPresenter<NoneData, IUnbindFriendFeature> {
    /**
     * UnBindFriendPresenter
     *
     * @param iUnbindFriendFeature IUnbindFriendFeature
     */
    public UnBindFriendPresenter(IUnbindFriendFeature iUnbindFriendFeature) {
        super(iUnbindFriendFeature);
    }

    /**
     * The identifier param is overwritten on each call, so a call before the previous one returns
     * replaces it.
     */
    public void unbindFriend(String identifier) {
        putParams("identifier", identifier);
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
            getFeature().onUnbindFriendSuccess();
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
        // The failure callback gets no exception. Details reach only super.onError and the alert
        // dialog enabled below.
        if (getFeature() != null) {
            getFeature().onUnbindFriendFailed();
        }
    }

    /**
     * need api exception alert dialog.
     *
     * @return true is alert.
     */
    @Override
    public boolean isNeedApiExceptionAlertDialog() {
        return true;
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {

    }

    /**
     * onPause
     */
    @Override
    public void onPause() {

    }

    /**
     * need to server.
     *
     * @param builder builder
     * @return result.
     */
    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setEnableShowLoading(true)
                .setEnableLifecycleBind(true)
                .setUrl("message/removefan/")
                .setNetType(1)
                .build();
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
}
