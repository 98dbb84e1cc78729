/*
 * Hosts a one-to-one chat screen whose view model is built from the peer identity, a tag and a
 * user id kept in fragment arguments. The status bar is turned black in initParam. A global layout
 * listener keeps the chat container's height equal to the visible window bottom, so the container
 * shrinks when the visible area shrinks, for example when the soft keyboard opens. The soft
 * keyboard is hidden when the view is destroyed.
 */
package music.duetin.dongting.ui.fragments;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.tencent.imsdk.TIMConversationType;

import music.duetin.BR;
import music.duetin.databinding.ActivityV2ChatBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.utils.BarUtils;
import music.duetin.dongting.viewModel.ChatViewModel;

public class ChatFragment extends BaseFragment<ActivityV2ChatBinding, ChatViewModel> {


    public static ChatFragment newInstance(String identify, String tag) {
        // Passes -1 as the user id, so no userId key is stored.
        return newInstance(identify, null, null, tag, -1);
    }

    public static ChatFragment newInstance(String identify, String nick, String face, String tag, int userId) {

        Bundle args = new Bundle();
        args.putString("identify", identify);
        // Empty or null strings are left out of the bundle instead of being stored.
        if (!TextUtils.isEmpty(nick))
            args.putString("nick", nick);
        if (!TextUtils.isEmpty(face))
            args.putString("face", face);
        if (!TextUtils.isEmpty(tag))
            args.putString("tag", tag);
        // Only positive ids are stored. A missing key reads back as 0 through getInt in
        // initViewModel.
        if (userId > 0)
            args.putInt("userId", userId);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParam() {
        BarUtils.setStatusBarColor(getActivity(), Color.BLACK, false);
    }

    @Override
    protected void initChildView(ActivityV2ChatBinding binding) {
        super.initChildView(binding);
        // This runs on every layout pass and sets the height to the bottom of the visible frame.
        // For example, if the keyboard cuts the visible area to 1200 px, the container becomes
        // 1200 px tall.
        binding.chatContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            binding.chatContainer.getWindowVisibleDisplayFrame(r);
            ViewGroup.LayoutParams param = binding.chatContainer.getLayoutParams();
            // The equality check stops setLayoutParams from forcing another layout pass when the
            // height already matches, which would otherwise retrigger this listener without end.
            if (param.height != r.bottom) {
                param.height = r.bottom;
                binding.chatContainer.setLayoutParams(param);
            }
        });
        binding.chatList.setScrollTop(viewModel);
    }

    @Override
    protected int initContentView() {
        return viewModel.layoutId();
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected ChatViewModel initViewModel() {
        String target = getArguments().getString("identify");
        String tag = getArguments().getString("tag");
        int userId = getArguments().getInt("userId");
        // The conversation type is always TIMConversationType.C2C for this fragment.
        return new ChatViewModel(this, target, TIMConversationType.C2C, tag, userId);
    }

    @Override
    public void onEnterAnimationEnd(final Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        if (viewModel != null)
            viewModel.onEnterAnimationEnd();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The soft keyboard is hidden after the superclass finishes tearing down the view.
        hideSoftInput();
    }
}
