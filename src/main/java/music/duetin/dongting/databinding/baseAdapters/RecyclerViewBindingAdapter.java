/*
 * Binding adapter for recyCurrentPos that smooth-scrolls to the bound position; 0 and negative
 * values never trigger a scroll.
 */
package music.duetin.dongting.databinding.baseAdapters;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

/**
 * recyclerView拓展
 */
public class RecyclerViewBindingAdapter {
    @BindingAdapter("recyCurrentPos")
    public static void scrolloToPosition(RecyclerView recyclerView, int position) {
        if (position > 0)
            recyclerView.smoothScrollToPosition(position);
    }

}
