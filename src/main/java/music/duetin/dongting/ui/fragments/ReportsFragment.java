/*
 * Reports screen driven by ReportsViewModel, which is built with this fragment and supplies the
 * layout id bound to the viewModel variable. No arguments are read; newInstance attaches an empty
 * bundle.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2ReportsBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.viewModel.ReportsViewModel;

public class ReportsFragment extends BaseFragment<FragmentV2ReportsBinding, ReportsViewModel> {
    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int initContentView() {
        return viewModel.layoutId();
    }

    @Override
    protected ReportsViewModel initViewModel() {
        return new ReportsViewModel(this);
    }

    @Override
    public void initParam() {

    }

    public static ReportsFragment newInstance() {

        Bundle args = new Bundle();

        ReportsFragment fragment = new ReportsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
