package music.duetin.dongting.presenters;

import music.duetin.dongting.features.ISuggestFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

/**
 * Sends a suggestion to message/suggest/. The response carries no data.
 */
public class SuggestPresenter extends AbsPresenter<NoneData,ISuggestFeature>{

    public SuggestPresenter(ISuggestFeature iSuggestFeature) {
        super(iSuggestFeature);
    }

    /**
     * need to server.
     *
     * @return result.
     * @param builder
     */
    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        // The only presenter in these files that sets a retry count, here 3.
        return builder.setEnableLifecycleBind(true)
                .setEnableShowLoading(true)
                .setNetType(1)
                .setRetryCount(3)
                .setUrl("message/suggest/").build();
    }

    /**
     * @return true to request the server
     */
    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public void onRefreshServerRes() {

    }

    /**
     * process result
     *
     * @param data model
     */
    @Override
    public void processResult(NoneData data) {
        // Success is reported without a payload.
        getFeature().onSuggestSuccess();
    }

    /**
     * on api exception occurs
     *
     * @param e ApiException
     */
    @Override
    public void onError(ApiException e) {
        super.onError(e);
    }

    /**
     * need api exception alert dialog.
     *
     * @return true is alert.
     */
    @Override
    public boolean isNeedApiExceptionAlertDialog() {
        return true;
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {

    }

    /**
     * onPause
     */
    @Override
    public void onPause() {

    }
}
