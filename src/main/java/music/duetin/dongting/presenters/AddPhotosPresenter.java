/*
 * Posts a photo addition to the account and logs Firebase Analytics events at three points:
 * request start, success and failure. Each event records the active user's id, a device UUID, the
 * photo_key parameter when the caller set one, and the current time. Success and failure are also
 * forwarded to the feature. Failures first pass through the base toast handling, which this class
 * turns on.
 */
package music.duetin.dongting.presenters;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import music.duetin.DuetinApplicaition;
import music.duetin.dongting.features.IAddPhotosFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.UUIDs;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

public class AddPhotosPresenter extends AbsPresenter<NoneData, IAddPhotosFeature> {
    /**
     * Set through setDontShowUI to build the request without a loading indicator. It must be set
     * before the first request, because the option is built once and then reused.
     */
    boolean dontUI = false;

    public AddPhotosPresenter(IAddPhotosFeature feature) {
        super(feature);
    }


    public void setDontShowUI() {
        dontUI = true;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onRefreshServerRes() {

    }

    /**
     * Logging comes before the feature check, so the event is sent even when no feature is
     * attached.
     */
    @Override
    public void processResult(NoneData data) {
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        //google eventLog
        Bundle bundle = new Bundle();
        if (dueter != null) {

            bundle.putString("userId", String.valueOf(dueter.getDueterId()));
        } else {
            // When no user is active, a fixed text takes the place of the id, so every event
            // carries the userId key.
            bundle.putString("userId", "用户未激活");
        }

        bundle.putString("uuid", UUIDs.getUUID());
        if (getParams() != null && getParams().containsKey("photo_key")) {
            bundle.putString("photo_key", String.valueOf(getParams().get("photo_key")));
        }

        bundle.putString("time", String.valueOf(System.currentTimeMillis()));
        bundle.putString("value", "upload_success");
        FirebaseAnalytics.getInstance(DuetinApplicaition.getInstance()).logEvent("upload_photo_success", bundle);

        if (getFeature() != null) {
            getFeature().onAddSuccess();
        }
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        if (dontUI) {
            return builder.setUrl("account/addphotos/").setNetType(1).build();
        } else {
            return builder.setEnableShowLoading(true)
                    .setUrl("account/addphotos/").setNetType(1).build();
        }
    }

    @Override
    public boolean isNeedApiExceptionAlertDialog() {
        return true;
    }

    @Override
    public void onError(ApiException exception) {
        // super shows the toast first, because isNeedApiExceptionAlertDialog returns true here.
        super.onError(exception);
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();

        Bundle bundle = new Bundle();
        if (dueter != null) {
            bundle.putString("userId", String.valueOf(dueter.getDueterId()));
        } else {
            bundle.putString("userId", "用户未激活");
        }

        bundle.putString("uuid", UUIDs.getUUID());
        // The raw message, both localized texts and the numeric code are logged, so failures with
        // the same text can still be told apart.
        bundle.putString("errorMsg", exception.getMessage());
        bundle.putString("getApiExceptionMessage", exception.getApiExceptionMessage(DuetinApplicaition.getInstance()));
        bundle.putString("getApiExceptionMsg", exception.getApiExceptionMsg(DuetinApplicaition.getInstance()));
        bundle.putString("errorCode", String.valueOf(exception.getCode()));
        if (getParams() != null && getParams().containsKey("photo_key")) {
            bundle.putString("photo_key", String.valueOf(getParams().get("photo_key")));
        }
        bundle.putString("time", String.valueOf(System.currentTimeMillis()));
        bundle.putString("value", "start_upload_service");
        FirebaseAnalytics.getInstance(DuetinApplicaition.getInstance()).logEvent("upload_photo_failed", bundle);

        if (getFeature() != null) {
            getFeature().onAddFailed(exception);
        }
    }

    @Override
    public void initResFromServer() {
        // The start event is logged after super returns, whether or not a request was sent, e.g.
        // when the base stopped early because the feature was null.
        super.initResFromServer();
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        //google eventLog
        Bundle bundle = new Bundle();

        if (dueter != null) {
            bundle.putString("userId", String.valueOf(dueter.getDueterId()));
        } else {
            bundle.putString("userId", "用户未激活");
        }

        bundle.putString("uuid", UUIDs.getUUID());

        if (getParams() != null && getParams().containsKey("photo_key")) {
            bundle.putString("photo_key", String.valueOf(getParams().get("photo_key")));
        }

        bundle.putString("time", String.valueOf(System.currentTimeMillis()));
        bundle.putString("value", "start_upload_service");

        FirebaseAnalytics.getInstance(DuetinApplicaition.getInstance()).logEvent("start_upload_service", bundle);
    }
}
