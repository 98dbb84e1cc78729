/*
 * Animates a check mark made of two strokes, then holds it for a second, clears it and notifies
 * the listener. startDraw sets drawState to 0 and asks for a draw. Each onDraw lengthens a stroke
 * by size pixels and posts the next draw 10 ms later, until reset sets drawState back to -1.
 * drawState is 0 while the short stroke grows, 1 while the long one grows and 2 during the hold.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import music.duetin.R;

public class HookView extends View {
    private static final int size = 10;

    private final Paint paint = new Paint();

    private int line1_x;
    private int line1_y;

    private int line2_x;
    private int line2_y;

    private long delayTime;
    private int drawState;
    private OnHookAnimationListener listener;

    public HookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delayTime = 0;
        line1_x = line1_y = 0;
        line2_x = line2_y = 0;
        drawState = -1;
        paint.setColor(getResources().getColor(R.color.v2_main_color_2));
        paint.setStrokeWidth(size);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawState < 0) return;
        // Half the width is used as the vertical origin as well.
        final int y = getWidth() / 2;
        final int line_x_1 = y - getWidth() / 5;
        final int total_length = getWidth() / 2 - 5;
        // first (short) stroke of the check mark grows down-right
        if (line1_x < total_length / 3) {
            line1_x = line1_x + size;
            line1_y = line1_y + size;
            drawState = 0;
        }
        canvas.drawLine(line_x_1, y, line_x_1 + line1_x, y + line1_y, paint);
        // Runs once, at the switch to the long stroke: that stroke's end starts from the short
        // stroke's current end, and the short stroke takes one more step.
        if (line1_x >= total_length / 3 && drawState == 0) {
            line2_x = line1_x;
            line2_y = line1_y;
            line1_x = line1_x + size;
            line1_y = line1_y + size;
            drawState = 1;
        }
        // second (long) stroke grows up-right
        if (line1_x >= total_length / 3 && line2_x <= total_length) {
            line2_x = line2_x + size;
            line2_y = line2_y - size;
        } else if (drawState == 1) {
            drawState = 2;
            delayTime = System.currentTimeMillis();
        }
        canvas.drawLine(line_x_1 + line1_x - 1, y + line1_y, line_x_1 + line2_x, y + line2_y, paint);

        if (drawState != -1) {
            if (drawState == 2 && System.currentTimeMillis() - delayTime > 1000) {
                // reset runs before the post below, so one more draw is queued; it returns early
                // because drawState is -1.
                reset();
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
            postInvalidateDelayed(10);
        }
    }

    public void setListener(OnHookAnimationListener listener) {
        this.listener = listener;
    }

    private void reset() {
        line1_x = line1_y = 0;
        line2_x = line2_y = 0;
        drawState = -1;
        delayTime = 0;
    }

    public void startDraw() {
        drawState = 0;
        postInvalidate();
    }

    public interface OnHookAnimationListener {
        void onAnimationEnd();
    }
}
