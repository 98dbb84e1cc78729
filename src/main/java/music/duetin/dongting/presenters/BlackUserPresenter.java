/*
 * Blocks a user. blockUser first records any positive intimacy the other user holds via
 * RecordintimacyPresenter, then resets the params to just user_id and starts the server request.
 * Right after that it deletes the local C2C conversation and the two-way IM friendship through the
 * Tencent IM SDK. On a server result the feature is told the block succeeded, and onDestroy is
 * called after either success or error.
 */
package music.duetin.dongting.presenters;

import android.support.annotation.NonNull;

import com.crashlytics.android.Crashlytics;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.tencent.imsdk.ext.sns.TIMDelFriendType;
import com.tencent.imsdk.ext.sns.TIMFriendResult;
import com.tencent.imsdk.ext.sns.TIMFriendshipManagerExt;

import java.util.Collections;
import java.util.List;

import music.duetin.dongting.features.BlockeUserFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Intimacy;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

public class BlackUserPresenter extends AbsPresenter<NoneData, BlockeUserFeature> {
    public BlackUserPresenter(BlockeUserFeature feature) {
        super(feature);
    }

    @Override
    public void processResult(NoneData data) {
        getFeature().blockeUserOnSuccess();
        onDestroy();
    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        onDestroy();
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder
                .setNetType(1)
                .setUrl("account/remove_friend/")
                .setEnableLifecycleBind(true)
                .setEnableShowLoading(true)
                .build();
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRefreshServerRes() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Asks the IM SDK to drop the friendship on both sides for a single identifier. The call is
     * asynchronous and not awaited: success is ignored and failure is only logged to Crashlytics
     * with its code and message.
     */
    private void deleteFriendParam(@NonNull String identifier) {
        TIMFriendshipManagerExt.DeleteFriendParam param = new TIMFriendshipManagerExt.DeleteFriendParam();
        param.setType(TIMDelFriendType.TIM_FRIEND_DEL_BOTH);
        param.setUsers(Collections.singletonList(identifier));
        TIMFriendshipManagerExt.getInstance().delFriend(param, new TIMValueCallBack<List<TIMFriendResult>>() {

            @Override
            public void onError(int i, String s) {
                Crashlytics.logException(new Exception("del friends Failed code:" + i + " error:" + s));
            }

            @Override
            public void onSuccess(List<TIMFriendResult> timFriendResults) {
            }
        });
    }

    /**
     * Returns the IM SDK's result for the conversation deletion; blockUser does not look at it.
     */
    public boolean delConversation(TIMConversationType type, @NonNull String identifier) {
        return TIMManagerExt.getInstance().deleteConversation(type, identifier);
    }

    public void blockUser(@NonNull String identifier) {
        Intimacy intimacy = DataBaseManager.getInstance().getActiveUserIntimacy(identifier);
        if (intimacy != null) {
            int otherIntimacy = intimacy.getOtherIntimacy();
            // Only a positive value is recorded, so a missing intimacy row or a zero value goes
            // straight to the block.
            if (otherIntimacy > 0) {
                RecordintimacyPresenter.newInstance(identifier,otherIntimacy);
            }
        }
        // Clearing first means the request carries only user_id even if this presenter sent params
        // before; the params must be set before initResFromServer.
        clearParams();
        putParams("user_id", identifier);
        initResFromServer();
        // These IM deletions start right after the server request and do not depend on its
        // outcome, so one can succeed while the other fails.
        delConversation(TIMConversationType.C2C, identifier);
        deleteFriendParam(identifier);
    }
}
