/*
 * Sign info request outcome, delivered through two callbacks: GenIMData on success, ApiException
 * on error.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.transport.GenIMData;

public interface IGenIMFeature extends IBaseFeature {
    void onGetSignInfo(GenIMData genIMData);
    void onError(ApiException e);
}
