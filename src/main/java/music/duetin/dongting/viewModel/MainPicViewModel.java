/*
 * Lets a newly signed-up user pick a main photo and submit it. The picker result sets photoPath,
 * uploadPic hands the file to AliUploadPresenter, and its success callback registers the returned
 * key through AddPhotosPresenter using the sign-up token. When that succeeds, the local Dueter
 * record is marked active with the photo, some counters are reset, and RootActivity replaces this
 * screen. hasPhoto and imageUrl drive the preview, and isAlertVisible shows an upload failure.
 */
package music.duetin.dongting.viewModel;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.io.File;
import java.util.ArrayList;

import music.duetin.R;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.features.IAddPhotosFeature;
import music.duetin.dongting.features.IAliUploadFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.model.permission.PermissionsListener;
import music.duetin.dongting.model.permission.PermissionsUtil;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.presenters.AddPhotosPresenter;
import music.duetin.dongting.presenters.AliUploadPresenter;
import music.duetin.dongting.service.LocationService;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.ui.dialog.SpinLoadingDialog;
import music.duetin.dongting.utils.ImageCropSetting;
import music.duetin.dongting.utils.SharedPrefsUtils;

public class MainPicViewModel extends BaseViewModel implements IAliUploadFeature, IAddPhotosFeature {
    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT = 100;
    public ObservableField<String> imageUrl = new ObservableField<>("");
    public final ObservableBoolean hasPhoto = new ObservableBoolean(false);
    public final  ObservableBoolean isAlertVisible =new ObservableBoolean(false);
    private AliUploadPresenter aliUploadPresenter;

    private  String photoPath;
    private  SpinLoadingDialog spinLoadingDialog;
    private AddPhotosPresenter addPhotosPresenter;
    private SignData signData;


    public MainPicViewModel(Fragment fragment, SignData signData) {
        setActivity(fragment.getActivity());
        setFragment(fragment);
        aliUploadPresenter = new AliUploadPresenter(this);
        addPhotosPresenter = new AddPhotosPresenter(this);
        this.signData = signData;
        // The crop target is the screen width by 1.4 times that width, for example 1080 by 1512
        // pixels.
        ImageCropSetting.setImageCropSize(DisplayUtils.getDisplayWidth(),(int) (DisplayUtils.getDisplayWidth() * 1.4));
    }

    public void photoEdit() {
        // Asks only for CAMERA before opening the picker; a denial does nothing.
        PermissionsUtil.requestPermission(getActivity(), new PermissionsListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                Intent intent = new Intent(activity, ImageGridActivity.class);
                // Launching from the fragment makes the result arrive in the fragment's
                // onActivityResult; if the fragment exists but is not added, nothing starts.
                if (getFragment() == null) {
                    activity.startActivityForResult(intent, REQUEST_CODE_SELECT);
                } else {
                    if (getFragment().isAdded()) {
                        getFragment().startActivityForResult(intent, REQUEST_CODE_SELECT);
                    }
                }

            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
            }
        }, new String[]{Manifest.permission.CAMERA});
    }

    // result code 1004 is returned by the image picker with the selected items
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004 && data != null) {
            if (requestCode == REQUEST_CODE_SELECT) {
                // Only the first selected image is used.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    photoPath = images.get(0).path;
                    imageUrl.set(photoPath);
                    hasPhoto.set(true);
                }
            }
        }
    }
    /**
     * Does nothing unless a photo was picked and its file still exists; the upload is keyed by the
     * signed-up user's id.
     */
    public void uploadPic() {
        if(TextUtils.isEmpty( photoPath )){
            return;
        }
        File file = new File(photoPath);
        if(!file.exists()){
            return;
        }
        aliUploadPresenter.uploadPic(photoPath,signData.getId());
    }
    @Override
    public void onPicStartUpload() {
        isAlertVisible.set(false);
        if(spinLoadingDialog==null){
            spinLoadingDialog = SpinLoadingDialog.newInstance();
            spinLoadingDialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "tag");
        }
    }

    @Override
    public void onUploadSuccess(String name) {
        if(spinLoadingDialog!=null){
            spinLoadingDialog.dismiss();
        }
        if(signData!=null){
                   addPhotosPresenter.putParams("photo_key", name).putHeader("Authorization","Token "+signData.getToken()).putHeader("Content-Type","application/json");
            addPhotosPresenter.initResFromServer();
        }

    }

    @Override
    public void onUploadFailed(String reason) {
        isAlertVisible.set(true);
        if(spinLoadingDialog!=null){
            spinLoadingDialog.dismiss();
            spinLoadingDialog=null;
        }
    }

    @Override
    public void onDestroy() {
        if(addPhotosPresenter!=null){
            addPhotosPresenter.onDestroy();
            addPhotosPresenter=null;
        }
        if (aliUploadPresenter != null) {
            aliUploadPresenter.release();
        }
    }

    public void back() {
        getActivity().finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        back();
    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        if (getFragment() != null) {
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        }
        return null;
    }

    @Override
    public void onAddSuccess() {
        if(spinLoadingDialog!=null){
            spinLoadingDialog.dismiss();
            spinLoadingDialog=null;
        }
        if(signData!=null){
            //must has create one Dueter
            Dueter dueterByIdNotCreate = DataBaseManager.getInstance().getDueterByIdNotCreate(signData.getId());
            dueterByIdNotCreate.setActive(true);
            if(getActivity()!=null){
                Intent intent = new Intent(getActivity(), LocationService.class);
                getActivity().startService(intent);
            }
            dueterByIdNotCreate.setPhoto(photoPath);
            dueterByIdNotCreate.setIsHasPhoto(2);
            DataBaseManager.getInstance().putDueter(dueterByIdNotCreate);
        }
        // Resets the refresh time and the like and chat window counters to 0 for the newly
        // activated account.
        SharedPrefsUtils.putInt("atv_refresh_time", 0);
        SharedPrefsUtils.putInt(SharedPrefsUtils.LIKEWINDEWSNUM, 0);
        SharedPrefsUtils.putInt(SharedPrefsUtils.CHATITEMWINDEWSNUM, 0);
        RootActivity.startRootActivity(getActivity());
        getActivity().finish();
    }

    @Override
    public void onAddFailed(ApiException e) {
        if(spinLoadingDialog!=null){
            spinLoadingDialog.dismiss();
            spinLoadingDialog=null;
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_main_pic;
    }


    @Override
    public void onCreate() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void registerBus() {

    }

    @Override
    public void unRegisterBus() {

    }



}
