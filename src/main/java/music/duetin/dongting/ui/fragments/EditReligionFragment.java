/*
 * Hosts the religion editing screen. The factory records index and count in the arguments, and the
 * EditReligionViewModel, given only this fragment, decides which layout is inflated and is exposed
 * to it as BR.viewModel.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2EditreligionBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.viewModel.EditReligionViewModel;

public class EditReligionFragment extends BaseFragment<FragmentV2EditreligionBinding, EditReligionViewModel> {


    /**
     * Builds a fresh instance on each call; the arguments set here are the ones the system
     * restores if the fragment is recreated.
     */
    public static EditReligionFragment newInstance(int index, int count) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("count", count);
        EditReligionFragment viewPagerFragment = new EditReligionFragment();
        viewPagerFragment.setArguments(bundle);
        return viewPagerFragment;
    }

    @Override
    public void initParam() {
    }

    @Override
    protected EditReligionViewModel initViewModel() {
        return new EditReligionViewModel(this);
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
