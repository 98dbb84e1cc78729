/*
 * Binds the v2_heart_tip_dialog layout to a single nullable Integer progress value. The
 * constructor maps 7 views, clears their tags and calls invalidateAll. setProgress stores the
 * value, marks bit 0x1 and requests a rebind. executeBindings then feeds the unboxed value to the
 * HeartProgressView and writes the intimacy string, followed by the value and a percent sign, into
 * textView26. No observable fields are registered, so only setProgress or invalidateAll cause
 * updates.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import music.duetin.R;
import music.duetin.dongting.ui.view.HeartProgressView;

public class V2HeartTipDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final HeartProgressView imageView10;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView tvGotIt;
    /**
     * Bit 0x1 means progress was set, and 0x2 means full invalidation with the one-time setAdjust
     * setup. It starts at -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Integer mProgress;

    public V2HeartTipDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: progress is a plain value, so onFieldChange has nothing to handle
        // and always returns false.
        super(bindingComponent, root, 0);
        // Maps 7 views by index; the public fields keep their layout ids, while indices 0 and 1
        // stay private.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        imageView10 = (HeartProgressView) bindings[2];
        imageView10.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (CardView) bindings[1];
        mboundView1.setTag(null);
        textView26 = (TextView) bindings[3];
        textView26.setTag(null);
        textView27 = (TextView) bindings[4];
        textView27.setTag(null);
        textView28 = (TextView) bindings[5];
        textView28.setTag(null);
        tvGotIt = (TextView) bindings[6];
        tvGotIt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 alone; the 0x3 test in executeBindings includes it, so the text and
            // progress are recomputed as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted, and the cast means a non-Integer value for that id
        // throws ClassCastException.
        if (17 == variableId) {
            setProgress((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProgress(@Nullable Integer Progress) {
        // Null is accepted; executeBindings shows how each view then displays it.
        this.mProgress = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public Integer getProgress() {
        return mProgress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the mask to 0 under the lock, so a setProgress call racing with this pass marks a
        // new bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer progress = mProgress;
        java.lang.String intimacyText = null;
        int progressUnbox = 0;

        // Example: progress 40 gives the bar 40 and the text of R.string.intimacy followed by 40%.
        // With null, safeUnbox gives the bar 0, while the string concatenation writes null in
        // place of the number.
        if ((dirtyFlags & 0x3) != 0) {

                // read android.databinding.ViewDataBinding.safeUnbox(progress)
                progressUnbox = android.databinding.ViewDataBinding.safeUnbox(progress);

                // read @string/intimacy + progress
                intimacyText = (textView26.getResources().getString(R.string.intimacy)) + (progress);
                // read @string/intimacy + progress + "%"
                intimacyText = (intimacyText) + ("%");
        }
        // Only on full invalidation: calls setAdjust with true on all seven views.
        if ((dirtyFlags & 0x2) != 0) {

            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.imageView10, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView0, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView1, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.textView26, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.textView27, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.textView28, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.tvGotIt, true);
        }
        // Either bit applies the new progress and text together, so the bar and the label always
        // show the same value.
        if ((dirtyFlags & 0x3) != 0) {

            this.imageView10.setProgress(progressUnbox);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, intimacyText);
        }
    }

    /**
     * Overloads that take no component use DataBindingUtil's default component.
     */
    @NonNull
    public static V2HeartTipDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2HeartTipDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (V2HeartTipDialogBinding)DataBindingUtil.<V2HeartTipDialogBinding>inflate(inflater, R.layout.v2_heart_tip_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2HeartTipDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2HeartTipDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_heart_tip_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static V2HeartTipDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2HeartTipDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails fast on a root whose tag is not this layout's marker, so the constructor's casts
        // are never reached with a foreign view.
        if (!"layout/v2_heart_tip_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2HeartTipDialogBinding(bindingComponent, view);
    }
}
