/*
 * Sends a like or unlike for one user to main/likefromfind/; the target id and the action are
 * fixed at construction. initResFromServer fills user_id and like_type before the base request,
 * and skips the request entirely when the inputs are out of range. The response is ignored.
 */
package music.duetin.dongting.presenters;

import music.duetin.dongting.features.ILikeFromFinderFeature;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

public class LikeFromFinderPresenter extends AbsPresenter<NoneData, ILikeFromFinderFeature> {

    private int id;
    private int action;

    public LikeFromFinderPresenter(ILikeFromFinderFeature feature, int id, int action) {
        super(feature);
        this.id = id;
        this.action = action;
    }

    @Override
    public void initResFromServer() {

        // No request is sent when id is 0 or action is negative, for example action -1.
        if (id != 0 && action > -1) {
            // Only 0 maps to unlike; any positive action, such as 1 or 2, sends like.
            String type = action == 0 ? "unlike" : "like";
            putParams("user_id", id);
            putParams("like_type", type);
            super.initResFromServer();
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void processResult(NoneData res) {

    }

    @Override
    public void onRefreshServerRes() {

    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setUrl("main/likefromfind/")
                .setEnableLifecycleBind(true)
                .setNetType(1).build();
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }
}
