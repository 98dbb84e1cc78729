/*
 * Phone verification-code screen built on PhoneCodeViewModel, which supplies the layout. Two
 * public helpers let outside callers hide the soft keyboard and put focus on the first code input.
 * Teardown only writes a debug log line.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.V2FragmentPhoneCodeBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.utils.Debug;
import music.duetin.dongting.viewModel.PhoneCodeViewModel;

public class PhoneCodeFragment extends BaseFragment<V2FragmentPhoneCodeBinding, PhoneCodeViewModel> {
    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int initContentView() {
        return viewModel.layoutId();
    }

    @Override
    protected PhoneCodeViewModel initViewModel() {
        return new PhoneCodeViewModel(this);
    }

    @Override
    public void initParam() {

    }

    public static PhoneCodeFragment newInstance() {

        Bundle args = new Bundle();

        PhoneCodeFragment fragment = new PhoneCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void hideSoft() {
        hideSoftInput();
    }

    /**
     * Reaches codeView1 through binding, so it relies on the view having been bound and not yet
     * destroyed.
     */
    public void requestFocuse() {
        binding.codeView1.focus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only logs the teardown; no state is released here.
        Debug.log("------------>>>>onDestroyView");
    }
}
