/*
 * Shows a CustomDialog that cannot be cancelled and dims what lies behind it to 0.7. By default it
 * uses the full-screen spin layout with the MyDialog2 style.
 */
package music.duetin.dongting.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import music.duetin.R;

public class FullScreenSpinDialog extends CustomDialog {

    public FullScreenSpinDialog(@NonNull Context context, int layout,int style) {
        super(context, layout,style);
        // The window exists right after the super constructor, so the dim amount is set before any
        // show. setCancelable(false) makes the back key do nothing.
        getWindow().setDimAmount(0.7f);
        setCancelable(false);
    }

    public FullScreenSpinDialog(@NonNull Context context) {
        this(context,R.layout.v2_full_screen_spin_dialog, R.style.MyDialog2);
    }
}
