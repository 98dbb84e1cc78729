/*
 * Hosts the discovery loading screen. The factory puts an id and an action code into the
 * arguments. initViewModel reads both, adds a stored integer preference, and passes all three to
 * DiscoveryLoadingViewModel, which supplies the layout.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2DiscoveryLoadingBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.utils.SharedPrefsUtils;
import music.duetin.dongting.viewModel.DiscoveryLoadingViewModel;

public class DiscoveryLoadingFragment extends BaseFragment<FragmentV2DiscoveryLoadingBinding, DiscoveryLoadingViewModel> {
    public static DiscoveryLoadingFragment newInstance(int id, int action) {

        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("action", action);
        DiscoveryLoadingFragment fragment = new DiscoveryLoadingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initContentView() {
        // This dereferences viewModel, so initViewModel must already have run.
        return viewModel.layoutId();
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected DiscoveryLoadingViewModel initViewModel() {
        // The stored preference under this key is read fresh each time a view model is built.
        int time = SharedPrefsUtils.getInt("atv_refresh_time");
        int id = getArguments().getInt("id");
        int action = getArguments().getInt("action");
        return new DiscoveryLoadingViewModel(this, time, id, action);
    }

    @Override
    public void initParam() {

    }


}
