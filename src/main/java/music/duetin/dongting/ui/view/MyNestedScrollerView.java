/*
 * Passes its constructor arguments to NestedScrollView and adds nothing, so it behaves exactly
 * like that class.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * The profile screen's scroll container.
 */
public class MyNestedScrollerView extends NestedScrollView {

    public MyNestedScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
