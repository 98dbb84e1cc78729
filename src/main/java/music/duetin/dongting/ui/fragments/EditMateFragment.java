/*
 * Hosts the sexual-orientation editing screen, built the same way as the other edit pages: a
 * factory stores index and count as arguments, and an EditMateViewModel created from this fragment
 * alone provides the layout.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2EditMateBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.viewModel.EditMateViewModel;

/**
 * 编辑性取向
 *
 */
public class EditMateFragment extends BaseFragment<FragmentV2EditMateBinding, EditMateViewModel> {
    public static EditMateFragment newInstance(int index, int count) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("count", count);
        EditMateFragment viewPagerFragment = new EditMateFragment();
        viewPagerFragment.setArguments(bundle);
        return viewPagerFragment;
    }

    @Override
    public void initParam() {
    }

    @Override
    protected EditMateViewModel initViewModel() {
        return new EditMateViewModel(this);
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int initContentView() {
        // Relies on viewModel already being assigned; if this ran earlier it would throw a
        // NullPointerException.
        return viewModel.layoutId();
    }
}
