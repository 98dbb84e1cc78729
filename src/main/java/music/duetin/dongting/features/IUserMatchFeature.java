/*
 * Receives paged match-user results: a page of UserData.DataBean entries with its page number, a
 * first-request flag and an Integer list, plus refreshing, finished, empty-page and ApiException
 * callbacks.
 */
package music.duetin.dongting.features;

import java.util.List;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.transport.UserData;

public interface IUserMatchFeature extends IBaseFeature {

    void onGetMatchUser(boolean firstRequest,
                        List<UserData.DataBean> data,
                        final int currentCallPage,
                        final List<Integer> duterMatchedList);

    void onUserDataRefreshing();

    void onUserNetWorkFinish();

    /**
     * Gets the page number of the request that came back empty.
     */
    void onNoMatchData(final int currentCallPage);

    void onMatchUserError(final ApiException e);

}
