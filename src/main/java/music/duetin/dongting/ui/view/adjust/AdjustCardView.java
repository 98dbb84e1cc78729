package music.duetin.dongting.ui.view.adjust;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;

/**
 * A CardView whose sizes, paddings, margins and corner radius are in px of the 750 px wide
 * design, scaled to the screen (as setAdjust does for bound views) when first attached.
 */
public class AdjustCardView extends CardView {

    private boolean adjusted;

    public AdjustCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!adjusted) {
            adjusted = true;
            ViewBindingAdapter.setAdjust(this, true);
        }
    }
}
