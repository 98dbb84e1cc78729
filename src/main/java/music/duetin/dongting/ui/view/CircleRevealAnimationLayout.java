/*
 * A FrameLayout that snapshots itself and plays a 200ms reveal. The snapshot is drawn through a
 * circle whose centre moves from a start point to an end point, and whose radius goes from a start
 * radius to an end radius, while the image fades out. Afterwards the layout hides itself. The
 * fluent setters must supply both points before startAnimation, because every frame reads them.
 * The update listener stores offsets that onDraw adds to the start values, and optional listeners
 * hear the start and the end.
 */
package music.duetin.dongting.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

public class CircleRevealAnimationLayout extends FrameLayout {
    private ValueAnimator animator;
    /**
     * Offsets from the start centre and start radius for the current frame, rewritten on every
     * animation update.
     */
    private float dx, dy, dr;
    private float mStartR, mEndR;
    private Point mStartPoint, mEndPoint;
    private final Paint paint;
    /**
     * True while the snapshot, rather than the children, should be painted.
     */
    private boolean isClipView = false;
    private Bitmap bitmap;
    private final Path mPath;

    public CircleRevealAnimationLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The drawing cache is enabled so getDrawingCache can return the snapshot. willNotDraw is
        // cleared so this ViewGroup's onDraw actually runs.
        setDrawingCacheEnabled(true);
        setWillNotDraw(false);
        mPath = new Path();
        paint = new Paint();
    }

    private OnCircleRevealAnimationStartListener startListener;
    private OnCircleRevealAnimationEndListener endListener;

    public CircleRevealAnimationLayout setStartPoint(Point mStartPoint) {
        this.mStartPoint = mStartPoint;
        return this;
    }

    public CircleRevealAnimationLayout setEndPoint(Point mEndPoint) {
        this.mEndPoint = mEndPoint;
        return this;
    }

    public CircleRevealAnimationLayout setStartR(float mStartR) {
        this.mStartR = mStartR;
        return this;
    }

    public CircleRevealAnimationLayout setEndR(float mEndR) {
        this.mEndR = mEndR;
        return this;
    }

    public void setOnAnimatorStartListener(OnCircleRevealAnimationStartListener startListener) {
        this.startListener = startListener;
    }

    public void setOnAnimatorEndListener(OnCircleRevealAnimationEndListener endListener) {
        this.endListener = endListener;
    }

    public void startAnimation() {
        // The animator is kept after it ends, so each layout plays only one reveal until
        // stopAnimation clears it.
        if (animator != null) {
            return;
        }
        // The snapshot is taken once, before the first frame, so the reveal shows the layout as it
        // looked at this moment.
        bitmap = getDrawingCache();
        animator = ValueAnimator.ofFloat(0, 1).setDuration(200);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // For example, at fraction 0.5 the alpha is 127, the centre is halfway between the
                // points, and with radii 0 and 1000 the radius is 500.
                float progress = animation.getAnimatedFraction();
                paint.setAlpha((int) (255 - progress * 255));
                dx = (mEndPoint.x - mStartPoint.x) * progress;
                dy = (mEndPoint.y - mStartPoint.y) * progress;
                dr = progress * (mEndR - mStartR);
                invalidate();
            }

        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (startListener != null) {
                    startListener.onCircleRevealAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // On finishing, the whole layout is hidden and the snapshot freed so it cannot be
                // drawn again; any error from recycling is ignored.
                setVisibility(GONE);
                try {
                    bitmap.recycle();
                } catch (Exception e) {
                }
                bitmap = null;
                if (endListener != null) {
                    endListener.onCircleRevealAnimationEnd();
                }
            }
        });

        animator.start();
        // Set right after the start so onDraw switches to the clipped snapshot on the next frame.
        isClipView = true;
    }

    public void stopAnimation() {
        if (animator == null) {
            return;
        }
        // Cancelling a running animator also runs the end callback above, which hides the layout
        // and frees the snapshot.
        animator.cancel();
        animator = null;
        isClipView = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isClipView && bitmap != null) {
            canvas.save();
            //设置view不可见
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i).getVisibility() != View.INVISIBLE) {
                    getChildAt(i).setVisibility(View.INVISIBLE);
                }
            }
            float cx = mStartPoint.x + dx;
            float cy = mStartPoint.y + dy;
            float r = mStartR + dr;
            mPath.reset();
            mPath.addCircle(cx, cy, r, Path.Direction.CW);
            // Clips to the current circle, then draws the snapshot shifted down by dy only, so the
            // horizontal movement affects the circle but not the image. save and restore keep the
            // clip from affecting later drawing.
            canvas.clipPath(mPath);
            canvas.drawBitmap(bitmap, 0, dy, paint);
            canvas.restore();
        }
    }

    public interface OnCircleRevealAnimationStartListener {
        void onCircleRevealAnimationStart();
    }

    public interface OnCircleRevealAnimationEndListener {
        void onCircleRevealAnimationEnd();
    }

}
