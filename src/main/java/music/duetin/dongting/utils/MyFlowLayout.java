/*
 * FlowLayout subclass that starts in mode 0 and exposes two data-binding attributes, flowMode and
 * custom_empty_layout, each applied only when its value is in range.
 */
package music.duetin.dongting.utils;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.util.AttributeSet;

import com.beltaief.flowlayout.FlowLayout;

public class MyFlowLayout extends FlowLayout {
    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMode(0);
    }

    @BindingAdapter("flowMode")
    public static void setFlowMode(MyFlowLayout flowLayout, int flowMode) {
        // Negative values leave the current mode unchanged.
        if (flowMode >= 0) {
            flowLayout.setMode(flowMode);
        }
    }

    @BindingAdapter("custom_empty_layout")
    public static void setEmptyLayout(MyFlowLayout flowLayout, int customEmptyLayout) {
        // Zero or negative resource IDs are ignored, so any empty layout already set stays in
        // place.
        if (customEmptyLayout > 0) {
            flowLayout.setEmptyLayout(customEmptyLayout);
        }
    }
}
