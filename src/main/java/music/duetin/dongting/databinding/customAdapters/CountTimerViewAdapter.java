/*
 * Binding adapters that attach CountTimeView's finish listener and start its count from a bound
 * start time.
 */
package music.duetin.dongting.databinding.customAdapters;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;

import music.duetin.dongting.ui.view.CountTimeView;

@BindingMethods({
        @BindingMethod(type = CountTimeView.class, attribute = "onCountTimerOver", method = "setCountTimerOverListener"),//与databinding中的函数名对应
})
public class CountTimerViewAdapter {
    @BindingAdapter("onCountTimerOver")
    public static final void setCountTimerOverListener(CountTimeView view, CountTimeView.OnCountOverListener listener) {
        // There is no null check here; the value, null included, goes straight to setListener.
        view.setListener(listener);
    }

    @BindingAdapter("countStartTime")
    public static final void setCountStartTime(CountTimeView view, long time) {
        // Zero or negative times are ignored, and no path here stops a running count.
        if (time > 0) {
            view.start(time);
        }
    }
}
