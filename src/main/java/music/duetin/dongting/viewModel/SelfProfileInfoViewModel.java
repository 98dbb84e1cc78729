/*
 * Drives the user's own profile screen by delegating all profile data to a UserProfilePresenter
 * that is created in onCreate, with this view model as its callback. The presenter reloads the
 * profile from the local database on lazy init, on resume, after a successful server fetch, on a
 * SelfProfileEvent and after a 200 result for request 1. Only lazy init also asks the server. The
 * bound getters forward the presenter's observable fields and return null before onCreate or after
 * onDestroy. A suggestion badge count is kept from NewSuggestEvent posts, which arrive only
 * between registerBus and unRegisterBus.
 */
package music.duetin.dongting.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import music.duetin.R;
import music.duetin.dongting.activities.EditProfileActivity;
import music.duetin.dongting.activities.HelpActivity;
import music.duetin.dongting.activities.ProfileActivity;
import music.duetin.dongting.activities.SettingActivity;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.eventhub.NewSuggestEvent;
import music.duetin.dongting.eventhub.SelfProfileEvent;
import music.duetin.dongting.features.IProfileInfoFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.presenters.UserProfilePresenter;
import music.duetin.dongting.transport.DueterInfo;
import music.duetin.dongting.ui.fragments.SelfProfileInfoFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelfProfileInfoViewModel extends BaseViewModel implements IProfileInfoFeature {

    /**
     * Badge count: a diff-0 event sets it outright, and a diff-1 event lowers it by one, never
     * below zero.
     */
    public ObservableInt suggestCount = new ObservableInt(0);

    private UserProfilePresenter userProfilePresenter;

    public SelfProfileInfoViewModel(Activity activity, SelfProfileInfoFragment fragment) {
        setActivity(activity);
        setFragment(fragment);
    }


    @Override
    public void onCreate() {
        // The presenter exists only from here until onDestroy nulls it, so every call on it in
        // this class is guarded by a null check.
        userProfilePresenter = new UserProfilePresenter(this,true,0,"");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 for request 1 reloads from the database; every other result goes to
        // the superclass alone.
        if (requestCode == 1 && resultCode == 200) {
            if(userProfilePresenter != null) {
                userProfilePresenter.initSelfDataWithDB();
            }
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onLazyInited() {
        super.onLazyInited();
        if(userProfilePresenter != null) {
            // Loading from the database first fills the screen at once, before the server request
            // on the next line answers.
            userProfilePresenter.initSelfDataWithDB();
            userProfilePresenter.initResFromServer();
        }
    }

    @Override
    public void onDestroy() {
        if(userProfilePresenter != null) {
            userProfilePresenter.onDestroy();
            userProfilePresenter = null;
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_self_profile_info;
    }

    @Override
    public void onGetProfileSuccess(DueterInfo response) {
        if(userProfilePresenter != null) {
            // A successful fetch is not read from the response; the view is refreshed by reloading
            // from the database.
            userProfilePresenter.initSelfDataWithDB();
        }
    }

    @Subscribe
    public void onNeedRefreshSelfProfile(SelfProfileEvent event) {
        if(userProfilePresenter != null) {
            userProfilePresenter.initSelfDataWithDB();
        }
    }

    @Override
    public void onGetProfileFailed(ApiException e) {}

    @Subscribe
    public void onNewSuggestEvent(NewSuggestEvent event) {
        // Diff values other than 0 and 1 are ignored. Example: count 0 and diff 1 gives -1, which
        // is clamped back to 0.
        switch (event.getDiff()) {
            case 0:
                suggestCount.set(event.getSuggestCount());
                break;
            case 1:
                int count = suggestCount.get() - 1;
                count = count < 0  ? 0 : count;
                suggestCount.set(count);
                break;
        }
    }

    @Override
    public void navToSetting() {
        SettingActivity.startSettingActivity(getActivity());
    }

    public void navToHelp() {
        HelpActivity.startHelpActivity(getActivity());
    }

    @Override
    public void navToEditProfile() {
        EditProfileActivity.startEditProfileActivity(getFragment());
    }

    @Override
    public void navToPosts() {
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        // With no active user in the database, the tap does nothing.
        if(dueter != null) {
            ProfileActivity.startProfileActivity(getActivity(), dueter.getDueterId(), "");
        }
    }



    @Override
    public ObservableField<String> getNickName() {
        return (userProfilePresenter != null) ? userProfilePresenter.getNickName() : null;
    }

    @Override
    public ObservableField<String> getAge() {
        return (userProfilePresenter != null) ? userProfilePresenter.getAge() : null;
    }

    @Override
    public ObservableField<String> getWork() {
        return (userProfilePresenter != null) ? userProfilePresenter.getWork() : null;
    }

    @Override
    public ObservableField<String> getCompany() {
        return (userProfilePresenter != null) ? userProfilePresenter.getCompany() : null;
    }

    @Override
    public ObservableField<String> getGraduation() {
        return (userProfilePresenter != null) ? userProfilePresenter.getGraduation() : null;
    }

    @Override
    public ObservableInt getHeight() {
        return null;
    }

    @Override
    public ObservableField<String> getBio() {
        return null;
    }

    @Override
    public ObservableField<String> getHobby() {
        return null;
    }

    @Override
    public ObservableField<String> getReligion() {
        return null;
    }

    @Override
    public ObservableField<String> getMateSelection() {
        return null;
    }

    @Override
    public ObservableField<String> getDistance() {
        return null;
    }

    @Override
    public ObservableBoolean getIsSelfDBBind() {
        return null;
    }

    @Override
    public ObservableBoolean getIsBindIns() {
        return null;
    }

    @Override
    public ObservableBoolean getIsSelf() {
        return null;
    }

    @Override
    public void goback() {

    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        if(getFragment() != null) {
            // Rx streams bound with this transformer complete when the fragment pauses; with no
            // fragment attached it returns null.
            return ((BaseFragment)getFragment()).bindUntilEvent(FragmentEvent.PAUSE);
        }
        return null;
    }

    @Override
    public void registerBus() {
        // Registration is what lets the two @Subscribe handlers receive events; it must be paired
        // with unRegisterBus to release this object.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unRegisterBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
    }

    public ObservableField<String> getHeadUrl() {
        return (userProfilePresenter != null) ? userProfilePresenter.getMainPic() : null;
    }

    @Override
    public void onResume() {
        if(userProfilePresenter != null) {
            userProfilePresenter.initSelfDataWithDB();
        }
    }
}
