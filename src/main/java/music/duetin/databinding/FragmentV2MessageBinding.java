/*
 * Connects the message layout to a NewMessageViewModel without displaying anything from it. The
 * constructor maps the root and the fl_container frame, exposed as flContainer for other code to
 * fill, and schedules one bind. setViewModel only stores the model and never marks a flag or
 * requests a rebind. executeBindings just clears the flags, which turns hasPendingBindings false.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import music.duetin.R;
import music.duetin.dongting.viewModel.NewMessageViewModel;

/**
 * Binds the message screen, which only hosts the conversation list: MessageFragment loads it into
 * fl_container. The view model (variable 23) has nothing to show, so no view is bound to it.
 */
public class FragmentV2MessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * fl_container is matched by its id, at index 1, rather than by a binding tag; mapBindings
     * fills bindings[1] from this entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final FrameLayout flContainer;
    @Nullable
    private NewMessageViewModel mViewModel;

    /**
     * 0x1 full rebind; the view model is not read, so setting it marks nothing dirty.
     */
    private long mDirtyFlags = -1L;

    public FragmentV2MessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots: nothing here calls updateRegistration, so onFieldChange never has a
        // field to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // No setTag(null) for this view, since it was matched by id and not by a binding tag.
        this.flContainer = (FrameLayout) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind whose only effect is clearing that flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the single full-rebind bit.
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
        boolean variableSet = true;
        // 23 is the viewModel id; it reports true though nothing is bound, and any other id
        // returns false.
        if (23 == variableId) {
            setViewModel((NewMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewMessageViewModel ViewModel) {
        // Unlike the setters in the other bindings, no dirty bit, notifyPropertyChanged or rebind
        // follows, so property callbacks on this binding hear nothing of the change.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public NewMessageViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty: no local ids exist, so every call returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all a pass does; after it hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nothing to bind
    }
    @NonNull
    public static FragmentV2MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentV2MessageBinding>inflate(inflater, R.layout.fragment_v2_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentV2MessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the bind below checks the root's tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.fragment_v2_message, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentV2MessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2MessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_v2_message passes; any other view throws.
        if (!"layout/fragment_v2_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2MessageBinding(bindingComponent, view);
    }
}
