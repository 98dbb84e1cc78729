package music.duetin.dongting.features;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.transport.DictionaryData;

/**
 * Dictionary fetch outcome: DictionaryData on success, ApiException on error, through separate
 * callbacks.
 */
public interface IDictionaryFeature extends IBaseFeature {
   void onGetDicionary(DictionaryData mData);

   void onGetError(ApiException e);
}
