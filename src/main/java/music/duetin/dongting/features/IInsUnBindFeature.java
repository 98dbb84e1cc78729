/*
 * Unbind action with its outcome callbacks, the failure one carrying an ApiException.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.net.entity.ApiException;

public interface IInsUnBindFeature extends IBaseFeature{
    void unbindIns();
    void onThirdUnbindSuccess();
    void onThirdUnBindFailed(ApiException e);
}
