/*
 * Sends a request to "main/unlikefromlike/" with lifecycle binding and up to three retries. The
 * response carries no data, processResult ignores it, and the feature receives no callback on
 * success.
 */
package music.duetin.dongting.presenters;

import music.duetin.dongting.features.IBaseFeature;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

public class DislikeFromLikePresenter extends AbsPresenter<NoneData, IBaseFeature>{

    public DislikeFromLikePresenter(IBaseFeature iBaseFeature) {
        super(iBaseFeature);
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

    @Override
    public void processResult(NoneData data) {

    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        // The retry count of 3 applies only to this request; the other presenters shown do not set
        // one.
        return builder
                .setUrl("main/unlikefromlike/")
                .setNetType(1)
                .setRetryCount(3)
                .setEnableLifecycleBind(true)
                .build();
    }
}
