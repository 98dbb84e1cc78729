/*
 * Connects TouchCardView's listener to Android data binding in two ways: a declared setter mapping
 * for the listener attribute and a static adapter for onCardTouch, both ending in setListener.
 */
package music.duetin.dongting.databinding.customAdapters;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;

import music.duetin.dongting.ui.view.OnCardTouchListener;
import music.duetin.dongting.ui.view.TouchCardView;

@BindingMethods(value = {
        @BindingMethod(type = TouchCardView.class, attribute = "listener", method = "setListener")
})
public class TouchCardViewAdapter {
    @BindingAdapter("onCardTouch")
    public static void onTouchListener(TouchCardView cardView,OnCardTouchListener listener){
        cardView.setListener(listener);
    }
}
