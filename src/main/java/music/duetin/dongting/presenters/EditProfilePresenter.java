/*
 * Submits profile edits to "account/profile/" with a loading indicator. A successful result calls
 * onEditProfileSuccess. An error runs the base handling, which is asked to show an alert dialog,
 * and then calls onEditProfileFailed. putParams turns coordinates into strings before they are
 * queued.
 */
package music.duetin.dongting.presenters;

import android.text.TextUtils;

import music.duetin.dongting.features.IEditProfileFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

public class EditProfilePresenter extends AbsPresenter<NoneData, IEditProfileFeature> {

    public EditProfilePresenter(IEditProfileFeature iEditProfileFeature) {
        super(iEditProfileFeature);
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
    public void processResult(NoneData data) {
        // Unlike several presenters here, this call does not check getFeature for null.
        getFeature().onEditProfileSuccess();
    }

    @Override
    public void onError(ApiException apiException) {
        super.onError(apiException);
        getFeature().onEditProfileFailed();
    }

    @Override
    public AbsPresenter putParams(String key, Object o) {
        // Latitude and longitude are always sent as text, e.g. a double 31.25 becomes "31.25";
        // other keys pass through unchanged.
        if(TextUtils.equals(key,"latitude") || TextUtils.equals(key,"longitude")){
            return super.putParams(key,String.valueOf(o));
        }else{
            return super.putParams(key,o);
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setNetType(1)
                .setUrl("account/profile/")
                .setEnableShowLoading(true)
                .setEnableLifecycleBind(true)
                .build();
    }

    @Override
    public boolean isNeedApiExceptionAlertDialog() {
        return true;
    }
}
