package me.yokeyword.fragmentation.anim;

/**
 * Stands in for me.yokeyword.fragmentation.anim.FragmentAnimator: the animations of a started
 * fragment, enter when it is started and exit when it is popped (0 = none).
 */
public class FragmentAnimator {
    private int enter;
    private int exit;

    public int getEnter() {
        return enter;
    }

    public FragmentAnimator setEnter(int enter) {
        this.enter = enter;
        return this;
    }

    public int getExit() {
        return exit;
    }

    public FragmentAnimator setExit(int exit) {
        this.exit = exit;
        return this;
    }
}
