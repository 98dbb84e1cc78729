/*
 * Draws a ring and, over it, an arc that grows clockwise from the top in proportion to progress,
 * which is clamped to 0..100. The stroke width follows the view's smaller side on every draw. The
 * setter may be called from a worker thread, because the field is volatile and the redraw goes
 * through postInvalidate.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import music.duetin.R;

/**
 * A download progress ring: a faint full circle with an arc over it for the progress (0..100).
 */
public class CircleProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private volatile int progress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        // White at alpha 0x33 of 0xff, about 20 percent opacity, for the track.
        trackPaint.setColor(0x33ffffff);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(getResources().getColor(R.color.v2_main_color_2));
    }

    /**
     * May be called from any thread; the redraw is posted to the UI thread.
     */
    public void setProgressNotInUiThread(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is one twelfth of the smaller side; for example, a 120 px view gets a 10 px
        // stroke.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        trackPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        // Insets the oval by half the stroke, because a stroke is centered on the path and would
        // otherwise be cut off at the view's edges.
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        canvas.drawOval(oval, trackPaint);
        // Starts at -90 degrees, the top; for example, progress 25 sweeps 90 degrees to the right
        // side.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
    }
}
