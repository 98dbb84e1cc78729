/*
 * Exposes only an observable refuse flag on top of IBaseFeature.
 */
package music.duetin.dongting.features;

import android.databinding.ObservableBoolean;

public interface IMatchingFeature extends IBaseFeature {
    ObservableBoolean getIsRefuse();
}
