/*
 * Static data binding adapters for TwoSidesTouchViewPager: the onTwoSidesTouch attribute sets its
 * touch listener and onTwoSidesMaxCount sets its maximum count, each passing the bound value
 * straight through.
 */
package music.duetin.dongting.databinding.customAdapters;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;

import music.duetin.dongting.ui.view.TwoSidesTouchListener;
import music.duetin.dongting.ui.view.TwoSidesTouchViewPager;

@BindingMethods(value = {
        @BindingMethod(attribute = "onTwoSidesTouch",method = "twoSidesTouchListener",type = TwoSidesViewPagerAdapter.class)
})
public class TwoSidesViewPagerAdapter {
    @BindingAdapter(value = {"onTwoSidesTouch"})
    public static void setPagerListener(TwoSidesTouchViewPager pager, TwoSidesTouchListener listener){
        pager.setTwoSidesTouchListener(listener);
    }

    // The int is forwarded unchanged, with no range check at this step.
    @BindingAdapter("onTwoSidesMaxCount")
    public static void setMaxCount(TwoSidesTouchViewPager viewPager,int max){
        viewPager.setMaxCount(max);
    }
}
