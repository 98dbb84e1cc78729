/*
 * Message tab container whose view model supplies the layout. Once the child views are ready, it
 * loads a MsgConversationFragment as the root child inside fl_container, so the conversation list
 * lives in a nested fragment rather than in this layout itself.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.databinding.FragmentV2MessageBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.viewModel.NewMessageViewModel;

public class MessageFragment extends BaseFragment<FragmentV2MessageBinding, NewMessageViewModel> {
    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int initContentView() {
        return viewModel.layoutId();
    }

    @Override
    protected NewMessageViewModel initViewModel() {
        return new NewMessageViewModel(this);
    }

    @Override
    public void initParam() {

    }

    public static MessageFragment newInstance() {

        Bundle args = new Bundle();

        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    protected void initChildView(FragmentV2MessageBinding binding) {
        super.initChildView(binding);
        // The child is placed in fl_container, so that id has to exist in the layout named by the
        // view model. This comes after super.initChildView so the base view setup is done first.
        loadRootFragment(R.id.fl_container, MsgConversationFragment.newInstance());
    }
}
