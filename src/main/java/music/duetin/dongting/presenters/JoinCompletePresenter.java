/*
 * Sends one request to message/agreeinvited/ with no loading indicator and no lifecycle binding.
 * processResult ignores the NoneData reply and onError is not overridden, so callers get no
 * success or failure callback from this class. This class sets no request parameters; any that are
 * needed must be added before initResFromServer.
 */
package music.duetin.dongting.presenters;

import music.duetin.dongting.features.IJoinCompleteFeature;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

public class JoinCompletePresenter extends AbsPresenter<NoneData, IJoinCompleteFeature> {

    public JoinCompletePresenter(IJoinCompleteFeature feature) {
        super(feature);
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
        return builder.setNetType(1)
                .setUrl("message/agreeinvited/")
                .build();
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }
}
