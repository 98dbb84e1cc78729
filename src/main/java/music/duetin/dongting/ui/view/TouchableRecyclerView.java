/*
 * RecyclerView whose own clickable flag switches touch handling off. While the flag is false, it
 * intercepts every event so its children get none, and its onTouchEvent returns false so the list
 * does not react.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class TouchableRecyclerView extends RecyclerView {
    private boolean clickable = true;

    public TouchableRecyclerView(Context context) {
        super(context);
    }

    public TouchableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isClickable() {
        return clickable;
    }

    /**
     * Only the local flag is stored; the superclass setter is not called, so View's own clickable
     * state is untouched.
     */
    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!clickable){
            return false;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!clickable){
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }
}
