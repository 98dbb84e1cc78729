/*
 * Sends the phone-binding request to account/bindphone/ with a loading indicator. Only failures
 * reach the CheckPhoneCodeFeature, through onCheckFail after the base error handling. A successful
 * SignData is accepted and ignored.
 */
package music.duetin.dongting.presenters;

import music.duetin.dongting.features.CheckPhoneCodeFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.SignData;

public class OldUserCheckCodePresenter extends AbsPresenter<SignData, CheckPhoneCodeFeature> {

    public OldUserCheckCodePresenter(CheckPhoneCodeFeature feature) {
        super(feature);
    }

    @Override
    public void processResult(SignData signData) {
    }

    @Override
    public void onError(ApiException exception) {
        super.onError(exception);
        getFeature().onCheckFail(exception);
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public void onRefreshServerRes() {

    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setEnableLifecycleBind(true)
                .setEnableShowLoading(true)
                .setNetType(1)
                .setUrl("account/bindphone/")
                .build();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public boolean isNeedApiExceptionAlertDialog() {
        return true;
    }

}
