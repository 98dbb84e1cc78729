/*
 * Declares a success callback and a deprecated ApiException failure callback for a suggestion
 * submission.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.net.entity.ApiException;

public interface ISuggestFeature extends IBaseFeature {

    void onSuggestSuccess();

    @Deprecated
    void onSuggestFailed(ApiException e);

}
