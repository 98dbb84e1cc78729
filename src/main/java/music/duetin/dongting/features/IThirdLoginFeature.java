/*
 * Receives third-party login results: a platform code with SignData on success, or an ApiException
 * on failure.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.transport.SignData;

public interface IThirdLoginFeature extends IBaseFeature {

    void onThirdLoginSuccess(int platform, SignData data);

    void onThirdLoginFalied(ApiException e);

}
