/*
 * Registers this device's Firebase messaging token with "account/fcmtoken/". The isSendedFCMToken
 * flag is static, so one success stops every later instance from sending again in this process.
 * Only success sets it; an error leaves it false so a later initResFromServer retries. Both
 * outcomes call onDestroy. If Firebase has no token yet, no request is made.
 */
package music.duetin.dongting.presenters;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;

import music.duetin.dongting.features.IFcmTokenFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

public class FcmTokenPresenter extends AbsPresenter<NoneData, IFcmTokenFeature> {

    private static boolean isSendedFCMToken;

    public FcmTokenPresenter(IFcmTokenFeature base) {
        super(base);
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public void initResFromServer() {
        // Already sent: neither parameters nor a request are issued.
        if (!isSendedFCMToken) {
            String fcm_token = FirebaseInstanceId.getInstance().getToken();
            if (TextUtils.isEmpty(fcm_token)) {
                //避免 FirebaseInstanceId.getInstance().getToken()返回 null的情况
                return;
            }
            putParams("registration_id", fcm_token);
            super.initResFromServer();
        }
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
        //发送一次即可 无需重复发送
        isSendedFCMToken = true;
        // Releases this presenter after the one-time send.
        onDestroy();
    }

    @Override
    public void onError(ApiException apiException) {
        super.onError(apiException);
        // The flag stays false here, so a later instance tries again.
        onDestroy();
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder
                .setNetType(1)
                .setUrl("account/fcmtoken/")
                .build();
    }
}
