/*
 * Password change outcome: success with no payload, failure with an ApiException.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.net.entity.ApiException;

public interface IChangePasswordFeature extends IBaseFeature{
    void onChangePasswordSuccess();

    void onChangePasswordFailed(ApiException e);
}
