/*
 * Draws a 270 degree arc whose start angle comes from the wall clock, so it turns once per
 * TURN_MS. It keeps redrawing on every animation frame while shown, and becoming visible again
 * restarts that loop.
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
 * A busy spinner: an arc turning once a second while the view is shown.
 */
public class SpinView extends View {

    private static final long TURN_MS = 1000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public SpinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(getResources().getColor(R.color.v2_main_color_2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the smaller side, and the oval is inset by a full stroke on
        // each side.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // The angle comes from the clock rather than a frame counter, so the speed doesn't depend
        // on the frame rate. For example, 250 ms into a second puts the start at 90 degrees.
        float start = 360f * (System.currentTimeMillis() % TURN_MS) / TURN_MS;
        canvas.drawArc(oval, start, 270, false, paint);
        // Once the view is hidden the redraw loop stops; onVisibilityChanged starts it again.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            invalidate();
        }
    }
}
