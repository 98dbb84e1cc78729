/*
 * Wraps a single content view, either inflated from a layout id or supplied by the caller, in a
 * dialog. The view exists from construction and becomes the content in onCreate. Because of this,
 * the chained setters can find child views by id and set click handlers or text before or after
 * the dialog is shown. Any exception thrown while showing is swallowed.
 */
package music.duetin.dongting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import music.duetin.R;

public class CustomDialog extends Dialog {

    /**
     * Protected so that subclasses can reach the inflated views.
     */
    protected View container;

    /**
     * Uses the MyDialog style; the three-argument constructor lets the caller pick another style.
     */
    public CustomDialog(@NonNull Context context, int layout) {
        super(context, R.style.MyDialog);
        container= LayoutInflater.from(getContext()).inflate(layout, null);
    }
    public CustomDialog(@NonNull Context context, int layout,int style) {
        super(context, style);
        container= LayoutInflater.from(getContext()).inflate(layout, null);
    }

    public CustomDialog(@NonNull Context context, View customView) {
        super(context, R.style.MyDialog);
        container= customView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(container);
    }


    public  interface OnDialogClickListener{
        void onClick(DialogInterface dialog);
    }
    /**
     * If resId is not found, nothing is wired. The callback receives this dialog as a
     * DialogInterface so the handler can dismiss it. A null listener makes the click a no-op.
     */
    public CustomDialog setOnCustomClickListener(int resId, OnDialogClickListener onClickListener){
        if (container!=null) {
            View view=container.findViewById(resId);
            if (view!=null ) view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener!=null) onClickListener.onClick(CustomDialog.this);
                }
            });
        }
        return this;
    }

    /**
     * Sets text only when the view exists and is a TextView. Button extends TextView, so this also
     * works on buttons, while setCustomButtonText accepts only a Button.
     */
    public CustomDialog setCustomTextView(int resId,int resString){
        if (container!=null) {
            View view=container.findViewById(resId);
            if (view!=null && view instanceof TextView) ((TextView) view).setText(resString);
        }
        return this;
    }

    public CustomDialog setCustomTextView(int resId,String string){
        if (container!=null) {
            View view=container.findViewById(resId);
            if (view!=null && view instanceof TextView) ((TextView) view).setText(string);
        }
        return this;
    }

    public CustomDialog setCustomButtonText(int resId,String text){
        if (container!=null) {
            View view=container.findViewById(resId);
            if (view!=null && view instanceof Button) ((Button) view).setText(text);
        }
        return this;
    }
    public CustomDialog setCustomButtonText(int resId,int buttonResId){
        if (container!=null) {
            View view=container.findViewById(resId);
            if (view!=null && view instanceof Button) ((Button) view).setText(buttonResId);
        }
        return this;
    }

    /**
     * Any exception from Dialog.show is caught and ignored. A failed show therefore leaves the
     * dialog hidden with no error reported.
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {

        }
    }
}
