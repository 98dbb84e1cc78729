/*
 * ViewPager that, after normal measuring, resets its layout params to fill the parent's width and
 * to a height of two thirds of the screen width less two DisplayUtils.getSize(28) margins.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;

import music.duetin.dongting.model.DisplayUtils;

public class InsViewPager extends ViewPager{


    public InsViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int margins = DisplayUtils.getSize(28)*2;
        int width = getResources().getDisplayMetrics().widthPixels-margins;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Dividing before multiplying drops the remainder. A width of 913 gives 913/3 = 304, then
        // 608, the same as a width of 912.
        params.height = width/3*2;
        setLayoutParams(params);
    }
}
