/*
 * Binding adapters that route a ViewPager's page-change events to up to three single-method
 * callbacks set from layout XML, and map the currentItem attribute to setCurrentItem. Each
 * single-attribute adapter delegates to the three-argument adapter with null for the other two
 * callbacks. That adapter wraps all three in one OnPageChangeListener.
 */
package music.duetin.dongting.databinding.baseAdapters;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.support.v4.view.ViewPager;

@BindingMethods({
        @BindingMethod(type = ViewPager.class, attribute = "currentItem", method = "setCurrentItem"),
})
public class ViewPagerBindingAdapter {
    // Binds only the selection callback; scroll and state events still reach the wrapper and are
    // dropped there.
    @BindingAdapter("onPageSelected")
    public static void setOnPageSelected(ViewPager view, final OnPageSelected selected) {
        setOnPageScrollListener(view, selected, null, null);
    }

    @BindingAdapter("onPageScrolled")
    public static void setOnPageScrolled(ViewPager view, final OnPageScrolled selected) {
        setOnPageScrollListener(view, null, selected, null);
    }

    @BindingAdapter("onPageScrollStateChanged")
    public static void setOnPageScrollStateChanged(ViewPager view, final OnPageScrollStateChanged selected) {
        setOnPageScrollListener(view, null, null, selected);
    }

    // With data binding's default requireAll, this is chosen when all three attributes are on the
    // same view. addOnPageChangeListener appends, so every call adds one more wrapper alongside
    // any earlier ones.
    @BindingAdapter({"onPageSelected", "onPageScrolled", "onPageScrollStateChanged"})
    public static void setOnPageScrollListener(ViewPager view,
                                               final OnPageSelected onPageSelected,
                                               final OnPageScrolled onPageScrolled,
                                               final OnPageScrollStateChanged onPageScrollStateChanged) {
        view.addOnPageChangeListener((new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // Each callback is null-checked because the single-attribute adapters leave the
                // other two null.
                if (onPageScrolled != null) {
                    onPageScrolled.onPageScrolled(arg0, arg1, arg2);
                }
            }

            @Override
            public void onPageSelected(int arg0) {
                if (onPageSelected != null) {
                    onPageSelected.onPageSelected(arg0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                if (onPageScrollStateChanged != null) {
                    onPageScrollStateChanged.onPageScrollStateChanged(arg0);
                }
            }
        }));
    }

    // Takes the same arguments as ViewPager's onPageScrolled: the page index, the fractional
    // offset and the offset in pixels.
    public interface OnPageScrolled {
        void onPageScrolled(int position, float positionOffset,
                            int positionOffsetPixels);
    }

    public interface OnPageSelected {
        void onPageSelected(int position);
    }

    public interface OnPageScrollStateChanged {
        void onPageScrollStateChanged(int state);
    }

}
