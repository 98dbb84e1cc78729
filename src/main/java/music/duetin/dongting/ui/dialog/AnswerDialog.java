/*
 * Shows a full-screen, centred confirmation dialog that binds a message into a data-binding layout
 * and has a "no" and a "yes" button. Callers build it with newInstance, which trims the message
 * and stores it in the arguments bundle, and then chain setOnClickListener. onCreateDialog reads
 * the message back when the framework creates the dialog. Each button reports to the optional
 * listener and then dismisses the dialog.
 */
package music.duetin.dongting.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import java.util.Objects;

import music.duetin.BR;
import music.duetin.R;

/**
 * 问题二次确认弹框
 */
public class AnswerDialog extends DialogFragment {

    /**
     * Bundle key shared by newInstance, which writes the message, and onCreateDialog, which reads
     * it.
     */
    private final static String TITLE = "title";

    // UI
    private Dialog dialog;

    private AnswerDialogDialogOnClick clickListener;

    /**
     * The first four characters of msg are dropped, so "Q1: Why" is stored as "Why". A msg shorter
     * than four characters makes substring throw StringIndexOutOfBoundsException.
     */
    public static AnswerDialog newInstance(String msg) {
        Bundle args = new Bundle();
        String substring = msg.substring(4,msg.length());
        args.putString(TITLE, substring);
        AnswerDialog fragment = new AnswerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The second argument is the default, so a missing key yields an empty message.
        String msg = getArguments().getString(TITLE, "");

        ViewDataBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.v2_dialog_answer_message, null, false);
        // binding variable id of the message text
        mBinding.setVariable(BR.title, msg);

        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        // The window attributes are changed after setContentView. Width and height are
        // MATCH_PARENT, so the layout and the MyDialog style decide what is visible.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        // The listener is optional, so it is null-checked. The dialog is dismissed whether or not
        // a listener is set.
        mBinding.getRoot().findViewById(R.id.tvNo).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.no();
            }
            dialog.dismiss();
        });
        mBinding.getRoot().findViewById(R.id.tvYes).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.yes();
            }
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * Returns this so the call can be chained after newInstance. The field is read only when a
     * button is clicked, so setting it at any time before the click takes effect.
     */
    public AnswerDialog setOnClickListener(AnswerDialogDialogOnClick listener) {
        clickListener = listener;
        return this;
    }

    public interface AnswerDialogDialogOnClick {
        void no();
        void yes();
    }

}
