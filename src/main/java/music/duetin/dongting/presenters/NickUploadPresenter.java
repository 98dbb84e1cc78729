/*
 * Posts the registration request to account/reg_mobile/ with a loading indicator and reports the
 * outcome to an UploadNickFeature. API errors also opt into AbsPresenter's alert dialog, because
 * isNeedApiExceptionAlertDialog returns true.
 */
package music.duetin.dongting.presenters;

import music.duetin.dongting.features.UploadNickFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.SignData;

public class NickUploadPresenter extends AbsPresenter<SignData, UploadNickFeature> {

    public NickUploadPresenter(UploadNickFeature uploadNickFeature) {
        super(uploadNickFeature);
    }

    @Override
    public void processResult(SignData signData) {
        getFeature().onNickUploadSuccess(signData);
    }

    @Override
    public void onError(ApiException exception) {
        super.onError(exception);
        if (getFeature() != null) {
            getFeature().onNickFailed();
        }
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
        return builder.setEnableLifecycleBind(true)
                .setEnableShowLoading(true)
                .setNetType(1)
                .setUrl("account/reg_mobile/")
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
