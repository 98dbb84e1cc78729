/*
 * Shows one photo entry from a PhotoViewItem: header image, name, creation time, the main photo
 * and three click commands. executeBindings copies six public fields from the item when bit 0x1
 * (new item) or 0x2 (full invalidate) is set, then pushes them all to the views in one block. With
 * a null item every copied value stays null. No field of the item is observed, so later edits to
 * its fields reach the views only after setViewModel or invalidateAll starts a new pass.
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

public class PhotoViewItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final music.duetin.dongting.ui.view.PhotoView photoView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView textView13;

    /**
     * The item is only read during executeBindings. Reassigning its fields afterwards does not
     * schedule a rebind by itself.
     */
    @Nullable
    private music.duetin.dongting.viewModel.PhotoViewModel.PhotoViewItem viewModel;

    public PhotoViewItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, all found by binding tag, which is why each view's tag is cleared right after
        // lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageView4 = (android.widget.ImageView) bindings[3];
        this.imageView4.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoView = (music.duetin.dongting.ui.view.PhotoView) bindings[1];
        this.photoView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[4];
        this.nameView.setTag(null);
        this.textView13 = (android.widget.TextView) bindings[5];
        this.textView13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it falls inside the 0x3 mask used by
                // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted; other ids return false. A value of another type makes the cast
        // throw ClassCastException.
        if (23 == variableId) {
            setViewModel((music.duetin.dongting.viewModel.PhotoViewModel.PhotoViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable music.duetin.dongting.viewModel.PhotoViewModel.PhotoViewItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so a new item refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public music.duetin.dongting.viewModel.PhotoViewModel.PhotoViewItem getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields (0 passed to super).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The six locals start as null, so a null item sends null to each adapter call below
        // rather than keeping the previous values.
        java.lang.String viewModelHeader = null;
        java.lang.String viewModelCreatTime = null;
        com.peldetra.mvvm.command.ReplyCommand viewModelGotoIns = null;
        com.peldetra.mvvm.command.ReplyCommand viewModelGoback = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelImageUrl = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock: changes made during the view updates leave new bits
            // and a new pass.
            mDirtyFlags = 0;
        }
        music.duetin.dongting.viewModel.PhotoViewModel.PhotoViewItem viewModel = this.viewModel;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so all six
        // fields are read.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gotoIns
                        viewModelGotoIns = viewModel.gotoIns;
                        // read viewModel.header
                        viewModelHeader = viewModel.header;
                        // read viewModel.goback
                        viewModelGoback = viewModel.goback;
                        // read viewModel.creatTime
                        viewModelCreatTime = viewModel.creatTime;
                        // read viewModel.name
                        viewModelName = viewModel.name;
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
        }

        // Same mask as the read block, so the values applied are the ones just read in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Header image into imageView4 with R.drawable.ic_header as the drawable argument.
            // This call differs from the photoView call only in the fifth argument (1 against 0)
            // and in passing that drawable.
            music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter.loadImage(this.imageView4, viewModelHeader, 0, 0, 1, getDrawableFromResource(this.imageView4, R.drawable.ic_header), false, 0, 0);
            com.peldetra.mvvm.adapter.view.ViewBindingAdapter.clickCommand(this.linearLayout, viewModelGotoIns);
            // The root and the photo both run goback, so a tap on either runs the same command.
            // linearLayout runs gotoIns instead.
            com.peldetra.mvvm.adapter.view.ViewBindingAdapter.clickCommand(this.rootLayout, viewModelGoback);
            com.peldetra.mvvm.adapter.view.ViewBindingAdapter.clickCommand(this.photoView, viewModelGoback);
            music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter.loadImage(this.photoView, viewModelImageUrl, 0, 0, 0, (android.graphics.drawable.Drawable) null, false, 0, 0);
            // Name and creation time are set as plain text; when the item is null both receive
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, viewModelCreatTime);
        }
    }
    @NonNull
    public static PhotoViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PhotoViewItemBinding)DataBindingUtil.<PhotoViewItemBinding>inflate(inflater, music.duetin.R.layout.photo_view_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PhotoViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(music.duetin.R.layout.photo_view_item, null, false), bindingComponent);
    }
    @NonNull
    public static PhotoViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoViewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one already bound
        // (its tag cleared), throws RuntimeException.
        if (!"layout/photo_view_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotoViewItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
