/*
 * Chat screen for one peer. newInstance stores the identify string, and initViewModel reads it
 * back and hands it, together with this fragment, to RootUserTalkViewModel, which also supplies
 * the layout. The status bar is set to black in initParam, once per setup rather than on each
 * return to the screen.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2RootTalkBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.utils.BarUtils;
import music.duetin.dongting.viewModel.RootUserTalkViewModel;

public class RootUserTalkFragment extends BaseFragment<FragmentV2RootTalkBinding, RootUserTalkViewModel> {
    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int initContentView() {
        return viewModel.layoutId();
    }

    @Override
    protected RootUserTalkViewModel initViewModel() {
        String identify = getArguments().getString("identify");
        return new RootUserTalkViewModel(this, identify);
    }

    @Override
    public void initParam() {
        BarUtils.setStatusBarColor(getActivity(), 0xff000000, false);
    }

    public static RootUserTalkFragment newInstance(String identify) {

        Bundle args = new Bundle();
        // Stored even when null, so the view model may receive null.
        args.putString("identify", identify);
        RootUserTalkFragment fragment = new RootUserTalkFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
