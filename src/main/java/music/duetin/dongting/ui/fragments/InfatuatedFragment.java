/*
 * Binds InfatuatedViewModel to its layout and, once the activity is created, loads LikeMeFragment
 * as the root child fragment inside the infatunatContainer view. The fragment keeps no state of
 * its own.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.databinding.V2FragmentInfatuatedBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.viewModel.InfatuatedViewModel;

public class InfatuatedFragment extends BaseFragment<V2FragmentInfatuatedBinding, InfatuatedViewModel> {

    public static InfatuatedFragment newInstance() {
        Bundle args = new Bundle();
        InfatuatedFragment fragment = new InfatuatedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initContentView() {
        return viewModel.layoutId();
    }

    @Override
    protected InfatuatedViewModel initViewModel() {
        // Passes the fragment first and the activity second, the reverse of the order HomeFragment
        // uses for its view model.
        return new InfatuatedViewModel(InfatuatedFragment.this, _mActivity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view is inflated, so the container view already exists when the child
        // fragment is loaded.
        loadRootFragment(R.id.infatunatContainer, LikeMeFragment.newInstance());
    }

    @Override
    public void initParam() {
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
}
