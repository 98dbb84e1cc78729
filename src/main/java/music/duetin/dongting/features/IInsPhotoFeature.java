/*
 * Receives an InstagramInfo on success and exposes an observable int count.
 */
package music.duetin.dongting.features;

import android.databinding.ObservableInt;

import music.duetin.dongting.transport.InstagramInfo;

public interface IInsPhotoFeature extends IBaseFeature{


    void onGetInsPhotoSuccess(InstagramInfo instagramInfo);

    ObservableInt getInsNum();
}
