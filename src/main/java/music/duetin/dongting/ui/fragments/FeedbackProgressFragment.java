/*
 * Shows the detail of one feedback report. newInstance serializes the report bean into the
 * arguments, initParam reads it back into datum, and initViewModel hands it, with the activity, to
 * the view model. initParam therefore has to run before initViewModel, or the model receives null.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2FeedbackProgressBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.transport.Repoetinfo;
import music.duetin.dongting.viewModel.FeedbackProgressViewModel;

/**
 * 反馈进度详情
 *
 */
public class FeedbackProgressFragment extends BaseFragment<FragmentV2FeedbackProgressBinding, FeedbackProgressViewModel> {

    private Repoetinfo.DataBean datum;

    public static FeedbackProgressFragment newInstance(Repoetinfo.DataBean datum) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", datum);
        FeedbackProgressFragment viewPagerFragment = new FeedbackProgressFragment();
        viewPagerFragment.setArguments(bundle);
        return viewPagerFragment;
    }

    @Override
    public void initParam() {
        // Assumes the arguments came from newInstance; without them getArguments returns null and
        // this line throws.
        datum = (Repoetinfo.DataBean) getArguments().getSerializable("bean");
    }

    @Override
    protected FeedbackProgressViewModel initViewModel() {
        return new FeedbackProgressViewModel(datum, getActivity(), this);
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
