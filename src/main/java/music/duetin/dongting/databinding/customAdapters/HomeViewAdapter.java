/*
 * Binding adapter that installs a RecyclerView adapter on HomeRecyclerView; a null adapter is
 * ignored, so the current adapter stays.
 */
package music.duetin.dongting.databinding.customAdapters;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

import music.duetin.dongting.ui.view.homerv.HomeRecyclerView;

public class HomeViewAdapter {
    @BindingAdapter("homeAdapter")
    public static void setHomeAdapter(HomeRecyclerView view, RecyclerView.Adapter adapter) {
        if (adapter!=null) {
            view.setAdapter(adapter);
        }
    }
}
