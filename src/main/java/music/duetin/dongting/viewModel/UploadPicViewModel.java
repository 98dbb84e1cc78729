/*
 * Manages choosing, uploading and submitting the main profile photo. photoEdit asks for the camera
 * permission and opens an image grid picker; onActivityResult takes the first picked path, shows
 * it and starts an upload through AliUploadPresenter, keeping the returned key. The upload
 * callbacks compare that key to set uploadState, submitPhoto sends the key through
 * AddPhotosPresenter, and onAddSuccess saves the photo on the active Dueter, posts
 * SelfProfileEvent and dismisses the dialog. The layout observes image, uploadState,
 * isAlertVisible and success.
 */
package music.duetin.dongting.viewModel;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.peldetra.mvvm.adapter.image.ImageParams;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.io.File;
import java.util.ArrayList;

import music.duetin.R;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.eventhub.SelfProfileEvent;
import music.duetin.dongting.features.IAddPhotosFeature;
import music.duetin.dongting.features.IAliUploadFeature;
import music.duetin.dongting.features.ToolbarFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.model.permission.PermissionsListener;
import music.duetin.dongting.model.permission.PermissionsUtil;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.presenters.AddPhotosPresenter;
import music.duetin.dongting.presenters.AliUploadPresenter;
import music.duetin.dongting.utils.ImageCropSetting;

import org.greenrobot.eventbus.EventBus;

public class UploadPicViewModel extends BaseViewModel implements IAliUploadFeature, IAddPhotosFeature, ToolbarFeature {
    private AliUploadPresenter aliUploadPresenter;
    private AddPhotosPresenter addPhotosPresenter;

    public final ObservableField<String> image = new ObservableField<>();
    /**
     * States set here: 0 at start, 1 or 3 from the stored photo flag, 4 after an upload starts, 5
     * when the upload key matches, 6 on an upload failure or key mismatch, 7 while submitting, and
     * 8 when the submit fails.
     */
    public final ObservableInt uploadState = new ObservableInt(0);
    /**
     * Set true only by onUploadFailed, and cleared when an upload starts or getPhoto builds
     * params.
     */
    public final ObservableBoolean isAlertVisible = new ObservableBoolean(false);
    public final ObservableBoolean success = new ObservableBoolean(false);

    /**
     * The dialog is kept so onAddSuccess can dismiss it; it may be null.
     */
    public UploadPicViewModel(Activity activity, Fragment fragment, Dialog dialog) {
        setActivity(activity);
        setFragment(fragment);
        this.dialog = dialog;
        aliUploadPresenter = new AliUploadPresenter(this);
        addPhotosPresenter = new AddPhotosPresenter(this);
        addPhotosPresenter.setDontShowUI();
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        if (dueter != null) {
            // A stored isHasPhoto of 0 maps to state 1 and 3 maps to state 3; any other value,
            // such as the 2 set by onAddSuccess, leaves the state at 0.
            if (dueter.getIsHasPhoto() == 0) {
                uploadState.set(1);
            } else if (dueter.getIsHasPhoto() == 3) {
                uploadState.set(3);
            }
        }

        // The crop height is 1.4 times the screen width, truncated by the cast; for example, 1080
        // px gives 1080 × 1512.
        ImageCropSetting.setImageCropSize(
                activity.getResources().getDisplayMetrics().widthPixels,
                (int) (activity.getResources().getDisplayMetrics().widthPixels * 1.4));
    }

    @Override
    public void onCreate() {

    }

    /**
     * The path of the last picked image, read by uploadPic and saved on the Dueter in
     * onAddSuccess.
     */
    private String photoPath;

