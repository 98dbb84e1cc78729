/*
 * Hosts a category help screen for one suggestion item. The factory stores the item as a
 * Serializable argument, initParam reads it back into a field, and initViewModel passes that
 * field, the activity and the fragment to CategoryHelpViewModel, which supplies the layout.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2CategoryHelpBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.transport.DictionaryData;
import music.duetin.dongting.viewModel.CategoryHelpViewModel;

public class CategoryHelpFragment extends BaseFragment<FragmentV2CategoryHelpBinding, CategoryHelpViewModel> {
    private DictionaryData.SuggestInfoBean.SuggestBean suggestBean;

    public static CategoryHelpFragment newInstance(DictionaryData.SuggestInfoBean.SuggestBean suggestBean) {

        Bundle args = new Bundle();
        args.putSerializable("bean", suggestBean);
        CategoryHelpFragment fragment = new CategoryHelpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initContentView() {
        // This dereferences viewModel, so initViewModel must have run first.
        return viewModel.layoutId();
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected CategoryHelpViewModel initViewModel() {
        // suggestBean is set only in initParam, so initParam must run before this or the view
        // model receives null.
        return new CategoryHelpViewModel(suggestBean, getActivity(), this);
    }

    @Override
    public void initParam() {
        suggestBean = (DictionaryData.SuggestInfoBean.SuggestBean) getArguments().getSerializable("bean");
    }
}
