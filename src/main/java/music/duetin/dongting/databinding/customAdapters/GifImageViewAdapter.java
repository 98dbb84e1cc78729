/*
 * Binding adapter that plays the GifImageView when toggleGif is true and pauses it when false.
 */
package music.duetin.dongting.databinding.customAdapters;

import android.databinding.BindingAdapter;

import music.duetin.dongting.ui.view.GifImageView;

public class GifImageViewAdapter {
    @BindingAdapter("toggleGif")
    public static final void toggleGif(GifImageView gifImageView, boolean pause_play) {
        if (pause_play) {
            gifImageView.play(-1);
        } else {
            gifImageView.pause();
        }
    }
}
