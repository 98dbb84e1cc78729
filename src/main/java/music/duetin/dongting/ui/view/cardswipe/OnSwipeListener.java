/*
 * A contract for swipe progress, a finished swipe with the item's data and direction, and a clear
 * event.
 */
package music.duetin.dongting.ui.view.cardswipe;

import android.support.v7.widget.RecyclerView;

interface OnSwipeListener<T> {
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    void onSwiped(RecyclerView.ViewHolder viewHolder, T dataObj, int direction);

    void onSwipedClear();
}
