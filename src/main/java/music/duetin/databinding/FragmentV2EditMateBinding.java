/*
 * Binds the edit-mate fragment layout to an EditMateViewModel. An editable text field stays in
 * two-way sync with the view model's mate string, and a confirm view is restyled from that string.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes those bits and pushes just the affected values into the views and
 * the included indicator binding. Text typed into mateText flows back into viewModel.mate through
 * an inverse listener, and taps on the confirm view reach the view model through a numbered
 * callback. Instances come from the static inflate and bind factories, which require the layout's
 * root tag.
 */
package music.duetin.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.ui.view.fontview.FontEditText;
import music.duetin.dongting.ui.view.fontview.FontTextView;
import music.duetin.dongting.viewModel.EditMateViewModel;

/**
 * Implements OnClickListener.Listener so the click wrapper built in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class FragmentV2EditMateBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Describes one included layout: binding slot 5, placed under root slot 0, holds the indicator
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is looked up by id; every bound view is found through its binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Child binding for the included indicator; it receives index and count and is executed at the
     * end of each pass of this binding.
     */
    @Nullable
    public final V2ProfileAdditionalIndicatorBinding include;

    @NonNull
    public final FontEditText mateText;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final FontTextView mboundView1;

    /**
     * Shown only while the mate text is empty.
     */
    @NonNull
    private final FontTextView mboundView3;

    /**
     * Its background depends on the mate length, and its throttled click calls onMateClicked.
     */
    @NonNull
    private final FontTextView mboundView4;

    /**
     * Wrapper with source id 1 that forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback51;

    @Nullable
    private EditMateViewModel mViewModel;
    /**
     * Inverse half of the two-way text binding: on each text change in mateText it copies the
     * current text into viewModel.mate.
     */
    private InverseBindingListener mateTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mateTextString = TextViewBindingAdapter.getTextString(mateText);
            // Inverse of viewModel.mate.get()
            //         is viewModel.mate.set((java.lang.String) callbackArg_0)
            EditMateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel != null) ? true : false;
            // viewModel.mate
            ObservableField<String> viewModelMate = null;
            // viewModel.mate != null
            boolean viewModelMateJavaLangObjectNull = false;

            // If no view model or mate field is attached yet, the edit is dropped without effect.
            if (viewModelJavaLangObjectNull) {
                viewModelMate = viewModel.mate;

                viewModelMateJavaLangObjectNull = (viewModelMate != null) ? true : false;
                if (viewModelMateJavaLangObjectNull) {
                    // Setting the field fires the slot-0 registration, which sets dirty bit 0x1
                    // and schedules a rebind that writes the text back to mateText.
                    viewModelMate.set(((java.lang.String) mateTextString));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 mate changed, 0x2 included binding changed, 0x4 view model replaced,
     * 0x8 full rebind. Bits from 0x10 upward exist only in the local copy inside executeBindings.
     * The field starts at -1 (all bits set) until the constructor calls invalidateAll.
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

    public FragmentV2EditMateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of observable slots: slot 0 is viewModel.mate and slot 1 is the
        // included binding.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.include = (V2ProfileAdditionalIndicatorBinding) bindings[5];
        // Registers the child so that its changes reach onFieldChange as slot 1.
        setContainedBinding(this.include);
        this.mateText = (FontEditText) bindings[2];
        this.mateText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new OnClickListener(this, 1);
        // Marks everything dirty so that the first pass installs the listeners and adapters, which
        // happens only on bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites the bits instead of ORing them, and 0x8 alone is enough
            // because every value mask in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the child also counts, because this binding runs the child through
        // executeBindingsOn.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is handled; any other id leaves the state untouched and returns
        // false.
        if (23 == variableId) {
            setViewModel((EditMateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EditMateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass reread index, count and mate from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public EditMateViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMate((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeInclude((V2ProfileAdditionalIndicatorBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMate(ObservableField<String> ViewModelMate, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the binding dirty; any other id
        // returns false and schedules nothing.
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
        // executeBindingsOn at the end of the pass anyway.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives while the views
        // update sets fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIndex = 0;
        int viewModelCount = 0;
        boolean viewModelMateIsEmpty = false;
        int viewModelMateIsEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelMateShort = false;
        int viewModelMateShortBackground = 0;
        ObservableField<String> viewModelMate = null;
        java.lang.String viewModelMateGet = null;
        EditMateViewModel viewModel = mViewModel;


        // Mask 0xd covers a mate change, a model replacement or a full rebind, so every
        // mate-derived value is recomputed together.
        if ((dirtyFlags & 0xdL) != 0) {


            // Index and count are plain fields, so they are reread only on a model replacement or
            // a full rebind (mask 0xc).
            if (((dirtyFlags & 0xcL) != 0)) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                    // read viewModel.index
                    viewModelIndex = viewModel.index;
                }
            }


            if (viewModel != null) {
                // read viewModel.mate
                viewModelMate = viewModel.mate;
            }
            // Moves the slot-0 listener onto the current mate field; with no model, null is
            // registered and the old field's listener is dropped.
            updateRegistration(0, viewModelMate);


            if (viewModelMate != null) {
                // read viewModel.mate.get()
                viewModelMateGet = viewModelMate.get();
            }


            // read TextUtils.isEmpty(viewModel.mate.get())
            viewModelMateIsEmpty = TextUtils.isEmpty(viewModelMateGet);
            // Records the branch of the empty test in local bits; 0x40 marks non-empty text, which
            // still needs the length check.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelMateIsEmpty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // read TextUtils.isEmpty(viewModel.mate.get()) ? View.VISIBLE : View.GONE
            viewModelMateIsEmptyViewVISIBLEViewGONE = ((viewModelMateIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // Runs only for non-empty text. For example, "abc" gives 3 < 6, so short is true, while
        // "abcdef" gives 6, so short is false.
        if ((dirtyFlags & 0x40L) != 0) {

            // read viewModel.mate.get().length() < 6
            viewModelMateShort = (viewModelMateGet != null ? viewModelMateGet.length() : 0) < 6;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Empty or null text skips the length check but still counts as short.
            if (viewModelMateIsEmpty) {
                viewModelMateShort = true;
            }


            // Short text picks v2_shape_round_corner21 and longer text picks
            // v2_shape_round_corner20. For example, "" and "abc" give corner21, and "abcdef" gives
            // corner20.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelMateShort) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // empty or shorter than 6 ? @drawable/v2_shape_round_corner21 : @drawable/v2_shape_round_corner20
            viewModelMateShortBackground = ((viewModelMateShort) ? (R.drawable.v2_shape_round_corner21) : (R.drawable.v2_shape_round_corner20));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setIndex(viewModelIndex);
            this.include.setCount(viewModelCount);
        }
        // Listeners and adapters are installed only on a full rebind, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapter.setAdjust(this.mateText, true);
            // Hooks up the inverse listener so that each text change is pushed into
            // viewModel.mate.
            TextViewBindingAdapter.setTextWatcher(this.mateText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mateTextandroidTextAttrChanged);
            ViewBindingAdapter.setAdjust(this.mboundView1, true);

            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            ViewBindingAdapter.setThrottleClickListener(this.mboundView4, mCallback51);
            ViewBindingAdapter.setAdjust(this.mboundView4, true);
        }
        // The text, the hint visibility and the background share mask 0xd, so they always change
        // together.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mateText, viewModelMateGet);
            // The hint is VISIBLE while the text is empty and GONE otherwise, so it takes no
            // layout space then.
            this.mboundView3.setVisibility(viewModelMateIsEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, getDrawableFromResource(mboundView4, viewModelMateShortBackground));
        }
        // Runs the child's pending updates after index and count have been pushed into it.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        EditMateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId goes unchecked because only callback id 1 exists; clicks before a view model is
        // attached do nothing.
        viewModelJavaLangObjectNull = (viewModel != null) ? true : false;
        if (viewModelJavaLangObjectNull) {
            // param callbackArg_0 != null

            if (callbackArg_0 != null) {
                // callback: (view) -> viewModel.onMateClicked(view.getContext())
                viewModel.onMateClicked(callbackArg_0.getContext());
            }
        }
    }

    @NonNull
    public static FragmentV2EditMateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2EditMateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentV2EditMateBinding>inflate(inflater, R.layout.fragment_v2_edit_mate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentV2EditMateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with no parent and then binds the result.
     */
    @NonNull
    public static FragmentV2EditMateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_v2_edit_mate, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentV2EditMateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2EditMateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views whose root tag is not this layout's variant 0, because their binding tags
        // would not match the slots mapped in the constructor.
        if (!"layout/fragment_v2_edit_mate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2EditMateBinding(bindingComponent, view);
    }
}
