/*
 * Binds the edit-height fragment layout to an EditHeightViewModel. It fills a title, a height
 * label shown as the number followed by "CM", and a next view whose background depends on whether
 * the height is zero, and it feeds index and count to the included indicator. setViewModel and the
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes
 * those bits and refreshes each view group only when its mask matches. Clicks on the height
 * container and on the next view reach the view model through numbered callbacks handled in
 * _internalCallbackOnClick.
 */
package music.duetin.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.ui.view.fontview.FontTextView;
import music.duetin.dongting.viewModel.EditHeightViewModel;

public class FragmentV2EditheightBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Its plain click listener (callback id 1) calls onHeightClicked.
     */
    @NonNull
    public final FrameLayout heightContainer;
    @Nullable
    public final V2ProfileAdditionalIndicatorBinding include;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Shows the height text, for example "170CM".
     */
    @NonNull
    private final FontTextView mboundView3;

    /**
     * Has a throttled click (callback id 2) that calls goNext, and a background chosen by whether
     * the height is 0.
     */
    @NonNull
    private final FontTextView mboundView4;

    @NonNull
    public final FontTextView title;
    /**
     * Source id 1, attached to heightContainer.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    /**
     * Source id 2, attached to mboundView4 through the throttle adapter.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private EditHeightViewModel mViewModel;
    /**
     * Pending-work bits: 0x1 title changed, 0x2 included binding changed, 0x4 height changed, 0x8
     * view model replaced, 0x10 full rebind. 0x20 and 0x40 exist only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"v2_profile_additional_indicator"},
                new int[]{5},
                new int[]{R.layout.v2_profile_additional_indicator});
        sViewsWithIds = null;
    }

    public FragmentV2EditheightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 is the title, 1 is the included binding and 2 is the height.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.heightContainer = (FrameLayout) bindings[2];
        this.heightContainer.setTag(null);
        this.include = (V2ProfileAdditionalIndicatorBinding) bindings[5];
        // Registers the child so that its changes reach onFieldChange as slot 1.
        setContainedBinding(this.include);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title = (FontTextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new OnClickListener(this, 1);
        mCallback121 = new OnClickListener(this, 2);
        // Sets 0x10 so that the first pass installs the click listeners and adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone is enough because every mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too, since each pass of this binding executes it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is handled; any other id returns false and changes nothing.
        if (23 == variableId) {
            setViewModel((EditHeightViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EditHeightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass reread index, count, title and height from the new
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public EditHeightViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to its handler; slot 2 is the height field registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeInclude((V2ProfileAdditionalIndicatorBinding) object, fieldId);
            case 2:
                return onChangeViewModelHeight((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, sets a dirty bit; any other id
        // schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(V2ProfileAdditionalIndicatorBinding Include, int fieldId) {
        // No block in executeBindings tests bit 0x2; the child is refreshed through
        // executeBindingsOn at the end of every pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeight(ObservableInt ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives while the
            // views update sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIndex = 0;
        int viewModelCount = 0;
        ObservableField<String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        ObservableInt viewModelHeight = null;
        int viewModelHeightGet = 0;
        boolean viewModelHeightGetInt0 = false;
        java.lang.String viewModelHeightJavaLangObject0CM = null;
        Drawable viewModelHeightGetInt0mboundView4Background = null;
        EditHeightViewModel viewModel = mViewModel;


        // Mask 0x1d is the union of the title, height, model and full-rebind bits, so this block
        // is skipped when only the child changed.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Index and count are plain fields, so they are reread only on a model replacement or
            // a full rebind (mask 0x18).
            if (((dirtyFlags & 0x18L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                    // read viewModel.index
                    viewModelIndex = viewModel.index;
                }
            }
            // Mask 0x19 means a height change alone never rereads the title.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Moves the slot-0 listener onto the current title field, or drops it when there
                // is no model.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.height
                    viewModelHeight = viewModel.height;
                }
                // Keeps the slot-2 listener on the current height field, so later set calls mark
                // bit 0x4.
                updateRegistration(2, viewModelHeight);


                // With no model or height field the height stays 0, so the label reads "0CM" and
                // the zero-height background is used.
                if (viewModelHeight != null) {
                    // read viewModel.height.get()
                    viewModelHeightGet = viewModelHeight.get();
                }


                // read (viewModel.height.get() + "CM")
                viewModelHeightJavaLangObject0CM = ((viewModelHeightGet) + ("CM"));
                // read viewModel.height.get() == 0
                viewModelHeightGetInt0 = viewModelHeightGet == 0;
                // Records the branch in local bits. For example, a height of 0 sets 0x40 and picks
                // v2_shape_round_corner21, and 175 sets 0x20 and picks v2_shape_round_corner20,
                // giving "175CM".
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelHeightGetInt0) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.height.get() == 0 ? @drawable/v2_shape_round_corner21 : @drawable/v2_shape_round_corner20
                viewModelHeightGetInt0mboundView4Background = ((viewModelHeightGetInt0) ? (getDrawableFromResource(mboundView4, R.drawable.v2_shape_round_corner21)) : (getDrawableFromResource(mboundView4, R.drawable.v2_shape_round_corner20)));
            }
        }
        // Runs only on a full rebind: the container gets a plain click listener and the next view
        // a throttled one.
        if ((dirtyFlags & 0x10L) != 0) {

            this.heightContainer.setOnClickListener(mCallback120);
            ViewBindingAdapter.setAdjust(this.heightContainer, true);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            ViewBindingAdapter.setAdjust(this.mboundView4, true);
            ViewBindingAdapter.setThrottleClickListener(this.mboundView4, mCallback121);
            ViewBindingAdapter.setAdjust(this.title, true);
        }
        // The child gets new index and count values only when the model is replaced or everything
        // is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setIndex(viewModelIndex);
            this.include.setCount(viewModelCount);
        }
        // The label and the background share mask 0x1c, so they always reflect the same height
        // value.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelHeightJavaLangObject0CM);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelHeightGetInt0mboundView4Background);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        // Runs the child's pending updates after index and count have been pushed into it.
        executeBindingsOn(include);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId tells which view was clicked: 1 for heightContainer and 2 for mboundView4.
        switch (sourceId) {
            case 1: {
                // viewModel

                EditHeightViewModel viewModel = mViewModel;
                // viewModel != null

                boolean viewModelJavaLangObjectNull = false;


                // Case 1 needs both the model and the clicked view, because the view's context is
                // passed on.
                viewModelJavaLangObjectNull = (viewModel != null) ? true : false;
                if (viewModelJavaLangObjectNull) {
                    // param callbackArg_0 != null

                    if (callbackArg_0 != null) {
                        // callback: (view) -> viewModel.onHeightClicked(view.getContext())
                        viewModel.onHeightClicked(callbackArg_0.getContext());
                    }
                }
                break;
            }
            case 2: {
                // viewModel

                EditHeightViewModel viewModel = mViewModel;
                // viewModel != null

                boolean viewModelJavaLangObjectNull = false;


                // Case 2 needs only the model; the clicked view is not used.
                viewModelJavaLangObjectNull = (viewModel != null) ? true : false;
                if (viewModelJavaLangObjectNull) {

                    // callback: (callbackArg_0) -> viewModel.goNext()
                    viewModel.goNext();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentV2EditheightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2EditheightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentV2EditheightBinding>inflate(inflater, R.layout.fragment_v2_editheight, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentV2EditheightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2EditheightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and then binds the result.
        return bind(inflater.inflate(R.layout.fragment_v2_editheight, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentV2EditheightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2EditheightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views whose root tag is not this layout's variant 0, because their binding tags
        // would not match the slots mapped in the constructor.
        if (!"layout/fragment_v2_editheight_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2EditheightBinding(bindingComponent, view);
    }
}
