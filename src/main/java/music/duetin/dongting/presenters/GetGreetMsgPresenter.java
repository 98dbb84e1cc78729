/*
 * Fetches greeting messages from "message/greetmessage/" with request type 2 and paging enabled,
 * starting from query parameter page=1, which the constructor sets. A response with no data or no
 * payload is dropped with no callback at all. Errors go through the base handling and then
 * onGetGreetMsgFailed.
 */
package music.duetin.dongting.presenters;

import music.duetin.dongting.features.IGetGreetMessage;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.GreetMessage;

public class GetGreetMsgPresenter extends AbsPresenter<GreetMessage,IGetGreetMessage> {

    public GetGreetMsgPresenter(IGetGreetMessage iGetGreetMessage) {
        super(iGetGreetMessage);
        // The starting page is set when the object is built; later pages depend on the paging
        // enabled in getNetOptionBuilder.
        putQueryParams("page", 1);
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
    public void processResult(GreetMessage data) {
        if(data==null || data.getData()==null) return;
        if(getFeature()!=null) getFeature().onGetGreetMsg(data);
    }

    @Override
    public void onError(ApiException apiException) {
        super.onError(apiException);
        if(getFeature()!=null) getFeature().onGetGreetMsgFailed(apiException);
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder
                .setEnableLifecycleBind(true)
                .setUrl("message/greetmessage/")
                .setNetType(2)
                .setHasMorePage(true)
                .build();
    }

}
