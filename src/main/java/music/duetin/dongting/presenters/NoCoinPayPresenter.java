/*
 * Presenter for INoCoinPayFeature with no network use: it returns no NetOption, reports false from
 * isNeedNetServer, and ignores results and lifecycle calls.
 */
package music.duetin.dongting.presenters;

import music.duetin.dongting.features.INoCoinPayFeature;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

public class NoCoinPayPresenter extends AbsPresenter<NoneData, INoCoinPayFeature> {

    public NoCoinPayPresenter(INoCoinPayFeature iNoCoinPayFeature) {
        super(iNoCoinPayFeature);
    }

    @Override
    public void processResult(NoneData noneData) {
    }

    @Override
    public boolean isNeedNetServer() {
        return false;
    }

    @Override
    public void onRefreshServerRes() {

    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return null;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

}
