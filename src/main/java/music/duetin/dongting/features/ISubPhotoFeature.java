/*
 * Receives photo upload results keyed by an int id and an avatar flag, with SubPhotoData on
 * success or an ApiException on failure.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.transport.SubPhotoData;

public interface ISubPhotoFeature extends IBaseFeature {

    void onSubPhotoUpFailed(int id, boolean avatar, ApiException e);

    void onSubPhotoChangedSuccess(int id, boolean avatar, SubPhotoData data);

}
