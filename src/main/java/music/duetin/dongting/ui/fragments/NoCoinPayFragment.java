/*
 * Screen driven entirely by NoCoinPayViewModel, which is constructed with this fragment and
 * supplies the layout id bound to the viewModel variable. No arguments are read; newInstance only
 * attaches an empty bundle.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2NoCoinBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.viewModel.NoCoinPayViewModel;

public class NoCoinPayFragment extends BaseFragment<FragmentV2NoCoinBinding, NoCoinPayViewModel> {
    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int initContentView() {
        // The view model must already exist when this is called, since the layout id is taken from
        // it.
        return viewModel.layoutId();
    }

    @Override
    protected NoCoinPayViewModel initViewModel() {
        return new NoCoinPayViewModel(this);
    }

    @Override
    public void initParam() {

    }

    public static NoCoinPayFragment newInstance() {

        Bundle args = new Bundle();

        NoCoinPayFragment fragment = new NoCoinPayFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
