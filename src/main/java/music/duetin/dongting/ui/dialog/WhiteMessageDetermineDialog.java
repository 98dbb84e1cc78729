/*
 * Shows a single-button message dialog built from one title argument, using the support-library
 * DialogFragment. onCreateDialog binds the title into a data-bound layout and opens a full-screen
 * window. Tapping outside cancels the dialog. The OK button closes it, and the shown code invokes
 * no callback.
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

public class WhiteMessageDetermineDialog extends DialogFragment {
  private Dialog dialog;
  private static String TITLE = "title";

  public static WhiteMessageDetermineDialog newInstance(String title) {
    Bundle args = new Bundle();
    args.putString(TITLE, title);
    WhiteMessageDetermineDialog fragment = new WhiteMessageDetermineDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // No default is given, so a missing title key binds null rather than "".
    String title = getArguments().getString(TITLE);
    LayoutInflater inflater = LayoutInflater.from(getActivity());
    ViewDataBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.v2_dialog_white_message_determine, null, false);
    binding.setVariable(BR.title, title);
    // requireNonNull throws immediately when the fragment has no activity.
    dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.MyDialog);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(binding.getRoot());
    dialog.setCanceledOnTouchOutside(true);
    Window window = dialog.getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.gravity = Gravity.CENTER;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(lp);
    // The OK button only dismisses the dialog.
    binding.getRoot().findViewById(R.id.tvOk).setOnClickListener(view -> {
      dialog.dismiss();
    });

    return dialog;
  }
  public interface onClickListener {
    void onSure();
  }
}
