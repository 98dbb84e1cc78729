/*
 * Backs a gender choice screen: the constructor seeds the observable from the caller, finish
 * records the pick and returns it under the extra "gender", and goback closes without setting a
 * result.
 */
package music.duetin.dongting.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableInt;

import music.duetin.R;
import music.duetin.dongting.base.BaseViewModel;

public class GenderSelectViewModel extends BaseViewModel {

    /**
     * The initial value is always replaced in the constructor.
     */
    public final ObservableInt gender = new ObservableInt(9);

    public GenderSelectViewModel(Activity activity, int genderInt) {
        setActivity(activity);
        gender.set(genderInt);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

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
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    public void finish(int genderInt) {
        this.gender.set(genderInt);
        Intent intent = new Intent();
        intent.putExtra("gender", genderInt);
        // The result is set before finish so that the launching activity receives it with result
        // code 200.
        getActivity().setResult(200, intent);
        getActivity().finish();
    }

    public void goback() {
        getActivity().finish();

    }

    @Override
    public int layoutId() {
        return R.layout.v2_setting_gender;
    }
}
