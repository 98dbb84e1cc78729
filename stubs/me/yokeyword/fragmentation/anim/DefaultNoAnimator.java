package me.yokeyword.fragmentation.anim;

/**
 * Stands in for me.yokeyword.fragmentation.anim.DefaultNoAnimator: a fragment animator without
 * animations.
 */
public class DefaultNoAnimator extends FragmentAnimator {
}
