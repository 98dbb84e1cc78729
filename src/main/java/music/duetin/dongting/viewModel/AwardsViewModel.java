/*
 * Holds the award fragment and forwards all screen data to AwardsPresenter. The day, the coin list
 * and the animation flag live in the presenter, and the getters only pass them through. When the
 * entry transition ends, the flag is set and the presenter loads from the server. Requests are
 * bound to the fragment's DESTROY_VIEW, and gotoNext pops the fragment.
 */
package music.duetin.dongting.viewModel;

import android.databinding.ObservableBoolean;
import android.support.v4.app.Fragment;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;

import music.duetin.R;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.features.IAwardsFeature;
import music.duetin.dongting.presenters.AwardsPresenter;

/**
 * The daily award screen: seven coin cells, today's cell animated once the screen is in. The
 * award is claimed (message/receive_gold/) as the screen appears.
 */
public class AwardsViewModel extends BaseViewModel implements IAwardsFeature {

    private AwardsPresenter awardsPresenter;

    public AwardsViewModel(Fragment fragment, int day, ArrayList<String> coins) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
        // Built in the constructor, so every getter works before the screen is shown.
        awardsPresenter = new AwardsPresenter(this, day, coins);
    }

    public void onEnterAnimationEnd() {
        // The flag is turned on before the server call, so today's cell animates without waiting
        // for the reply.
        getEnableAnim().set(true);
        awardsPresenter.initResFromServer();
    }

    @Override
    public ArrayList<String> getCoins() {
        return awardsPresenter.getCoins();
    }

    @Override
    public int getDay() {
        return awardsPresenter.getDay();
    }

    @Override
    public ObservableBoolean getEnableAnim() {
        return awardsPresenter.getEnableAnim();
    }

    @Override
    public void gotoNext() {
        // Does nothing once the fragment is gone.
        if (getFragment() != null) {
            ((BaseFragment) getFragment()).pop();
        }
    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        // With no fragment this returns null rather than a transformer.
        if (getFragment() != null)
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        return null;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_awards;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        // Lets the presenter drop its pending work when the screen is destroyed.
        awardsPresenter.onDestroy();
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
}
