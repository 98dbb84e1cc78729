/*
 * Sends a like to main/likefromlike/ and turns the reply into one of two feature callbacks. A
 * reply with both identifiers means the like was mutual; anything else means a one-sided like.
 * Error code 458 is also reported through onClickLimit.
 */
package music.duetin.dongting.presenters;

import android.text.TextUtils;

import music.duetin.dongting.features.ILikeYouFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.LikeYouData;

public class LikeFromLikePresenter extends AbsPresenter<LikeYouData, ILikeYouFeature> {

    public LikeFromLikePresenter(ILikeYouFeature feature) {
        super(feature);
    }

    @Override
    public void processResult(LikeYouData results) {
        if (getFeature() == null) {
            return;
        }
        // A null reply, or one missing either identifier, counts as a one-sided like, so
        // onLikeEachOther only ever receives data with both identifiers set.
        if (results == null || TextUtils.isEmpty(results.getMy_identifier()) || TextUtils.isEmpty(results.getTo_identifier())) {
            getFeature().onLikeMySelf();
        } else {
            getFeature().onLikeEachOther(results);
        }
    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        if (e.getCode() == 458 && getFeature() != null) {
            getFeature().onClickLimit();
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        // Up to three retries are configured for this request.
        return builder.setUrl("main/likefromlike/")
                .setNetType(1)
                .setRetryCount(3)
                .setEnableLifecycleBind(true)
                .build();
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onRefreshServerRes() {

    }
}
