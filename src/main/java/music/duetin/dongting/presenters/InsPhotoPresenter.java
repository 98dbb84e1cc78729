/*
 * Fetches Instagram photo info either for the signed-in user or for another user chosen by id;
 * which one is fixed at construction. A result with a non-zero ins_id first updates the feature's
 * observable photo count and then calls onGetInsPhotoSuccess. Any other result is ignored.
 */
package music.duetin.dongting.presenters;

import music.duetin.dongting.features.IInsPhotoFeature;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.InstagramInfo;

public class InsPhotoPresenter extends AbsPresenter<InstagramInfo, IInsPhotoFeature> {

    private boolean isSelf;
    private int userId;

    public InsPhotoPresenter(IInsPhotoFeature feature, boolean isSelf, int userId) {
        super(feature);
        this.isSelf = isSelf;
        this.userId = userId;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void processResult(InstagramInfo res) {
        // A null result or an ins_id of 0 produces no callback at all.
        if (res != null && res.getIns_id() != 0)
            if (getFeature() != null) {
                getFeature().getInsNum().set(res.getIns_counts());
                getFeature().onGetInsPhotoSuccess(res);
            }
    }

    @Override
    public void onRefreshServerRes() {

    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        // userId is only used when isSelf is false; for example, 42 gives
        // account/user_ins_photo/42/.
        return builder.setUrl(isSelf?"account/ins_photo/":String.format("account/user_ins_photo/%d/", userId))
                .setNetType(2)
                .setEnableLifecycleBind(true)
                .build();
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public boolean isNeedApiExceptionAlertDialog() {
        return true;
    }
}
