/*
 * Runs the nickname step of sign-up. It checks the typed nickname, then sends it through
 * EditProfilePresenter together with the birth date, sex and token held in SignData. On success it
 * writes a local Dueter record and moves on to MainPicFragment. The presenter is created in
 * onCreate, so startRegister must not run before it, and onDestroy releases it. The clickable flag
 * is cleared while a request is in flight and set again on every outcome, including both
 * validation dialogs.
 */
package music.duetin.dongting.viewModel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import music.duetin.R;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.features.IEditProfileFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.presenters.EditProfilePresenter;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.ui.dialog.CustomDialog;
import music.duetin.dongting.ui.fragments.MainPicFragment;
import music.duetin.dongting.utils.DuetinTextUtils;

public class NickViewModel extends BaseViewModel implements IEditProfileFeature {

    public ObservableField<String> nickName = new ObservableField<>("");
    /**
     * Enables the submit button; it is false only between sending the request and the presenter's
     * success or failure callback.
     */
    public ObservableBoolean clickable = new ObservableBoolean(true);
    private EditProfilePresenter editProfilePresenter;
    private SignData signData;
    public NickViewModel(Fragment fragment, SignData signData) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
        this.signData = signData;
    }

    @Override
    public void onCreate() {
        editProfilePresenter = new EditProfilePresenter(this);
    }

    public void startRegister() {
        // The emoji check comes first, so a nickname with an emoji gets this message even when its
        // length is also out of range. Each failing branch re-enables the button and shows a
        // non-cancelable dialog that only its own button dismisses.
        if(DuetinTextUtils.containsEmoji(nickName.get())) {
            clickable.set(true);
            CustomDialog dialog = new CustomDialog(getActivity(), R.layout.v2_dialog_6);
            dialog.setCancelable(false);
            dialog.setCustomTextView(R.id.content_text, R.string.kg)
                    .setCustomButtonText(R.id.button17, R.string.ez)
                    .setOnCustomClickListener(R.id.button17, dialog1 -> {
                        dialog1.dismiss();
                    }).show();
        } else if(TextUtils.isEmpty(nickName.get()) || nickName.get().length() < 2 || nickName.get().length() > 18) {
            // Length must be 2 to 18 chars inclusive: "A" is rejected, "Al" passes, and 19 chars
            // are rejected.
            clickable.set(true);
            CustomDialog dialog = new CustomDialog(getActivity(), R.layout.v2_dialog_6);
            dialog.setCancelable(false);
            dialog.setCustomTextView(R.id.content_text, R.string.kf)
                    .setCustomButtonText(R.id.button17, R.string.ez)
                    .setOnCustomClickListener(R.id.button17, dialog1 -> {
                        dialog1.dismiss();
                    }).show();

        } else {
            // Stays disabled until onEditProfileSuccess or onEditProfileFailed runs, which blocks
            // a second submit while the request is pending; params and headers must be set before
            // initResFromServer sends them.
            clickable.set(false);
            editProfilePresenter.putParams("nickname", nickName.get()).putParams("new_birth", signData.getNew_birth())
                    .putParams("sex", signData.getSex()).putHeader("Authorization", "Token " + signData.getToken()).putHeader("Content-Type", "application/json");
            editProfilePresenter.initResFromServer();
        }
    }

    @Override
    public void onDestroy() {
        if(editProfilePresenter != null) {
            editProfilePresenter.onDestroy();
            editProfilePresenter = null;
        }
    }

    public void back(){
        getActivity().finish();
    }

    @Override
    public void registerBus() {

    }

    @Override
    public void unRegisterBus() {

    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        // Requests tied to this transformer stop at the fragment's DESTROY event; with no
        // fragment, null is returned.
        if(getFragment() != null) {
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY);
        } else {
            return null;
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_nickname;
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
    public void onEditProfileSuccess() {
        // The accepted nickname is copied into signData first, because both the Dueter record and
        // the next fragment read it from there.
        signData.setNickname(nickName.get());
        Dueter dueter = DataBaseManager.getInstance().getDueterByIdAutoCreate(signData.getId());
        dueter.setDueterId(signData.getId());
        dueter.setNickname(signData.getNickname());
        dueter.setBirthday(signData.getNew_birth());
        dueter.setToken(signData.getToken());
        dueter.setGender(signData.getSex());
        // Search gender is the opposite of the user's sex: sex 0 gives 1, and any other value
        // gives 0.
        dueter.setSearch_gender(signData.getSex() == 0 ? 1 : 0);
        // The record is saved before navigating; startWithPop then replaces this fragment, so
        // going back does not return to the nickname step.
        DataBaseManager.getInstance().putDueter(dueter);

        ((BaseFragment) getFragment()).startWithPop(MainPicFragment.newInstance(signData).setAnim(2));
        clickable.set(true);
    }

    @Override
    public void onEditProfileFailed() {
        clickable.set(true);
    }
}
