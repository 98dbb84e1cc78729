/*
 * Shows the conversation list. MessagePagerConversationModel is built with this fragment and
 * supplies the layout id that gets bound to the layout's viewModel variable. No arguments are
 * read, and the same type serves both as MessageFragment's child and as RootFragment's second
 * page.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2MsgConversationBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.viewModel.MessagePagerConversationModel;

public class MsgConversationFragment extends BaseFragment<FragmentV2MsgConversationBinding, MessagePagerConversationModel> {
    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int initContentView() {
        return viewModel.layoutId();
    }

    @Override
    protected MessagePagerConversationModel initViewModel() {
        return new MessagePagerConversationModel(this);
    }

    @Override
    public void initParam() {

    }

    public static MsgConversationFragment newInstance() {

        Bundle args = new Bundle();

        MsgConversationFragment fragment = new MsgConversationFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
