/*
 * Unlike its siblings it does not extend IBaseFeature, so implementers need no Activity.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.transport.DictionaryData;

public interface IHelpGetSuggestFeature {
    void onHelpGetSuggest(DictionaryData.SuggestInfoBean.SuggestBean mNetSuggest);
}
