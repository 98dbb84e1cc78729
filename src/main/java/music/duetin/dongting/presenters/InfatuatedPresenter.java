/*
 * Loads a paged list from main/infatuated/, starting at page 1, and routes each response to the
 * feature. An empty result on page 0 means nobody likes the user: the coin amount is broadcast in
 * a NotifyCoinEvent and onNoOneLike is called. Any other response goes to onGetInfatuatedSuccess,
 * and errors are forwarded to onGetInfatuatedFailed after the base handling.
 */
package music.duetin.dongting.presenters;

import android.databinding.ObservableBoolean;

import music.duetin.dongting.eventhub.NotifyCoinEvent;
import music.duetin.dongting.features.IInfatuatedFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.UserData;

import org.greenrobot.eventbus.EventBus;

public class InfatuatedPresenter extends AbsPresenter<UserData, IInfatuatedFeature> {

    //用于控制pay更新coin的loading
    private ObservableBoolean payLoading = new ObservableBoolean(false);

    public InfatuatedPresenter(IInfatuatedFeature feature) {
        super(feature);
        // Seeds the page query parameter with 1 for the first request.
        putQueryParams("page", 1);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void processResult(UserData res) {
        // Only page 0 with null or empty data counts as the empty case; an empty later page still
        // takes the success branch.
        if (res.getPage() == 0 && (res.getData() == null || res
                .getData().size() == 0)) {
            if (getFeature() != null) {

                // The coin event sits inside the feature null check, so it is only posted while a
                // feature is attached.
                NotifyCoinEvent coinEvent = new NotifyCoinEvent(0);
                coinEvent.setAmount(res.getCoin());
                EventBus.getDefault().post(coinEvent);

                getFeature().onNoOneLike(res.getCoin());
            }
        } else {
            // The first argument is true only when the response is page 1.
            if (getFeature() != null)
                getFeature().onGetInfatuatedSuccess(res.getPage() == 1,
                        res.getData(), res.getCoin(), res.getAdd_coin_list());
        }
    }

    @Override
    public void initResFromServer() {
        super.initResFromServer();
    }

    @Override
    public void onRefreshServerRes() {

    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        if (getFeature() != null)
            getFeature().onGetInfatuatedFailed(e);
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setUrl("main/infatuated/")
                .setNetType(2)
                .setHasMorePage(true)
                .setEnableLifecycleBind(true)
                .build();
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    /**
     * Exposed for binding; nothing in this class changes its value.
     */
    public ObservableBoolean getPayLoading() {
        return payLoading;
    }
}