    public void photoEdit() {
        PermissionsUtil.requestPermission(getActivity(), new PermissionsListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {

                Activity context = getActivity();
                // The activity may be gone by the time the permission callback runs.
                if (context == null)
                    return;
                Intent intent = new Intent(context, ImageGridActivity.class);
                // Launched from the fragment with REQUEST_CODE_SELECT, the request code that
                // onActivityResult checks.
                getFragment().startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
            }
        }, new String[]{Manifest.permission.CAMERA});
    }

    @Override
    public void back() {

    }

    @Override
    public void rightClick() {

    }

    @Override
    public String rightTitle() {
        return null;
    }

    @Override
    public int icon() {
        return 0;
    }

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * Restores the same state mapping as the constructor and clears the displayed image.
     */
    public void del() {
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        if (dueter != null) {
            if (dueter.getIsHasPhoto() == 0) {
                uploadState.set(1);
            } else if (dueter.getIsHasPhoto() == 3) {
                uploadState.set(3);
            }
        }
        image.set("");
    }

    private static final int REQUEST_CODE_SELECT = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: image picker returned selected items
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Only the first picked item is used.
                ArrayList<ImageItem> paths = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (paths != null) {
                    photoPath = paths.get(0).path;
                    image.set(photoPath);
                    uploadPic();
                    // State 4 is set after uploadPic returns, so an upload callback that sets 5 or
                    // 6 synchronously would be overwritten.
                    uploadState.set(4);
                }
            }
        }
    }

    /**
     * The key returned by the upload call; onUploadSuccess compares against it and submitPhoto
     * sends it.
     */
    private String keyPhoto;

    /**
     * Returns null for an empty path, otherwise center-crop params for the path; it also hides the
     * alert.
     */
    private ImageParams getPhoto(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        isAlertVisible.set(false);
        ImageParams imageParams = new ImageParams();
        imageParams.setType(ImageParams.Type.CropCenter);
        imageParams.setUri(path);
        return imageParams;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {

    }

    public void uploadPic() {
        // Returns without uploading when there is no path or the file is missing, so keyPhoto
        // keeps its earlier value.
        if (TextUtils.isEmpty(photoPath))
            return;
        File file = new File(photoPath);
        if (!file.exists())
            return;
        keyPhoto = aliUploadPresenter.uploadPic(photoPath);
    }

    @Override
    public void onPicStartUpload() {
        isAlertVisible.set(false);
    }

    @Override
    public void onUploadSuccess(String key) {
        // Only a key equal to the one last requested counts as success (state 5); any other key
        // clears the image and sets state 6.
        if (key.equals(keyPhoto)) {
            uploadState.set(5);
        } else {
            image.set(null);
            uploadState.set(6);
        }
    }

    @Override
    public void onUploadFailed(String msg) {
        // A failure shows the alert, clears the preview and sets state 6.
        isAlertVisible.set(true);
        image.set(null);
        uploadState.set(6);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_main_pic;
    }

    public void submitPhoto() {
        // The outcome of the request arrives in onAddSuccess or onAddFailed.
        uploadState.set(7);
        addPhotosPresenter.putParams("photo_key", keyPhoto);
        addPhotosPresenter.initResFromServer();
    }

    @Override
    public void onDestroy() {
        // Only the upload presenter is released here.
        if (aliUploadPresenter != null)
            aliUploadPresenter.release();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public boolean isRightTitleInVisible() {
        return true;
    }

    @Override
    public void registerBus() {

    }

    @Override
    public void unRegisterBus() {

    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        // Binds Rx work to DESTROY_VIEW; the cast requires an RxFragment, and the method returns
        // null when no fragment is set.
        if (getFragment() != null)
            return ((RxFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        return null;
    }

    @Override
    public void onAddSuccess() {
        // Requires an active Dueter, because the result is used without a null check.
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        dueter.setPhoto(photoPath);
        //初审标识
        dueter.setIsHasPhoto(2);
        DataBaseManager.getInstance().putDueter(dueter);
        success.set(true);
        // Notifies SelfProfileEvent subscribers after the Dueter has been saved.
        EventBus.getDefault().post(new SelfProfileEvent());
        if (dialog != null) dialog.dismiss();
    }

    private Dialog dialog;

    @Override
    public void onAddFailed(ApiException e) {
        // A failed submit leaves keyPhoto and photoPath as they were, so submitPhoto can be called
        // again with the same key.
        uploadState.set(8);
    }
}
