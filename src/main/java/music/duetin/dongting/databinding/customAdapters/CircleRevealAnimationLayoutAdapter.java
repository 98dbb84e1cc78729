/*
 * Binding adapters that start or stop a circular reveal animation on CircleRevealAnimationLayout
 * and register its start and end listeners.
 */
package music.duetin.dongting.databinding.customAdapters;

import android.databinding.BindingAdapter;
import android.graphics.Point;

import music.duetin.dongting.ui.view.CircleRevealAnimationLayout;

public class CircleRevealAnimationLayoutAdapter {

    /**
     * True stops the animation. False computes the geometry and starts a circle that shrinks from
     * half the layout's diagonal to zero while its centre moves up by one child height. Example: a
     * 1080 x 1920 layout with a 200 px first child gives r ≈ 2203, start (540, 1820), end (540,
     * 1620) and a start radius of about 1101.
     */
    @BindingAdapter("circleRevealToggle")
    public static void toggle(CircleRevealAnimationLayout view, boolean showIconAnimation) {
        if (showIconAnimation) {
            view.stopAnimation();
        } else {
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            float r = (float) Math.sqrt(w * w + h * h);
            // Requires at least one child, because its height places both points.
            int childHeight = view.getChildAt(0).getHeight();
            Point start = new Point(w / 2, (int) (h - childHeight * .5f));
            Point end = new Point(w / 2, (int) (h - childHeight * 1.5f));
            view.setStartPoint(start).setEndPoint(end).setStartR(r / 2).setEndR(.0f).startAnimation();
        }
    }

    @BindingAdapter("onCircleRevealStart")
    public static void setStartListener(CircleRevealAnimationLayout view, CircleRevealAnimationLayout.OnCircleRevealAnimationStartListener listener) {
        view.setOnAnimatorStartListener(listener);
    }

    @BindingAdapter("onCircleRevealEnd")
    public static void setEndListener(CircleRevealAnimationLayout view, CircleRevealAnimationLayout.OnCircleRevealAnimationEndListener listener) {
        view.setOnAnimatorEndListener(listener);
    }

}
