package music.duetin.dongting.presenters;

import music.duetin.dongting.features.IBaseFeature;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.net.newnetwork.NetService;
import music.duetin.dongting.transport.NoneData;

/**
 * Reports the device location (params longitude and latitude) from the location service. There is
 * no screen, so no loading dialog and no lifecycle binding.
 */
public class UpAddressPresenter extends AbsPresenter<NoneData, IBaseFeature> {

    public UpAddressPresenter(IBaseFeature feature) {
        super(feature);
    }

    @Override
    public void processResult(NoneData result) {
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setUrl(NetService.UP_ADDRESS)
                .setNetType(1)
                .build();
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
