/*
 * Hosts a picture-upload UI bound to an UploadPicViewModel. The layout is inflated in the
 * constructor. onCreate binds it and creates the view model with the activity, the fragment and
 * this dialog as its upload feature, and the view model is destroyed when the window detaches. The
 * back key is ignored. The chained setters work on the container as in CustomDialog. The upload
 * callbacks here do nothing, and getBindiingLifecycle returns null.
 */
package music.duetin.dongting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.trello.rxlifecycle2.LifecycleTransformer;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.databinding.V2DialogUploadBinding;
import music.duetin.dongting.features.IAliUploadFeature;
import music.duetin.dongting.viewModel.UploadPicViewModel;

public class UploadDialog extends Dialog implements IAliUploadFeature {

    private UploadPicViewModel viewModel;
    private Activity activity;
    private Fragment fragment;
    private final View container;

    /**
     * Returns the activity passed to the constructor, which can differ from the dialog's context.
     */
    @Override
    public Activity getActivity() {
        return activity;
    }

    public UploadDialog(@NonNull Context context, int layout, Fragment fragment, Activity activity) {
        super(context, R.style.MyDialog);
        this.activity = activity;
        this.fragment = fragment;
        container = LayoutInflater.from(getContext()).inflate(layout, null);
    }

    /**
     * onCreate runs before the window is attached, so viewModel is already created here.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        viewModel.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewDataBinding();
    }

    /**
     * Empty on purpose of its body: back never dismisses, so closing must come from a click
     * handler or code.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Null until onCreate has run, which happens during the first show.
     */
    public UploadPicViewModel getViewModel() {
        return viewModel;
    }

    public void initViewDataBinding() {
        // Binds the inflated container and then installs that same view, so the binding and the
        // content share one view tree.
        V2DialogUploadBinding binding = DataBindingUtil.bind(container);
        setContentView(container);
        // Passing this gives the view model this dialog as its IAliUploadFeature, along with the
        // activity and fragment.
        viewModel = new UploadPicViewModel(activity, fragment, this);
        binding.setVariable(BR.viewModel, viewModel);
    }

    public interface OnDialogClickListener {
        void onClick(DialogInterface dialog);
    }

    /**
     * The container exists from the constructor, so these setters work before show. An id that is
     * not found is ignored.
     */
    public UploadDialog setOnCustomClickListener(int resId, OnDialogClickListener onClickListener) {
        if (container != null) {
            View view = container.findViewById(resId);
            if (view != null)
                view.setOnClickListener(v -> {
                    if (onClickListener != null) onClickListener.onClick(UploadDialog.this);
                });
        }
        return this;
    }

    public UploadDialog setCustomTextView(int resId, int resString) {
        if (container != null) {
            View view = container.findViewById(resId);
            if (view != null && view instanceof TextView) ((TextView) view).setText(resString);
        }
        return this;
    }

    public UploadDialog setCustomTextView(int resId, String string) {
        if (container != null) {
            View view = container.findViewById(resId);
            if (view != null && view instanceof TextView) ((TextView) view).setText(string);
        }
        return this;
    }

    public UploadDialog setCustomButtonText(int resId, String text) {
        if (container != null) {
            View view = container.findViewById(resId);
            if (view != null && view instanceof Button) ((Button) view).setText(text);
        }
        return this;
    }

    public UploadDialog setCustomButtonText(int resId, int buttonResId) {
        if (container != null) {
            View view = container.findViewById(resId);
            if (view != null && view instanceof Button) ((Button) view).setText(buttonResId);
        }
        return this;
    }

    /**
     * Any exception from Dialog.show is caught and ignored.
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Upload progress and result callbacks take no action in this dialog.
     */
    @Override
    public void onPicStartUpload() {

    }

    @Override
    public void onUploadSuccess(String url) {

    }

    @Override
    public void onUploadFailed(String objectkey) {

    }

    /**
     * Returns null, so no lifecycle transformer comes from this dialog.
     */
    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        return null;
    }
}
