/*
 * Hosts a screen whose layout and bound data both come from MainPicViewModel, which is built from
 * the SignData passed in the arguments. newInstance stores that object under the key "signData",
 * and initViewModel reads it back. After the base data setup, the status bar is set to opaque
 * black.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2MainPicBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.utils.BarUtils;
import music.duetin.dongting.viewModel.MainPicViewModel;

public class MainPicFragment extends BaseFragment<FragmentV2MainPicBinding, MainPicViewModel> {

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int initContentView() {
        return viewModel.layoutId();
    }

    @Override
    protected MainPicViewModel initViewModel() {
        // If newInstance was given null, the key is absent, so this yields null and the view model
        // receives null.
        SignData signData = (SignData) getArguments().getSerializable("signData");
        return new MainPicViewModel(this, signData);
    }

    @Override
    public void initParam() {

    }

    public static MainPicFragment newInstance(SignData signData) {

        Bundle args = new Bundle();
        if (signData != null) {
            args.putSerializable("signData", signData);
        }
        MainPicFragment fragment = new MainPicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after super.initData, once per data setup. Unlike NickFragment and RootFragment,
        // the black status bar is not reapplied when the fragment becomes visible again.
        BarUtils.setStatusBarColor(getActivity(), 0xff000000, false);
    }
}
