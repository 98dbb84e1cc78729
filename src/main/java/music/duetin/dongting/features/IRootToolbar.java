/*
 * Handles root toolbar clicks by id and exposes the selected item as an observable int.
 */
package music.duetin.dongting.features;

import android.databinding.ObservableInt;

public interface IRootToolbar {

    public void onRootToolbarClicked(final int id);

    ObservableInt getCurrentSelected();
}
