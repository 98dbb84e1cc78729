package com.peldetra.mvvm.adapter.seekbar;

public class ViewBindingAdapter {

    /**
     * The two thumbs of a range seek bar, and whether the user moved them.
     */
    public static class SeekData {
        public boolean fromUser;
        public float minProgress;
        public float maxProgress;
    }
}
