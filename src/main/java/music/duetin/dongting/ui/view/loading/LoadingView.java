/*
 * Animates without an Animator: each onDraw derives the phase from the wall clock and, while the
 * view is shown, posts the next frame, so drawing stops when hidden and onVisibilityChanged
 * restarts it.
 */
package music.duetin.dongting.ui.view.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import music.duetin.R;

/**
 * Three dots that grow and shrink in turn while the view is shown.
 */
public class LoadingView extends View {

    private static final long CYCLE_MS = 900;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(R.color.v2_main_color_2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getWidth() / 3f;
        // The largest radius fits both a third of the width and the height.
        float maxRadius = Math.min(step, getHeight()) / 2f;
        float phase = (System.currentTimeMillis() % CYCLE_MS) / (float) CYCLE_MS;
        for (int i = 0; i < 3; i++) {
            // Each dot lags the one before by a third of the cycle; adding 1 keeps the value
            // positive before % 1. E.g. phase 0.2, dot 1: t = 0.867, grow = 0.267, radius = 0.56
            // of the largest.
            float t = (phase - i / 3f + 1f) % 1f;
            float grow = t < 0.5f ? t * 2 : (1 - t) * 2;
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, maxRadius * (0.4f + 0.6f * grow), paint);
        }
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
