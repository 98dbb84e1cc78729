package music.duetin.dongting.presenters;

import music.duetin.dongting.features.ReportUserFeature;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

/**
 * Posts a user report to account/report_user/. API errors appear in an alert dialog.
 */
public class ReportUserPresenter extends AbsPresenter<NoneData, ReportUserFeature> {


    /***
     * 类型1-脏话，2-骚扰，3-单一信息，4-盗用
     */
    public static int BAD_WORDS=1;
    public static int COMMUNICATION=2;
    public static int SINGLE_INFORMATION=3;
    public static int REPORTING_USER=4;

    public ReportUserPresenter(ReportUserFeature feature) {
        super(feature);
    }

    @Override
    public void onRefreshServerRes() {

    }

    @Override
    public void processResult(NoneData data) {
        getFeature().reportUserSuccess();
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {

        // Loading is shown and the request is bound to the lifecycle.
        return builder.setNetType(1)
                .setUrl("account/report_user/")
                .setEnableShowLoading(true)
                .setEnableLifecycleBind(true)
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
    public void onResume() {

    }

    @Override
    public void onPause() {

    }
}
