/*
 * Shows or hides the layout's refresh indicator as the bound boolean says.
 */
package com.peldetra.mvvm.adapter.swiperefresh;

import android.support.v4.widget.SwipeRefreshLayout;

public class ViewBindingAdapter {

    public static void setRefreshState(SwipeRefreshLayout layout, boolean refreshing) {
        layout.setRefreshing(refreshing);
    }
}
