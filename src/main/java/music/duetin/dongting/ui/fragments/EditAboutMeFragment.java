/*
 * Hosts the about-me editing screen on BaseFragment, with EditAboutMeViewModel supplying the
 * layout. The factory stores index and count in the arguments, while the view model is built from
 * the fragment alone.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2EditAboutMeBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.viewModel.EditAboutMeViewModel;

public class EditAboutMeFragment extends BaseFragment<FragmentV2EditAboutMeBinding, EditAboutMeViewModel> {
    public static EditAboutMeFragment newInstance(int index, int count) {

        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("count", count);
        EditAboutMeFragment fragment = new EditAboutMeFragment();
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
    protected EditAboutMeViewModel initViewModel() {
        return new EditAboutMeViewModel(this);
    }

    @Override
    public void initParam() {

    }
}
