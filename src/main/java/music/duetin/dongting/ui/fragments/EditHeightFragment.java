/*
 * Hosts the height editing screen on BaseFragment, with EditHeightViewModel supplying the layout.
 * The factory stores index and count in the arguments, while the view model is built from the
 * fragment alone.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2EditheightBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.viewModel.EditHeightViewModel;

public class EditHeightFragment extends BaseFragment<FragmentV2EditheightBinding, EditHeightViewModel> {
    public static EditHeightFragment newInstance(int index, int count) {

        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("count", count);
        EditHeightFragment fragment = new EditHeightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initContentView() {
        // Requires viewModel to be created by initViewModel before this is called.
        return viewModel.layoutId();
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected EditHeightViewModel initViewModel() {
        return new EditHeightViewModel(this);
    }

    @Override
    public void initParam() {
    }
}
