/*
 * CardView that reports press state to an optional OnCardTouchListener. It calls onTouch on
 * ACTION_DOWN and onCancel on ACTION_UP or ACTION_CANCEL, and does so before the event's normal
 * dispatch.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class TouchCardView extends CardView {
    private OnCardTouchListener listener;

    public void setListener(OnCardTouchListener listener) {
        this.listener = listener;
    }

    public TouchCardView(@NonNull Context context) {
        super(context);
    }

    public TouchCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (listener == null){
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                listener.onTouch();
                break;
            case MotionEvent.ACTION_UP:
                listener.onCancel();
                break;
            case MotionEvent.ACTION_CANCEL:
                listener.onCancel();
                break;
        }
        // The event is always passed on afterwards, so the card and its children still handle it;
        // the listener only observes and never consumes.
        return super.dispatchTouchEvent(ev);
    }
}
