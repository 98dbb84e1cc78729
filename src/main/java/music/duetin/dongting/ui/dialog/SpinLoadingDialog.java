/*
 * Shows a loading spinner as a fragment dialog that cannot be cancelled. Its window is
 * transparent, undimmed, centred and full width. Both show overloads first remove this fragment,
 * so a fragment already in the manager is taken out before being added again. Failures from the
 * extra remove step are printed. Failures inside the inherited show are logged to Crashlytics by
 * CustomDialogFragment.
 */
package music.duetin.dongting.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Objects;

import music.duetin.R;

public class SpinLoadingDialog extends CustomDialogFragment {

    public static SpinLoadingDialog newInstance() {
        Bundle args = new Bundle();
        SpinLoadingDialog fragment = new SpinLoadingDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before the dialog appears, so neither back nor a touch outside dismisses it.
        setCancelable(false);
        View rootView = inflater.inflate(R.layout.spin_dialog, container, false);
        Window window = getDialog().getWindow();
        //设置window背景为透明
        Objects.requireNonNull(window).setBackgroundDrawableResource(R.color.translucent);
        // Zero decor padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        //设置黑暗度
        lp.dimAmount = 0;
        //设置宽度
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height follows the spinner layout, and gravity keeps it vertically centred.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return rootView;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The remove is committed as a separate transaction before show adds the fragment. If
            // commit throws, for example after the state is saved, super.show is skipped and the
            // error is printed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            // 万一android这边又出意外,此处会抛出 IllegalStateException
            e.printStackTrace();
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            // The remove goes into the caller's transaction ahead of the add done by super.show.
            // Only a failure in remove is caught. The returned value is the id of the committed
            // transaction.
            transaction.remove(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.show(transaction, tag);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
