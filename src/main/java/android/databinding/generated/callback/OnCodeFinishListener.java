/*
 * Forwards completion of the verification code view, with its entered content, to a shared
 * listener along with the source id fixed at construction, letting one listener serve several
 * sources.
 */
package android.databinding.generated.callback;

import music.duetin.dongting.ui.view.VerificationCodeView;

public final class OnCodeFinishListener implements VerificationCodeView.OnCodeFinishListener {
    final Listener mListener;

    final int mSourceId;

    public OnCodeFinishListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onComplete(String content) {
        mListener._internalCallbackOnComplete(mSourceId , content);
    }

    public interface Listener {
        void _internalCallbackOnComplete(int sourceId , String content);
    }
}
