/*
 * Shows a full-screen, centred fragment dialog that binds a friendship value, capped at 100, into
 * a tip layout. newInstance stores the value in the arguments bundle, and onCreateDialog reads it
 * back when the dialog is created. The dialog closes on the "got it" view or on a touch outside.
 */
package music.duetin.dongting.ui.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import java.util.Objects;

import music.duetin.BR;
import music.duetin.R;

public class HeartTipsDialog extends DialogFragment {

    // UI
    private Dialog dialog;

    /**
     * The value goes into the arguments bundle, where onCreateDialog reads it under the same
     * "friendship" key.
     */
    public static HeartTipsDialog newInstance(int friendship) {
        Bundle args = new Bundle();
        args.putInt("friendship", friendship);
        HeartTipsDialog fragment = new HeartTipsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // 友好度最大为100
        int intFriendship = getArguments().getInt("friendship");
        // Values above 100 become 100, so 130 is shown as 100. Negative values pass through
        // unchanged, and a missing key reads as 0.
        if (intFriendship > 100) intFriendship = 100;

        ViewDataBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.v2_heart_tip_dialog, null, false);

        // binding variable id of the friendship value
        mBinding.setVariable(BR.progress, intFriendship);

        // Uses the MDialog style, unlike the MyDialog style used by AnswerDialog.
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.MDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        // This view, a touch outside, and back are the only ways the dialog closes.
        mBinding.getRoot().findViewById(R.id.tv_got_it).setOnClickListener(v -> {
            dialog.dismiss();
        });

        return dialog;
    }

}
