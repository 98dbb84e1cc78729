/*
 * Builds a one-button notice dialog from a title and a tip string passed through fragment
 * arguments, using the framework android.app.DialogFragment. onCreateDialog binds both strings
 * into a data-bound layout and sizes the window to fill the screen. Tapping outside cancels the
 * dialog. The got-it button notifies the optional listener and then dismisses. The listener is
 * kept only in a field set through setOnClickListener, not in the arguments.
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

public class WhiteGotItDialog extends DialogFragment {
  private Dialog dialog;
  private static String TITLE = "title";
  private static String TIPS = "tips";

  /**
   * Both strings go into the arguments bundle under the TITLE and TIPS keys, which onCreateDialog
   * reads back.
   */
  public static WhiteGotItDialog newInstance(String title,String tips) {
    Bundle args = new Bundle();
    args.putString(TITLE, title);
    args.putString(TIPS, tips);
    WhiteGotItDialog fragment = new WhiteGotItDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // An absent or null value becomes "", so the binding always receives a non-null string.
    String title = getArguments().getString(TITLE, "");
    String tips = getArguments().getString(TIPS, "");
    LayoutInflater inflater = LayoutInflater.from(getActivity());
    ViewDataBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.v2_dialog_white_got_it, null, false);
    binding.setVariable(BR.title, title);
    binding.setVariable(BR.tips, tips);
    // requireNonNull throws at once if the fragment is not attached to an activity.
    dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.MyDialog);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(binding.getRoot());
    dialog.setCanceledOnTouchOutside(true);
    Window window = dialog.getWindow();
    // MATCH_PARENT in both directions makes the window cover the screen, so any visible placement
    // of the card comes from the layout itself.
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.gravity = Gravity.CENTER;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(lp);
    binding.getRoot().findViewById(R.id.tv_got_it).setOnClickListener(view -> {
      // The listener is optional, and the dialog is dismissed whether or not one was set.
      if (clickListener != null){
        clickListener.onSure();
      }
      dialog.dismiss();
    });

    return dialog;
  }

  /**
   * Returns this so it can be chained onto newInstance.
   */
  public WhiteGotItDialog setOnClickListener(
      WhiteMessageDialogOnClick clickListener) {
    this.clickListener = clickListener;
    return this;
  }

  private WhiteMessageDialogOnClick clickListener;

  public interface WhiteMessageDialogOnClick {
    void onSure();
  }
}
