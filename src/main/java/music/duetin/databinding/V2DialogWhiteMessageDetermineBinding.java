/*
 * Holds the views of the one-button dialog layout and writes a single title string into its text
 * view. setTitle stores the string, raises bit 0x1 and requests a rebind. executeBindings then
 * copies and clears the flags under the lock, and applies the title and, on a full pass, the
 * setAdjust calls. The inflate overloads end in DataBindingUtil.inflate or in bind, which checks
 * the root's layout tag before building the binding.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;

/**
 * Binds the one-button message: title (21) is its only text. WhiteMessageDetermineDialog finds the
 * button by its id tvOk and handles its click itself.
 */
public class V2DialogWhiteMessageDetermineBinding extends ViewDataBinding {

    /**
     * Both null: the layout has no includes and no id-only views, so mapBindings finds the four
     * views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * The only thing this binding does to the button is the full-pass setAdjust call; its text and
     * clicks are not set here.
     */
    @NonNull
    public final TextView tvOk;
    @Nullable
    private String mTitle;

    /**
     * 0x1 title, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 observable slots, as the one variable is a plain String. mapBindings returns four
     * views in tag order with the root at 0. Clearing each tag and tagging the root with this
     * binding must come before invalidateAll queues the first pass.
     */
    public V2DialogWhiteMessageDetermineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOk = (TextView) bindings[3];
        this.tvOk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is in both masks of executeBindings (0x2 and 0x3), so the next pass redoes the setAdjust
     * calls and the title.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Accepts only id 21. Any other id returns false and leaves the binding as it was.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x1 on every call, even with the same string, so the next pass always rewrites the
     * title; null leaves the text empty.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before mTitle is read, so a title set during
     * the pass waits for the next one. After setTitle alone the flags are 0x1: 0x1 & 0x2 is 0, so
     * no setAdjust calls run, while 0x1 & 0x3 is 1 and the title is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setAdjust(this.mboundView1, true);
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            ViewBindingAdapter.setAdjust(this.tvOk, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    @NonNull
    public static V2DialogWhiteMessageDetermineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2DialogWhiteMessageDetermineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<V2DialogWhiteMessageDetermineBinding>inflate(inflater, R.layout.v2_dialog_white_message_determine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2DialogWhiteMessageDetermineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2DialogWhiteMessageDetermineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then relies on bind to check the layout tag.
        return bind(inflater.inflate(R.layout.v2_dialog_white_message_determine, null, false), bindingComponent);
    }
    @NonNull
    public static V2DialogWhiteMessageDetermineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the found tag unless the view carries this layout's tag.
     */
    @NonNull
    public static V2DialogWhiteMessageDetermineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/v2_dialog_white_message_determine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2DialogWhiteMessageDetermineBinding(bindingComponent, view);
    }
}
