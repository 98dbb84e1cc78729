/*
 * A swipeable card RecyclerView that waits until it has both a list and an adapter, then wires a
 * touch callback, an ItemTouchHelper and a CardLayoutManager, and passes swipe events on to two
 * optional single-method listeners.
 */
package music.duetin.dongting.ui.view.cardswipe;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;

import java.util.List;

public class CardSwipeView extends RecyclerView implements OnSwipeListener {
    private List<Object> list;
    private CardItemTouchHelperCallback<Object> cardItemTouchHelperCallback;
    private OnSwiped swiped;
    private OnSwipeClear swipeClear;

    public void setSwipeClear(OnSwipeClear swipeClear) {
        this.swipeClear = swipeClear;
    }

    public void setSwiped(OnSwiped swiped) {
        this.swiped = swiped;
    }

    public CardSwipeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * setList and setAdapter may come in either order; whichever call finds the other already set
     * runs init.
     */
    public void setList(List list) {
        this.list = list;
        if (getAdapter() != null) {
            init();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (list != null) {
            init();
        }
    }

    private void init() {
        // The wiring runs only once, so a later setList or setAdapter keeps the first callback
        // with its original list and adapter.
        if (cardItemTouchHelperCallback == null) {
            cardItemTouchHelperCallback = new CardItemTouchHelperCallback<>(getAdapter(), list,
                    1);
            cardItemTouchHelperCallback.setOnSwipedListener(this);
            ItemTouchHelper helper = new ItemTouchHelper(cardItemTouchHelperCallback);
            setLayoutManager(new CardLayoutManager(this, helper));
            helper.attachToRecyclerView(this);
        }
    }

    @Override
    public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, Object dataObj, int direction) {
        // If no listener is set the event is dropped, and the card's data and direction are not
        // passed on.
        if (swiped != null) {
            swiped.onSwiped();
        }
    }

    @Override
    public void onSwipedClear() {
        if (swipeClear != null) {
            swipeClear.onSwipedClear();
        }
    }

    public interface OnSwiped {
        void onSwiped();
    }

    public interface OnSwipeClear {
        void onSwipedClear();
    }
}
