/*
 * Adapts the countdown view's end callback to a single listener interface, tagging each call with
 * the source id fixed at construction so one listener can tell which bound source fired.
 */
package android.databinding.generated.callback;

import music.duetin.dongting.ui.view.CountView;

public final class CountDownListener implements CountView.CountDownAnimation.CountDownListener {
    final Listener mListener;

    final int mSourceId;

    public CountDownListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCountDownEnd(CountView.CountDownAnimation animation) {
        mListener._internalCallbackOnCountDownEnd(mSourceId , animation);
    }

    public interface Listener {
        void _internalCallbackOnCountDownEnd(int sourceId , CountView.CountDownAnimation animation);
    }
}
