/*
 * Loads the paged list of invited users from main/invited_users/ and hands each response to
 * onGetInviteDatas. isRefresh is a bindable flag that is raised when a refresh starts and lowered
 * when a result arrives.
 */
package music.duetin.dongting.presenters;

import android.databinding.ObservableBoolean;

import music.duetin.dongting.features.IInviteListFeature;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.InviteListData;

public class InviteListPresenter extends AbsPresenter<InviteListData, IInviteListFeature> {


    private ObservableBoolean isRefresh = new ObservableBoolean();

    public InviteListPresenter(IInviteListFeature feature) {
        super(feature);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void processResult(InviteListData res) {
        // Lowered before the callback; in this class only a successful result resets it.
        isRefresh.set(false);
        if (getFeature() != null)
            getFeature().onGetInviteDatas(res);
    }

    @Override
    public void onRefreshServerRes() {
        // Raised on refresh so bound views can show a refreshing state until processResult clears
        // it.
        isRefresh.set(true);
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setHasMorePage(true)
                .setNetType(2)
                .setUrl("main/invited_users/")
                .setEnableLifecycleBind(true)
                .build();
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    public ObservableBoolean getIsRefresh() {
        return isRefresh;
    }
}
