/*
 * Report data fetch outcome, delivered through two callbacks: a Repoetinfo on success, an
 * ApiException on failure.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.transport.Repoetinfo;

public interface IGetReportsFeature extends IBaseFeature{
    void onGetReportsDataFailed(ApiException e);
    void onGetRepoetsData(Repoetinfo data);
}
