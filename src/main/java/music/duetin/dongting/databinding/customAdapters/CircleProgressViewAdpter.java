/*
 * Binding adapter that forwards the bound circleProgress integer to CircleProgressView through
 * setProgressNotInUiThread.
 */
package music.duetin.dongting.databinding.customAdapters;

import android.databinding.BindingAdapter;

import music.duetin.dongting.ui.view.CircleProgressView;

public class CircleProgressViewAdpter {
    @BindingAdapter("circleProgress")
    public static void setProgress(CircleProgressView view, int progress) {
        view.setProgressNotInUiThread(progress);
    }
}
