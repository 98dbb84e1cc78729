package me.yokeyword.fragmentation;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Stands in for me.yokeyword.fragmentation.SupportActivity: an RxAppCompatActivity that loads a
 * root SupportFragment and hands back presses to the fragment on top, then to
 * onBackPressedSupport.
 */
public class SupportActivity extends RxAppCompatActivity {

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        SupportFragment.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    public void pop() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onBackPressed() {
        if (!SupportFragment.dispatchBack(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    /**
     * Called when no fragment took the back press: pops the last started fragment, or finishes.
     */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            pop();
        } else {
            finish();
        }
    }
}
