/*
 * Shows a yes/no message dialog from a title and an optional tip string held in fragment
 * arguments. onCreateDialog chooses between two layouts depending on whether a tip exists. It
 * binds both strings, opens a full-screen window and wires the two buttons. Only the yes button
 * reaches the listener. The two setOnClickListener overloads let callers supply either callback
 * interface, and both store a WhiteMessageDialogOnClick.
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

public class WhiteMessageDialog extends DialogFragment {
  private Dialog dialog;
  private static String TITLE = "title";
  private static String TIPS = "tips";

  /**
   * TIPS is left out, so onCreateDialog reads "" and picks the layout without a tip line.
   */
  public static WhiteMessageDialog newInstance(String title) {
    Bundle args = new Bundle();
    args.putString(TITLE, title);
    WhiteMessageDialog fragment = new WhiteMessageDialog();
    fragment.setArguments(args);
    return fragment;
  }
  public static WhiteMessageDialog newInstance(String title,String tips) {
    Bundle args = new Bundle();
    args.putString(TITLE, title);
    args.putString(TIPS, tips);
    WhiteMessageDialog fragment = new WhiteMessageDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Absent or null values become "", which the layout choice below depends on.
    String title = getArguments().getString(TITLE, "");
    String tips = getArguments().getString(TIPS, "");
    LayoutInflater inflater = LayoutInflater.from(getActivity());
    ViewDataBinding binding ;
    // An empty tip selects v2_dialog_white_message_no_title, and any other tip selects
    // v2_dialog_white_message. Both layouts receive the title and tips variables.
    if (tips.equals("")){
      binding = DataBindingUtil.inflate(inflater, R.layout.v2_dialog_white_message_no_title, null, false);
    } else {
      binding = DataBindingUtil.inflate(inflater, R.layout.v2_dialog_white_message, null, false);
    }
    binding.setVariable(BR.title, title);
    binding.setVariable(BR.tips, tips);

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
    // The no button closes the dialog without notifying the listener.
    binding.getRoot().findViewById(R.id.tvNo).setOnClickListener(view -> {
      dialog.dismiss();
    });
    binding.getRoot().findViewById(R.id.tvYes).setOnClickListener(view -> {
      // The yes button calls onSure only when a listener was set, and it dismisses in every case.
      if (clickListener != null){
        clickListener.onSure();
      }
      dialog.dismiss();
    });

    return dialog;
  }

  public WhiteMessageDialog setOnClickListener(
      WhiteMessageDialogOnClick clickListener) {
    this.clickListener = clickListener;
    return this;
  }

  private WhiteMessageDialogOnClick clickListener;

  public interface WhiteMessageDialogOnClick {
    void onSure();
  }

  /**
   * A second callback shape that setOnClickListener adapts onto WhiteMessageDialogOnClick.
   */
  public interface OnClickSelect {
    void onClickPositive();
  }

  public WhiteMessageDialog setOnClickListener(OnClickSelect select) {
    // The cast selects the WhiteMessageDialogOnClick overload. Without it the method reference
    // fits both overloads, and the call does not compile as ambiguous.
    return setOnClickListener((WhiteMessageDialogOnClick) select::onClickPositive);
  }
}
