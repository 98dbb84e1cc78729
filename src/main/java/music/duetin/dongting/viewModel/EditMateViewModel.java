/*
 * Collects the mate selection text as one step of the profile completion flow and saves it to the
 * server and the local database. Unlike the other edit screens, it sets no title from the nickName
 * extra. The presenter is built in the constructor and released in onDestroy, and the step index
 * and count come from the fragment arguments. onMateClicked sends the text under the key
 * mate_selection. onEditProfileSuccess stores the text on the active Dueter before
 * ProfileAdditionalActivity shows the next step.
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

public class EditMateViewModel extends BaseViewModel implements IEditProfileFeature {

    /**
     * Starts empty, so nothing is sent until at least six characters are entered.
     */
    public ObservableField<String> mate = new ObservableField<>("");
    public int index;
    public int count;
    private EditProfilePresenter presenter;

    public EditMateViewModel(Fragment fragment) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
        presenter = new EditProfilePresenter(this);
        index = getFragment().getArguments().getInt("index");
        count = getFragment().getArguments().getInt("count");
    }


    public void onMateClicked(Context con) {
        // This screen needs six characters rather than two: "hello" (5) is ignored and "hello!" is
        // sent.
        if (TextUtils.isEmpty(mate.get()) || mate.get().length() < 6)
            return;
        else {
            if (presenter != null) {
                presenter.putParams("mate_selection",mate.get());
                presenter.initResFromServer();
            }
        }
    }

    @Override
    public void unRegisterBus() {

    }

    @Override
    public void onEditProfileSuccess() {
        // The text is saved locally only after the server accepts it. index is incremented in
        // place, so index 4 with count 5 passes 5 and 5 to the activity.
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        if (dueter != null) {
            dueter.setMateSelection(mate.get());
            DataBaseManager.getInstance().putDueter(dueter);
        }
        ((ProfileAdditionalActivity) getActivity()).goToNextFragment((BaseFragment) getFragment(), ++index, count);
    }

    @Override
    public void onEditProfileFailed() {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_edit_mate;
    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        if (getFragment() != null)
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        return null;
    }

    public void onDestroy(){
        if (presenter != null) {
            // After release, onMateClicked does nothing.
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
