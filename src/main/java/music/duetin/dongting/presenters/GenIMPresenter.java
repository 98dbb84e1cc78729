/*
 * Asks "account/gen_im/" for instant-messaging sign-in data, showing a loading indicator and
 * binding to the lifecycle. The GenIMData result goes to onGetSignInfo. An error runs the base
 * handling, which is asked to show an alert dialog, and is then forwarded to the feature's
 * onError. Both callbacks are skipped when the feature is gone.
 */
package music.duetin.dongting.presenters;

import music.duetin.dongting.features.IGenIMFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.GenIMData;

public class GenIMPresenter extends AbsPresenter<GenIMData, IGenIMFeature> {

    public GenIMPresenter(IGenIMFeature iGenIMFeature) {
        super(iGenIMFeature);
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
    public void processResult(GenIMData data) {
        if (getFeature() != null) {
            getFeature().onGetSignInfo(data);
        }
    }

    @Override
    public void onError(ApiException apiException) {
        super.onError(apiException);
        if (getFeature() != null) {
            getFeature().onError(apiException);
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder
                .setEnableLifecycleBind(true)
                .setEnableShowLoading(true)
                .setNetType(1)
                .setUrl("account/gen_im/")
                .build();
    }

    @Override
    public boolean isNeedApiExceptionAlertDialog() {
        // Returning true makes the base error handling show an alert dialog for API errors on this
        // request.
        return true;
    }
}
