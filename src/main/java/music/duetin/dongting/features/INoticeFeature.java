/*
 * Notice contract: a refresh action, NoticeMsgData on success and an ApiException on failure.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.transport.NoticeMsgData;

public interface INoticeFeature extends IBaseFeature{
    void onRefresh();

    void onGetNoticefailed(ApiException e);

    void onGetNoticeMsg(NoticeMsgData data);
}
