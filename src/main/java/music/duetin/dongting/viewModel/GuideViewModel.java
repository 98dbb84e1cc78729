/*
 * Drives a multi-page onboarding guide whose current page is the observable state. A button tap
 * calls onButtonClicked with a page tag, which first becomes the new state. Then, depending on the
 * active user's gender and the tag, it starts coin animations on GuideFragment, posts GuideEvents
 * or pops the fragment. AnimationEvents from the bus move the guide to PAGE_3. Gender 0 and all
 * other genders follow different page sequences and coin amounts.
 */
package music.duetin.dongting.viewModel;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Handler;
import android.support.v4.app.Fragment;

import music.duetin.R;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.eventhub.AnimationEvent;
import music.duetin.dongting.eventhub.GuideEvent;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.ui.fragments.GuideFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GuideViewModel extends BaseViewModel {

    public static final int PAGE_1 = 1;

    /**
     * Page values are not in screen order: PAGE_2_1 is 9 and PAGE_4_FEMALE is 8.
     */
    public static final int PAGE_2_1 = 9;

    public static final int PAGE_2 = 2;

    public static final int PAGE_3 = 3;

    public static final int PAGE_4 = 4;

    public static final int PAGE_5 = 5;

    public static final int PAGE_6 = 6;

    public static final int PAGE_7 = 7;

    public static final int PAGE_4_FEMALE = 8;

    public ObservableBoolean clickable = new ObservableBoolean(false);

    public ObservableInt sex = new ObservableInt();

    public ObservableInt COIN_COUNT = new ObservableInt(200);

    public ObservableInt state = new ObservableInt(PAGE_1);

    public GuideViewModel(Fragment fragment, Activity activity) {
        setFragment(fragment);
        setActivity(activity);
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        // Gender is read once here, and the whole flow keys on it; gender 0 starts with 1500 coins
        // and any other value starts with 200.
        sex.set(dueter.getGender());
        if (dueter.getGender() == 0) {
            COIN_COUNT.set(1500);
        } else {
            COIN_COUNT.set(200);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_guide;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void registerBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unRegisterBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onGuideEvent(AnimationEvent event) {
        // For gender 0, animation types 1 and 2 both advance to PAGE_3; for other genders only
        // type 1 does, and any other type is ignored.
        if (sex.get() == 0) {
            switch (event.getType()) {
                case 1:
                    state.set(PAGE_3);
                    break;
                case 2:
                    state.set(PAGE_3);
                    break;
            }
        } else if (event.getType() == 1) {
            state.set(PAGE_3);
        }
    }

    public void onButtonClicked(int buttonTag) {
        // The state is set to the tag before the branch, so a tag with no case below, such as
        // PAGE_3, still changes the page.
        state.set(buttonTag);
        if (sex.get() == 0) {
            switch (buttonTag) {
                case PAGE_2:
                    // 领1500金币
                    ((GuideFragment) getFragment()).goldAnim(PAGE_2, false, 1500, 1405);
                    break;
                case PAGE_4:
                    EventBus.getDefault().post(new GuideEvent(0, 1));
                    // new Handler() binds to the calling thread's Looper, so this must run on a
                    // thread that has one, such as the main thread; 100 ms later the page moves on
                    // to PAGE_5 and the next coin animation runs.
                    new Handler().postDelayed(() -> {
                        state.set(PAGE_5);
                        ((GuideFragment) getFragment()).goldAnim(PAGE_5, true, 1405, 1630);
                    }, 100);

                    break;
                case PAGE_2_1:
                    EventBus.getDefault().post(new GuideEvent(1, 0));
                    break;
                case PAGE_6:
                    EventBus.getDefault().post(new GuideEvent(3, 0));
                    EventBus.getDefault().post(new GuideEvent(0, 3));
                    ((BaseFragment) getFragment()).pop();
                    break;
            }
        } else {
            switch (buttonTag) {
                case PAGE_2:
                    ((GuideFragment) getFragment()).goldAnim(PAGE_2, true, 200, 325);
                    break;
                case PAGE_4:
                    EventBus.getDefault().post(new GuideEvent(0, 1));
                    // Other genders go to PAGE_4_FEMALE instead of PAGE_5 after the same 100 ms
                    // delay.
                    new Handler().postDelayed(() -> state.set(PAGE_4_FEMALE), 100);
                    break;

                case PAGE_5:
                    EventBus.getDefault().post(new GuideEvent(2, 0));
                    ((GuideFragment) getFragment()).goldAnim(PAGE_5, false, 325, 180);
                    break;
                case PAGE_2_1:
                    EventBus.getDefault().post(new GuideEvent(1, 0));
                    break;
                case PAGE_7:
                    // Two GuideEvents are posted before the pop: gender 0 posts (0, 3) at PAGE_6,
                    // while other genders post (0, 0) at PAGE_7.
                    EventBus.getDefault().post(new GuideEvent(3, 0));
                    EventBus.getDefault().post(new GuideEvent(0, 0));
                    ((BaseFragment) getFragment()).pop();
                    break;
            }
        }
    }

}
