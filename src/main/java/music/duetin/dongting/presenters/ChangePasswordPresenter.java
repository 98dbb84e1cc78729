/*
 * Sends a change-password request and passes success, or failure with the exception, to the
 * feature. Both callbacks are skipped when the feature is null. The network type depends on
 * whether a "word" param was put before the request.
 */
package music.duetin.dongting.presenters;

import music.duetin.dongting.features.IChangePasswordFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

public class ChangePasswordPresenter extends AbsPresenter<NoneData, IChangePasswordFeature>{
    public ChangePasswordPresenter(IChangePasswordFeature feature) {
        super(feature);
    }

    @Override
    public void processResult(NoneData data) {
        if (getFeature() != null) {
            getFeature().onChangePasswordSuccess();
        }
    }

    @Override
    public void onError(ApiException e) {
        // super.onError runs first, then the feature receives the same exception.
        super.onError(e);
        if (getFeature() != null) {
            getFeature().onChangePasswordFailed(e);
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        // With params null or lacking "word" the request uses network type 2; with {"word": ...}
        // it uses type 1. The path, three retries, loading and lifecycle binding are the same in
        // both branches.
        if (getParams() == null || !getParams().containsKey("word")) {
            return builder
                    .setEnableLifecycleBind(true)
                    .setEnableShowLoading(true)
                    .setRetryCount(3)
                    .setNetType(2)
                    .setUrl("account/change_password/")
                    .build();
        }else{
            return builder
                    .setEnableLifecycleBind(true)
                    .setEnableShowLoading(true)
                    .setRetryCount(3)
                    .setNetType(1)
                    .setUrl("account/change_password/")
                    .build();

        }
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
}
