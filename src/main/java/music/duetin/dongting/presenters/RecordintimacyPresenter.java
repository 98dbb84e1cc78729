/*
 * Sends one intimacy value for an identifier to message/recordintimacy/ and keeps nothing
 * afterwards. newInstance builds a presenter around a stub feature, sets the two params and starts
 * the request. On success processResult tears the presenter down. The request has retry enabled.
 */
package music.duetin.dongting.presenters;

import android.app.Activity;
import android.util.Log;

import com.trello.rxlifecycle2.LifecycleTransformer;

import music.duetin.dongting.features.IBaseFeature;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

public class RecordintimacyPresenter extends AbsPresenter<NoneData, IBaseFeature> {

    public RecordintimacyPresenter(IBaseFeature recordintimacyFeature) {
        super(recordintimacyFeature);
    }

    @Override
    public void processResult(NoneData noneData) {
        onDestroy();
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public void onRefreshServerRes() {

    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setEnableLifecycleBind(true)
                .setNetType(1)
                .setUrl("message/recordintimacy/")
                .ennableRetry(true)
                .build();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    /**
     * The stub feature returns null for both the lifecycle and the activity, so nothing
     * screen-bound is supplied. Params are cleared first, so only these two are sent: ("u1", 5)
     * sends identifier u1 and intimacy 5.
     */
    public static void newInstance(String id, int intimacy) {
        RecordintimacyPresenter recordintimacyPresenter =
                new RecordintimacyPresenter(new IBaseFeature() {
                    @Override
                    public LifecycleTransformer getBindiingLifecycle() {
                        return null;
                    }

                    @Override
                    public Activity getActivity() {
                        return null;
                    }
                });
        recordintimacyPresenter.clearParams();
        recordintimacyPresenter.putParams("identifier", id);
        recordintimacyPresenter.putParams("intimacy", intimacy);
        Log.d("recordintimacy", "向服务器传送亲密度 id:" + id + "---> intimacy:" + intimacy);
        recordintimacyPresenter.initResFromServer();
    }

}
