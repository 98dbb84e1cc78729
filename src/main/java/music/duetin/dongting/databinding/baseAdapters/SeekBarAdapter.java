/*
 * Data-binding extensions for SeekBar: a thumb setter that nudges progress after swapping the
 * drawable, and an OnSeekBarChangedCallback attribute that folds the three listener events into
 * one callback with a type code. BindingMethods ties the attribute to setOnSeekBarChangedListener,
 * and the BindingAdapter on that method handles it.
 */
package music.duetin.dongting.databinding.baseAdapters;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

/**
 * 扩展seekBar
 */
@BindingMethods({@BindingMethod(attribute = "OnSeekBarChangedCallback",
        method = "setOnSeekBarChangedListener",
        type = SeekBar.class)})
public class SeekBarAdapter {
    @BindingAdapter("android:thumb")
    public static void setSeekBarThumb(SeekBar seekBar, Drawable thumb) {
        if (thumb != null) {
            seekBar.setThumb(thumb);
            seekBar.setThumbOffset(0);
            // Progress moves one step and back to its value, so the bar goes through a progress
            // update with the new thumb. For example, 0 goes to 1 and back, max goes to max-1 and
            // back, and 40 goes to 39 and then 40.
            if (seekBar.getProgress() == 0) {
                seekBar.setProgress(1);
                seekBar.setProgress(0);
            } else if (seekBar.getProgress() == seekBar.getMax()) {
                seekBar.setProgress(seekBar.getMax() - 1);
                seekBar.setProgress(seekBar.getMax());
            } else {
                seekBar.setProgress(seekBar.getProgress() - 1);
                seekBar.setProgress(seekBar.getProgress() + 1);
            }
        }
    }

    // A null callback leaves any existing listener in place; otherwise the seek bar's listener is
    // replaced.
    @BindingAdapter("OnSeekBarChangedCallback")
    public static void setOnSeekBarChangedListener(SeekBar seekBar, OnSeekBarChangedCallback callback) {
        if (callback != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (callback != null)
                        callback.onSeekBarChangedCallback(OnSeekBarChangedCallback.PROGRESS_CHANGED, progress, fromUser);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Touch start and stop report the current progress with fromUser true, since
                    // these events come from the user's touch.
                    if (callback != null)
                        callback.onSeekBarChangedCallback(OnSeekBarChangedCallback.START_TOUCH, seekBar.getProgress(), true);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (callback != null)
                        callback.onSeekBarChangedCallback(OnSeekBarChangedCallback.STOP_TOUCH, seekBar.getProgress(), true);
                }
            });
        }
    }

    // Receivers switch on type to tell a drag start, a progress change and a drag end apart;
    // progress is the seek bar's value at that moment.
    public interface OnSeekBarChangedCallback {
        int START_TOUCH = 1;
        int PROGRESS_CHANGED = 2;
        int STOP_TOUCH = 3;

        void onSeekBarChangedCallback(int type, int progress, boolean fromUser);
    }
}
