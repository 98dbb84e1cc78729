/*
 * Shows one picture from a ProfilePicItemModel in an ImageView inside a FrameLayout, asking for a
 * blur value of 100 when the model's isNeedBlur is set and 0 otherwise. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the model, and calls ImageViewAdapter.loadImage.
 * Every static inflate and bind helper ends in the constructor, which maps the two views and
 * schedules the first full bind.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.viewModel.ProfilePicItemModel;

public class V2ProfilePicVpItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private ProfilePicItemModel mViewModel;
    /**
     * Pending-change bits: 0x1 means the view model was replaced and 0x2 means a full rebind was
     * requested. It starts with every bit set, but the constructor's invalidateAll overwrites it
     * with 0x2 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public V2ProfilePicVpItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Looks up the two bound views, the root at index 0 and the image at index 1; the count of
        // 2 matches those indices.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind so loadImage runs even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings still
                // reloads because it tests 0x1 and 0x2 together under the 0x3 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id leaves the model untouched and returns
        // false.
        if (23 == variableId) {
            setViewModel((ProfilePicItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProfilePicItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to snapshot and clear,
            // so a model set during a bind is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public ProfilePicItemModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step; bits set after this point
        // belong to the next bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrl = null;
        int viewModelBlurValue100 = 0;
        boolean viewModelIsNeedBlur = false;
        ProfilePicItemModel viewModel = mViewModel;

        // Either a new model (0x1) or a full rebind (0x2) triggers a reload. For example, a model
        // set right after construction leaves 0x2 | 0x1 = 0x3, and one pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the locals keep their defaults, so loadImage gets a null url
                // and a blur value of 0.
                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.url;
                    // read viewModel.isNeedBlur
                    viewModelIsNeedBlur = viewModel.isNeedBlur;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsNeedBlur) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.isNeedBlur ? 100 : 0
                viewModelBlurValue100 = viewModelIsNeedBlur ? 100 : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Passes the fixed values 694 and 971 through DisplayUtils.getSize. The last
                // argument is the blur value: 100 when isNeedBlur was true, 0 otherwise.
                ImageViewAdapter.loadImage(this.mboundView1, viewModelUrl, DisplayUtils.getSize(694), DisplayUtils.getSize(971), 0, (Drawable) null, true, 0, viewModelBlurValue100);
        }
    }

    @NonNull
    public static V2ProfilePicVpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ProfilePicVpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (V2ProfilePicVpItemBinding)DataBindingUtil.<V2ProfilePicVpItemBinding>inflate(inflater, R.layout.v2_profile_pic_vp_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2ProfilePicVpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ProfilePicVpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the view through
        // bind.
        return bind(inflater.inflate(R.layout.v2_profile_pic_vp_item, null, false), bindingComponent);
    }
    @NonNull
    public static V2ProfilePicVpItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ProfilePicVpItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's tag, including a null tag, because
        // equals is called on the literal.
        if (!"layout/v2_profile_pic_vp_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ProfilePicVpItemBinding(bindingComponent, view);
    }
}
