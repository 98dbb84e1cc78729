/*
 * Binds a third-party account to the current user by posting its token, backend name and uid to
 * account/binding_ins/. On success the feature is told first; then the active Dueter is marked as
 * bound, given the returned ins_username and saved. On failure a non-cancelable dialog shows the
 * API error message, and its button posts an InviteLimit event.
 */
package music.duetin.dongting.presenters;

import music.duetin.R;
import music.duetin.dongting.eventhub.InviteLimit;
import music.duetin.dongting.features.IThirdBindFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.ThirdBindData;
import music.duetin.dongting.ui.dialog.CustomDialog;

import org.greenrobot.eventbus.EventBus;

public class ThirdBindPresenter extends AbsPresenter<ThirdBindData, IThirdBindFeature> {

    /**
     * ThirdBindPresenter
     *
     * @param iThirdBindFeature iThirdBindFeature
     */
    public ThirdBindPresenter(IThirdBindFeature iThirdBindFeature) {
        super(iThirdBindFeature);
    }

    public void bind(String token, String backend, String uid) {
        putParams("access_token", token);
        putParams("backend", backend);
        putParams("uid", uid);
        // All three parameters are put before initResFromServer sends them.
        initResFromServer();
    }

    /**
     * process result
     *
     * @param data model
     */
    @Override
    public void processResult(ThirdBindData data) {

        if (getFeature() != null) {
            getFeature().onThirdBindSuccess(data);
        }
        // Skipped when no dueter is active; the feature callback above has already run either way.
        Dueter activedDueter = DataBaseManager.getInstance().getActivedDueter();
        if (activedDueter != null) {
            activedDueter.setIsbindIns(true);
            activedDueter.setInsName(data.getIns_username());
            DataBaseManager.getInstance().putDueter(activedDueter);
        }
    }

    /**
     * need to server.
     *
     * @return result.
     * @param builder
     */
    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        // Lifecycle binding and the loading indicator are both on for this request.
        return builder.setNetType(1)
                .setEnableLifecycleBind(true)
                .setEnableShowLoading(true)
                .setUrl("account/binding_ins/").build();
    }

    /**
     * on api exception occurs
     *
     * @param e ApiException
     */
    @Override
    public void onError(ApiException e) {
        super.onError(e);
        if (getFeature() != null) {
            // No dialog appears if the feature is gone, since the activity comes from it. Because
            // the dialog cannot be cancelled, its button is the only way out: tapping it posts
            // InviteLimit on the default EventBus and then dismisses.
            final CustomDialog customDialog = new CustomDialog(getFeature().getActivity(), R.layout.v2_dialog_5);
            customDialog.setCancelable(false);
            customDialog.setCustomTextView(R.id.content_text, e.getApiExceptionMessage(getFeature().getActivity())).setOnCustomClickListener(R.id.button17, dialog -> {
                        EventBus.getDefault().post(new InviteLimit());
                        dialog.dismiss();
                    }
            ).show();
        }
    }

    /**
     * true to request the server
     *
     * @return boolean
     */
    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public void onRefreshServerRes() {

    }

    /**
     * on resume
     */
    @Override
    public void onResume() {

    }

    /**
     * on pause
     */
    @Override
    public void onPause() {

    }
}
