/*
 * Answers the countdown clock view's time query by asking a shared listener, passing the source id
 * set at construction and returning the listener's long value unchanged.
 */
package android.databinding.generated.callback;

import music.duetin.dongting.ui.view.CountDownClockView;

public final class OnCountTimeCallback implements CountDownClockView.OnCountTimeCallback {
    final Listener mListener;

    final int mSourceId;

    public OnCountTimeCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public long onTimeCallback() {
        return mListener._internalCallbackOnTimeCallback(mSourceId);
    }

    public interface Listener {
        long _internalCallbackOnTimeCallback(int sourceId);
    }
}
