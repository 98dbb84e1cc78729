/*
 * Like outcome callbacks for a limit hit, an error, liking oneself, and a mutual like carrying
 * LikeYouData.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.transport.LikeYouData;

public interface ILikeYouFeature extends IBaseFeature {
    void onClickLimit();

    void onLikeError(ApiException e);

    void onLikeMySelf();

    void onLikeEachOther(LikeYouData data);
}
