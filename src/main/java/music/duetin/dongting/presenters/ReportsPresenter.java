package music.duetin.dongting.presenters;

import music.duetin.dongting.features.IGetReportsFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.Repoetinfo;

/**
 * Loads report and suggestion info page by page from message/suggestinfo/ using net type 2.
 */
public class ReportsPresenter extends AbsPresenter<Repoetinfo, IGetReportsFeature> {

    public ReportsPresenter(IGetReportsFeature feature) {
        super(feature);
        // Paging starts at page 1. The query param is set once here, not on each load.
        putQueryParams("page", 1);


    }

    @Override
    public void processResult(Repoetinfo repoetinfo) {
        // A null result or a detached feature is ignored silently.
        if (repoetinfo != null && getFeature() != null) {
            getFeature().onGetRepoetsData(repoetinfo);
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setEnableLifecycleBind(true)
                .setUrl("message/suggestinfo/")
                .setNetType(2)
                .setHasMorePage(true)
                .build();
    }

    /**
     * The base handling runs first, then the feature is told. No alert dialog is shown; see
     * isNeedApiExceptionAlertDialog.
     */
    @Override
    public void onError(ApiException e) {
        super.onError(e);
        if (getFeature() != null) {
            getFeature().onGetReportsDataFailed(e);
        }
    }

    @Override
    public boolean isNeedApiExceptionAlertDialog() {
        return false;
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
