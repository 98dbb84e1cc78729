/*
 * A draggable image that marks a selection window of length range inside a total duration, laid
 * over a FrameLayout track. Its width is range / duration of the track width, and its translationX
 * maps to the window's start as translation / track width × duration. Touch drags move the view
 * and clamp it to the track. setSeekStartPos clamps positions set in code the same way. Both
 * report the start through OnCustomSeekChangedCallback, with a flag that tells user drags apart.
 * setDuration and setRange must both be non-zero before the width can be sized.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import music.duetin.R;

public class CustomSeekView extends AppCompatImageView {

    /**
     * startTime is the window's start, in the same unit as duration and range.
     */
    private float startTime, duration;
    private int range;
    private OnCustomSeekChangedCallback callback;
    private boolean isStartTrack;
    /**
     * Track width in pixels, taken once in setRange as the screen width minus twice the editor
     * button size and not updated afterwards.
     */
    private int parentWidth;
    private float startX, startTranlateX;

    public CustomSeekView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public void setCallback(OnCustomSeekChangedCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startX = 0;
                isStartTrack = false;
                if (callback != null)
                    callback.onStopTracking();
                break;
            case MotionEvent.ACTION_DOWN:
                isStartTrack = true;
                startTranlateX = Float.NaN;
                // Raw screen X is used because translating the view would shift event coordinates
                // measured relative to it.
                startX = event.getRawX();
                if (callback != null)
                    callback.onStartTracking();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isStartTrack) {
                    // NaN means "not captured yet", so the first MOVE reads the translation the
                    // view had when the drag began.
                    if (Float.isNaN(startTranlateX))
                        startTranlateX = getTranslationX();
                    // For a view at translation 100 whose finger has moved 50 px right since the
                    // press, trans is 150.
                    float trans = startTranlateX + event.getRawX() - startX;
                    if (trans < 0) {
                        setTranslationX(0);
                        setSeekStartPos(0, true);
                        return true;
                    } else if (trans > ((FrameLayout) getParent()).getWidth() - getWidth()) {
                        setTranslationX(((FrameLayout) getParent()).getWidth() - getWidth());
                        setSeekStartPos(duration - range, true);
                        return true;
                    }
                    // With duration 60000, a 900 px track and trans 300, the start becomes 300 /
                    // 900 × 60000 = 20000; the next line then sets translation to the exact finger
                    // position, overriding the one setSeekStartPos applied.
                    setSeekStartPos((int) (trans / parentWidth * duration), true);
                    setTranslationX(trans);
                }
                break;
        }
        return true;
    }


    public void setDuration(float duration) {
        this.duration = duration;
        // Sizing waits until both values are known, so calling setDuration after setRange sizes
        // the view at that point.
        if (range != 0 && duration != 0) {
            setRange(range);
        }
    }

    public void setRange(final int range) {
        this.range = range;
        if (parentWidth == 0)
            parentWidth = getContext().getResources().getDisplayMetrics().widthPixels -
                    getContext().getResources().getDimensionPixelSize(R.dimen.music_editor_btn_size1) * 2;
        if (duration == 0 || parentWidth == 0)
            return;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // With range 15000, duration 60000 and a 900 px track, the width is 225 px; dividing by
        // the float duration keeps the fraction.
        layoutParams.width = (int) (range / duration * parentWidth);
        setLayoutParams(layoutParams);
        // A window that has been moved off the left edge and that a larger range would push past
        // the end is snapped so it ends at duration.
        if (getTranslationX() != 0 && startTime + range > duration) {
            setSeekStartPos(duration - range, false);
            setTranslationX(((ViewGroup) getParent()).getWidth() - layoutParams.width);
        }
    }

    private void changeRange(final int range) {
        if (duration == 0 || parentWidth == 0)
            return;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = (int) (range / duration * parentWidth);
        setLayoutParams(layoutParams);
    }

    public void setSeekStartPos(float pos, final boolean fromUser) {
        // Returning when pos equals the current start keeps repeated moves to the same spot from
        // firing the callback again.
        if (duration == 0 || pos == startTime)
            return;
        if (pos == 0) {
            startTime = 0;
            if (callback != null)
                callback.onStartPosChanged((int) startTime, fromUser);
            setTranslationX(0);
            return;
        }
        // A position whose window would pass the end is clamped to duration - range; pos 50000
        // with range 15000 and duration 60000 becomes 45000.
        if (pos + range >= duration) {
            startTime = duration - range;
            if (callback != null)
                callback.onStartPosChanged((int) startTime, fromUser);
            setTranslationX(((ViewGroup) getParent()).getWidth() - getWidth());
            return;
        }
        startTime = pos;
        if (callback != null)
            callback.onStartPosChanged((int) startTime, fromUser);
        setTranslationX((int) (pos / duration * ((ViewGroup) getParent()).getWidth()));
    }

    public interface OnCustomSeekChangedCallback {
        void onStartPosChanged(int pos, boolean fromUser);

        void onStartTracking();

        void onStopTracking();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
