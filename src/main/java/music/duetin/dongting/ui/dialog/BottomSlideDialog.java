/*
 * Slides up a menu from the bottom of the screen with up to three buttons. The constructor
 * inflates the menu layout and wires each button present in it. A click dismisses the dialog and
 * then calls the matching optional listener. onCreate installs the inflated view and pins the
 * window to the bottom at full width with an animation style. Each click lambda reads its listener
 * field at click time, so the chained setters can be called after construction.
 */
package music.duetin.dongting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import music.duetin.R;

public class BottomSlideDialog extends Dialog {

    private OnPhoneCodeClickListener phoneCodeClickListener;
    private OnFBClickListener fbClickListener;
    private OnInsClickListener insClickListener;
    /**
     * Inflated in the constructor so the buttons can be wired before onCreate, which later sets
     * this view as the content.
     */
    private View container;

    public BottomSlideDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);

        container = LayoutInflater.from(context).inflate(R.layout.v2_sign_bottom_menu, null, false);

        View fbBtn = container.findViewById(R.id.loginFbBtn);
        View codeBtn = container.findViewById(R.id.loginCodeBtn);
        View insBtn = container.findViewById(R.id.loginInsBtn);
        // A button is wired only if the layout contains it; a missing id is skipped silently.
        if (fbBtn != null) {
            // throttleFirst lets the first click through and drops any others within the next
            // second, so a double tap calls the listener once.
            RxView.clicks(fbBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                dismiss();
                if (fbClickListener != null) fbClickListener.onFBClicked();
            });
        }
        if (codeBtn != null) {
            RxView.clicks(codeBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                dismiss();
                if (phoneCodeClickListener != null) phoneCodeClickListener.onPhoneCodeClick();
            });
        }
        if (insBtn!=null){
            RxView.clicks(insBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                dismiss();
                if (insClickListener != null) insClickListener.onInsClicked();
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(container);

        // Gravity BOTTOM with MATCH_PARENT width and WRAP_CONTENT height makes the menu span the
        // screen width at its own height. windowAnimations applies the DialogAnimation style when
        // the dialog enters and leaves.
        WindowManager.LayoutParams wl= getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width=WindowManager.LayoutParams.MATCH_PARENT;
        wl.height=WindowManager.LayoutParams.WRAP_CONTENT;
        wl.windowAnimations =  R.style.DialogAnimation;
        getWindow().setAttributes(wl);

    }

    /**
     * Each setter returns this for chaining and replaces any earlier listener of that kind.
     */
    public BottomSlideDialog setPhoneCodeClickListener(OnPhoneCodeClickListener phoneCodeClickListener) {
        this.phoneCodeClickListener = phoneCodeClickListener;
        return this;
    }

    public BottomSlideDialog setFbClickListener(OnFBClickListener fbClickListener) {
        this.fbClickListener = fbClickListener;
        return this;
    }
    public BottomSlideDialog setInsClickListener(OnInsClickListener insClickListener) {
        this.insClickListener = insClickListener;
        return this;
    }
    public interface OnPhoneCodeClickListener {
        void onPhoneCodeClick();
    }
    public interface OnFBClickListener {
        void onFBClicked();
    }
    public interface OnInsClickListener {
        void onInsClicked();
    }
}
