/*
 * Shows a countdown to the end of a two-day window that begins at a given start time, drawn as
 * centered HH:MM:SS text. start() works out the time left and drives a linear ValueAnimator from
 * that many milliseconds down to zero. Each update reformats the text and invalidates, so onDraw
 * paints it. Reaching zero, or calling start() when the window has already passed, notifies the
 * OnCountOverListener. A running count is cancelled on detach and started again from the stored
 * start time on reattach, so the remaining time is recomputed from the clock rather than resumed.
 */
package music.duetin.dongting.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.utils.Debug;

public class CountTimeView extends View implements ValueAnimator.AnimatorUpdateListener {

    private Paint paint = new Paint();
    /**
     * Two days in milliseconds, 172,800,000, which still fits in an int.
     */
    private static final int DURATION = 2 * 24 * 60 * 60 * 1000;
    private ValueAnimator animator;
    private OnCountOverListener listener;
    private String text;
    private long startTime;
    /**
     * Set on detach only when the animator was running, so reattaching restarts just a count that
     * was active.
     */
    private boolean restartOnAttach;

    public void setListener(OnCountOverListener listener) {
        this.listener = listener;
    }

    public CountTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setTextSize(DisplayUtils.getSize(30));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (restartOnAttach) {
            // Cleared before start() so each reattach restarts the count at most once.
            restartOnAttach = false;
            start(startTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            restartOnAttach = animator.isRunning();
            // Update listeners are removed before cancelling so the detached view receives no
            // further updates from this animator.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void start(long startTime) {
        this.startTime = startTime;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Time left in the window: for a start time one day ago, 172,800,000 + start - now is
        // about 86,400,000 ms.
        long duration = DURATION + startTime - System.currentTimeMillis();
        Debug.log("------>>>startTime:" + startTime + " ,duration:" + duration + " ,currentTime:" + System.currentTimeMillis());
        if (duration > 0) {
            // count down linearly from the remaining time to zero
            animator = ValueAnimator.ofInt((int) duration, 0).setDuration(duration);
            // Linear timing keeps each animated value equal to the real milliseconds still
            // remaining.
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            animator.addUpdateListener(this);
            animator.start();
        } else if (listener != null) {
            listener.onCountOver();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int value = (int) animator.getAnimatedValue();
        // The final frame yields 0; the animation is cancelled before the listener is told the
        // count is over.
        if (value == 0) {
            animator.cancel();
            if (listener != null)
                listener.onCountOver();
        } else {
            updateTime(value);
        }
    }

    private void updateTime(int duration) {
        text = formatDuring(duration);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text != null)
            canvas.drawText(text, getWidth() / 2, getHeight() / 2, paint);
    }

    public String formatDuring(long mss) {
        // Hours are not wrapped at 24, so they can reach 47; for 3,723,000 ms this gives 1 h, 2
        // min, 3 s and the text "01:02:03".
        long hours = (mss % DURATION) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        return String.format("%s:%s:%s",
                hours < 10 ? "0" + hours : String.valueOf(hours),
                minutes < 10 ? "0" + minutes : String.valueOf(minutes),
                seconds < 10 ? "0" + seconds : String.valueOf(seconds));

    }

    public interface OnCountOverListener {
        void onCountOver();
    }
}
