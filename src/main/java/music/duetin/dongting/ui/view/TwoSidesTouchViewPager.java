/*
 * Watches every touch in dispatchTouchEvent before the normal pager handling and treats a short,
 * almost still press as a tap. The side of the tap decides whether the pager steps back or
 * forward. Each event is then passed on to ViewPager, so swiping works as usual. While maxCount is
 * 0, right taps never advance.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * The profile photo pager: besides swiping, a tap on the left half shows the previous photo and a
 * tap on the right half the next one (within maxCount); the listener gets the position shown.
 */
public class TwoSidesTouchViewPager extends ViewPager {

    private TwoSidesTouchListener twoSidesTouchListener;
    private int maxCount;
    private final int touchSlop;
    private float downX;
    private float downY;

    public TwoSidesTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The slop is the device's distance in px that a finger may move and still count as a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setTwoSidesTouchListener(TwoSidesTouchListener twoSidesTouchListener) {
        this.twoSidesTouchListener = twoSidesTouchListener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A tap moves less than the slop on both axes and lasts less than twice the tap
                // timeout.
                if (Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop
                        && ev.getEventTime() - ev.getDownTime() < ViewConfiguration.getTapTimeout() * 2) {
                    onTap(ev.getX() < getWidth() / 2f);
                }
                break;
        }
        // Passed on in every case, so a tap can also reach click handlers inside the pages.
        return super.dispatchTouchEvent(ev);
    }

    private void onTap(boolean left) {
        int position = getCurrentItem();
        if (left) {
            if (position > 0) {
                // At position 0 nothing moves, but the listener is still called, with position 0.
                setCurrentItem(--position);
            }
            if (twoSidesTouchListener != null) {
                twoSidesTouchListener.onLeftTouch(position);
            }
        } else {
            // Stops at maxCount - 1. For example, with maxCount 3 at position 2 the pager stays
            // put and reports 2.
            if (position < maxCount - 1) {
                setCurrentItem(++position);
            }
            if (twoSidesTouchListener != null) {
                twoSidesTouchListener.onRightTouch(position);
            }
        }
    }
}
