/*
 * Binding adapters that set CustomSeekView's duration, range and start position from bound values.
 * They also turn its three-method seek callback into one OnSeekBarChangedCallback whose first
 * argument names the event.
 */
package music.duetin.dongting.databinding.customAdapters;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;

import music.duetin.dongting.ui.view.CustomSeekView;

@BindingMethods({
        @BindingMethod(type = CustomSeekView.class, attribute = "onCustomSeekChanged", method = "setSeekChangedListener"),//与databinding中的函数名对应
})
public class CustomSeekViewAdapter {
    @BindingAdapter("customSeekDuration")
    public static void setDuration(CustomSeekView view, int duration) {
        view.setDuration(duration);
    }

    @BindingAdapter("customSeekRange")
    public static void setRange(CustomSeekView view, int range) {
        view.setRange(range);
    }

    @BindingAdapter("customStartTime")
    public static void setSeekStartTime(CustomSeekView view, int start) {
        view.setSeekStartPos(start, false);
    }

    // A null callback is skipped, leaving any earlier callback on the view.
    @BindingAdapter("onCustomSeekChanged")
    public static void setSeekChangedListener(CustomSeekView view, OnSeekBarChangedCallback callback) {
        if (callback != null) {
            view.setCallback(new CustomSeekView.OnCustomSeekChangedCallback() {
                @Override
                public void onStartTracking() {
                    // Touch start and stop carry progress 0 and fromUser true, because the
                    // underlying methods give no position. Only PROGRESS_CHANGED carries a real
                    // position and source.
                    callback.onSeekBarChangedCallback(OnSeekBarChangedCallback.START_TOUCH, 0, true);
                }

                @Override
                public void onStartPosChanged(int startPos, boolean fromUser) {
                    callback.onSeekBarChangedCallback(OnSeekBarChangedCallback.PROGRESS_CHANGED, startPos, fromUser);
                }

                @Override
                public void onStopTracking() {
                    callback.onSeekBarChangedCallback(OnSeekBarChangedCallback.STOP_TOUCH, 0, true);
                }
            });
        }
    }

    // The action values are 1 for START_TOUCH, 2 for PROGRESS_CHANGED and 3 for STOP_TOUCH;
    // interface fields are implicitly public, static and final.
    public interface OnSeekBarChangedCallback {
        static final int START_TOUCH = 1;
        static final int STOP_TOUCH = 3;
        static final int PROGRESS_CHANGED = 2;

        void onSeekBarChangedCallback(int action, int process, boolean fromUser);
    }
}
