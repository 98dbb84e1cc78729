/*
 * Maps the layout attribute onRefresh to SwipeRefreshLayout.setOnRefreshListener for data binding;
 * the class itself has no members.
 */
package music.duetin.dongting.databinding.baseAdapters;

import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.support.v4.widget.SwipeRefreshLayout;

@BindingMethods({@BindingMethod(attribute = "onRefresh",
        method = "setOnRefreshListener",
        type = SwipeRefreshLayout.class)})
public class SwipeRefreshBindingAdapter {

}
