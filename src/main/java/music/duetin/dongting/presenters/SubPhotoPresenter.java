/*
 * Sends one change to a secondary profile photo to account/subsidiaryphoto/, either adding it by
 * key or deleting it by id, and reports the outcome to ISubPhotoFeature. postCallBackServer stores
 * the slot index and the mode in fields that processResult and onError later read back. If
 * setDontUI(true) is called before the request options are built, no loading indicator is shown.
 */
package music.duetin.dongting.presenters;

import android.text.TextUtils;

import music.duetin.dongting.features.ISubPhotoFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.SubPhotoData;

public class SubPhotoPresenter extends AbsPresenter<SubPhotoData, ISubPhotoFeature> {

    private int index;
    private boolean isDelete;

    public void setDontUI(boolean dontUI) {
        isDontUI = dontUI;
    }

    private boolean isDontUI = false;
    /**
     * SubPhotoPresenter
     *
     * @param iSubPhotoFeature iSubPhotoFeature
     */
    public SubPhotoPresenter(ISubPhotoFeature iSubPhotoFeature) {
        super(iSubPhotoFeature);
    }

    public void postCallBackServer(int index, int photoId, String photoKey) {
        this.index = index;
        // Exactly one of id and key must be given: id 0 with a key adds, and a nonzero id with an
        // empty key deletes. Both or neither sends nothing, though index is still overwritten. The
        // unused parameter is removed so a value left from an earlier call is not sent.
        if (photoId == 0 && !TextUtils.isEmpty(photoKey)) {
            isDelete = false;
            putParams("photo_key", photoKey);
            removeParams("photo_id");
            initResFromServer();
        } else if (photoId != 0 && TextUtils.isEmpty(photoKey)) {
            isDelete = true;
            putParams("photo_id", photoId);
            removeParams("photo_key");
            initResFromServer();
        }
    }

    /**
     * process result
     *
     * @param data model
     */
    @Override
    public void processResult(SubPhotoData data) {
        if (getFeature() != null) {
            // index and isDelete are those of the most recent postCallBackServer call.
            getFeature().onSubPhotoChangedSuccess(index, isDelete, data);
        }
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
            getFeature().onSubPhotoUpFailed(index, isDelete, e);
        }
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

    /**
     * need to server.
     *
     * @param builder builder.
     * @return result.
     */
    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        // The loading indicator is the reverse of isDontUI, read at the moment the options are
        // built.
        return builder.setUrl("account/subsidiaryphoto/")
                .setEnableLifecycleBind(true)
                .setEnableShowLoading(!isDontUI)
                .setNetType(1).build();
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


}
