/*
 * Runs the splash screen: it starts a login check and a version check, waits for both, then holds
 * the splash until about three seconds after the login request began before moving on to
 * RootActivity or SignFragment. Both checks report through the feature callbacks, which set
 * completion flags and call checkComplete. checkComplete starts the countdown once both flags are
 * set, and onCountDownOver picks the destination from the countdown type.
 */
package music.duetin.dongting.viewModel;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import music.duetin.R;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.features.IDictionaryFeature;
import music.duetin.dongting.features.ILogoFeature;
import music.duetin.dongting.features.IVersionCheckFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.presenters.DictionaryPresenter;
import music.duetin.dongting.presenters.LogoPresenter;
import music.duetin.dongting.presenters.VersionCheckPresenter;
import music.duetin.dongting.transport.DictionaryData;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.ui.fragments.SignFragment;

public class LogoViewModel extends BaseViewModel implements ILogoFeature, IDictionaryFeature,IVersionCheckFeature {

    private LogoPresenter presenter;
    private long startTime;
    private DictionaryPresenter dictionaryPresenter;
    private VersionCheckPresenter versionCheckPresenter;

    public LogoViewModel(Activity activity, Fragment fragment) {
        setActivity(activity);
        setFragment(fragment);
        // Clears every pending notification of this app as soon as the splash is built.
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
    }

    @Override
    public void onCreate() {
        // onCreate must run before onLazyInited, because the login request and checkComplete are
        // skipped while presenter is null. The dictionary request starts here, and its callbacks
        // do nothing.
        presenter = new LogoPresenter(this);
        dictionaryPresenter = new DictionaryPresenter(this);
        dictionaryPresenter.initResFromServer();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        if(versionCheckPresenter!=null){
            versionCheckPresenter.onDestroy();
            versionCheckPresenter=null;
        }
    }

    @Override
    public void onLazyInited() {
        super.onLazyInited();
        if (presenter != null) {
            // startTime marks when the login request began and is the base for the three-second
            // minimum.
            startTime = System.currentTimeMillis();
            presenter.initResFromServer();
        }
        // Created lazily and cleared in onDestroy, so a later onLazyInited builds a fresh one.
        if(versionCheckPresenter== null){
            versionCheckPresenter=new VersionCheckPresenter(this);
        }
        versionCheckPresenter.initResFromServer();
    }

    /**
     * Completion flags set by the login and version callbacks. isActive and isBindingPhone stay
     * false when onNoData reports no account, which leads to type 0.
     */
    private boolean isQuikLoginComplete;
    private boolean isVersionCheckComplete;
    private boolean isActive;
    private boolean isBindingPhone;

    @Override
    public void onSuccess(SignData signData, boolean isActive) {
        isQuikLoginComplete = true;
        this.isActive = isActive;
        isBindingPhone = signData.isBinding_phone();
        checkComplete();
    }

    @Override
    public void onNoData() {
        isQuikLoginComplete = true;
        checkComplete();
    }

    @Override
    public void onVersionCheckSuccess() {
        isVersionCheckComplete = true;
        checkComplete();
    }

    @Override
    public void onVersionCheckFailed() {
        isVersionCheckComplete = true;
        checkComplete();
    }

    /**
     * synchronized so callbacks arriving from different threads read both flags consistently. The
     * countdown is what is left of 3000 ms: if both checks finish 1200 ms after startTime, it
     * waits 1800 ms. Type 2 needs a bound phone and an active account; every other case uses 0.
     */
    private synchronized void checkComplete(){
        if(isQuikLoginComplete&&isVersionCheckComplete&&presenter!= null){
            if (isBindingPhone && isActive) {
                presenter.startCountDown((int) (3000 - (System.currentTimeMillis() - startTime)), 2);
            } else {
                presenter.startCountDown((int) (3000 - (System.currentTimeMillis() - startTime)), 0);
            }
        }
    }




    @Override
    public void onCountDownOver(int type, SignData signData) {
        switch (type) {
            case 2:
                RootActivity.startRootActivity(getActivity());
                getActivity().finish();
                break;
            case 0:
                ((BaseFragment) getFragment()).startWithPop(SignFragment.newInstance(signData));
                break;
        }

    }


    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        if (getFragment() != null) {
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        }
        return null;
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_v2_logo;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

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



    @Override
    public void onGetDicionary(DictionaryData dictionaryData) {

    }

    @Override
    public void onGetError(ApiException e) {

    }
}
