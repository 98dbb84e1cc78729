package music.duetin.dongting.viewModel;

import android.support.v4.app.Fragment;

import music.duetin.R;
import music.duetin.dongting.base.BaseViewModel;

/**
 * The message screen only hosts the conversation list fragment, so it has no state of its own.
 */
public class NewMessageViewModel extends BaseViewModel {

    public NewMessageViewModel(Fragment fragment) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_message;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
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
