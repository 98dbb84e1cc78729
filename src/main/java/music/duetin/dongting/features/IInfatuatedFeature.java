package music.duetin.dongting.features;

import android.databinding.ObservableBoolean;

import java.util.List;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.transport.UserData;

public interface IInfatuatedFeature extends IBaseFeature{
    /**
     * Delivers the list, a hasMore flag, the like count and the suggested song ids in one call.
     */
    void onGetInfatuatedSuccess(boolean mHasMore, List<UserData.DataBean> mDataBeans, int numLikes, List<Integer> mMySuggestSongIds);

    void onNoOneLike(int unComNum);

    void onGetInfatuatedFailed(ApiException e);

    ObservableBoolean getPayLoading();
}
