/*
 * Receives the outcome of a play-all music request: a PlayAllMusicData result on success, or the
 * ApiException on failure.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.transport.PlayAllMusicData;

public interface IPlayAllMusicFeature extends IBaseFeature {

    void onGetPlayAllMusicData(PlayAllMusicData data);

    void onGetPlayAllMusicError(ApiException throwable);
}
