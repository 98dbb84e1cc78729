/*
 * Shows a user's profile and, when the view model enables them, fades the like and dislike buttons
 * as the profile scrolls down, bringing them back on scrolling up or on reaching the bottom. It is
 * built either from a full UserData.DataBean plus a pager position, or from just an id, identifier
 * and friendship value; initViewModel picks the ProfileViewModel constructor by which arguments
 * are present. onBindComplete then moves the photo pager to the stored position and links the
 * indicators. mIsAnimatingOut, set by the dislike button's fade-out listener, stops the scroll
 * handler from starting overlapping fade-outs.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Interpolator;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2ProfileBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.transport.UserData;
import music.duetin.dongting.viewModel.ProfileViewModel;

public class ProfileFragment extends BaseFragment<FragmentV2ProfileBinding, ProfileViewModel> {

    /**
     * Shared by every fade in and out so both buttons ease the same way.
     */
    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * Kept so a running fade-out can be cancelled when the scroll reaches the bottom.
     */
    private ViewPropertyAnimatorCompat dislikeBtnOutAnimator;
    private ViewPropertyAnimatorCompat likeBtnOutAnimator;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView() {
        return viewModel.layoutId();
    }

    @Override
    public ProfileViewModel initViewModel() {
        // Whether user_data is present decides the path; only the DataBean factory puts it.
        UserData.DataBean userData = (UserData.DataBean) getArguments().getSerializable("user_data");
        String from = getArguments().getString("from");
        // Falls back to the field's current value if pos is missing. The DataBean factory also
        // sets the field directly, so both sources agree.
        currentPos = getArguments().getInt("pos", currentPos);
        if (userData != null) {
            // The third argument is false below Lollipop. Otherwise it is true unless from equals
            // "infatuated"; a null from also gives true.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return new ProfileViewModel(this, userData, !"infatuated".equals(from), currentPos);
            } else {
                return new ProfileViewModel(this, userData, false, currentPos);
            }
        }
        // Keys that newInstance skipped read back as defaults: a missing user_id or frindShip
        // gives 0, and a missing identifier gives null.
        int id = getArguments().getInt("user_id");
        int frind_ship = getArguments().getInt("frindShip");
        String identifier = getArguments().getString("identifier");
        return new ProfileViewModel(this, id, identifier, frind_ship);
    }

    @Override
    public void initParam() {

    }


    /**
     * Short form that passes friendship 0, which the full form treats as absent.
     */
    public static ProfileFragment newInstance(int user_id, String identifier, String from) {
        return newInstance(user_id, identifier, from, 0);
    }

    public static ProfileFragment newInstance(int user_id, String identifier, String from, int friendShip) {

        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        // Zero and empty values are not stored, and initViewModel's getInt and getString defaults
        // give the same 0 or null back.
        if (user_id != 0) {
            args.putInt("user_id", user_id);
        }
        if (!TextUtils.isEmpty(identifier)) {
            args.putString("identifier", identifier);
        }
        if (!TextUtils.isEmpty(from)) {
            args.putString("from", from);
        }
        if (friendShip != 0) {
            args.putInt("frindShip", friendShip);
        }

        fragment.setArguments(args);
        return fragment;
    }

    public static ProfileFragment newInstance(UserData.DataBean item, int pos, String from) {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        // Stored even when null; a null item leads initViewModel down the id path with user_id 0.
        args.putSerializable("user_data", item);
        args.putInt("pos", pos);
        if (!TextUtils.isEmpty(from)) {
            args.putString("from", from);
        }

        fragment.setArguments(args);
        // Set on the field as well as in the bundle. A fragment recreated by the system starts
        // with the field at 0, and initViewModel then restores it from "pos".
        fragment.currentPos = pos;
        return fragment;
    }

    /**
     * True while the dislike button's fade-out runs; the like button's animator never changes it.
     */
    private boolean mIsAnimatingOut;
    private int currentPos;

    @Override
    public void onBindComplete() {
        super.onBindComplete();
        // Opens the photo pager at the stored position. pageIndicatorView tracks viewPager, while
        // insIndicatorView tracks insViewPager.
        binding.viewPager.setCurrentItem(currentPos);
        binding.pageIndicatorView.setViewPager(binding.viewPager);
        binding.insIndicatorView.setViewPager(binding.insViewPager);
        // Lets the recycler move with the surrounding NestedScrollView instead of scrolling on its
        // own.
        binding.recycler.setNestedScrollingEnabled(false);
    }


    /**
     * Returns null before binding exists, so callers must check the result.
     */
    public View currentViewPager() {
        if (binding == null) {
            return null;
        }
        return binding.viewPager;
    }

    @Override
    protected void initChildView(FragmentV2ProfileBinding binding) {
        super.initChildView(binding);
        // Transition names and transition groups are only set on Lollipop and later, where those
        // APIs exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.dislikeBtn.setTransitionName("dislikeBtn");
            binding.likeBtn.setTransitionName("likeBtn");
            binding.userInfo.setTransitionGroup(true);
        }
        // When the like buttons are disabled, no scroll listener is attached, so the buttons are
        // never faded.
        if (viewModel.enableLikeBtn) {
            binding.profileScorll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (scrollY > oldScrollY) {
                    // max is the child's height minus the viewport height, which is the furthest
                    // scrollY can go. For example, a child of 3000 in a view of 1000 gives a max
                    // of 2000.
                    float max = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
                    float cur = scrollY;
                    // At the very bottom, any fade-out still running is cancelled first, then both
                    // buttons return to full opacity.
                    if (cur == max) {
                        if (mIsAnimatingOut) {
                            if (dislikeBtnOutAnimator != null) {
                                dislikeBtnOutAnimator.cancel();
                            }
                            if (likeBtnOutAnimator != null) {
                                likeBtnOutAnimator.cancel();
                            }
                        }
                        animateIn(binding.dislikeBtn, 1.0f);
                        animateIn(binding.likeBtn, 1.0f);
                    } else {
                        // Mid-scroll, the buttons fade to an alpha of cur/max, so scrollY 500 of
                        // max 2000 targets 0.25. No new fade starts while one is running or once
                        // the dislike button is already hidden.
                        if (mIsAnimatingOut) {
                            return;
                        }
                        if (binding.dislikeBtn.getVisibility() != View.VISIBLE) {
                            return;
                        }
                        animateOut(cur / max);
                    }
                } else if (scrollY < oldScrollY) {
                    // Scrolling up restores both buttons only if the dislike button is not
                    // currently visible.
                    if (binding.dislikeBtn.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    animateIn(binding.dislikeBtn, 1.0f);
                    animateIn(binding.likeBtn, 1.0f);
                }
            });
        }

    }

    /**
     * Animates both buttons toward the given alpha. When each animation ends, its view is set
     * INVISIBLE whatever alpha it reached, so only animateIn shows the buttons again.
     */
    private void animateOut(float alpha) {
        if (Build.VERSION.SDK_INT >= 14) {
            dislikeBtnOutAnimator = ViewCompat.animate(binding.dislikeBtn).alpha(alpha)
                    .setInterpolator(INTERPOLATOR).withLayer()
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {
                            mIsAnimatingOut = true;
                        }

                        @Override
                        public void onAnimationCancel(View view) {
                            mIsAnimatingOut = false;
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            mIsAnimatingOut = false;
                            view.setVisibility(View.INVISIBLE);
                        }
                    });
            likeBtnOutAnimator = ViewCompat.animate(binding.likeBtn).alpha(alpha)
                    .setInterpolator(INTERPOLATOR).withLayer()
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {

                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            view.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(View view) {

                        }
                    });
            dislikeBtnOutAnimator.start();
            likeBtnOutAnimator.start();
        }
    }

    private void animateIn(View mFab, float alpha) {
        // Made visible before animating, so a button left INVISIBLE by a fade-out can be seen as
        // its alpha rises. setListener(null) removes the fade-out listener from the view's
        // animator, so the end of this fade-in does not hide the view again.
        mFab.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= 14) {
            ViewCompat.animate(mFab).alpha(alpha).setInterpolator(INTERPOLATOR).withLayer()
                    .setListener(null)
                    .start();
        }
    }
}
