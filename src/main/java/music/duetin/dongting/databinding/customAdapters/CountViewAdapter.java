/*
 * Binding adapters that drive CountView's countdown from an integer state, set its count and
 * attach an end-of-animation listener.
 */
package music.duetin.dongting.databinding.customAdapters;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;

import music.duetin.dongting.ui.view.CountView;

@BindingMethods({
        @BindingMethod(type = CountView.class, attribute = "onCountDownAnimationEnd", method = "setCountDownEndListener"),//与databinding中的函数名对应
})
public class CountViewAdapter {
    // Maps the three CountView state constants to start, pause and cancel.
    @BindingAdapter("countAnimationState")
    public static void startCountDown(CountView view, int state){
        // Any other value, including 0, leaves the countdown as it is.
        switch (state){
            case CountView.ANIMATION_START:
                view.startCountDown();
                break;
            case CountView.ANIAMTION_PAUSE:
                view.pauseCountDown();
                break;
            case CountView.ANIMATION_CANCEL:
                view.cancelCountDown();
                break;
        }
    }

    // The bound count is passed straight through with no range check.
    @BindingAdapter("count")
    public static void setCountDown(CountView view, int count) {
        view.setCount(count);
    }

    // The listener type is nested in CountView.CountDownAnimation, and it is forwarded without a
    // null check.
    @BindingAdapter("onCountDownAnimationEnd")
    public static void setCountDownEndListener(CountView view, CountView.CountDownAnimation.CountDownListener listener) {
        view.setCountDownListener(listener);
    }
}
