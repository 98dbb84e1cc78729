/*
 * Nickname step that receives SignData through its arguments and passes it to NickViewModel. The
 * layout is fixed to fragment_v2_nickname instead of being asked of the view model. Each time the
 * fragment becomes visible, the status bar is set back to opaque black, and the soft keyboard is
 * hidden when its view is destroyed.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.databinding.FragmentV2NicknameBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.utils.BarUtils;
import music.duetin.dongting.viewModel.NickViewModel;

public class NickFragment extends BaseFragment<FragmentV2NicknameBinding, NickViewModel> {

    public static NickFragment newInstance(SignData signData) {

        Bundle args = new Bundle();
        // Null data leaves the key out, so initViewModel later reads null and hands that to
        // NickViewModel.
        if (signData != null) {
            args.putSerializable("signData", signData);
        }
        NickFragment fragment = new NickFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_v2_nickname;
    }

    @Override
    protected NickViewModel initViewModel() {
        return new NickViewModel(this, (SignData) getArguments().getSerializable("signData"));
    }

    @Override
    public void initParam() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        BarUtils.setStatusBarColor(getActivity(), 0xff000000, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard once the view is torn down, so a keyboard opened for typing the
        // nickname does not remain on screen.
        hideSoftInput();
    }
}
