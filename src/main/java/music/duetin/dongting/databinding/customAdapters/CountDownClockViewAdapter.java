/*
 * Binding adapters that start or reset a CountDownClockView from a bound duration and attach its
 * time callback.
 */
package music.duetin.dongting.databinding.customAdapters;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;

import music.duetin.dongting.ui.view.CountDownClockView;

@BindingMethods({
        @BindingMethod(type = CountDownClockView.class, attribute = "countClockCallback", method = "setCountClockListner"),//与databinding中的函数名对应
})
public class CountDownClockViewAdapter {
    @BindingAdapter("countClockDuration")
    public static void changeCountClockState(CountDownClockView view, long duration){
        // Any duration of zero or below resets the clock instead of starting it.
        if (duration>0) {
            view.start(duration);
        }else {
            view.reset();
        }
    }

    @BindingAdapter("countClockCallback")
    public static void setCountClockListner(CountDownClockView view, CountDownClockView.OnCountTimeCallback callback) {
        // A null callback is ignored, so an earlier one stays attached.
        if (callback!=null) {
            view.setCallback(callback);
        }
    }
}
