/*
 * Posts the user's remaining IM friend list to the server once per active user, using type 1 with
 * three retries. The presenter calls onDestroy after either success or error.
 */
package music.duetin.dongting.presenters;

import java.util.List;

import music.duetin.dongting.features.IDeleteIMFriendsFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

public class DeleteIMFriendsPresenter extends AbsPresenter<NoneData, IDeleteIMFriendsFeature> {
    public DeleteIMFriendsPresenter(IDeleteIMFriendsFeature feature) {
        super(feature);
    }

    public void postCallback(List<String> friends) {
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        // the remaining friend list is posted only once per active user
        if (dueter == null || dueter.isPostRemainList()) {
            return;
        } else {
            // The flag is saved before the request is sent, so a later call posts nothing even if
            // this request fails; a null active user also posts nothing.
            dueter.setPostRemainList(true);
            DataBaseManager.getInstance().putDueter(dueter);
        }
        // Params are not cleared first, so any earlier params are sent alongside friend_list.
        putParams("friend_list", friends);
        initResFromServer();
    }

    @Override
    public void processResult(NoneData data) {
        onDestroy();
    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        onDestroy();
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setNetType(1).setUrl("manage/deleteimfriend/").setRetryCount(3).ennableRetry(true).build();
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

    @Override
    public void onRefreshServerRes() {

    }
}
