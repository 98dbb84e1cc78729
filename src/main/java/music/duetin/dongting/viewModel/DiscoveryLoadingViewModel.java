/*
 * Backs the discovery loading screen by handing its work to a DiscoveryLoadingPresenter built from
 * the duet id, match and condition passed in. The hosting fragment drives it through the lifecycle
 * calls, and each one is forwarded to the presenter while the presenter exists. Once onDestroy
 * releases the presenter, every forwarding call does nothing and the state getters return null.
 * Location results arrive over the default EventBus, so registerBus must run before the event for
 * onLocationGet to fire.
 */
package music.duetin.dongting.viewModel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.app.Fragment;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import music.duetin.R;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.eventhub.LocationOverEvent;
import music.duetin.dongting.features.IDiscoveryLoadingFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.presenters.DiscoveryLoadingPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 *
 * view model of the discovery loading fragment
 * forwards lifecycle and location events to the loading presenter
 *
 */
public class DiscoveryLoadingViewModel extends BaseViewModel implements IDiscoveryLoadingFeature {
    /**
     * Owned by this view model and null only after onDestroy, which is why every forwarder checks
     * it first.
     */
    private DiscoveryLoadingPresenter loadingPresenter;

    public DiscoveryLoadingViewModel(Fragment fragment, int duetId, int match, int condition) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
        // The presenter gets this object as its feature, so it can report back through the
        // IDiscoveryLoadingFeature methods below.
        loadingPresenter = new DiscoveryLoadingPresenter(this, duetId, match, condition);
    }

    @Override
    public void onCreate() {
        if (loadingPresenter != null)
            loadingPresenter.onCreate();
    }

    @Override
    public void onDestroy() {
        if (loadingPresenter != null) {
            loadingPresenter.onDestroy();
            // Clearing the reference after destroying makes a second onDestroy do nothing and
            // turns later lifecycle calls into no-ops.
            loadingPresenter = null;
        }
    }

    @Override
    public void onRetry() {
        if (loadingPresenter != null)
            loadingPresenter.retry();
    }

    @Override
    public void registerBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unRegisterBus() {
        // Checking registration first lets this run even when registerBus was never called or was
        // already undone.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        if (loadingPresenter != null)
            loadingPresenter.onResume();
    }

    @Override
    public void onPause() {
        if (loadingPresenter != null)
            loadingPresenter.onPause();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_discovery_loading;
    }

    @Override
    public void onLazyInited() {
        if (loadingPresenter != null)
            loadingPresenter.onLazyInited();
    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        // Streams composed with this transformer stop when the fragment's view is destroyed; the
        // cast throws if the fragment is not a BaseFragment.
        if (getFragment() != null)
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        return null;
    }

    @Override
    public ObservableInt getState() {
        // Returns null once the presenter is released, so bindings must tolerate a null observable
        // here and in getCountDownTime.
        if (loadingPresenter != null)
            return loadingPresenter.getState();
        return null;
    }

    @Override
    public ObservableField<String> getCountDownTime() {
        if (loadingPresenter != null)
            return loadingPresenter.getTime();
        return null;
    }

    @Override
    public void onGetDataFailed(ApiException e) {
        // The error is dropped if no fragment is set.
        if (getFragment() != null)
            ((BaseFragment) getFragment()).showNetError(e);
    }

    /**
     * EventBus calls this on the posting thread for each LocationOverEvent while this object is
     * registered, and it triggers the presenter's onGetLocation.
     */
    @Subscribe
    public void onLocationGet(LocationOverEvent event) {
        if (loadingPresenter != null)
            loadingPresenter.onGetLocation();
    }
}
