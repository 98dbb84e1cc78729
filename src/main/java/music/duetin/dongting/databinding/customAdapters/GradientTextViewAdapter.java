/*
 * Binding adapter that forwards the bound enableGradient flag to GradientTextView's
 * setShaderEnable, turning its shader on or off.
 */
package music.duetin.dongting.databinding.customAdapters;

import android.databinding.BindingAdapter;

import music.duetin.dongting.ui.view.GradientTextView;

public class GradientTextViewAdapter {
    @BindingAdapter("enableGradient")
    public static final void setGradientTextColor(GradientTextView gradientTextView, boolean enable) {
        gradientTextView.setShaderEnable(enable);
    }
}
