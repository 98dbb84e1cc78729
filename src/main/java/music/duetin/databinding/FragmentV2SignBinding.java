/*
 * Binds a sign screen's root layout, a ViewPager, a page indicator and an action text to a
 * SignViewModel. It watches no observables, so the only flags are 0x1 for a new view model and 0x2
 * for a full pass, and executeBindings does its view setup only on 0x2. A click on the action text
 * comes back through _internalCallbackOnClick and calls start on the view model with the clicked
 * view's context. Instances come from the static inflate and bind methods, which check the root
 * view's layout tag.
 */
package music.duetin.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.PageIndicatorView;

import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.ui.view.fontview.FontTextView;
import music.duetin.dongting.viewModel.SignViewModel;

public class FragmentV2SignBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending bits guarded by synchronized(this): setViewModel sets 0x1 and invalidateAll sets
     * 0x2. The -1 start makes hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final FontTextView actionText;
    @NonNull
    public final PageIndicatorView signIndicatorView;
    @NonNull
    public final ViewPager signPager;
    @Nullable
    private SignViewModel mViewModel;
    @Nullable
    private final View.OnClickListener actionClickListener;

    public FragmentV2SignBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observables are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Four views are mapped, indexed 0 to 3, with the root ConstraintLayout at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (FontTextView) bindings[3];
        this.actionText.setTag(null);
        this.signIndicatorView = (PageIndicatorView) bindings[2];
        this.signIndicatorView.setTag(null);
        this.signPager = (ViewPager) bindings[1];
        this.signPager.setTag(null);
        setRootTag(root);
        // listeners
        this.actionClickListener  = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SignViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only bit 0x1 is set, but executeBindings acts on 0x2 alone. Swapping the view model
            // therefore changes no view and takes effect only when the next click reads
            // mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public SignViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignViewModel viewModel = mViewModel;
        // Runs only after invalidateAll, which the constructor calls once. The listener, the
        // margin and the setAdjust calls are applied once per full pass and not on view model
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {

            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setThrottleClickListener(this.actionText, this.actionClickListener);
            ViewBindingAdapter.setAdjust(this.actionText, true);
            ViewBindingAdapter.setLayoutMarginTop(this.signIndicatorView, DisplayUtils.getSize(63));
            ViewBindingAdapter.setAdjust(this.signPager, true);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;
        // viewModel
        SignViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // callbackArg_0 != null
        callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
        // sourceId is not checked because only one listener exists. start runs only when a view
        // model is set and the clicked view is non-null; otherwise the click is dropped.
        if (viewModelJavaLangObjectNull) {




            if (callbackArg_0JavaLangObjectNull) {

                viewModel.start(callbackArg_0.getContext());

            }
        }
    }
    @NonNull
    public static FragmentV2SignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2SignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentV2SignBinding>inflate(inflater, music.duetin.R.layout.fragment_v2_sign, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentV2SignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2SignBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches the view, then goes through bind, which
        // checks the tag.
        return bind(inflater.inflate(music.duetin.R.layout.fragment_v2_sign, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentV2SignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2SignBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, including one with no tag, throws
        // instead of being cast into this binding.
        if (!"layout/fragment_v2_sign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2SignBinding(bindingComponent, view);
    }

}
