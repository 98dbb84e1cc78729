/*
 * Receives search lifecycle callbacks: a start notice and a result, both carrying SearchMusicData,
 * or an ApiException error.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.transport.SearchMusicData;

public interface ISearchMusicFeature extends IBaseFeature {

    void onError(ApiException e);

    void onGetResult(SearchMusicData data);

    void onStartRequest(SearchMusicData data);

}
