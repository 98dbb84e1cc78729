/*
 * Removes a friend on both the server and the IM SDK. deleteFriendParam resets the params to
 * identifier, starts a lifecycle-bound type 1 request to the black-user path, then asks the IM SDK
 * to delete the friendship on both sides. The server result is ignored, and IM failures are only
 * logged to Crashlytics.
 */
package music.duetin.dongting.presenters;

import android.support.annotation.NonNull;

import com.crashlytics.android.Crashlytics;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMDelFriendType;
import com.tencent.imsdk.ext.sns.TIMFriendResult;
import com.tencent.imsdk.ext.sns.TIMFriendshipManagerExt;

import java.util.Collections;
import java.util.List;

import music.duetin.dongting.features.IBaseFeature;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

public class DeleteFriendPresenter extends AbsPresenter<NoneData, IBaseFeature> {
    public DeleteFriendPresenter(IBaseFeature feature) {
        super(feature);
    }

    public void deleteFriendParam(@NonNull String identifier) {
        // Clearing first sends only identifier; the params must be in place before
        // initResFromServer is called.
        clearParams();
        putParams("identifier", identifier);
        initResFromServer();
        TIMFriendshipManagerExt.DeleteFriendParam param = new TIMFriendshipManagerExt.DeleteFriendParam();
        param.setType(TIMDelFriendType.TIM_FRIEND_DEL_BOTH);
        param.setUsers(Collections.singletonList(identifier));
        // Fired without waiting for the server request, so the server and IM deletions proceed
        // independently and either may fail alone.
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

    @Override
    public void processResult(NoneData data) {

    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder
                .setNetType(1)
                .setUrl("account/black_user/")
                .setEnableLifecycleBind(true)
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
}
