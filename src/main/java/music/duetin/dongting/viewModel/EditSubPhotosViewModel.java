/*
 * Drives a profile step where the user sets one main picture and three sub pictures. photoEdit
 * asks for camera permission and opens the image grid, using the slot as the request code, with
 * 100 for the main picture. onActivityResult shows the picked path in that slot through
 * EditSubPhotosPresenter and starts an upload through AliUploadPresenter, keeping the main
 * upload's key in mainKey. Upload callbacks route by that key: a main key is registered through
 * AddPhotosPresenter, any other key through SubPhotoPresenter. Later callbacks confirm or roll
 * back the slot. goNext advances only when all four slots are filled and the stored user has at
 * least three sub photos.
 */
package music.duetin.dongting.viewModel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

import music.duetin.R;
import music.duetin.dongting.activities.ProfileAdditionalActivity;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.features.IAddPhotosFeature;
import music.duetin.dongting.features.IAliUploadFeature;
import music.duetin.dongting.features.IEditSubPhotosFeature;
import music.duetin.dongting.features.ISubPhotoFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.model.permission.PermissionsListener;
import music.duetin.dongting.model.permission.PermissionsUtil;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.presenters.AddPhotosPresenter;
import music.duetin.dongting.presenters.AliUploadPresenter;
import music.duetin.dongting.presenters.EditSubPhotosPresenter;
import music.duetin.dongting.presenters.SubPhotoPresenter;
import music.duetin.dongting.transport.SubPhotoData;
import music.duetin.dongting.ui.dialog.SpinLoadingDialog;
import music.duetin.dongting.utils.Utils;

public class EditSubPhotosViewModel extends BaseViewModel implements IEditSubPhotosFeature, IAddPhotosFeature, IAliUploadFeature, ISubPhotoFeature {
    public ObservableField<String> title = new ObservableField<>();
    private AliUploadPresenter aliUploadPresenter;
    private AddPhotosPresenter addPhotosPresenter;
    private EditSubPhotosPresenter editSubPhotosPresenter;
    /**
     * Key returned when the main picture upload started. Callbacks test it with contains to tell
     * main uploads from sub uploads; while it is empty, every key counts as a sub photo.
     */
    private String mainKey;
    private SubPhotoPresenter subPhotoPresenter;
    /**
     * This step's position and the total step count from the fragment arguments; goNext increments
     * index before handing both to the activity.
     */
    public int index, count;
    private SpinLoadingDialog spinLoadingDialog;

