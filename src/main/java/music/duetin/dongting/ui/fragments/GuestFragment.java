/*
 * Hosts the guest page with a fixed layout. An optional SignData is passed through the arguments
 * to GuestViewModel, and the status bar is repainted each time the fragment becomes visible.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.databinding.FragmentV2GuestBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.utils.BarUtils;
import music.duetin.dongting.viewModel.GuestViewModel;

public class GuestFragment extends BaseFragment<FragmentV2GuestBinding, GuestViewModel> {

    public static GuestFragment newInstance(SignData bean) {
        Bundle bundle = new Bundle();
        // A null bean leaves the key absent, so getSerializable later yields null and the view
        // model receives null.
        if (bean != null) {
            bundle.putSerializable("signData", bean);
        }
        GuestFragment viewPagerFragment = new GuestFragment();
        viewPagerFragment.setArguments(bundle);
        return viewPagerFragment;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void onSupportVisible() {
        // Runs every time this page becomes visible, not just the first time, so the colour is set
        // again on each return.
        super.onSupportVisible();
        // opaque black
        BarUtils.setStatusBarColor(getActivity(), -16777216, true);
    }

    @Override
    protected GuestViewModel initViewModel() {
        return new GuestViewModel(this, (SignData) getArguments().getSerializable("signData"));
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_v2_guest;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
