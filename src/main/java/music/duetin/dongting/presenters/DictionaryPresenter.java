/*
 * Keeps app-wide dictionary values in shared preferences. The constructor seeds the registration
 * callback API, robot nickname and robot picture with built-in defaults when they are empty.
 * processResult then overwrites them from the server response and caches the whole response under
 * "atv_religion", which CheckSMSCodePresenter reads to name religions.
 */
package music.duetin.dongting.presenters;

import android.text.TextUtils;

import music.duetin.dongting.features.IDictionaryFeature;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.DictionaryData;
import music.duetin.dongting.utils.SharedPrefsUtils;

public class DictionaryPresenter extends AbsPresenter<DictionaryData, IDictionaryFeature> {
    public DictionaryPresenter(IDictionaryFeature feature) {
        super(feature);
        String insApi = SharedPrefsUtils.getString("atv_ins_api");
        String robotNick = SharedPrefsUtils.getString("atv_robot_nick");
        String robotFace = SharedPrefsUtils.getString("atv_robot_face");
        // seed defaults until the dictionary has been loaded from the server
        if (TextUtils.isEmpty(insApi) || "".equals(insApi)) {
            SharedPrefsUtils.putString("atv_ins_api", "https://api.app.example/api/v2/account/reg_ins/");
        }
        if (TextUtils.isEmpty(robotNick) || "".equals(robotNick)) {
            SharedPrefsUtils.putString("atv_robot_nick", "Team Official");
        }
        if (TextUtils.isEmpty(robotFace) || "".equals(robotFace)) {
            SharedPrefsUtils.putString("atv_robot_face", "http://photos.app.example/logo.jpg");
        }
    }

    @Override
    public void processResult(DictionaryData data) {
        // The callback API falls back to the built-in default when the server sends none. The
        // robot nickname and picture keep their previous values when missing, because they are
        // only written when non-empty.
        if(TextUtils.isEmpty(data.getIns_callback_url())){
            SharedPrefsUtils.putString("atv_ins_api", "https://api.app.example/api/v2/account/reg_ins/");
        }else{
            SharedPrefsUtils.putString("atv_ins_api", data.getIns_callback_url());
        }
        if (data.getRobot_info() != null) {
            if(!TextUtils.isEmpty(data.getRobot_info().getRobot_nickname())){
                SharedPrefsUtils.putString("atv_robot_nick", data.getRobot_info().getRobot_nickname());
            }
            if(!TextUtils.isEmpty(data.getRobot_info().getRobot_picture())){
                SharedPrefsUtils.putString("atv_robot_face", data.getRobot_info().getRobot_picture());
            }
        }
        // The entire response is stored, not just its religion list.
        SharedPrefsUtils.putObject("atv_religion", data);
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
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        // Runs without lifecycle binding, a loading indicator or a header. Retry is enabled with a
        // retry count of -1.
        return builder
                .setEnableLifecycleBind(false)
                .setEnableShowLoading(false)
                .setNetType(2)
                .setRetryCount(-1)
                .ennableRetry(true)
                .setUrl("message/currencydata/")
                .setDontNeedHeader(true)
                .build();

    }

    @Override
    public boolean isNeedApiExceptionAlertDialog() {
        return true;
    }
}
