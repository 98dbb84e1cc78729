/*
 * Join sing contract: a joinSing action, song info callbacks carrying SingData or an ApiException,
 * and an observable enable flag.
 */
package music.duetin.dongting.features;

import android.databinding.ObservableBoolean;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.transport.SingData;

public interface IJoinSingFeature extends IBaseFeature{
    void joinSing();

    void onGetSongInfoSuccess(SingData singData);

    void onGetSongInfoFailed(ApiException e);

    ObservableBoolean getEnableSing();
}
