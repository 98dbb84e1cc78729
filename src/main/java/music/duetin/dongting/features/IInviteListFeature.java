/*
 * Invite list contract: receives InviteListData, handles refresh, exposes an observable refreshing
 * flag and offers goback.
 */
package music.duetin.dongting.features;

import android.databinding.ObservableBoolean;

import music.duetin.dongting.transport.InviteListData;

public interface IInviteListFeature extends IBaseFeature {
    void onGetInviteDatas(InviteListData mData);

    void onRefresh();

    ObservableBoolean getIsRefresh();

    void goback();
}
