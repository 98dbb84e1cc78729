/*
 * Sends an agree request for a greeting or a voice message, with the endpoint chosen by the type
 * given at construction. A successful reply is passed to the feature as onAddFriendSuccess.
 */
package music.duetin.dongting.presenters;

import music.duetin.dongting.features.IAddFriendFeature;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

public class AddFriendPresenter extends AbsPresenter<NoneData, IAddFriendFeature> {
    public static final int TYPE_GREET_MSG = 0;
    public static final int TYPE_VOICE_MSG = 1;
    private int type;

    public AddFriendPresenter(IAddFriendFeature feature, int type) {
        super(feature);
        this.type = type;
    }

    /**
     * agree is always sent as 1. Because params persist between calls, a second addFriend replaces
     * greet_id instead of adding another entry.
     */
    public void addFriend(int greetId) {
        putParams("greet_id", greetId);
        putParams("agree", 1);
        initResFromServer();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onRefreshServerRes() {

    }

    @Override
    public void processResult(NoneData result) {
        if (getFeature() != null) {
            getFeature().onAddFriendSuccess();
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        String url = "message/agreegreet/";
        // Any type other than TYPE_GREET_MSG, not only TYPE_VOICE_MSG, selects the voice endpoint.
        if (type != TYPE_GREET_MSG) {
            url = "message/agreevoice/";
        }

        return builder.setNetType(1).setUrl(url)
                .setEnableShowLoading(true).build();
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }
}
