/*
 * Requests an SMS verification code from account/send_verificationcode/ and tells the
 * PhoneCodeFeature whether it was sent. A NoneData result means success. An ApiException means
 * failure, reported after the base handling and its alert dialog.
 */
package music.duetin.dongting.presenters;

import music.duetin.dongting.features.PhoneCodeFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

public class PhoneCodePresenter extends AbsPresenter<NoneData, PhoneCodeFeature> {

    public PhoneCodePresenter(PhoneCodeFeature phoneCodeFeature) {
        super(phoneCodeFeature);
    }

    @Override
    public void processResult(NoneData noneData) {
        getFeature().onGetSMSSuccess();
    }

    @Override
    public void onError(ApiException exception) {
        super.onError(exception);
        getFeature().onGetSMSFail();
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
                .setNetType(1)
                .setUrl("account/send_verificationcode/")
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
