package music.duetin.dongting.viewModel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.v4.app.Fragment;

import com.tencent.imsdk.TIMMessage;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Observable;
import java.util.Observer;

import music.duetin.R;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.eventhub.CloseRedEvent;
import music.duetin.dongting.eventhub.NotifyCoinEvent;
import music.duetin.dongting.eventhub.RootSelectedEvent;
import music.duetin.dongting.features.IRootToolbar;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.model.im.IMLoginManager;
import music.duetin.dongting.model.im.event.MessageEvent;
import music.duetin.dongting.ui.fragments.RootFragment;

/**
 * The main screen's tab bar: tab 0 discovery, 1 conversations, 2 own profile. A message from a
 * peer that arrives while the conversations tab is not shown lights the red point on that tab
 * until the tab is opened. The active user is signed into IM when the main screen is created, so
 * that likes, first messages and the red point work before the conversations tab is shown. COIN_COUNT is the coin balance that the like screens check and change.
 */
public class RootViewModel extends BaseViewModel implements IRootToolbar, Observer {

    public ObservableInt COIN_COUNT = new ObservableInt(0);
    private final ObservableInt currentSelected = new ObservableInt(0);
    private final ObservableBoolean hasFriendMsg = new ObservableBoolean(false);

    public RootViewModel(Fragment fragment) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
    }

    @Override
    public ObservableInt getCurrentSelected() {
        return currentSelected;
    }

    public ObservableBoolean getHasFriendMsg() {
        return hasFriendMsg;
    }

    @Override
    public void onRootToolbarClicked(int id) {
        select(id);
    }

    public void onPageSelected(int position) {
        select(position);
    }

    private void select(int index) {
        currentSelected.set(index);
        if (index == 1) {
            hasFriendMsg.set(false);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        if (data instanceof TIMMessage && !((TIMMessage) data).isSelf() && currentSelected.get() != 1
                && getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                hasFriendMsg.set(true);
                if (getFragment() != null) {
                    ((RootFragment) getFragment()).playRedPointAnim();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRootSelectedEvent(RootSelectedEvent event) {
        select(event.getIndex());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseRedEvent(CloseRedEvent event) {
        hasFriendMsg.set(false);
    }

    /**
     * A reported balance replaces the count; otherwise the change is added (a cost is negative).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyCoinEvent(NotifyCoinEvent event) {
        if (event.hasAmount()) {
            COIN_COUNT.set(event.getAmount());
        } else {
            COIN_COUNT.set(COIN_COUNT.get() + event.getCount());
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_root;
    }

    @Override
    public void onCreate() {
        MessageEvent.getInstance().addObserver(this);
        Dueter actived = DataBaseManager.getInstance().getActivedDueter();
        if (actived != null) {
            IMLoginManager.getInstance().loginIM((RxAppCompatActivity) getActivity(), actived.getDueterId());
        }
    }

    @Override
    public void onDestroy() {
        MessageEvent.getInstance().deleteObserver(this);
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
        EventBus.getDefault().register(this);
    }

    @Override
    public void unRegisterBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
