package music.duetin.dongting.presenters;

import music.duetin.dongting.features.IRootFeature;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

/**
 * Presenter with no server request. It exists only to tie the root feature into the presenter
 * lifecycle.
 */
public class RootPresenter extends AbsPresenter<NoneData, IRootFeature> {

    public RootPresenter(IRootFeature iRootFeature) {
        super(iRootFeature);
    }

    @Override
    public void processResult(NoneData noneData) {
    }

    /**
     * Returns null; isNeedNetServer reports false for this presenter.
     */
    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return null;
    }

    @Override
    public void onRefreshServerRes() {

    }

    @Override
    public boolean isNeedNetServer() {
        return false;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }


}
