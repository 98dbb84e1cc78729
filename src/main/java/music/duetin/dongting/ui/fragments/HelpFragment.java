/*
 * Hosts the help screen. The HelpViewModel, built from the activity and this fragment, supplies
 * the layout, and when the view is destroyed the fragment calls hideSoftInput.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2HelpBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.viewModel.HelpViewModel;

/**
 * 帮助
 *
 */
public class HelpFragment extends BaseFragment<FragmentV2HelpBinding, HelpViewModel> {

    public static HelpFragment newInstance() {
        Bundle bundle = new Bundle();
        HelpFragment fragment = new HelpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {
    }

    @Override
    protected HelpViewModel initViewModel() {
        // Passes the activity as well as the fragment, unlike the edit pages, which pass only the
        // fragment.
        return new HelpViewModel(getActivity(), this);
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int initContentView() {
        return viewModel.layoutId();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView returns, as the last step of tearing down the view.
        hideSoftInput();
    }
}
