/*
 * Feeds a PhotoViewModel's item list and item binding to a ViewPager through
 * BindingCollectionAdapters.setAdapter. setViewModel marks bit 0x2 and requests a rebind.
 * executeBindings reads items and itemBinding from the model, re-registers observation of the list
 * on local field 0 and passes both to setAdapter. When the observed list reports a change,
 * onFieldChange sets bit 0x1 and returns true, which lets the base class schedule another pass
 * that repeats the same setAdapter call.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PhotoViewBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.v4.view.ViewPager vp;

    @Nullable
    private music.duetin.dongting.viewModel.PhotoViewModel viewModel;

    public PhotoViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, slot 0, used for the items list.
        super(bindingComponent, root, 1);
        // Two slots: the root at 0 and the ViewPager at 1, both found by binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vp = (android.support.v4.view.ViewPager) bindings[1];
        this.vp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and it replaces any pending bits.
                mDirtyFlags = 0x4L;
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
        // Only id 23 is accepted; other ids return false. A value that is not a PhotoViewModel
        // makes the cast throw ClassCastException.
        if (23 == variableId) {
            setViewModel((music.duetin.dongting.viewModel.PhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable music.duetin.dongting.viewModel.PhotoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new model re-reads both items and
            // itemBinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public music.duetin.dongting.viewModel.PhotoViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings,
                // so every change event from the items list arrives here.
                return onChangeViewModelItems((android.databinding.ObservableArrayList<music.duetin.dongting.viewModel.PhotoViewModel.PhotoViewItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableArrayList<music.duetin.dongting.viewModel.PhotoViewModel.PhotoViewItem> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other id returns false, so no rebind is
        // scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // not a change we care about
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.databinding.ObservableArrayList<music.duetin.dongting.viewModel.PhotoViewModel.PhotoViewItem> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        music.duetin.dongting.viewModel.PhotoViewModel viewModel = this.viewModel;

        // Any of the three bits triggers the full block. Example: a list change sets only 0x1, and
        // 0x1 & 0x7 is nonzero, so setAdapter is called again with the same list.
        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel != null ? viewModel.items : null
            viewModelItems = (viewModel != null) ? viewModel.items : null;
            // read viewModel != null ? viewModel.itemBinding : null
            viewModelItemBinding = (viewModel != null) ? viewModel.itemBinding : null;

            // Swaps the observed list in slot 0 for the current one. With a null model, null is
            // registered, so the previously observed list no longer marks this binding dirty.
            updateRegistration(0, viewModelItems);

            // Both values are null when viewModel is null. The adapter and page-titles arguments
            // are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.vp, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles)null);
        }
    }
    @NonNull
    public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the photo_view layout under the given parent through DataBindingUtil, using the
        // supplied component.
        return (PhotoViewBinding)DataBindingUtil.<PhotoViewBinding>inflate(inflater, music.duetin.R.layout.photo_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(music.duetin.R.layout.photo_view, null, false), bindingComponent);
    }
    @NonNull
    public static PhotoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. The constructor clears it, so binding the
        // same root twice throws.
        if (!"layout/photo_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotoViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
