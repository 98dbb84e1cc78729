/*
 * Builds a heart-shaped path from the view size in onSizeChanged. onDraw fills the path through a
 * clip rectangle that rises with progress, then strokes the outline on top. setProgress clamps its
 * argument to 0..100 and calls invalidate, so it has to run on the UI thread.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import music.duetin.R;

/**
 * The intimacy heart: an outlined heart filled from the bottom up to the progress (0..100).
 */
public class HeartProgressView extends View {

    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private int progress;

    public HeartProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = getResources().getColor(R.color.v2_main_color_2);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stroke is one sixteenth of the smaller side and at least 1 px. The path is inset by
        // this amount on every side.
        float stroke = Math.max(1, Math.min(w, h) / 16f);
        outlinePaint.setStrokeWidth(stroke);
        float l = stroke, t = stroke, r = w - stroke, b = h - stroke;
        float cx = w / 2f, width = r - l, height = b - t;
        heart.reset();
        heart.moveTo(cx, b);
        // Two mirrored cubic curves run from the bottom point up to the dip at a quarter of the
        // height. Their control points lie slightly outside the inset box, which rounds the lobes.
        heart.cubicTo(l - width * 0.1f, t + height * 0.55f, l + width * 0.05f, t - height * 0.1f, cx, t + height * 0.25f);
        heart.cubicTo(r - width * 0.05f, t - height * 0.1f, r + width * 0.1f, t + height * 0.55f, cx, b);
        heart.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Keeps only the bottom progress percent of the view. For example, height 200 and progress
        // 30 clip from y 140 down.
        canvas.clipRect(0, getHeight() * (100 - progress) / 100f, getWidth(), getHeight());
        canvas.drawPath(heart, fillPaint);
        canvas.restore();
        // Drawn after restore, so the outline is never clipped and always shows in full.
        canvas.drawPath(heart, outlinePaint);
    }
}
