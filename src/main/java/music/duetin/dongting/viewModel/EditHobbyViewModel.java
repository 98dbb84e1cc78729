/*
 * Collects the user's interests as one step of the profile completion flow and saves them to the
 * server and the local database. The presenter is built in the constructor rather than in
 * onCreate, so submissions work from construction until onDestroy releases it. The constructor
 * also sets the title from the nickName intent extra and reads the step index and step count from
 * the fragment arguments. onHobbyClicked sends text of at least two characters under the key
 * interest. onEditProfileSuccess stores that text as the Dueter's hobby before
 * ProfileAdditionalActivity moves to the next step.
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

public class EditHobbyViewModel extends BaseViewModel implements IEditProfileFeature {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> hobby = new ObservableField<>("");
    public int index;
    public int count;
    /**
     * Non-null from construction until onDestroy.
     */
    private EditProfilePresenter presenter;

    public EditHobbyViewModel(Fragment fragment) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
        presenter = new EditProfilePresenter(this);
        String nickName = getActivity().getIntent().getStringExtra("nickName");
        title.set(getActivity().getString(R.string.oj, nickName));
        index = getFragment().getArguments().getInt("index");
        count = getFragment().getArguments().getInt("count");
    }

    public void onHobbyClicked(Context con) {
        // Empty or single-character input such as "x" is ignored without feedback.
        if (TextUtils.isEmpty(hobby.get()) || hobby.get().length() < 2)
            return;
        else {
            if (presenter != null) {
                presenter.putParams("interest",hobby.get());
                presenter.initResFromServer();
            }
        }
    }

    @Override
    public void unRegisterBus() {

    }

    @Override
    public void onEditProfileSuccess() {
        // With index 0 and count 4, this requests step 1 of 4 and leaves index at 1. The casts
        // require a ProfileAdditionalActivity host and a BaseFragment.
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        if (dueter != null) {
            dueter.setHobby(hobby.get());
            DataBaseManager.getInstance().putDueter(dueter);
        }
        ((ProfileAdditionalActivity) getActivity()).goToNextFragment((BaseFragment) getFragment(), ++index, count);
    }

    @Override
    public void onEditProfileFailed() {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_edit_hobby;
    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        if (getFragment() != null)
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        return null;
    }

    public void onDestroy(){
        if (presenter != null){
            // After this, onHobbyClicked finds a null presenter and does nothing.
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void onCreate() {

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
