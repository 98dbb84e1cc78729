package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.List;
import java.util.UUID;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stands in for me.yokeyword.fragmentation.SupportFragment: an RxFragment with a stack of
 * fragments in its container on the support FragmentManager. start adds on top, hides this one and
 * records a back-stack entry named by the new fragment's tag; pop goes back. onSupportVisible and
 * onSupportInvisible follow resume/pause, hide/show, the pager's user-visible hint and the parent's
 * visibility; onLazyInitView follows the first onSupportVisible; onEnterAnimationEnd follows the
 * first enter animation (or the first frame when there is none).
 */
public class SupportFragment extends RxFragment {
    protected FragmentActivity _mActivity;

    private Bundle savedState;
    private boolean resumed;
    private boolean supportVisible;
    private boolean lazyInited;
    private boolean enterAnimating;
    private boolean enterEnded;
    /** Tag of the fragment this one hid when it was started; it is shown again by startWithPop. */
    private String belowTag;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null) {
            view.post(() -> {
                if (!enterAnimating) {
                    enterEnd();
                }
            });
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter && nextAnim != 0 && !enterEnded) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            enterAnimating = true;
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    enterEnd();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            return animation;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    private void enterEnd() {
        if (!enterEnded && isAdded()) {
            enterEnded = true;
            onEnterAnimationEnd(savedState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    private void updateVisibility() {
        Fragment parent = getParentFragment();
        boolean visible = resumed && !isHidden() && getUserVisibleHint()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).supportVisible);
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
            if (!lazyInited) {
                lazyInited = true;
                onLazyInitView(savedState);
            }
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateVisibility();
                }
            }
        }
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    /**
     * A fresh animator each call; the started fragment's animator animates its start and its pop.
     */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    /**
     * @return true when the back press was handled here.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Gives the back press to the visible top fragment of fm, its children first. */
    static boolean dispatchBack(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && ((SupportFragment) f).supportVisible) {
                SupportFragment top = (SupportFragment) f;
                return dispatchBack(top.getChildFragmentManager()) || top.onBackPressedSupport();
            }
        }
        return false;
    }

    private static String newTag(Fragment fragment) {
        return fragment.getClass().getName() + "#" + UUID.randomUUID();
    }

    static void loadRoot(FragmentManager fm, int containerId, SupportFragment toFragment) {
        fm.beginTransaction().add(containerId, toFragment, newTag(toFragment)).commitAllowingStateLoss();
    }

    private static FragmentTransaction addOnTop(FragmentManager fm, int containerId, SupportFragment toFragment) {
        FragmentAnimator animator = toFragment.onCreateFragmentAnimator();
        return fm.beginTransaction()
                .setReorderingAllowed(true)
                .setCustomAnimations(animator.getEnter(), 0, 0, animator.getExit())
                .add(containerId, toFragment, newTag(toFragment));
    }

    /** Adds toFragment over fm's stack in containerId, hiding below (if any), as a back-stack entry. */
    private static void push(FragmentManager fm, int containerId, Fragment below, SupportFragment toFragment) {
        FragmentTransaction ft = addOnTop(fm, containerId, toFragment);
        if (below != null) {
            ft.hide(below);
            toFragment.belowTag = below.getTag();
        }
        ft.addToBackStack(toFragment.getTag()).commitAllowingStateLoss();
    }

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    public void start(SupportFragment toFragment) {
        push(getFragmentManager(), getId(), this, toFragment);
    }

    /** Starts toFragment in place of this one, so back from it skips this one. */
    public void startWithPop(SupportFragment toFragment) {
        FragmentManager fm = getFragmentManager();
        int count = fm.getBackStackEntryCount();
        if (count > 0 && getTag().equals(fm.getBackStackEntryAt(count - 1).getName())) {
            fm.popBackStack();
            push(fm, getId(), belowTag == null ? null : fm.findFragmentByTag(belowTag), toFragment);
        } else {
            addOnTop(fm, getId(), toFragment).remove(this).commitAllowingStateLoss();
        }
    }

    public void pop() {
        getFragmentManager().popBackStack();
    }

    /** Replaces everything in this fragment's container with toFragment. */
    public void replaceFragment(SupportFragment toFragment, boolean addToBackStack) {
        String tag = newTag(toFragment);
        FragmentTransaction ft = getFragmentManager().beginTransaction().replace(getId(), toFragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Makes the last child of the given class the top of this fragment's child stack: pops the
     * back-stack entries added after it and removes the children put over it in its container.
     */
    public void popToChild(Class<?> fragmentClass, boolean includeTargetFragment) {
        FragmentManager fm = getChildFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        int target = -1;
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).getClass() == fragmentClass) {
                target = i;
            }
        }
        if (target < 0) {
            return;
        }
        Fragment targetFragment = fragments.get(target);
        int from = 0;
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            if (targetFragment.getTag().equals(fm.getBackStackEntryAt(i).getName())) {
                from = includeTargetFragment ? i : i + 1;
            }
        }
        if (from < fm.getBackStackEntryCount()) {
            fm.popBackStack(fm.getBackStackEntryAt(from).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = includeTargetFragment ? target : target + 1; i < fragments.size(); i++) {
            if (fragments.get(i).getId() == targetFragment.getId()) {
                ft.remove(fragments.get(i));
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** The last added SupportFragment of the child stack, or null. */
    public Fragment getTopChildFragment() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment) {
                return fragments.get(i);
            }
        }
        return null;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction();
    }

    public void hideSoftInput() {
        if (_mActivity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = _mActivity.getCurrentFocus();
        View view = focus != null ? focus : _mActivity.getWindow().getDecorView();
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Transactions from this fragment that the plain start/pop calls don't cover. */
    public class ExtraTransaction {

        /**
         * Removes this fragment and adds toFragment in its place, leaving the rest of the stack
         * as it is. No back-stack entry: a chain of replacements keeps no old fragments.
         */
        public void replace(SupportFragment toFragment) {
            toFragment.belowTag = belowTag;
            addOnTop(getFragmentManager(), getId(), toFragment)
                    .remove(SupportFragment.this)
                    .commitAllowingStateLoss();
        }

        /** Adds toFragment over this one without hiding it, as a back-stack entry. */
        public void startDontHideSelf(SupportFragment toFragment) {
            push(getFragmentManager(), getId(), null, toFragment);
        }
    }
}
