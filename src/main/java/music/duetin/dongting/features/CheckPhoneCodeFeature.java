/*
 * Check outcome callbacks: success passes an int code and SignData, failure an ApiException.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.transport.SignData;

public interface CheckPhoneCodeFeature extends IBaseFeature{
    void onCheckSuccess(int code , SignData data);
    void onCheckFail(ApiException e);
}
