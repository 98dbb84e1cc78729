package music.duetin.dongting.presenters;

import music.duetin.dongting.features.ISendGreetMsgFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

/**
 * Sends a greet message, the friend request, to one user.
 */
public class SendGreetMsgPresenter extends AbsPresenter<NoneData, ISendGreetMsgFeature> {

    public SendGreetMsgPresenter(ISendGreetMsgFeature feature) {
        super(feature);
    }

    /**
     * Both params stay in place until overwritten, so a later call replaces to_user and message.
     */
    public void sendFriendRequest(int userId, String message) {
        putParams("to_user", userId);
        putParams("message", message);
        initResFromServer();
    }

    @Override
    public void processResult(NoneData noneData) {
        if (getFeature() != null) {
            getFeature().onSendGreetMsgSuccess();
        }
    }

    /**
     * The base handling runs first, then the failure goes to the feature.
     */
    @Override
    public void onError(ApiException exception) {
        super.onError(exception);
        if (getFeature() != null) {
            getFeature().onSendGreetMsgFailed(exception);
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setNetType(1).setUrl("message/addgreetmessage/").setEnableLifecycleBind(true).build();
    }

    @Override
    public void onRefreshServerRes() {

    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }
}
