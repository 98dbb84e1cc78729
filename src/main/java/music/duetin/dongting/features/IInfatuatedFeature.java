package music.duetin.dongting.features;

import android.databinding.ObservableBoolean;

import java.util.List;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.transport.UserData;

public interface IInfatuatedFeature extends IBaseFeature{
    /**
     * Delivers whether this is the first page, the list, the coin balance and the coin costs in
     * one call.
     */
    void onGetInfatuatedSuccess(boolean isRefresh, List<UserData.DataBean> dataBeans, int coin, List<Integer> needPays);

    void onNoOneLike(int unComNum);

    void onGetInfatuatedFailed(ApiException e);

    ObservableBoolean getPayLoading();
}
