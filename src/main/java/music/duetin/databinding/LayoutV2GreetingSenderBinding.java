/*
 * Gives typed references to the greeting-sender layout's views and binds no data to them. The
 * static id map assigns seven view ids to slots 1–7, so mapBindings finds those views by id, while
 * the root ConstraintLayout is found by its layout tag in slot 0. Only the root's tag is cleared.
 * The dirty flags track a single invalidate bit, and executeBindings just clears them, so a rebind
 * pass never changes a view.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import music.duetin.R;

public class LayoutV2GreetingSenderBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.plane, 2);
        sViewsWithIds.put(R.id.vSendingBG, 3);
        sViewsWithIds.put(R.id.keyEvent, 4);
        sViewsWithIds.put(R.id.loadingView, 5);
        sViewsWithIds.put(R.id.ivCheck, 6);
        sViewsWithIds.put(R.id.ivHeader, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final music.duetin.dongting.ui.view.DuetinCompatImageView ivCheck;
    @NonNull
    public final android.widget.ImageView ivHeader;
    @NonNull
    public final music.duetin.dongting.ui.view.fontview.FontEditText keyEvent;
    @NonNull
    public final music.duetin.dongting.ui.view.loading.LoadingView loadingView;
    @NonNull
    public final music.duetin.dongting.ui.view.DuetinCompatImageView plane;
    @NonNull
    public final android.view.View vSendingBG;
    /**
     * The layout root, taken from slot 0.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout inputContainer;
    /**
     * All bits set at construction, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutV2GreetingSenderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven views listed in the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[1];
        // Only the root carries a binding tag to clear; the other seven are matched by id and keep
        // their tags.
        this.inputContainer = (android.support.constraint.ConstraintLayout) bindings[0];
        this.inputContainer.setTag(null);
        this.ivCheck = (music.duetin.dongting.ui.view.DuetinCompatImageView) bindings[6];
        this.ivHeader = (android.widget.ImageView) bindings[7];
        this.keyEvent = (music.duetin.dongting.ui.view.fontview.FontEditText) bindings[4];
        this.loadingView = (music.duetin.dongting.ui.view.loading.LoadingView) bindings[5];
        this.plane = (music.duetin.dongting.ui.view.DuetinCompatImageView) bindings[2];
        this.vSendingBG = (android.view.View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing, since no field here holds a bound
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (0 passed to super), so no field change is ever acted
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the pass's only effect: hasPendingBindings turns false and no view
        // is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static LayoutV2GreetingSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutV2GreetingSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutV2GreetingSenderBinding)DataBindingUtil.<LayoutV2GreetingSenderBinding>inflate(inflater, music.duetin.R.layout.layout_v2_greeting_sender, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutV2GreetingSenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutV2GreetingSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflate, followed by the same tag check as bind.
        return bind(inflater.inflate(music.duetin.R.layout.layout_v2_greeting_sender, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutV2GreetingSenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutV2GreetingSenderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException is thrown rather
        // than the cast views being misread.
        if (!"layout/layout_v2_greeting_sender_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutV2GreetingSenderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
