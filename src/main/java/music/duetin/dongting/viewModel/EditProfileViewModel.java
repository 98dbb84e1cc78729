/*
 * Backs the edit-profile screen: it loads the active Dueter from DataBaseManager into observable
 * fields, lets the user change photos, height, religion, nickname, Instagram binding and yes/no
 * answers, then sends only the changed profile values to the server. Photo changes go in two
 * steps. aliPresenter uploads the file and returns a key, then photosPresenter (main photo) or
 * subPhotoPresenter (sub photos) reports that key to the server. Each success or failure callback
 * updates the local photos list, the pic slots and the stored Dueter. Presenters are built in
 * init(), except subPhotoPresenter, which is created on first use, and all are released in
 * onDestroy().
 */
package music.duetin.dongting.viewModel;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.dongting.activities.QuestinAndAnswerActivity;
import music.duetin.dongting.base.BaseActivity;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.features.IAddPhotosFeature;
import music.duetin.dongting.features.IAliUploadFeature;
import music.duetin.dongting.features.IEditProfileFeature;
import music.duetin.dongting.features.IInsLoginFeature;
import music.duetin.dongting.features.IInsUnBindFeature;
import music.duetin.dongting.features.ISubPhotoFeature;
import music.duetin.dongting.features.IThirdBindFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.model.permission.PermissionsListener;
import music.duetin.dongting.model.permission.PermissionsUtil;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.presenters.AddPhotosPresenter;
import music.duetin.dongting.presenters.AliUploadPresenter;
import music.duetin.dongting.presenters.EditProfilePresenter;
import music.duetin.dongting.presenters.InsLoginPresenter;
import music.duetin.dongting.presenters.InsUnBindPresenter;
import music.duetin.dongting.presenters.SubPhotoPresenter;
import music.duetin.dongting.presenters.ThirdBindPresenter;
import music.duetin.dongting.transport.DictionaryData;
import music.duetin.dongting.transport.InsTokenData;
import music.duetin.dongting.transport.SubPhotoData;
import music.duetin.dongting.transport.SubPhotos;
import music.duetin.dongting.transport.ThirdBindData;
import music.duetin.dongting.ui.dialog.AnswerDialog;
import music.duetin.dongting.ui.dialog.ListReligiousDialog;
import music.duetin.dongting.ui.dialog.SpinLoadingDialog;
import music.duetin.dongting.ui.dialog.WheelDialog;
import music.duetin.dongting.ui.dialog.WhiteGotItDialog;
import music.duetin.dongting.ui.view.bindingcollectionadapter.CommonBindingRecyclerAdpter;
import music.duetin.dongting.utils.ImageCropSetting;
import music.duetin.dongting.utils.SharedPrefsUtils;
import music.duetin.dongting.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class EditProfileViewModel extends BaseViewModel implements IEditProfileFeature, IAddPhotosFeature, IInsLoginFeature, IInsUnBindFeature, IAliUploadFeature, IThirdBindFeature, ISubPhotoFeature {


    private AddPhotosPresenter photosPresenter;
    private EditProfilePresenter editProfilePresenter;
    private AliUploadPresenter aliPresenter;
    private InsLoginPresenter insLoginPresenter;
    private InsUnBindPresenter insUnBindPresenter;
    private ThirdBindPresenter thirdBindPresenter;
    private SubPhotoPresenter subPhotoPresenter;

    private SpinLoadingDialog spinLoadingDialog;
    private ListReligiousDialog listDialog;



    /**
     * init() reads getActivity(), so setActivity must run first. The crop box keeps a 1:1.4 ratio
     * to screen width, for example 1080 px wide gives 1080 x 1512.
     */
    public EditProfileViewModel(Activity activity) {
        setActivity(activity);
        init();

        ImageCropSetting.setImageCropSize(activity.getResources().getDisplayMetrics().widthPixels,
                (int) (activity.getResources().getDisplayMetrics().widthPixels * 1.4));
    }


    /**
     * pic1 shows the main photo, and pic2 to pic6 show the first five entries of photos, in order.
     * Each holds either a server URL or a local file path that has not been uploaded yet.
     */
    public ObservableField<String> pic1 = new ObservableField<String>("");

    public ObservableField<String> pic2 = new ObservableField<String>("");

    public ObservableField<String> pic3= new ObservableField<String>("");

    public ObservableField<String> pic4 = new ObservableField<String>("");

    public ObservableField<String> pic5= new ObservableField<String>("");

    public ObservableField<String> pic6 = new ObservableField<String>("");




    /**
     * Holds the upload key returned for the last main-photo upload. onUploadSuccess compares
     * incoming keys against it to tell a main-photo upload from a sub-photo upload.
     */
    private String mainKey = "";


    /**
     * Local copy of the sub photos in display order. A newly added photo keeps id 0 until the
     * server reply gives it a real id.
     */
    private ArrayList<SubPhotos> photos = new ArrayList<>();

    public final ObservableField<String> about = new ObservableField<String> ();

    public final ObservableField<String>aboutMeTitle = new ObservableField<String>();

    public final ObservableField<String> occupation = new ObservableField<String>();

    public final ObservableInt height = new ObservableInt(0);

    public final ObservableField<String> hobby = new ObservableField<String>("");

    public final ObservableField<String> mate = new ObservableField<String>("");

    public final ObservableField<String> religion = new ObservableField<String>("");



    public final ObservableField<String> company   = new ObservableField<String>();

    public final ObservableField<String> education = new ObservableField<String>();
    //修改ins

    public final ObservableBoolean isBindIns = new ObservableBoolean(false);

    public final ObservableField<String> insName = new ObservableField<String>("");


    public  final ObservableField<String> fixedAnswer = new ObservableField<String>("");

    public final ObservableField<String> nickname = new ObservableField<>("");

    /**
     * Zero means the nickname may be edited now. Any other value makes setNickName show the wait
     * tip instead.
     */
    public long expire_nickname = 0;




    /**
     * Set by photo changes and Instagram bind/unbind results. It makes onBackPressed return result
     * 200 even if the user never taps done.
     */
    private boolean isInsBindChanged = false;





    @Override
    public int layoutId() {
        return R.layout.activity_v2_edit_profile;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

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



    /**
     * Only height, hobby, mate selection, religion and nickname are sent when they differ from the
     * stored Dueter. If there is no active Dueter, those five are skipped entirely. The five
     * free-text fields below are always sent.
     */
    public void done() {
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        if (dueter != null) {
            if (hobby.get() != null &&
                    !hobby.get().equals(dueter.getHobby())) {
                editProfilePresenter.putParams("interest", hobby.get());
            }

            if (mate.get() != null &&
                    !mate.get().equals(dueter.getMateSelection())) {
                editProfilePresenter.putParams("mate_selection", mate.get());
            }

            //宗教字段转int
            if (!TextUtils.isEmpty(religion.get())){
                int id = 0 ;
                String Value  = religion.get();
                DictionaryData data = SharedPrefsUtils.getObject("atv_religion", DictionaryData.class);
                for (DictionaryData.ReligionInfoBean bean : data.getReligion_info()){
                    if (bean.getReligion().equals(Value)){
                       id = bean.getId();
                        break;
                    }
                }
                if (id != 0 ){
                    editProfilePresenter.putParams("religion",id);
                }

            }


            if (height.get() != 0 && height.get() != dueter.getHeight()) {
                editProfilePresenter.putParams("height", height.get());
            }

            // A nickname change also sends post_type "edit" alongside the new name.
            if (!TextUtils.isEmpty(nickname.get()) && !dueter.getNickname().equals(nickname.get())) {
                editProfilePresenter.putParams("nickname", nickname.get());
                editProfilePresenter.putParams("post_type", "edit");
            }
        }
        //最后填入多的
        editProfilePresenter.putParams("resume", about.get());
        editProfilePresenter.putParams("company", company.get());
        editProfilePresenter.putParams("fixed_answer", fixedAnswer.get());
        editProfilePresenter.putParams("school",education.get());
        editProfilePresenter.putParams("profession", occupation.get());

        // Sends all collected params. The reply arrives in onEditProfileSuccess or
        // onEditProfileFailed.
        editProfilePresenter.initResFromServer();
    }

    @Override
    public void onEditProfileSuccess() {
        // Writes the edited values into the local Dueter before closing. Result 200 tells the
        // caller to reload the profile.
        refreshData();
        getActivity().setResult(200);
        getActivity().finish();
    }

    @Override
    public void onEditProfileFailed() {

    }

    /**
     * index becomes the request code of the image picker. Code 1 is the main photo and codes 2 to
     * 6 are sub-photo slots, and onActivityResult passes it on to putPic.
     */
    public void photoEdit(final int index) {

        PermissionsUtil.requestPermission(getActivity(), new PermissionsListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                Activity activity = getActivity();
                // The permission callback can arrive after the activity is gone, so a null
                // activity ends the request quietly.
                if (activity == null) {
                    return;
                }
                Intent intent = new Intent(activity, ImageGridActivity.class);
                activity.startActivityForResult(intent, index);
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {

            }
        }, new String[]{Manifest.permission.CAMERA});
    }

    /**
     * An empty path makes putPic treat this as a delete.
     */
    public void deletePhoto(int index) {
        putPic(index, "");
    }

    public void heightClicked(Context context){
        WheelDialog dialog = new WheelDialog(context,height.get(),170);
        dialog.setConfirmListener(s -> {
            // Only the first three characters of the picked text are parsed, so a value such as
            // "175cm" becomes 175.
            int i = Integer.parseInt(s.substring(0,3));
            height.set(i);
        });
        dialog.show();
    }

    public void setNickName(View view){
        if (expire_nickname == 0){
            // On confirm, the view becomes focusable and loses its click listener. After that,
            // taps go straight into editing the nickname instead of reopening this tip.
            WhiteGotItDialog.newInstance(getActivity().getString(R.string.nickname_tips1), getActivity().getString(R.string.jx)).setOnClickListener(() -> {
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                view.setClickable(false);
                view.setOnClickListener(null);
            }).show(getActivity().getFragmentManager(),"setNickName");
        }else {
            String  TipTitle =   getActivity().getString(R.string.be_patient);
            WhiteGotItDialog.newInstance(getActivity().getString(R.string.nickname_tips2),TipTitle).show(getActivity().getFragmentManager(),"setNickName");
        }
    }

    public void religionClicked(Context context){
        DictionaryData object = SharedPrefsUtils.getObject("atv_religion", DictionaryData.class);
        // The dialog is built once and reused. Its item list comes from the dictionary read on the
        // first click, and show() receives the current religion to mark it.
        if (listDialog == null)
            listDialog = new ListReligiousDialog(context, R.layout.v2_list_dialog_2, R.layout.v2_item_religion, object.getReligion_info(), bean -> {
                religion.set(bean.getReligion());
                listDialog.dismiss();
            });
        listDialog.show(religion.get());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picker result of 1004 carries the chosen images. Only the first one is used, placed by
        // the request code that photoEdit sent.
        if (resultCode == 1004 && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null) {
                putPic(requestCode, images.get(0).path);
            }
        }
        // Answers edited in the question screen come back here. The whole list is then rebuilt
        // from the returned string.
        if (resultCode == QuestinAndAnswerViewModel.FIXEDANSWER_RESULE) {
            String mTxtValue = data.getStringExtra(QuestinAndAnswerViewModel.FIXEDANSWER_END);
            fixedAnswer.set(mTxtValue);
            fixedAnswerRefresh();
        }
    }


    @Override
    public void onBackPressed() {
        // Result 200 is sent only if photos or the Instagram binding changed, because those
        // changes are already saved on the server.
        if (this.isInsBindChanged) {
            getActivity().setResult(200);
        }
        getActivity().finish();
    }

    @Override
    public void onPicStartUpload() {
        // The dialog is created once and reused for every upload.
        if (spinLoadingDialog == null) {
            spinLoadingDialog = SpinLoadingDialog.newInstance();
        }
        spinLoadingDialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "spinLoading");
    }



    @Override
    public void onUploadSuccess(String key) {

        // A main-photo upload is not finished until photosPresenter reports the key. The loading
        // dialog therefore stays open here and is closed in onAddSuccess or onAddFailed.
        if (mainKey.contains(key)) {
            if (photosPresenter != null){
                photosPresenter.putParams("photo_key",key);
                photosPresenter.initResFromServer();
            }
            return;
        }
        if (spinLoadingDialog != null) {
            spinLoadingDialog.dismiss();
        }

        if (subPhotoPresenter != null) {
            // Sub photos are always appended, so the upload in progress is the last entry. Id 0
            // marks it as an add, not a delete.
            subPhotoPresenter.postCallBackServer(photos.size() - 1, 0, key);
        }
    }

    /**
     * Reverts pic1 to the stored photo after a failed main-photo change.
     */
    private void restoreMainPic() {
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        if (dueter != null) {
            pic1.set(dueter.getPhoto());
        }
    }

    @Override
    public void onUploadFailed(String key) {
        if (spinLoadingDialog != null) {
            spinLoadingDialog.dismiss();
        }

        // A failed sub-photo upload drops the entry that putPic appended, and the slots are
        // redrawn without it.
        if (!key.equals(mainKey)) {
            removeTargetSubPhoto(photos.size() - 1);
        } else {
            restoreMainPic();
        }

        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.lb, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Copies the edited fields into the active Dueter and saves it. Photos are left out here
     * because their callbacks already save them.
     */
    private void refreshData() {

        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        dueter.setAboutMe(this.about.get());
        dueter.setCompany(this.company.get());
        dueter.setEducation(this.education.get());
        dueter.setOccupation(this.occupation.get());
        dueter.setIsbindIns(this.isBindIns.get());
        dueter.setHobby(this.hobby.get());
        dueter.setMateSelection(mate.get());
        dueter.setReligion(religion.get());
        dueter.setHeight(height.get());

        dueter.setFixed_answer(fixedAnswer.get());
        // A changed nickname stores a nonzero expiry. The next time this screen opens, init copies
        // it into expire_nickname, which blocks another edit.
        if (!TextUtils.isEmpty(nickname.get()) && !nickname.get().equals(dueter.getNickname())) {
            dueter.setNickname(nickname.get());
            dueter.setExpire_nickname(7774986L);
        }

        DataBaseManager.getInstance().putDueter(dueter);
    }


    @Override
    public void onCreate() {
        fixedAnswerRefresh();
        // Posts this view model on the default EventBus so that subscribers can reach it.
        EventBus.getDefault().post(this);
    }


    private void init() {
        photosPresenter = new AddPhotosPresenter(this);
        editProfilePresenter = new EditProfilePresenter(this);
        insLoginPresenter = new InsLoginPresenter(this);
        insUnBindPresenter = new InsUnBindPresenter(this);
        aliPresenter = new AliUploadPresenter(this);
        thirdBindPresenter = new ThirdBindPresenter(this);


        // Every field below copies the stored profile. Religion and height are copied only when
        // set, so otherwise they keep "" and 0, which done() treats as unset.
        Dueter activedDueter = DataBaseManager.getInstance().getActivedDueter();

        about.set(activedDueter.getAboutMe());
        occupation.set(activedDueter.getOccupation());
        company.set(activedDueter.getCompany());
        education.set(activedDueter.getEducation());
        isBindIns.set(activedDueter.isIsbindIns());

        fixedAnswer.set(activedDueter.getFixed_answer());
        insName.set(activedDueter.getInsName());

        mate.set(activedDueter.getMateSelection());
        hobby.set(activedDueter.getHobby());

        nickname.set(activedDueter.getNickname());
        expire_nickname = activedDueter.getExpire_nickname();




        //设置宗教
        if (!TextUtils.isEmpty(activedDueter.getReligion())){
            religion.set(activedDueter.getReligion());
        }
        //设置身高
        if (activedDueter.getHeight() != 0){
            height.set(activedDueter.getHeight());
        }



        // Only the first five sub photos get a slot. Any more stay in photos but are not shown.
        List<SubPhotos> subPhotos = Utils.getSubPhotosList(activedDueter.getSubPhotos());
        if (subPhotos != null) {
            photos.addAll(subPhotos);
        }


        pic1.set(activedDueter.getPhoto());

        int size = photos.size();
        for (int i = 0; i < size; i++) {
            SubPhotos subPhoto = photos.get(i);
            String url = subPhoto.getUrl();

            switch (i) {
                case 0:
                    pic2.set(url);
                    break;
                case 1:
                    pic3.set(url);
                    break;
                case 2:
                    pic4.set(url);
                    break;
                case 3:
                    pic5.set(url);
                    break;
                case 4:
                    pic6.set(url);
                    break;
            }
        }
        String string = getActivity().getString(R.string.gy);
        // The title is a format string filled with the nickname.
        aboutMeTitle.set(String.format(string, activedDueter.getNickname()));
    }

    /**
     * position is both the character index in fixedAnswer and the index into QUESTIN. For example,
     * with "101", answering yes at position 1 gives "111", and the list is rebuilt from it.
     */
    private void showAnswerDialog(final Integer position) {
        AnswerDialog.newInstance(getActivity().getString(QuestinAndAnswerActivity.QUESTIN[position])).setOnClickListener(new AnswerDialog.AnswerDialogDialogOnClick() {
            @Override
            public void yes() {
                StringBuilder stringBuilder = new StringBuilder(fixedAnswer.get());
                stringBuilder.setCharAt(position, '1');
                fixedAnswer.set(stringBuilder.toString());
                fixedAnswerRefresh();
            }

            @Override
            public void no() {
                StringBuilder stringBuilder = new StringBuilder(fixedAnswer.get());
                stringBuilder.setCharAt(position, '0');
                fixedAnswer.set(stringBuilder.toString());
                fixedAnswerRefresh();
            }
        }).show(getActivity().getFragmentManager(), "AnswerDialog");

    }

    @Override
    public void onDestroy() {
        // The EventBus unregister is guarded because calling it on an object that was never
        // registered is an error.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (spinLoadingDialog != null) {
            spinLoadingDialog.dismiss();
            spinLoadingDialog = null;
        }
        if (thirdBindPresenter != null) {
            thirdBindPresenter.onDestroy();
            thirdBindPresenter = null;
        }
        if (photosPresenter != null) {
            photosPresenter.onDestroy();
            photosPresenter = null;
        }
        if (editProfilePresenter != null) {
            editProfilePresenter.onDestroy();
            editProfilePresenter = null;
        }
        if (insLoginPresenter != null) {
            insLoginPresenter.onDestroy();
            insLoginPresenter = null;
        }
        if (insUnBindPresenter != null) {
            insUnBindPresenter.onDestroy();
            insUnBindPresenter = null;
        }
        if (aliPresenter != null) {
            // The upload presenter is released before onDestroy, which cancels or frees upload
            // work first.
            aliPresenter.release();
            aliPresenter.onDestroy();
            aliPresenter = null;
        }
        if (this.subPhotoPresenter != null) {
            this.subPhotoPresenter.onDestroy();
            this.subPhotoPresenter = null;
        }
    }

    /**
     * The main photo is saved locally only after the server accepts its key.
     */
    @Override
    public void onAddSuccess() {
        if (spinLoadingDialog != null) {
            spinLoadingDialog.dismiss();
        }

        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        if (dueter != null) {
            dueter.setPhoto(pic1.get());
            DataBaseManager.getInstance().putDueter(dueter);
        }
    }

    @Override
    public void onAddFailed(ApiException e) {
        if (spinLoadingDialog != null) {
            spinLoadingDialog.dismiss();
        }

        restoreMainPic();

        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.lb, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void unbindIns() {
        // The presenter may have been cleared by onDestroy, so it is recreated on demand.
        if (this.insUnBindPresenter == null) {
            this.insUnBindPresenter = new InsUnBindPresenter(this);
        }

        this.insUnBindPresenter.showUnbindDialog();
    }

    @Override
    public void onThirdUnbindSuccess() {

        isBindIns.set(false);
        isInsBindChanged = true;
    }

    @Override
    public void onThirdUnBindFailed(ApiException e) {
        isInsBindChanged = true;
        // If unbinding fails while still bound, notifyChange makes bound views, such as a toggle
        // the user flipped, redraw with true.
        if (isBindIns.get()) {
            isBindIns.notifyChange();
        }
    }

    @Override
    public void onThirdBindSuccess(ThirdBindData data) {
        insName.set(data.getIns_username());
        isBindIns.set(true);
        isInsBindChanged = true;
    }

    /**
     * Presenters use this to end their requests when the activity is destroyed. It returns null
     * once no activity is attached.
     */
    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        Activity activity = getActivity();
        if (activity != null) {
            return ((BaseActivity) activity).bindUntilEvent(ActivityEvent.DESTROY);
        }
        return null;
    }

    @Override
    public void loginIns() {
        // Already bound means no second login. Otherwise the flow is login, then
        // onLoginInsSuccess, then bind, then onThirdBindSuccess.
        if (isBindIns.get()) {
            return;
        }

        if (insLoginPresenter == null) {
            insLoginPresenter = new InsLoginPresenter(this);
        }

        this.insLoginPresenter.loginIns(getActivity());
    }

    @Override
    public void onLoginInsFailed(ApiException e) {

    }

    @Override
    public void onLoginInsSuccess(InsTokenData data) {
        if (thirdBindPresenter == null) {
            thirdBindPresenter = new ThirdBindPresenter(this);
        }

        // The token, backend and uid from the Instagram login are passed to the server bind call.
        thirdBindPresenter.bind(data.getAccess_token(), data.getBackend(), data.getUid());
    }

    @Override
    public void onSubPhotoChangedSuccess(int position, boolean isDelete, SubPhotoData data) {
        // After the server deletes a photo, the local list and slots shift down, and the list is
        // saved to the Dueter as JSON.
        if (isDelete) {
            removeTargetSubPhoto(position);
            Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
            if (dueter != null) {
                dueter.setSubPhotos(Utils.getSubPhotoJson(photos));
                DataBaseManager.getInstance().putDueter(dueter);
            }

        } else {

            // The position check skips the update if the list changed while the request was in
            // flight. Otherwise the server id replaces the 0 set in putPic.
            if (photos.size() > position) {
                SubPhotos subPhotos = photos.get(position);
                subPhotos.setId(data.getId());

                Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
                if (dueter != null) {
                    dueter.setSubPhotos(Utils.getSubPhotoJson(photos));
                    DataBaseManager.getInstance().putDueter(dueter);
                }
            }
        }
    }

    @Override
    public void onSubPhotoUpFailed(int postion, boolean isDelete, ApiException e) {
        // A failed add is rolled back. A failed delete keeps the photo, since it still exists on
        // the server.
        if (!isDelete) {
            removeTargetSubPhoto(postion);
        }
    }

    private void fixedAnswerRefresh() {
        // A null or empty answer string leaves the list unchanged.
        if (fixedAnswer.get() != null && fixedAnswer.get().length() > 0) {
            list.clear();
            if (!TextUtils.isEmpty(fixedAnswer.get())) {
                String answer = fixedAnswer.get();
                // Each character becomes one row holding that answer and the question at the same
                // index. At most eight rows are built.
                for (int i = 0; i < answer.length(); i++) {
                    if (i < 8) {
                        Log.d("sss", "添加的问题答案"+answer.charAt(i));
                        list.add(new QuestinItemViewModel(getActivity(), answer.charAt(i), getActivity().getString(QuestinAndAnswerActivity.QUESTIN[i])).setOnModifyAnswerListener(EditProfileViewModel.this::showAnswerDialog));
                    }
                }
                adapter.notifyDataSetChanged();
            }

        }
    }














    /**
     * Request code 1 replaces the main photo. Codes 2 to 6 map to sub-photo positions 0 to 4. An
     * empty path means delete, and any other path means add.
     */
    private void putPic(int requestCode, String imagePath) {
        if (photos == null) {
            return;
        }

        isInsBindChanged = true;

        // pic1 shows the local file at once as a preview. If the upload fails, restoreMainPic puts
        // the old photo back.
        if (requestCode == 1) {
            pic1.set(imagePath);

            if (aliPresenter != null) {
                mainKey = aliPresenter.uploadPic(imagePath);
            }
        } else {
            if (this.subPhotoPresenter == null) {
                this.subPhotoPresenter = new SubPhotoPresenter(this);
            }

            int position = requestCode - 2;
            // A position beyond the list is a slot that was never saved. It is cleared locally and
            // no server call is made.
            if (TextUtils.isEmpty(imagePath)) {
                if (position >= photos.size()) {
                    removeTargetSubPhoto(position);
                    Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
                    if (dueter != null) {
                        dueter.setSubPhotos(Utils.getSubPhotoJson(photos));
                        DataBaseManager.getInstance().putDueter(dueter);
                    }
                    return;
                }
                //删除
                SubPhotos subPhotos = photos.get(position);
                // A null key together with the stored id asks the server to delete that photo. The
                // result comes back in onSubPhotoChangedSuccess with isDelete true.
                subPhotoPresenter.postCallBackServer(position, subPhotos.getId(), null);
            } else {
                //添加
                SubPhotos subPhotos = new SubPhotos(imagePath, new File(imagePath).getName(), 0);
                photos.add(subPhotos);

                switch (photos.size()) {
                    case 1:
                        pic2.set(imagePath);
                        break;
                    case 2:
                        pic3.set(imagePath);
                        break;
                    case 3:
                        pic4.set(imagePath);
                        break;
                    case 4:
                        pic5.set(imagePath);
                        break;
                    case 5:
                        pic6.set(imagePath);
                        break;
                    default:
                        break;
                }

                if (aliPresenter != null) {
                    // The returned key is not stored here. Because it will not match mainKey,
                    // onUploadSuccess routes this upload to the sub-photo path.
                    aliPresenter.uploadPic(imagePath);
                }
            }
        }
    }









    /**
     * The answers picked in that screen return through onActivityResult.
     */
    public void increaseTheProblem() {
        QuestinAndAnswerActivity.startQuestinAndAnswerActivity(getActivity(), fixedAnswer.get());
    }

    /**
     * Appends one answer and adds a single row for it. The question index is the new length minus
     * one, so "10" plus '1' gives "101" and question 2.
     */
    public void putFixeAnswer(char mTem) {
        StringBuilder stringBuilder = new StringBuilder(fixedAnswer.get());
        stringBuilder.append(mTem);
        fixedAnswer.set(stringBuilder.toString());
        list.add(new QuestinItemViewModel(getActivity(), mTem, getActivity().getString(QuestinAndAnswerActivity.QUESTIN[fixedAnswer.get().length() - 1])).setOnModifyAnswerListener(this::showAnswerDialog));
        adapter.notifyDataSetChanged();
    }

    /**
     * Negative positions are ignored. A position past the end removes nothing but still redraws
     * the slots.
     */
    private void removeTargetSubPhoto(int position) {
        if (position < 0) {
            return;
        }
        if (position < photos.size()) {
            photos.remove(position);
        }

        int size = photos.size();
        // Every slot is cleared before refilling, so a removed last photo does not remain on
        // screen.
        pic2.set("");
        pic3.set("");
        pic4.set("");
        pic5.set("");
        pic6.set("");

        if (size <= 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            SubPhotos subPhoto = photos.get(i);
            String url = subPhoto.getUrl();

            switch (i) {
                case 0:
                    pic2.set(url);
                    break;
                case 1:
                    pic3.set(url);
                    break;
                case 2:
                    pic4.set(url);
                    break;
                case 3:
                    pic5.set(url);
                    break;
                case 4:
                    pic6.set(url);
                    break;
            }
        }
    }

    /**
     * Backs adapter, so any change to it must be followed by adapter.notifyDataSetChanged().
     */
    private List<QuestinItemViewModel> list = new ArrayList<>();

    public CommonBindingRecyclerAdpter<QuestinItemViewModel> adapter = new CommonBindingRecyclerAdpter<>(list, R.layout.v2_item_questin_and_answer, BR.viewModel);


}
