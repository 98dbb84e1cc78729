/*
 * Hosts the gender picker. The current gender goes in as an int argument and is read when the view
 * model is built, and the view model supplies the layout. On Android 6.0 and later the fragment
 * also switches the status bar to dark icons on white.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Build;
import android.os.Bundle;

import java.util.Objects;

import music.duetin.R;
import music.duetin.databinding.V2SettingGenderBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.utils.BarUtils;
import music.duetin.dongting.viewModel.GenderSelectViewModel;

/**
 * 性别选择
 *
 */
public class GenderSelectFragment extends BaseFragment<V2SettingGenderBinding, GenderSelectViewModel> {

    public static GenderSelectFragment newInstance(int gender) {
        Bundle bundle = new Bundle();
        bundle.putInt("gender", gender);
        GenderSelectFragment fragment = new GenderSelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        super.initData();
        // Android6.0以上全屏显示时,状态栏文字变黑,解决办法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BarUtils.setDarkStatusIcon(getActivity(), true, R.color.white);
        }
    }

    @Override
    public int initContentView() {
        return viewModel.layoutId();
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout itself and returns 0 rather than a generated BR id.
        binding.setViewModel(viewModel);
        return 0;
    }

    @Override
    public GenderSelectViewModel initViewModel() {
        // requireNonNull makes a fragment created without arguments fail here with a
        // NullPointerException, rather than at a later call.
        return new GenderSelectViewModel(getActivity(),Objects.requireNonNull(getArguments()).getInt("gender"));
    }
}
