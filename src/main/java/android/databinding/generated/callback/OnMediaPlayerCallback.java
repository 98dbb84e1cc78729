/*
 * Supplies the lyric view's player time by delegating to a shared listener with the source id set
 * at construction and returning whatever long it reports.
 */
package android.databinding.generated.callback;

import music.duetin.dongting.ui.view.lrc.LyricView;

public final class OnMediaPlayerCallback implements LyricView.OnMediaPlayerCallback {
    final Listener mListener;

    final int mSourceId;

    public OnMediaPlayerCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public long getMediaPlayerTime() {
        return mListener._internalCallbackGetMediaPlayerTime(mSourceId);
    }

    public interface Listener {
        long _internalCallbackGetMediaPlayerTime(int sourceId);
    }
}
