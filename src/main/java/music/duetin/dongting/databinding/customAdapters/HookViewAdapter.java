/*
 * Binding adapters that attach HookView's animation-end listener and start its hook drawing from a
 * boolean.
 */
package music.duetin.dongting.databinding.customAdapters;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;

import music.duetin.dongting.ui.view.HookView;

@BindingMethods({
        @BindingMethod(type = HookView.class, attribute = "onAnimationEnd", method = "setAnimationEndListener"),//与databinding中的函数名对应
})
public class HookViewAdapter {
    @BindingAdapter("onAnimationEnd")
    public static void setAnimationEndListener(HookView view, HookView.OnHookAnimationListener listener){
        // Null listeners are skipped, leaving any earlier one attached.
        if (listener != null) {
            view.setListener(listener);
        }
    }
    @BindingAdapter("startDrawHookAnim")
    public static void startDraw(HookView view, boolean start){
        // Only true acts; false neither stops nor resets a drawing that is already running.
        if (start) {
            view.startDraw();
        }
    }
}
