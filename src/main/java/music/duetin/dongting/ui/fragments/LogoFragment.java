/*
 * Binds LogoViewModel to its layout and makes the status bar transparent every time the fragment
 * becomes visible, not only on creation.
 */
package music.duetin.dongting.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2LogoBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.utils.BarUtils;
import music.duetin.dongting.viewModel.LogoViewModel;

public class LogoFragment extends BaseFragment<FragmentV2LogoBinding, LogoViewModel> {

    public static LogoFragment newInstance() {
        Bundle args = new Bundle();
        LogoFragment fragment = new LogoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initContentView() {
        // Dereferences viewModel, so initViewModel must already have run.
        return viewModel.layoutId();
    }

    @Override
    protected LogoViewModel initViewModel() {
        return new LogoViewModel(getActivity(), this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        BarUtils.setStatusBarColor(getActivity(), Color.TRANSPARENT, true);
    }

    @Override
    public void initParam() {
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
}
