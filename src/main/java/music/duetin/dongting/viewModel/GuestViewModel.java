/*
 * Collects sex and birthday on a sign-up step and hands them, through the passed SignData, to
 * NickFragment. GuestPresenter is created in onCreate; it holds the chosen date, answers isAdult
 * and reports the date text through onBirthdayChanged. start() proceeds only once a sex of 0 or 1
 * is chosen and the presenter reports an adult.
 */
package music.duetin.dongting.viewModel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.trello.rxlifecycle2.LifecycleTransformer;

import music.duetin.R;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.features.IGuestFeature;
import music.duetin.dongting.presenters.GuestPresenter;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.ui.fragments.CalenderDialog;
import music.duetin.dongting.ui.fragments.NickFragment;

public class GuestViewModel extends BaseViewModel implements IGuestFeature {

    private SignData signData;
    /**
     * Starts at 9, which start() treats as not chosen, like any value other than 0 or 1.
     */
    public ObservableInt sex = new ObservableInt(9);
    public ObservableField<String> birthday = new ObservableField<>();
    private GuestPresenter presenter;
    private long handshakeTime;

    public GuestViewModel(Fragment fragment, SignData signData) {
        setActivity(fragment.getActivity());
        setFragment(fragment);
        this.signData = signData;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_guest;
    }

    @Override
    public void onCreate() {
        presenter = new GuestPresenter(this);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onSexBtnClicked(int sex) {
        this.sex.set(sex);
    }

    public void onBirthClicked() {

        // Debounces the date picker: the first click opens it, and later clicks open it only when
        // more than 1000 ms have passed since it last opened; clicks at 0, 600 and 1200 ms open it
        // at 0 and 1200 ms.
        if (handshakeTime == 0) {
            handshakeTime = System.currentTimeMillis();
            CalenderDialog.newInstance().show((AppCompatActivity) getActivity(), presenter.getTime());
        } else if (System.currentTimeMillis() - handshakeTime > 1000) {
            handshakeTime = System.currentTimeMillis();
            CalenderDialog.newInstance().show((AppCompatActivity) getActivity(), presenter.getTime());
        }
    }

    public void start() {
        if (sex.get() != 0 && sex.get() != 1) {
            // An invalid choice is replaced with -1 and nothing is saved.
            sex.set(-1);
            return;
        }
        if (presenter == null)
            return;
        if (presenter.isAdult(getActivity())) {
            // Sex and birthday are written into signData only after the adult check passes, and
            // then this screen is replaced by NickFragment.
            signData.setSex(sex.get());
            signData.setNew_birth(presenter.getTime());
            ((BaseFragment) getFragment()).startWithPop(NickFragment.newInstance(signData).setAnim(2));
        }
    }


    @Override
    public void registerBus() {

    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        return null;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void unRegisterBus() {

    }


    @Override
    public void onBirthdayChanged(String birthdayText) {
        birthday.set(birthdayText);
    }
}
