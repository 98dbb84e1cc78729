/*
 * Shows a header image with a cover view over it, shifted sideways by half its width, and animates
 * both between a small and a large scale. zoomOut and zoomIn each build their animator set on the
 * first call and reuse it afterwards. zoomOut grows both views from 0.8 to 1.2 while fading the
 * cover out, and zoomIn reverses this over the same 350 ms. A state field and a shared end flag
 * turn a call into a no-op when the header is already in that state or either zoom is still
 * playing.
 */
package music.duetin.dongting.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import music.duetin.R;

public class HeaderView extends FrameLayout {

    public static final int HEADER_ZOOM_IN = 0;
    public static final int HEADER_ZOOM_OUT = 1;

    private final ImageView head;
    private final View cover;

    private AnimatorSet zoomOutSet;
    private AnimatorSet zoomInSet;

    /**
     * Starts in the zoomed-in state, so a first call to zoomIn returns without animating and
     * zoomOut has to come first.
     */
    private int state = HEADER_ZOOM_IN;
    private boolean isAnimationEnd = true;

    private int direction;

    public HeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout into this frame, so head and cover below are found among its
        // children.
        LayoutInflater.from(context).inflate(R.layout.v2_sing_header, this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HeaderView);
        if (array != null) {
            // Reads the entry at index 3 of the HeaderView attribute array, with a default of 0;
            // onLayout uses it to pick the side of the shift.
            direction = array.getInt(3, 0);
            array.recycle();
        }
        head = findViewById(R.id.header);
        cover = findViewById(R.id.cover_header);
    }

    public ImageView getImageView() {
        return head;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // shift by half the width, to the left when direction is 0, otherwise to the right
        if (direction == 0) {
            // Applied again after every layout, so the shift follows the current width: for a view
            // 400 px wide it is -200 or 200.
            setTranslationX(-getWidth() / 2);
        } else {
            setTranslationX(getWidth() / 2);
        }
    }

    public void zoomOut() {
        if (zoomOutSet == null) {
            ObjectAnimator zoomOutX = ObjectAnimator.ofFloat(head, "scaleX", 0.8f, 1.2f);
            ObjectAnimator zoomOutY = ObjectAnimator.ofFloat(head, "scaleY", 0.8f, 1.2f);
            ObjectAnimator coverScaleX = ObjectAnimator.ofFloat(cover, "scaleX", 0.8f, 1.2f);
            ObjectAnimator coverScaleY = ObjectAnimator.ofFloat(cover, "scaleY", 0.8f, 1.2f);
            ObjectAnimator coverAlpha = ObjectAnimator.ofFloat(cover, "alpha", 1.0f, 0.0f);
            zoomOutSet = new AnimatorSet();
            zoomOutSet.playTogether(zoomOutX, zoomOutY, coverScaleX, coverScaleY, coverAlpha);
            zoomOutSet.setDuration(350);
            zoomOutSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isAnimationEnd = true;
                }
            });
        }
        // The shared end flag is checked too, so a call during a running zoom-in returns here.
        if (zoomOutSet.isRunning() || state == HEADER_ZOOM_OUT || !isAnimationEnd) {
            return;
        }
        // Cleared before the start and set back only by the end listener, which blocks the other
        // zoom until then.
        isAnimationEnd = false;
        state = HEADER_ZOOM_OUT;
        zoomOutSet.start();
    }

    public void zoomIn() {
        if (zoomInSet == null) {
            ObjectAnimator zoomInX = ObjectAnimator.ofFloat(head, "scaleX", 1.2f, 0.8f);
            ObjectAnimator zoomInY = ObjectAnimator.ofFloat(head, "scaleY", 1.2f, 0.8f);
            ObjectAnimator coverScaleX = ObjectAnimator.ofFloat(cover, "scaleX", 1.2f, 0.8f);
            ObjectAnimator coverScaleY = ObjectAnimator.ofFloat(cover, "scaleY", 1.2f, 0.8f);
            ObjectAnimator coverAlpha = ObjectAnimator.ofFloat(cover, "alpha", 0.0f, 1.0f);
            zoomInSet = new AnimatorSet();
            zoomInSet.playTogether(zoomInX, zoomInY, coverScaleX, coverScaleY, coverAlpha);
            zoomInSet.setDuration(350);
            zoomInSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isAnimationEnd = true;
                }
            });
        }
        if (zoomInSet.isRunning() || state == HEADER_ZOOM_IN || !isAnimationEnd) {
            return;
        }
        isAnimationEnd = false;
        state = HEADER_ZOOM_IN;
        zoomInSet.start();
    }
}
