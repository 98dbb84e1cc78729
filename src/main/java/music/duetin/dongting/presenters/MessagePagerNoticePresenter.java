/*
 * Loads the first page of notice messages from message/ and passes each non-null result to the
 * feature, reporting failures through onGetNoticefailed.
 */
package music.duetin.dongting.presenters;

import music.duetin.dongting.features.INoticeFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoticeMsgData;

public class MessagePagerNoticePresenter extends AbsPresenter<NoticeMsgData, INoticeFeature> {
    public MessagePagerNoticePresenter(INoticeFeature feature) {
        super(feature);
    }

    @Override
    public void processResult(NoticeMsgData results) {
        if (results != null && getFeature() != null) {
            getFeature().onGetNoticeMsg(results);
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        // Always requests page 1, sent as a query parameter, and marks the list as paged.
        putQueryParams("page", 1);
        // Uses net type 2, while the other presenters here use 1.
        return builder.setUrl("message/")
                .setEnableLifecycleBind(true)
                .setHasMorePage(true)
                .setNetType(2)
                .build();
    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        if (getFeature() != null) {
            getFeature().onGetNoticefailed(e);
        }
    }

    @Override
    public void onResume() {
        // Loads on resume only while isInited returns false, so later resumes leave the loaded
        // data as it is.
        if (!isInited()) {
            initResFromServer();
        }
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRefreshServerRes() {

    }
}
