/*
 * Hosts the greeting page. Unlike the edit pages it takes no arguments, and the GreetingViewModel
 * created from this fragment chooses the layout that initContentView returns.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2GreetBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.viewModel.GreetingViewModel;

/**
 * 打招呼的页面
 *
 */
public class GreetFragment extends BaseFragment<FragmentV2GreetBinding, GreetingViewModel> {


    public static GreetFragment newInstance() {
        // An empty bundle is still attached, so code calling getArguments gets a bundle rather
        // than null.
        Bundle bundle = new Bundle();
        GreetFragment viewPagerFragment = new GreetFragment();
        viewPagerFragment.setArguments(bundle);
        return viewPagerFragment;
    }

    @Override
    public void initParam() {
    }

    @Override
    protected GreetingViewModel initViewModel() {
        return new GreetingViewModel(this);
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int initContentView() {
        return viewModel.layoutId();
    }
}
