/*
 * Turns off touch paging by refusing every touch event.
 */
package music.duetin.dongting.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A pager whose pages change only through setCurrentItem; swiping is off.
 */
public class NonScrollViewPager extends ViewPager {

    public NonScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets views inside the pages still receive their touches.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The pager never consumes a touch, so a drag never moves the pages.
        return false;
    }
}
