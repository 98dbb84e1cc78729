/*
 * Collects the user's about-me text as one step of the profile completion flow and saves it to the
 * server and the local database. The constructor builds the title from the nickName intent extra
 * and reads this step's index and the total step count from the fragment arguments, which must not
 * be null. The presenter is only created in onCreate, so a submission made before that does
 * nothing. onAboutMeClicked sends the text under the key resume. onEditProfileSuccess then stores
 * the text on the active Dueter and asks ProfileAdditionalActivity for the next step.
 */
package music.duetin.dongting.viewModel;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import music.duetin.R;
import music.duetin.dongting.activities.ProfileAdditionalActivity;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.features.IEditProfileFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.presenters.EditProfilePresenter;

public class EditAboutMeViewModel extends BaseViewModel implements IEditProfileFeature {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> aboutMe = new ObservableField<>("");
    /**
     * Position of this step in the flow; onEditProfileSuccess increments it in place before
     * passing it on.
     */
    public int index;
    public int count;
    private EditProfilePresenter presenter;

    public EditAboutMeViewModel(Fragment fragment) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
        String nickName = getActivity().getIntent().getStringExtra("nickName");
        title.set(getActivity().getString(R.string.oi, nickName));
        index = getFragment().getArguments().getInt("index");
        count = getFragment().getArguments().getInt("count");
    }


    public void onAboutMeClicked(Context con) {
        // Empty or one-character input is ignored without feedback: "a" is dropped and "ab" is
        // sent.
        if (TextUtils.isEmpty(aboutMe.get()) || aboutMe.get().length() < 2)
            return;
        else {
            if (presenter != null) {
                presenter.putParams("resume",aboutMe.get());
                presenter.initResFromServer();
            }
        }
    }

    @Override
    public void unRegisterBus() {

    }

    @Override
    public void onEditProfileSuccess() {
        // The text is saved locally only after the server accepts the edit. With index 2 and count
        // 5 the activity is asked for step 3 of 5 and index stays at 3. The casts require a
        // ProfileAdditionalActivity host and a BaseFragment.
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        if (dueter != null) {
            dueter.setAboutMe(aboutMe.get());
            DataBaseManager.getInstance().putDueter(dueter);
        }
        ((ProfileAdditionalActivity) getActivity()).goToNextFragment((BaseFragment) getFragment(), ++index, count);
    }

    @Override
    public void onEditProfileFailed() {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_edit_about_me;
    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        if (getFragment() != null)
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        return null;
    }

    public void onCreate(){
        // The guard keeps the existing presenter if onCreate runs again.
        if (presenter == null){
            presenter = new EditProfilePresenter(this);
        }
    }

    public void onDestroy(){
        if (presenter != null){
            // Nulling the presenter after destroying it turns later clicks into no-ops.
            presenter.onDestroy();
            presenter = null;
        }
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
}
