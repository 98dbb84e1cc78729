/*
 * Exposes coin strings, a day number and an observable animation switch, plus gotoNext to advance.
 */
package music.duetin.dongting.features;

import android.databinding.ObservableBoolean;

import java.util.ArrayList;

public interface IAwardsFeature  extends IBaseFeature{
    ArrayList<String> getCoins();

    int getDay();

    ObservableBoolean getEnableAnim();

    void gotoNext();
}
