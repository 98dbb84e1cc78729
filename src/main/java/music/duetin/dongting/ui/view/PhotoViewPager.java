/*
 * ViewPager that, after normal measuring, resets its layout params to fill the parent's width and
 * to a height equal to the screen width.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class PhotoViewPager extends ViewPager {
    public PhotoViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height comes from the screen width, not the measured width, so a 1080 px wide screen
        // gives a 1080 px tall pager whatever the parent allows.
        params.height = getContext().getResources().getDisplayMetrics().widthPixels;
        setLayoutParams(params);
    }
}
