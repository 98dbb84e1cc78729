/*
 * Shows a white mm:ss time text centred in the view, refreshed on every animation frame for the
 * given duration plus five seconds. The time shown is not computed here: each frame asks the
 * OnCountTimeCallback for a millisecond value and formats it. isPlaying guards start so only one
 * animator runs at a time, and reset cancels it and clears the text.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CountDownClockView extends View implements ValueAnimator.AnimatorUpdateListener {
    private final SimpleDateFormat mTimeFormat;
    private final Paint paint;
    private ValueAnimator animator;
    private OnCountTimeCallback callback;
    private boolean isPlaying;
    private String text;

    public CountDownClockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTimeFormat = new SimpleDateFormat("mm:ss");
        // UTC stops the formatter from shifting the value by the device's time zone, so a
        // millisecond count formats as elapsed time: 75000 becomes 01:15. Values of an hour or
        // more wrap, because only minutes and seconds are shown.
        mTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setTextSize(25f);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCallback(OnCountTimeCallback callback) {
        this.callback = callback;
    }

    public void start(long duration) {
        if (!isPlaying) {
            // The animator's value is never read; it only paces redraws for duration plus 5000ms.
            // For example, start(60000) keeps redrawing for 65 seconds.
            animator = ValueAnimator.ofFloat(0, 1).setDuration(duration + 5 * 1000);
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // A natural end clears the flag so start can run again.
                    isPlaying = false;
                }
            });
            animator.addUpdateListener(this);
            isPlaying = true;
            animator.start();
        }
    }

    public void reset() {
        // Acts only while playing. The text is cleared, but no redraw is requested here.
        if (isPlaying) {
            animator.cancel();
            animator = null;
            isPlaying = false;
            text = null;

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text stays null until the first callback frame, so nothing is drawn before then.
        if (text != null)
            canvas.drawText(text, getWidth() / 2, getHeight() / 2, paint);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Without a callback the text keeps its last value, but the view is still redrawn.
        if (callback != null) {
            long curTime = callback.onTimeCallback();
            text = mTimeFormat.format(new Date(curTime));
        }
        invalidate();
    }

    public interface OnCountTimeCallback {
        long onTimeCallback();
    }


}
