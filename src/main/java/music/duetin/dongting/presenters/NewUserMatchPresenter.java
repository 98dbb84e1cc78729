/*
 * Requests matched users from main/newhome_matching/ through AbsPresenter and routes each response
 * to the IUserMatchFeature. An empty list reports only the coin value, and a non-empty list
 * delivers the users. Coordinates are turned into strings before they are stored as request
 * params.
 */
package music.duetin.dongting.presenters;

import android.text.TextUtils;

import music.duetin.dongting.features.IUserMatchFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.UserData;

public class NewUserMatchPresenter extends AbsPresenter<UserData, IUserMatchFeature> {

    public NewUserMatchPresenter(IUserMatchFeature iUserMatchFeature) {
        super(iUserMatchFeature);
    }

    @Override
    public void processResult(UserData userData) {
        if (userData != null) {
            if (userData.getData() == null || userData.getData().size() == 0) {
                if (getFeature() != null) {
                    getFeature().onNoMatchData(userData.getCoin());
                }
            } else {
                if (getFeature() != null) {
                    getFeature().onGetMatchUser(userData.getPage() == 1, userData.getData(), userData.getCoin(), userData.getAdd_coin_list());
                }
            }
        }
    }

    @Override
    public AbsPresenter putParams(String key, Object o) {
        //坐标以字符串形式传递
        if (TextUtils.equals("latitude", key) || TextUtils.equals("longitude", key)) {
            return super.putParams(key, String.valueOf(o));
        }
        return super.putParams(key, o);
    }

    @Override
    public void onError(ApiException exception) {
        super.onError(exception);
        if (getFeature() != null) {
            getFeature().onMatchUserError(exception);
        }
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public void onRefreshServerRes() {
        if (getFeature() != null) {
            getFeature().onUserDataRefreshing();
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setUrl("main/newhome_matching/").setNetType(1)
                .setEnableLifecycleBind(true).build();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }
}
