/*
 * Hosts the photo editing screen, following the edit-page pattern: newInstance stores index and
 * count, initViewModel wraps this fragment in an EditSubPhotosViewModel, and initContentView then
 * asks that model for its layout id.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2SubphotosBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.viewModel.EditSubPhotosViewModel;

/**
 * 编辑图片
 *
 */
public class EditSubPhotosFragment extends BaseFragment<FragmentV2SubphotosBinding, EditSubPhotosViewModel> {

    public static EditSubPhotosFragment newInstance(int index, int count) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("count", count);
        EditSubPhotosFragment viewPagerFragment = new EditSubPhotosFragment();
        viewPagerFragment.setArguments(bundle);
        return viewPagerFragment;
    }

    @Override
    public void initParam() {
    }

    @Override
    protected EditSubPhotosViewModel initViewModel() {
        // Must be created before the layout is chosen, because initContentView reads the layout id
        // from this object.
        return new EditSubPhotosViewModel(this);
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int initContentView() {
        return viewModel.layoutId();
    }
}
