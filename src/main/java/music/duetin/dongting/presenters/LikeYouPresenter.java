/*
 * Sends a like from the home screen to main/likefromhome/ and maps the reply the same way the
 * like-from-like presenter does: both identifiers present means a mutual like, otherwise a
 * one-sided like.
 */
package music.duetin.dongting.presenters;

import android.text.TextUtils;

import music.duetin.dongting.features.ILikeYouFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.LikeYouData;

public class LikeYouPresenter extends AbsPresenter<LikeYouData, ILikeYouFeature> {

    public LikeYouPresenter(ILikeYouFeature feature) {
        super(feature);
    }

    @Override
    public void processResult(LikeYouData results) {
        if (getFeature() == null) return;
        if (results == null || TextUtils.isEmpty(results.getMy_identifier()) || TextUtils.isEmpty(results.getTo_identifier())) {
            getFeature().onLikeMySelf();
        } else {
            getFeature().onLikeEachOther(results);
        }

    }

    @Override
    public void onError(ApiException e) {
        // Every error reaches onLikeError, including code 458, which first triggers onClickLimit,
        // so a 458 produces two callbacks in that order.
        super.onError(e);
        if (e.getCode() == 458 && getFeature() != null) {
            getFeature().onClickLimit();
        }
        if (getFeature() != null) {
            getFeature().onLikeError(e);
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        // Unlike the like-from-like request, no retry count is set here.
        return builder.setUrl("main/likefromhome/")
                .setNetType(1)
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
