package music.duetin.dongting.presenters;

import music.duetin.dongting.features.IVersionCheckFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.net.newnetwork.NetService;
import music.duetin.dongting.transport.NoneData;

/**
 * Asks the server whether this version (sent in the "version" header) may go on. A refusal
 * (code new_version) shows the new-version toast; either way the splash continues.
 */
public class VersionCheckPresenter extends AbsPresenter<NoneData, IVersionCheckFeature> {

    public VersionCheckPresenter(IVersionCheckFeature feature) {
        super(feature);
    }

    @Override
    public void processResult(NoneData result) {
        if (getFeature() != null) {
            getFeature().onVersionCheckSuccess();
        }
    }

    @Override
    public void onError(ApiException exception) {
        super.onError(exception);
        if (getFeature() != null) {
            if (getFeature().getActivity() != null) {
                exception.getApiExceptionMsg(getFeature().getActivity());
            }
            getFeature().onVersionCheckFailed();
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setUrl(NetService.VERSION_CHECK)
                .setNetType(2)
                .setEnableLifecycleBind(true)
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
