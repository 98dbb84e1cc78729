/*
 * Lets the user pick a height as one step of the profile completion flow and saves it to the
 * server and the local database. The value starts at 170 and is replaced by the active Dueter's
 * stored height when that height is non-zero. A WheelDialog updates the observable height, and
 * goNext submits it through EditProfilePresenter under the key height. onEditProfileSuccess writes
 * the height back to the Dueter and moves ProfileAdditionalActivity to the next step. The
 * presenter exists only between onCreate and onDestroy, so goNext outside that window does
 * nothing.
 */
package music.duetin.dongting.viewModel;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.app.Fragment;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import music.duetin.R;
import music.duetin.dongting.activities.ProfileAdditionalActivity;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.features.IEditProfileFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.presenters.EditProfilePresenter;
import music.duetin.dongting.ui.dialog.WheelDialog;

public class EditHeightViewModel extends BaseViewModel implements IEditProfileFeature {

    /**
     * Observable so the layout refreshes when the wheel dialog confirms a new value.
     */
    public ObservableInt height = new ObservableInt(170);
    public ObservableField<String> title = new ObservableField<>();
    public int index;
    public int count;
    private EditProfilePresenter editProfilePresenter;

    public EditHeightViewModel(Fragment fragment) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        if (dueter != null) {
            // A stored height of 0 is treated as unset and falls back to 170.
            if (dueter.getHeight() == 0)
                height.set(170);
            else
                height.set(dueter.getHeight());
        }
        String nickName = getActivity().getIntent().getStringExtra("nickName");
        title.set(getActivity().getString(R.string.oc, nickName));
        // Step position and step total come from the fragment arguments, which must not be null.
        index = getFragment().getArguments().getInt("index");
        count = getFragment().getArguments().getInt("count");
    }

    public void onHeightClicked(Context context) {
        WheelDialog wheelDialog = new WheelDialog(context, height.get(), 170);
        wheelDialog.setConfirmListener((s) -> {
            // Only the first three characters of the chosen text are kept, so the text must start
            // with three digits. Text starting with 182 gives 182; shorter text makes substring
            // throw and non-digits make parseInt throw.
            int h = Integer.parseInt(s.substring(0, 3));
            height.set(h);
        });
        wheelDialog.show();
    }

    public void goNext() {
        // A height of 0 is never submitted, and the second check also excludes negative values.
        if (height.get() == 0) return;
        if (editProfilePresenter != null && height.get() > 0) {
            editProfilePresenter.putParams("height", height.get());
            editProfilePresenter.initResFromServer();
        }
    }

    @Override
    public void registerBus() {

    }

    @Override
    public void unRegisterBus() {

    }

    @Override
    public void onEditProfileSuccess() {
        // The height is saved locally only after the server accepts it. ++index both advances the
        // field and passes the next step: index 1 with count 6 requests step 2 of 6.
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        if (dueter != null) {
            dueter.setHeight(height.get());
            DataBaseManager.getInstance().putDueter(dueter);
        }
        ((ProfileAdditionalActivity) getActivity()).goToNextFragment((BaseFragment) getFragment(), ++index, count);
    }

    @Override
    public void onEditProfileFailed() {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_editheight;
    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        // Unlike the other edit screens, this one casts to RxFragment and binds to the fragment's
        // DESTROY event rather than DESTROY_VIEW.
        if (getFragment() != null)
            return ((RxFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY);
        return null;
    }

    @Override
    public void onDestroy() {
        if (editProfilePresenter != null) {
            editProfilePresenter.onDestroy();
            editProfilePresenter = null;
        }
    }

    @Override
    public void onCreate() {
        // Each call builds a new presenter and replaces any earlier one without calling its
        // onDestroy.
        editProfilePresenter = new EditProfilePresenter(this);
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
}
