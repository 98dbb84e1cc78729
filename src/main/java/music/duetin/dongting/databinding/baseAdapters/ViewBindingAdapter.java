/*
 * Binding adapters that let layout XML set a view's size, minimum size, margins and click handling
 * from bound values, plus a one-shot resize pass and a slide animation. Each size and margin
 * adapter reads the view's current LayoutParams, edits one field and writes them back with
 * setLayoutParams. When the params are null, or lack margin support, the call does nothing.
 * enableAdjustResize runs the view's current dimensions through DisplayUtils.getSize, so it acts
 * on whatever sizes were set before it runs.
 */
package music.duetin.dongting.databinding.baseAdapters;

import android.animation.ObjectAnimator;
import android.databinding.BindingAdapter;
import android.support.v7.widget.CardView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.utils.Debug;

public class ViewBindingAdapter {
    /**
     * Stores the bound value as the layout width in pixels; negative values such as MATCH_PARENT
     * (-1) and WRAP_CONTENT (-2) pass through unchanged.
     */
    @BindingAdapter("view_width")
    public static final void setLayoutWidth(View view, int w) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view that is not yet attached to a parent may have no LayoutParams, and then the width
        // is not applied.
        if (lp != null) {
            lp.width = w;
            // Writing the params back, rather than only changing the object, is what requests a
            // new layout pass.
            view.setLayoutParams(lp);
        }
    }

    @BindingAdapter("view_height")
    public static final void setLayoutHeight(View view, int h) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.height = h;
            view.setLayoutParams(lp);
        }
    }

    /**
     * Overrides the framework attribute so that a bound int goes straight to setMinimumHeight in
     * pixels.
     */
    @BindingAdapter("android:minHeight")
    public static final void setMinHeight(View view, int h) {
        view.setMinimumHeight(h);
    }

    @BindingAdapter("android:minWidth")
    public static final void setMinWidth(View view, int w) {
        view.setMinimumWidth(w);
    }

    /**
     * Delivers clicks to the listener at most once per second. throttleFirst passes the first
     * click and drops any others in the following second, so clicks at 0 ms, 400 ms and 1200 ms
     * reach the listener at 0 ms and 1200 ms.
     */
    @BindingAdapter("onThrottleClick")
    public static final void setThrottleClickListener(final View view,
                                                      final View.OnClickListener listener) {
        // RxView.clicks installs its own click listener on the view, so it takes the place of any
        // OnClickListener set directly.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    Debug.log("---------->>>>Throttle click");
                    listener.onClick(view);
                });
    }

    /**
     * Only the left margin changes; the other three are read back from the params and passed
     * unchanged to setMargins.
     */
    @BindingAdapter("android:layout_marginLeft")
    public static final void setLayoutMarginLeft(View view, int left) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Params without margin support, such as a plain ViewGroup.LayoutParams, leave the call
        // without effect.
        if (lp != null && lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.setMargins(left, mlp.topMargin, mlp.rightMargin, mlp.bottomMargin);
            view.setLayoutParams(lp);
        }
    }

    @BindingAdapter("android:layout_marginTop")
    public static final void setLayoutMarginTop(View view, int top) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.setMargins(mlp.leftMargin, top, mlp.rightMargin, mlp.bottomMargin);
            view.setLayoutParams(lp);
        }
    }

    @BindingAdapter("android:layout_marginBottom")
    public static final void setLayoutMarginBottom(View view, int bottom) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.setMargins(mlp.leftMargin, mlp.topMargin, mlp.rightMargin, bottom);
            view.setLayoutParams(lp);
        }
    }

    @BindingAdapter("android:layout_marginRight")
    public static final void setLayoutMarginRight(View view, int right) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.setMargins(mlp.leftMargin, mlp.topMargin, right, mlp.bottomMargin);
            view.setLayoutParams(lp);
        }
    }

    /**
     * setMarginStart sets the relative start margin, which resolves to left or right by layout
     * direction and takes precedence over the absolute side margin.
     */
    @BindingAdapter("android:layout_marginStart")
    public static final void setLayoutMarginStart(View view, int start) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.setMarginStart(start);
            view.setLayoutParams(lp);
        }
    }

    @BindingAdapter("android:layout_marginEnd")
    public static final void setLayoutMarginEnd(View view, int end) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.setMarginEnd(end);
            view.setLayoutParams(lp);
        }
    }

    /**
     * Sets all four absolute sides to the same value.
     */
    @BindingAdapter("android:layout_margin")
    public static final void setLayoutMargin(View view, int margin) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.setMargins(margin, margin, margin, margin);
            view.setLayoutParams(lp);
        }
    }

    /**
     * When enable is true, passes width, height, padding, minimum size and margins through
     * DisplayUtils.getSize, and also the text size, max width and corner radius for text and card
     * views; false does nothing. Each call converts the values currently on the view.
     */
    @BindingAdapter("enableAdjustResize")
    public static final void setAdjust(View view, boolean enable) {
        if (enable) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null) {
                int padding_left = view.getPaddingLeft();
                int padding_top = view.getPaddingTop();
                int padding_right = view.getPaddingRight();
                int padding_bottom = view.getPaddingBottom();
                int padding_start = view.getPaddingStart();
                int padding_end = view.getPaddingEnd();

                // Only positive sizes are converted, so MATCH_PARENT (-1), WRAP_CONTENT (-2) and
                // zero keep their meaning.
                int w = lp.width;
                int h = lp.height;
                if (w > 0) {
                    //exact
                    lp.width = DisplayUtils.getSize(w);
                }
                if (h > 0) {
                    //exact height
                    lp.height = DisplayUtils.getSize(h);
                }

                //padding
                padding_left = DisplayUtils.getSize(padding_left);
                padding_top = DisplayUtils.getSize(padding_top);
                padding_right = DisplayUtils.getSize(padding_right);
                padding_bottom = DisplayUtils.getSize(padding_bottom);
                padding_start = DisplayUtils.getSize(padding_start);
                padding_end = DisplayUtils.getSize(padding_end);
                // Relative padding is re-applied as start and end so that a right-to-left layout
                // keeps its sides; otherwise the left and right values are used.
                if (view.isPaddingRelative()) {
                    view.setPaddingRelative(
                            padding_start,
                            padding_top,
                            padding_end,
                            padding_bottom);
                } else {
                    view.setPadding(
                            padding_left,
                            padding_top,
                            padding_right,
                            padding_bottom);
                }

                //min height and width
                int min_width = view.getMinimumWidth();
                int min_height = view.getMinimumHeight();
                if (min_width > 0) {
                    view.setMinimumWidth(DisplayUtils.getSize(min_width));
                }
                if (min_height > 0) {
                    view.setMinimumHeight(DisplayUtils.getSize(min_height));
                }

                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    // margin
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                    int left_m = mlp.leftMargin;
                    int top_m = mlp.topMargin;
                    int right_m = mlp.rightMargin;
                    int bottom_m = mlp.bottomMargin;
                    int s_m = mlp.getMarginStart();
                    int e_m = mlp.getMarginEnd();

                    left_m = DisplayUtils.getSize(left_m);
                    top_m = DisplayUtils.getSize(top_m);
                    right_m = DisplayUtils.getSize(right_m);
                    bottom_m = DisplayUtils.getSize(bottom_m);
                    s_m = DisplayUtils.getSize(s_m);
                    e_m = DisplayUtils.getSize(e_m);
                    // Absolute margins are written first. When the params carry relative margins,
                    // start and end are then set so that they take precedence over left and right
                    // during resolution.
                    mlp.setMargins(left_m, top_m, right_m, bottom_m);
                    if (mlp.isMarginRelative()) {
                        mlp.setMarginStart(s_m);
                        mlp.setMarginEnd(e_m);
                    }
                }
                // All size and margin edits are applied together with this one setLayoutParams
                // call.
                view.setLayoutParams(lp);

                if (view instanceof TextView) {
                    TextView tv = (TextView) view;
                    // getTextSize returns pixels, so the converted value is set with
                    // COMPLEX_UNIT_PX to avoid a second sp scaling. The int cast truncates, e.g.
                    // 42.75 px becomes 42 before conversion.
                    float text_size = tv.getTextSize();
                    tv.setMaxWidth(DisplayUtils.getSize(tv.getMaxWidth()));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.getSize((int) text_size));
                }
                if (view instanceof CardView) {
                    CardView cv = (CardView) view;
                    // The float radius is truncated to an int before conversion, as with the text
                    // size.
                    cv.setRadius(DisplayUtils.getSize((int) cv.getRadius()));
                }
            }
        }
    }

    /**
     * When start is true, slides the view right by its own width; false does nothing.
     */
    @BindingAdapter("simpleTranslateX")
    public static void simpleTranslateXAnim(View view, boolean start) {
        if (start) {
            // The three keyframes 0, 0 and width are spread evenly over the duration, so the view
            // holds still for the first 150 ms and moves across in the last 150 ms. The width is
            // read now, so an unmeasured view of width 0 does not move.
            ObjectAnimator translateX = ObjectAnimator.ofFloat(view, "translationX",
                    0, 0, view.getWidth());
            // With the 133 ms delay, the slide ends about 433 ms after the binding fires.
            translateX.setStartDelay(133);
            translateX.setDuration(300).start();
        }
    }
}
