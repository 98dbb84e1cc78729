/*
 * Hosts the hobby editing screen on BaseFragment, with EditHobbyViewModel supplying the layout.
 * The factory stores index and count in the arguments, while the view model is built from the
 * fragment alone.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2EditHobbyBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.viewModel.EditHobbyViewModel;

public class EditHobbyFragment extends BaseFragment<FragmentV2EditHobbyBinding, EditHobbyViewModel> {
    public static EditHobbyFragment newInstance(int index, int count) {

        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("count", count);
        EditHobbyFragment fragment = new EditHobbyFragment();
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
    protected EditHobbyViewModel initViewModel() {
        return new EditHobbyViewModel(this);
    }

    @Override
    public void initParam() {

    }
}
