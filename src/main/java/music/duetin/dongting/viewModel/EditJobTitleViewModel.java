/*
 * Collects the user's job title as one step of the profile completion flow and saves it to the
 * server and the local database. The activity is passed in separately instead of being taken from
 * the fragment. It supplies the nickName extra for the title and, on success, the
 * ProfileAdditionalActivity navigation. The presenter is created in the constructor and released
 * in onDestroy. onJobTitleClicked sends text of at least two characters under the key profession,
 * and onEditProfileSuccess saves it as the Dueter's occupation before moving to the next step.
 */
package music.duetin.dongting.viewModel;

import android.app.Activity;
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

public class EditJobTitleViewModel extends BaseViewModel implements IEditProfileFeature {

    public ObservableField<String> title = new ObservableField<>();
    /**
     * Final, so bindings always observe the same field and only its value changes.
     */
    public final ObservableField<String> jobTitle = new ObservableField<>("");
    public int index;
    public int count;
    private EditProfilePresenter presenter;

    /**
     * The activity given here must be a ProfileAdditionalActivity, because onEditProfileSuccess
     * casts it.
     */
    public EditJobTitleViewModel(Fragment fragment, Activity activity) {
        setFragment(fragment);
        setActivity(activity);
        String nickName = getActivity().getIntent().getStringExtra("nickName");
        title.set(getActivity().getString(R.string.od, nickName));
        presenter = new EditProfilePresenter(this);
        // The fragment must carry arguments, or getArguments returns null and this line throws.
        index = getFragment().getArguments().getInt("index");
        count = getFragment().getArguments().getInt("count");
    }

    public void onJobTitleClicked(Context con) {
        // Empty or one-character input is ignored, so a two-letter title is the shortest one sent.
        if (TextUtils.isEmpty(jobTitle.get()) || jobTitle.get().length() < 2)
            return;
        else {
            if (presenter != null) {
                presenter.putParams("profession",jobTitle.get());
                presenter.initResFromServer();
            }
        }
    }

    @Override
    public void unRegisterBus() {

    }

    @Override
    public void onEditProfileSuccess() {
        // The server key is profession but the local field is occupation. The step then advances,
        // for example from index 3 to 4.
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        if (dueter != null) {
            dueter.setOccupation(jobTitle.get());
            DataBaseManager.getInstance().putDueter(dueter);
        }
        ((ProfileAdditionalActivity) getActivity()).goToNextFragment((BaseFragment) getFragment(), ++index, count);
    }

    @Override
    public void onEditProfileFailed() {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_job_title;
    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        if (getFragment() != null)
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        return null;
    }

    public void onDestroy() {
        if (presenter != null) {
            // Releasing the presenter makes later clicks no-ops.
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
