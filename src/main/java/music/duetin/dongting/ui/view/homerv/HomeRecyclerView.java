/*
 * A RecyclerView subclass with only the layout-inflation constructor; it adds no behaviour beyond
 * RecyclerView's.
 */
package music.duetin.dongting.ui.view.homerv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The home card list.
 */
public class HomeRecyclerView extends RecyclerView {

    public HomeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
