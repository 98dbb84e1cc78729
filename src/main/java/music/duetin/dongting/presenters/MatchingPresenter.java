/*
 * Pauses or resumes matching for the active user by sending privacy 1 or 0 to account/my_privacy/.
 * On success it copies the sent value into the observable isRefuse flag and the active Dueter's
 * privacy field.
 */
package music.duetin.dongting.presenters;

import android.databinding.ObservableBoolean;

import music.duetin.dongting.features.IMatchingFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

public class MatchingPresenter  extends AbsPresenter<NoneData, IMatchingFeature> {

    /**
     * Starts false whatever the stored privacy is, and only changes after a successful request.
     */
    private ObservableBoolean isRefuse = new ObservableBoolean(false);

    public MatchingPresenter(IMatchingFeature feature) {
        super(feature);
    }

    /**
     * @param isRefuse true   暂停匹配
     *                 false  恢复匹配
     * */
    public void switchMatchingState(boolean isRefuse) {
        if (isRefuse) {
            putParams("privacy", 1);
        } else {
            putParams("privacy", 0);
        }
        initResFromServer();
    }

    @Override
    public void processResult(NoneData results) {
        if (getFeature() != null) {
            // Nothing changes when no feature is attached or no Dueter is active.
            Dueter  dbDueter = DataBaseManager.getInstance().getActivedDueter();
            if(dbDueter!=null){
                // The empty reply carries no state, so the outcome is read back from the params of
                // the request that succeeded; a privacy value of 1 sets both flags true.
                if ((int)getParams().get("privacy")==0) {
                    isRefuse.set(false);
                    dbDueter.setIs_privacy(false);
                } else {
                    isRefuse.set(true);
                    dbDueter.setIs_privacy(true);
                }
            }
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setEnableLifecycleBind(true)
                .setUrl("account/my_privacy/")
                .setEnableShowLoading(true)
                .setNetType(1)
                .build();
    }

    @Override
    public boolean isNeedApiExceptionAlertDialog() {
        return true;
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

    public ObservableBoolean getIsRefuse() {
        return isRefuse;
    }
}
