/*
 * Hosts the job-title editing screen. newInstance packs an index and a count into the arguments.
 * The view model, built from this fragment and its activity, supplies the layout id, so
 * initViewModel has to run before initContentView.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2JobTitleBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.viewModel.EditJobTitleViewModel;

/**
 * 编辑职位
 *
 */
public class EditJobTitleFragment extends BaseFragment<FragmentV2JobTitleBinding, EditJobTitleViewModel> {


    /**
     * Both values go into the arguments bundle under the keys "index" and "count".
     */
    public static EditJobTitleFragment newInstance(int index, int count) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("count", count);
        EditJobTitleFragment viewPagerFragment = new EditJobTitleFragment();
        viewPagerFragment.setArguments(bundle);
        return viewPagerFragment;
    }

    @Override
    public void initParam() {
    }

    @Override
    protected EditJobTitleViewModel initViewModel() {
        return new EditJobTitleViewModel(this, getActivity());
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
