/*
 * Binds a dialog layout, a card holding a title and yes/no text views, to a single String title.
 * setTitle stores the string, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit
 * 2 for a full refresh. executeBindings takes and clears those bits, applies setAdjust to the card
 * and text views only on a full refresh, and writes the title on either bit. No observables are
 * tracked, so onFieldChange never reports a change.
 */
package music.duetin.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;

public class V2DialogAnswerMessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.CardView mboundView1;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvYes;
    @NonNull
    public final TextView tvtitle;
    /**
     * Text for tvtitle. A null value is passed straight to setText.
     */
    @Nullable
    private String mTitle;

    /**
     * Pending-change bits: 0x1 means the title was set and 0x2 means a full refresh. The field
     * starts as -1 until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public V2DialogAnswerMessageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means this binding has no observable slots.
        super(bindingComponent, root, 0);
        // 5 is the size of the bindings array, one slot for each tagged view from the root (0) to
        // tvNo (4).
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNo = (TextView) bindings[4];
        this.tvNo.setTag(null);
        this.tvYes = (TextView) bindings[3];
        this.tvYes.setTag(null);
        this.tvtitle = (TextView) bindings[2];
        this.tvtitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 2 set, so the one-time setAdjust calls run even if no
        // title is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id this binding uses for the title variable. Other ids return false.
        if (21 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        // Requests a rebind; the text itself changes only when executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were registered, so any change report is ignored and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a setTitle that arrives during the update set a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Full refresh only, so the setAdjust calls run on the first pass and after invalidateAll,
        // not after each setTitle.
        if ((dirtyFlags & 0x2l) != 0) {

            ViewBindingAdapter.setAdjust(this.mboundView1, true);
            ViewBindingAdapter.setAdjust(this.tvNo, true);
            ViewBindingAdapter.setAdjust(this.tvYes, true);
            ViewBindingAdapter.setAdjust(this.tvtitle, true);
        }
        // Mask 0x3 matches either bit. For example, a setTitle after the first pass leaves dirty
        // bits at 1, so only the title text is rewritten.
        if ((dirtyFlags & 0x3l) != 0) {

            TextViewBindingAdapter.setText(this.tvtitle, title);
        }
    }
    @NonNull
    public static V2DialogAnswerMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2DialogAnswerMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (V2DialogAnswerMessageBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.v2_dialog_answer_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2DialogAnswerMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2DialogAnswerMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the root through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.v2_dialog_answer_message, null, false), bindingComponent);
    }
    @NonNull
    public static V2DialogAnswerMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2DialogAnswerMessageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of v2_dialog_answer_message carries this tag. Any other view makes bind
        // throw a RuntimeException.
        if (!"layout/v2_dialog_answer_message_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new V2DialogAnswerMessageBinding(bindingComponent, view);
    }
}
