/*
 * Login action paired with its outcome callbacks: InsTokenData on success, ApiException on
 * failure.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.transport.InsTokenData;

public interface IInsLoginFeature extends IBaseFeature{

    void loginIns();

    void onLoginInsSuccess(InsTokenData data);

    void onLoginInsFailed(ApiException e);
}
