/*
 * Hosts the awards screen on BaseFragment, with AwardsViewModel supplying the layout and the
 * bindings. The factory puts the day number and the coin strings into the arguments. initViewModel
 * reads them back to build the view model, and the end of the enter animation is forwarded to it.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import java.util.ArrayList;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2AwardsBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.viewModel.AwardsViewModel;

public class AwardsFragment extends BaseFragment<FragmentV2AwardsBinding, AwardsViewModel> {

    public static AwardsFragment newInstance(int day, ArrayList<String> coins) {
        Bundle args = new Bundle();
        AwardsFragment fragment = new AwardsFragment();
        args.putInt("day", day);
        args.putStringArrayList("coins", coins);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The view model may not exist yet when the animation ends, so the forward is skipped in
        // that case.
        if (viewModel != null)
            viewModel.onEnterAnimationEnd();
    }

    @Override
    protected int initContentView() {
        // This dereferences viewModel, so initViewModel must already have run when it is called.
        return viewModel.layoutId();
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected AwardsViewModel initViewModel() {
        int day = getArguments().getInt("day");
        // If no coins list was passed, this is null and goes to AwardsViewModel as null.
        ArrayList<String> coins = getArguments().getStringArrayList("coins");
        return new AwardsViewModel(this, day, coins);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initParam() {

    }
}
