/*
 * Binding adapters that pass a card list and two swipe callbacks from layout XML to a
 * CardSwipeView.
 */
package music.duetin.dongting.databinding.customAdapters;

import android.databinding.BindingAdapter;

import java.util.List;

import music.duetin.dongting.ui.view.cardswipe.CardSwipeView;

public class CardSwipeViewAdapter {
    @BindingAdapter("cardSwipeList")
    public static final void setData(CardSwipeView view, List list) {
        // A null list is ignored, so the view keeps whatever list it had.
        if (list != null) {
            view.setList(list);
        }
    }

    @BindingAdapter("OnSwipeClear")
    public static final void setSwipeClearListener(CardSwipeView view, CardSwipeView.OnSwipeClear onSwipeClear) {
        // Null listeners are skipped, leaving any earlier listener in place.
        if (onSwipeClear != null) {
            view.setSwipeClear(onSwipeClear);
        }
    }

    @BindingAdapter("OnSwiped")
    public static final void setSwipedListener(CardSwipeView view, CardSwipeView.OnSwiped onSwiped) {
        if (onSwiped != null) {
            view.setSwiped(onSwiped);
        }
    }
}
