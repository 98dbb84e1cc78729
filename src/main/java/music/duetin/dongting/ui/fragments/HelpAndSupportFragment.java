/*
 * Connects a HelpAndSupportViewModel to its data-binding layout through the BaseFragment hooks.
 * The view model, not this fragment, supplies the layout id, and it gets references to the
 * activity and this fragment when it is created.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.V2HelpAndSupportBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.viewModel.HelpAndSupportViewModel;

/**
 * The feedback form with the unread badges of the help screens.
 */
public class HelpAndSupportFragment extends BaseFragment<V2HelpAndSupportBinding, HelpAndSupportViewModel> {

    public static HelpAndSupportFragment newInstance() {
        Bundle args = new Bundle();
        HelpAndSupportFragment fragment = new HelpAndSupportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int initContentView() {
        // Reads the viewModel field. The base class must therefore call initViewModel before
        // initContentView, or this line throws NullPointerException.
        return viewModel.layoutId();
    }

    @Override
    protected HelpAndSupportViewModel initViewModel() {
        HelpAndSupportViewModel model = new HelpAndSupportViewModel();
        // The model receives the activity and this fragment before it is returned, so both are
        // available to it from its first use.
        model.setActivity(getActivity());
        model.setFragment(this);
        return model;
    }

    @Override
    public void initParam() {
    }
}
