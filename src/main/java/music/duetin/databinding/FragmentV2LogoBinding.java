/*
 * Binds the logo screen's layout to its root, image and gradient text views. It observes no fields
 * and reads nothing from the LogoViewModel. Its only binding work is applying the adjust adapter
 * to the image and the text once, on the first pass after the constructor invalidates everything.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;

public class FragmentV2LogoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootView;
    @NonNull
    private final music.duetin.dongting.ui.view.GradientTextView gradientText;
    @NonNull
    public final android.widget.ImageView imageView58;
    // variables
    @Nullable
    private music.duetin.dongting.viewModel.LogoViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentV2LogoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0);
        // Three slots: 0 root, 1 image, 2 gradient text; the tags are cleared once each view is
        // captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView58 = (android.widget.ImageView) bindings[1];
        this.imageView58.setTag(null);
        this.rootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.gradientText = (music.duetin.dongting.ui.view.GradientTextView) bindings[2];
        this.gradientText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so a full refresh is the only thing
                // that reaches the views.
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
        // Only variable id 23 is accepted; any other id returns false.
        if (23 == variableId) {
            setViewModel((music.duetin.dongting.viewModel.LogoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is raised and no rebind is requested, so the views
     * do not change with it.
     */
    public void setViewModel(@Nullable music.duetin.dongting.viewModel.LogoViewModel viewModel) {
        this.mViewModel = viewModel;
    }
    @Nullable
    public music.duetin.dongting.viewModel.LogoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits raised during the pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After the first pass this runs again only when invalidateAll is called.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setAdjust(this.imageView58, true);
            ViewBindingAdapter.setAdjust(this.gradientText, true);
        }
    }

    @NonNull
    public static FragmentV2LogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2LogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentV2LogoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_v2_logo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentV2LogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2LogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.fragment_v2_logo, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentV2LogoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2LogoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws instead of being bound.
        if (!"layout/fragment_v2_logo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2LogoBinding(bindingComponent, view);
    }
}
