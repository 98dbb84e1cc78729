/*
 * Relays a page selection from the view pager binding adapter to a shared listener, prefixed with
 * the source id fixed at construction, so one listener can handle several sources.
 */
package android.databinding.generated.callback;

import music.duetin.dongting.databinding.baseAdapters.ViewPagerBindingAdapter;

public final class OnPageSelected implements ViewPagerBindingAdapter.OnPageSelected {
    final Listener mListener;

    final int mSourceId;

    public OnPageSelected(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onPageSelected(int position) {
        mListener._internalCallbackOnPageSelected(mSourceId , position);
    }

    public interface Listener {
        void _internalCallbackOnPageSelected(int sourceId , int position);
    }
}
