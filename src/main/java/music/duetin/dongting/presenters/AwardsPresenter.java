/*
 * Holds the reward amounts and current day for the daily awards view. When the caller passes no
 * coin list, the presenter substitutes a fixed seven-entry list and resets the day to 1. Its
 * network request retries up to five times, while the result handler and lifecycle hooks do
 * nothing. A bindable enableAnim flag is exposed for views to observe.
 */
package music.duetin.dongting.presenters;

import android.databinding.ObservableBoolean;

import java.util.ArrayList;

import music.duetin.dongting.features.IAwardsFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.AwardData;

public class AwardsPresenter extends AbsPresenter<AwardData, IAwardsFeature> {
    private int               day;
    private ArrayList<String> coins;
    /**
     * Starts false as an ObservableBoolean default and is not changed in this class; callers flip
     * it through getEnableAnim and bound views react.
     */
    private ObservableBoolean enableAnim = new ObservableBoolean();

    public AwardsPresenter(IAwardsFeature feature, int day, ArrayList<String> coins) {
        super(feature);
        this.day=day;
        this.coins=coins;
        // fall back to the default daily rewards when none are supplied
        if(this.coins==null||coins.size()==0){
            // The null test reads the field while the size test reads the parameter; both are the
            // same reference here, so either a null or an empty list selects the defaults.
            this.coins=new ArrayList<>();
            getCoins().add("50");
            getCoins().add("100");
            getCoins().add("250");
            getCoins().add("400");
            getCoins().add("600");
            getCoins().add("900");
            getCoins().add("1300");
            // The supplied day is discarded along with the missing coins, so a caller that passes
            // day 5 and an empty list ends up with day 1.
            this.day=1;

        }
    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
    }

    @Override
    public void processResult(AwardData data) {

    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        // Network type 1 with retry enabled and a retry count of 5.
        return builder.setUrl("message/receive_gold/").setNetType(1).setRetryCount(5).ennableRetry(true).build();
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

    public ArrayList<String> getCoins() {
        return coins;
    }

    public int getDay() {
        return day;
    }

    public ObservableBoolean getEnableAnim() {
        return enableAnim;
    }

    @Override
    public boolean isNeedApiExceptionAlertDialog() {
        return true;
    }
}