    public EditSubPhotosViewModel(Fragment fragment) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
        this.aliUploadPresenter = new AliUploadPresenter(this);
        this.addPhotosPresenter = new AddPhotosPresenter(this);
        this.addPhotosPresenter.setDontShowUI();
        // All four presenters are built here rather than in onCreate, so they are available as
        // soon as the fragment creates this model.
        this.editSubPhotosPresenter = new EditSubPhotosPresenter(this);
        this.subPhotoPresenter = new SubPhotoPresenter(this);
        this.subPhotoPresenter.setDontUI(true);
        String name = getActivity().getIntent().getStringExtra("nickName");
        title.set(getActivity().getString(R.string.oa, name));
        index = getFragment().getArguments().getInt("index");
        count = getFragment().getArguments().getInt("count");
    }

    @Override
    public void onDestroy() {
        // Each presenter is nulled after release, and every callback below checks for null, so
        // responses that arrive after destruction change nothing.
        if (this.spinLoadingDialog != null) {
            this.spinLoadingDialog.dismiss();
            this.spinLoadingDialog = null;
        }
        if (this.aliUploadPresenter != null) {
            this.aliUploadPresenter.release();
            this.aliUploadPresenter.onDestroy();
            this.aliUploadPresenter = null;
        }
        if (this.editSubPhotosPresenter != null) {
            this.editSubPhotosPresenter.onDestroy();
            this.editSubPhotosPresenter = null;
        }
        if (this.addPhotosPresenter != null) {
            this.addPhotosPresenter.onDestroy();
            this.addPhotosPresenter = null;
        }
        if (this.subPhotoPresenter != null) {
            this.subPhotoPresenter.onDestroy();
            this.subPhotoPresenter = null;
        }
    }

    @Override
    public void registerBus() {

    }

    @Override
    public void unRegisterBus() {
    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        // Unlike the other models, requests here are bound until the fragment itself is destroyed,
        // not just its view.
        if (getFragment() != null)
            return ((RxFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY);
        return null;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_subphotos;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }


    @Override
    public void onAddPhoto(int index) {
        // The view reports the main slot as -1. It is sent as request code 100, and
        // onActivityResult turns that back into -1.
        if (index == -1) {
            photoEdit(100);
            return;
        }
        photoEdit(index);
    }

    @Override
    public void onDelete(int index) {
        // The main slot cannot be deleted, so a delete on -1 opens the picker to replace it.
        if (index == -1) {
            photoEdit(100);
            return;
        }
        // The server id comes from the slot position. An id of 0 means no stored photo was found,
        // so no request is sent.
        int id = 0;
        if (this.editSubPhotosPresenter != null) {
            id = this.editSubPhotosPresenter.getSubPhotoId(index);
        }
        if (this.subPhotoPresenter != null && id != 0) {
            // Sends the photo's id with a null key, unlike the upload path, which sends id 0 and
            // the new key.
            this.subPhotoPresenter.postCallBackServer(index, id, null);
        }
    }

    @Override
    public void goNext(Context context) {
        // The slots are checked in order: main, sub 1, sub 2, sub 3. Any empty slot leaves goNext
        // doing nothing.
        if (TextUtils.isEmpty(getMainPic().get())) {
        } else if (TextUtils.isEmpty(getSubPic1().get())) {
        } else if (TextUtils.isEmpty(getSubPic2().get())) {
        } else if (TextUtils.isEmpty(getSubPic3().get())) {
        } else {
            Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
            if (dueter != null) {
                // The slots can show local paths before the server has saved them, so the stored
                // profile must also list at least three sub photos. For example, with two stored,
                // the method returns; with no active user, this check is skipped.
                List subPhotoDataList = Utils.getSubPhotosList(dueter.getSubPhotos());
                if (subPhotoDataList.size() < 3) {
                    System.out.println("------->>>>hai mei hao,size:" + subPhotoDataList.size());
                    return;
                }
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // index advances before navigating, so the activity receives the next step's position.
            index++;
            ((ProfileAdditionalActivity) getActivity()).goToNextFragment((BaseFragment) getFragment(), index, count);
        }
    }


    @Override
    public ObservableField<String> getMainPic() {
        // Each picture getter returns the presenter's field, or null once onDestroy has run.
        if (this.editSubPhotosPresenter != null) {
            return this.editSubPhotosPresenter.getMainPic();
        }
        return null;
    }

    @Override
    public ObservableField<String> getSubPic1() {
        if (this.editSubPhotosPresenter != null) {
            return this.editSubPhotosPresenter.getSubPic1();
        }
        return null;
    }

    @Override
    public ObservableField<String> getSubPic2() {
        if (this.editSubPhotosPresenter != null) {
            return this.editSubPhotosPresenter.getSubPic2();
        }
        return null;
    }

    @Override
    public ObservableField<String> getSubPic3() {
        if (this.editSubPhotosPresenter != null) {
            return this.editSubPhotosPresenter.getSubPic3();
        }
        return null;
    }


    @Override
    public void onSubPhotoChangedSuccess(int index, boolean isDelete, SubPhotoData data) {
        // A confirmed delete removes the slot at the reported index with the flag set to true and
        // returns early. A confirmed add appends the server data to the presenter's list.
        if (isDelete) {
            if (this.editSubPhotosPresenter != null) {
                this.editSubPhotosPresenter.deleteSubPic(index, true);
            }
            return;
        } else {
            if (this.editSubPhotosPresenter != null) {
                this.editSubPhotosPresenter.addSubPhotoToList(data);
            }
        }
        if (this.spinLoadingDialog != null) {
            this.spinLoadingDialog.dismiss();
        }
    }

    @Override
    public void onSubPhotoUpFailed(int index, boolean isDelete, ApiException mException) {
        // A failed add rolls back through position 0 with the flag set to false, the same call
        // onUploadFailed uses; a failed delete leaves the slots unchanged.
        if (!isDelete) {
            if (this.editSubPhotosPresenter != null) {
                this.editSubPhotosPresenter.deleteSubPic(0, false);
            }
        }
        if (this.spinLoadingDialog != null) {
            this.spinLoadingDialog.dismiss();
        }
    }

    @Override
    public void onPicStartUpload() {
        // The spinner is created once and shown again on each upload through the activity's
        // support fragment manager under one tag.
        if (this.spinLoadingDialog == null) {
            this.spinLoadingDialog = SpinLoadingDialog.newInstance();
        }
        this.spinLoadingDialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "spinLoading");
    }

    @Override
    public void onUploadSuccess(String key) {
        if (this.editSubPhotosPresenter != null) {
            // A matching main key registers the main photo. Any other key is posted as a sub photo
            // at the current sub-photo count; for example, with two sub photos stored, it goes in
            // at index 2.
            if (!TextUtils.isEmpty(this.mainKey) && this.mainKey.contains(key)) {
                if (this.addPhotosPresenter != null) {
                    this.addPhotosPresenter.putParams("photo_key", key);
                    this.addPhotosPresenter.initResFromServer();
                }
            } else {
                int index = this.editSubPhotosPresenter.getSubPhotoSize();
                if (this.subPhotoPresenter != null) {
                    this.subPhotoPresenter.postCallBackServer(index, 0, key);
                }
            }
        }
    }

    @Override
    public void onUploadFailed(String key) {
        if (this.editSubPhotosPresenter != null) {
            // A main picture failure shows the stored main picture again.
            if (!TextUtils.isEmpty(this.mainKey) && this.mainKey.contains(key)) {
                this.editSubPhotosPresenter.putPic(-1, "");
            } else {
                // Failed sub uploads roll back through the same call as a failed sub-photo add.
                this.editSubPhotosPresenter.deleteSubPic(0, false);
            }
        }
        if (this.spinLoadingDialog != null) {
            this.spinLoadingDialog.dismiss();
        }
    }

    @Override
    public void onAddSuccess() {
        if (this.spinLoadingDialog != null) {
            this.spinLoadingDialog.dismiss();
        }
        if (this.editSubPhotosPresenter != null) {
            // After the server accepts the main photo, the presenter refreshes the stored main
            // picture.
            this.editSubPhotosPresenter.refreshMainPicDB();
        }
        if (this.spinLoadingDialog != null) {
            this.spinLoadingDialog.dismiss();
        }
    }

    @Override
    public void onAddFailed(ApiException mException) {
        if (this.editSubPhotosPresenter != null) {
            // Clears the main slot in the same way as a failed main upload.
            this.editSubPhotosPresenter.putPic(-1, "");
        }
        if (this.spinLoadingDialog != null) {
            this.spinLoadingDialog.dismiss();
        }
    }

    public void photoEdit(int index) {
        // Only the camera permission is requested. On grant, the picker opens with the slot as its
        // request code; on denial, nothing happens.
        PermissionsUtil.requestPermission(getActivity(), new PermissionsListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                // Returns if the fragment is gone by the time permission is granted.
                if (getFragment() == null) return;
                Intent intent1 = new Intent(getFragment().getContext(), ImageGridActivity.class);
                getFragment().startActivityForResult(intent1, index);
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
            }
        }, new String[]{"android.permission.CAMERA"});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: image picker returned selected items
        if (resultCode == 1004) {
            if (data != null) {
                // Only the first selected item is used, even when several are returned.
                ArrayList<ImageItem> lists = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (lists != null) {
                    // request code 100 stands for the main picture, stored at position -1
                    int tmp = requestCode == 100 ? -1 : requestCode;
                    if (this.editSubPhotosPresenter != null) {
                        this.editSubPhotosPresenter.putPic(tmp, lists.get(0).path);
                    }
                    // Only the main upload's key is kept; sub uploads drop theirs, so their
                    // callbacks fall into the sub-photo branch.
                    if (tmp == -1) {
                        if (this.aliUploadPresenter != null) {
                            this.mainKey = this.aliUploadPresenter.uploadPic(lists.get(0).path);
                        }
                    } else {
                        if (this.aliUploadPresenter != null) {
                            this.aliUploadPresenter.uploadPic(lists.get(0).path);
                        }
                    }
                }
            }
        }
    }


}
