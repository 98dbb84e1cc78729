/*
 * Base for support-library fragment dialogs. show reports any exception to Crashlytics instead of
 * throwing it, and dismiss ignores any exception.
 */
package music.duetin.dongting.ui.dialog;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.crashlytics.android.Crashlytics;

public class CustomDialogFragment extends DialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            // 万一android这边又出意外,此处会抛出 IllegalStateException
            Crashlytics.logException(e);
        }
    }

    /**
     * Unlike show, exceptions here are dropped without being logged.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {

        }
    }
}
