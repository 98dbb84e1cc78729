/*
 * Allows only horizontal swipes and no drags, and leaves starting a swipe to outside code because
 * item-view swiping is off. During a swipe, onChildDraw turns dX into a ratio from -1 to 1 of the
 * swipe threshold, tilts the card by it, moves the cards below towards their next places, and
 * reports the ratio and direction. onSwiped removes the item from the shared list, refreshes the
 * adapter, notifies the listener, and reports a cleared stack once the list is empty. Adapter
 * positions index this list, so the adapter must show the same data.
 */
package music.duetin.dongting.ui.view.cardswipe;

import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import java.util.List;

/**
 * Swipes the top card of the stack left or right: while dragging, the card tilts and the cards
 * below move up towards its place; a finished swipe removes the item from the data and reports
 * it, and the last one also reports the stack as cleared.
 */
public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter adapter;
    private final List<T> data;
    private OnSwipeListener<T> onSwipeListener;

    /**
     * The third argument (1 at every caller) is not used.
     */
    public CardItemTouchHelperCallback(RecyclerView.Adapter adapter, List<T> data, int unused) {
        this.adapter = adapter;
        this.data = data;
    }

    public void setOnSwipedListener(OnSwipeListener<T> onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // No drag directions; only left and right swipes.
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    /**
     * Swipes start from CardLayoutManager, on the top card only.
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Removes the card's touch listener so the swiped view no longer reacts to touches.
        viewHolder.itemView.setOnTouchListener(null);
        int position = viewHolder.getAdapterPosition();
        // A stale position, such as NO_POSITION (-1) during an adapter update, is ignored instead
        // of making remove throw.
        if (position < 0 || position >= data.size()) {
            return;
        }
        T removed = data.remove(position);
        // Every card is rebound at its new position, because this is a full refresh and not a
        // removal notice.
        adapter.notifyDataSetChanged();
        if (onSwipeListener != null) {
            onSwipeListener.onSwiped(viewHolder, removed,
                    direction == ItemTouchHelper.LEFT ? CardConfig.SWIPED_LEFT : CardConfig.SWIPED_RIGHT);
            // Checked only when a listener is set, and after onSwiped, so the last card's handler
            // runs before the cleared callback.
            if (data.isEmpty()) {
                onSwipeListener.onSwipedClear();
            }
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        View itemView = viewHolder.itemView;
        // The threshold in px is the RecyclerView width times getSwipeThreshold, which
        // ItemTouchHelper.Callback sets to 0.5 by default.
        float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        // Clamped to -1..1, and 0 when the threshold is 0 to avoid dividing by zero. For example,
        // width 1000, threshold 500 and dX -250 give -0.5.
        float ratio = threshold == 0 ? 0 : Math.max(-1f, Math.min(1f, dX / threshold));
        itemView.setRotation(ratio * CardConfig.DEFAULT_ROTATE_DEGREE);
        // The cards below rise by up to one step each.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (child == itemView || position < 0) {
                continue;
            }
            // A card at position p sits p steps down and rises by up to one step as the ratio's
            // size reaches 1. The step is capped at DEFAULT_SHOW_ITEM - 1, so cards past the
            // visible ones stay at the last step. For example, position 2 with ratio 0.5 gives
            // step 1.5.
            float step = Math.min(position - Math.abs(ratio), CardConfig.DEFAULT_SHOW_ITEM - 1);
            child.setScaleX(1 - step * CardConfig.DEFAULT_SCALE);
            child.setScaleY(1 - step * CardConfig.DEFAULT_SCALE);
            child.setTranslationY(step * CardLayoutManager.translateY(child));
        }
        if (onSwipeListener != null) {
            // The sign of the ratio picks the direction; exactly 0 reports SWIPING_NONE.
            int direction = ratio < 0 ? CardConfig.SWIPING_LEFT : ratio > 0 ? CardConfig.SWIPING_RIGHT : CardConfig.SWIPING_NONE;
            onSwipeListener.onSwiping(viewHolder, ratio, direction);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // super resets the translation, so only the tilt set in onChildDraw is undone here.
        viewHolder.itemView.setRotation(0f);
    }
}
