/*
 * Photo add callbacks: success has no payload, failure passes an ApiException.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.net.entity.ApiException;

public interface IAddPhotosFeature extends IBaseFeature{
    void onAddSuccess();
    void onAddFailed(ApiException e);
}
