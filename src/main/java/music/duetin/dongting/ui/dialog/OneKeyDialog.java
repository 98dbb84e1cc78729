/*
 * Sets up a CustomDialog with the v2_dialog_onekey layout and the default MyDialog style; callers
 * configure it through the inherited chained setters.
 */
package music.duetin.dongting.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import music.duetin.R;

public class OneKeyDialog extends CustomDialog {
    public OneKeyDialog(@NonNull Context context) {
        super(context, R.layout.v2_dialog_onekey);
    }
}
