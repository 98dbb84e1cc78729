/*
 * Own-profile page, used as the third tab of RootFragment. SelfProfileInfoViewModel is built with
 * both the host activity and this fragment and provides the layout; no arguments are read.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2SelfProfileInfoBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.viewModel.SelfProfileInfoViewModel;

public class SelfProfileInfoFragment extends BaseFragment<FragmentV2SelfProfileInfoBinding, SelfProfileInfoViewModel> {
    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int initContentView() {
        return viewModel.layoutId();
    }

    @Override
    protected SelfProfileInfoViewModel initViewModel() {
        // getActivity() is read when the view model is created, so the fragment must already be
        // attached by then for the model to get an activity.
        return new SelfProfileInfoViewModel(getActivity(), this);
    }


    @Override
    public void initParam() {

    }

    public static SelfProfileInfoFragment newInstance() {

        Bundle args = new Bundle();

        SelfProfileInfoFragment fragment = new SelfProfileInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
