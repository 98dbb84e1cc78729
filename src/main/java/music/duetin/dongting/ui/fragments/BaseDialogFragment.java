/*
 * Dialog fragment base whose show and dismiss catch every Exception from the superclass. Failures
 * in show are reported through Crashlytics.logException, while failures in dismiss are discarded
 * without any record.
 */
package music.duetin.dongting.ui.fragments;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;

import com.crashlytics.android.Crashlytics;

public class BaseDialogFragment extends AppCompatDialogFragment {
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            //No OP
        }
    }

}
