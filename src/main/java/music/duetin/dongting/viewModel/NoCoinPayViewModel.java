/*
 * Supplies the values for the not-enough-coins screen. It reads limits and a message from shared
 * preferences and the active user's gender from the local database, all fixed once in the
 * constructor. The lifecycle hooks do nothing, and goback pops the fragment.
 */
package music.duetin.dongting.viewModel;

import android.support.v4.app.Fragment;

import com.trello.rxlifecycle2.LifecycleTransformer;

import music.duetin.R;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.features.INoCoinPayFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.utils.SharedPrefsUtils;

public class NoCoinPayViewModel extends BaseViewModel implements INoCoinPayFeature {

    public int min;
    public int max;
    public String message;
    public int sex;

    public NoCoinPayViewModel(Fragment fragment) {
        setFragment(fragment);
        // These keys are read only once, so later changes to the preferences do not reach this
        // instance.
        min = SharedPrefsUtils.getInt("coinNum1");
        max = SharedPrefsUtils.getInt("coinNum2");
        message = SharedPrefsUtils.getString("coinStr2");
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        // Without an active user, sex keeps its default of 0.
        if(dueter != null) {
            sex = dueter.getGender();
        }
        // A stored min of 0 is treated as unset and replaced by a gender-based default: gender 0
        // gets 225 and any other gender gets 125. With no active user, min stays 0.
        if(min == 0 && dueter != null){
            if(dueter.getGender() == 0) {
                min = 225;
            } else {
                min = 125;
            }
        }
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void registerBus() {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_no_coin;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void goback() {
        if(getFragment() != null) {
            ((BaseFragment) getFragment()).pop();
        }
    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        return null;
    }

    @Override
    public void unRegisterBus() {

    }
}
