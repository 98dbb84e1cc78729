/*
 * Fetches daily coin data with a lifecycle-bound type 2 request. It caches the like and gold
 * messages and two coin amounts in shared preferences. When the response says coins are not yet
 * collected, the coin list and coin day go to the feature.
 */
package music.duetin.dongting.presenters;

import java.util.ArrayList;

import music.duetin.dongting.features.ICustomDataFeature;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.CustomData;
import music.duetin.dongting.utils.SharedPrefsUtils;

public class CustomDataPresenter extends AbsPresenter<CustomData, ICustomDataFeature> {
    public CustomDataPresenter(ICustomDataFeature feature) {
        super(feature);
    }

    @Override
    public void processResult(CustomData data) {
        // A null response does nothing at all, including no preference writes.
        if (data != null) {
            // The feature is only called while is_get_coin is false; the four preference writes
            // below happen either way.
            if (!data.isIs_get_coin()) {
                if (getFeature() != null) {
                    // The server's coin list is copied into a fresh ArrayList before it is handed
                    // to the feature.
                    ArrayList<String> coins = new ArrayList<>();
                    coins.addAll(data.getCoins());
                    getFeature().onGetCustomDataSuccess(coins, data.getCoin_day());
                }
            }
            SharedPrefsUtils.putString("coinStr1", data.getLike_msg());
            SharedPrefsUtils.putString("coinStr2", data.getGold_msg());
            SharedPrefsUtils.putInt("coinNum1", data.getAdd_coin());
            SharedPrefsUtils.putInt("coinNum2", data.getLog_coin());
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder
                .setNetType(2)
                .setUrl("message/obtaingold/")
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
