package music.duetin.dongting.presenters;

import music.duetin.dongting.features.ReportsSuggestItemFeature;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.Repoetinfo;

/**
 * Marks one suggestion as read. The server result is ignored.
 */
public class ReportsSuggestItemPrsnter extends AbsPresenter<Repoetinfo, ReportsSuggestItemFeature> {


    public ReportsSuggestItemPrsnter(ReportsSuggestItemFeature feature) {
        super(feature);
    }

    @Override
    public void processResult(Repoetinfo repoetinfo) {


    }
    /**
     * Sends through loadMoreResFromServer rather than initResFromServer, with suggest_id in the
     * params.
     */
    public void postReadsuggest(Integer suggest_id){
        putParams("suggest_id", suggest_id);
        loadMoreResFromServer();
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setEnableLifecycleBind(true)
                .setUrl("message/readsuggest/")
                .setNetType(1)
                .setHasMorePage(true)
                .build();
    }

    @Override
    public boolean isNeedApiExceptionAlertDialog() {
        return true;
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
