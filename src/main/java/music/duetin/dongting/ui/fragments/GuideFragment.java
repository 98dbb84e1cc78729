/*
 * Drives the onboarding guide. The GuideViewModel, built with this fragment and the hosting
 * activity, supplies the layout. The public goldAnim method slides a coin panel into view, then
 * counts a label up to a goal, and sets viewModel.clickable back to true when the count ends. Back
 * presses are swallowed while the guide is shown.
 */
package music.duetin.dongting.ui.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2GuideBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.viewModel.GuideViewModel;

public class GuideFragment extends BaseFragment<FragmentV2GuideBinding, GuideViewModel> {

    public static GuideFragment newInstance() {
        Bundle bundle = new Bundle();
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initContentView() {
        return viewModel.layoutId();
    }

    @Override
    protected GuideViewModel initViewModel() {
        return new GuideViewModel(this, _mActivity);
    }

    /**
     * Only pages 2 and 5 animate; any other page returns without touching the views. Both pages
     * use the same coin label and differ only in which panel slides in.
     */
    public void goldAnim(int page, boolean isMy, int start, int goal) {
        TextView textView;
        View coinLayout;
        if (page == 5) {
            textView = binding.coin;
            coinLayout = binding.page5.coinLayout2;
        } else if (page == 2) {
            textView = binding.coin;
            coinLayout = binding.page2.coinLayout;
        } else {
            return;
        }
        // Showing the start value now keeps the label from jumping while the panel is still
        // sliding in.
        textView.setText(start + "");
        ValueAnimator valueAnimator;
        if (isMy) {
            valueAnimator = ValueAnimator.ofInt(start, goal);
        } else {
            valueAnimator = ValueAnimator.ofInt(start, goal);
        }
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(2000);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (viewModel != null)
                    viewModel.clickable.set(true);
            }
        });

        valueAnimator.addUpdateListener((update) -> textView.setText(update.getAnimatedValue() + ""));
        // The panel starts 500 pixels below its place and fully transparent, then rises and fades
        // in over 500 ms before the counter starts. For example, start 10 and goal 60 show "10"
        // for half a second, count to 60 over the next 2 s, and clicks return about 2.5 s after
        // the call.
        coinLayout.setTranslationY(500);
        coinLayout.setAlpha(0);
        coinLayout.animate().translationY(0).alpha(1).setDuration(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                valueAnimator.start();
            }
        }).setInterpolator(new AccelerateInterpolator()).start();
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
    }

    @Override
    public boolean onBackPressedSupport() {
        // Reports the back press as handled, so the back key cannot leave the guide.
        return true;
    }
}
