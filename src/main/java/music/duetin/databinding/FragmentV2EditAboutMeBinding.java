/*
 * Binds the about-me edit screen to an EditAboutMeViewModel. The edit field is two-way bound to
 * viewModel.aboutMe and mboundView1 shows viewModel.title. mboundView3's visibility and
 * mboundView4's background follow whether the text is empty or shorter than two characters, and
 * the included indicator receives viewModel.index and count. Observable changes, view-model swaps
 * and invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits and updates just the views whose inputs changed. Clicks on mboundView4
 * reach _internalCallbackOnClick, which calls viewModel.onAboutMeClicked.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;

public class FragmentV2EditAboutMeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root layout, holds one include, v2_profile_additional_indicator, whose
        // binding is placed at index 5 of the mapped array; no views are found by id alone, so
        // sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"v2_profile_additional_indicator"},
            new int[] {5},
            new int[] {music.duetin.R.layout.v2_profile_additional_indicator});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final music.duetin.dongting.ui.view.fontview.FontEditText editAbout;
    /**
     * Binding of the included indicator; its index and count come from the view model, and its own
     * pending work is run at the end of executeBindings.
     */
    @Nullable
    public final music.duetin.databinding.V2ProfileAdditionalIndicatorBinding include;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView1;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView3;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView4;
    // variables
    @Nullable
    private music.duetin.dongting.viewModel.EditAboutMeViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    /**
     * The reverse half of the two-way text binding: whenever the edit field's text changes, the
     * current string is copied into viewModel.aboutMe, which in turn fires
     * onChangeViewModelAboutMe and schedules a rebind.
     */
    private android.databinding.InverseBindingListener editAboutandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.aboutMe.get()
            //         is viewModel.aboutMe.set((java.lang.String) value)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editAbout);
            // localize variables for thread safety
            // viewModel.aboutMe != null
            boolean viewModelAboutMeJavaLangObjectNull = false;
            // viewModel
            music.duetin.dongting.viewModel.EditAboutMeViewModel viewModel = mViewModel;
            // viewModel.aboutMe
            android.databinding.ObservableField<java.lang.String> viewModelAboutMe = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The text is dropped when no view model is set or its aboutMe field is null, so
            // typing before setViewModel leaves nothing stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAboutMe = viewModel.aboutMe;

                viewModelAboutMeJavaLangObjectNull = (viewModelAboutMe) != (null);
                if (viewModelAboutMeJavaLangObjectNull) {




                    viewModelAboutMe.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentV2EditAboutMeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange:
        // aboutMe, title and the include.
        super(bindingComponent, root, 3);
        // Returns the layout's six views at indices 0 to 5, with the include's binding at index 5
        // as declared in sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.editAbout = (music.duetin.dongting.ui.view.fontview.FontEditText) bindings[2];
        this.editAbout.setTag(null);
        this.include = (music.duetin.databinding.V2ProfileAdditionalIndicatorBinding) bindings[5];
        setContainedBinding(this.include);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        // The child views' tags are cleared above, and the root is tagged with this binding so it
        // can be found from the view.
        setRootTag(root);
        // listeners
        mCallback127 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings installs the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing is enough, because 0x10 is part of every mask
                // executeBindings tests, so every view is refreshed on the next pass.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included indicator also counts, so callers waiting for a settled
        // layout see both bindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (23 == variableId) {
            setViewModel((music.duetin.dongting.viewModel.EditAboutMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is stored and bit 0x8 is set. Registration on the model's observable
     * fields happens in executeBindings, which reads mViewModel, so a replaced model stops driving
     * the views after the next pass.
     */
    public void setViewModel(@Nullable music.duetin.dongting.viewModel.EditAboutMeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public music.duetin.dongting.viewModel.EditAboutMeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration: 0 is viewModel.aboutMe, 1 is
     * viewModel.title and 2 is the include.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAboutMe((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInclude((music.duetin.databinding.V2ProfileAdditionalIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAboutMe(android.databinding.ObservableField<java.lang.String> ViewModelAboutMe, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(music.duetin.databinding.V2ProfileAdditionalIndicatorBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * mDirtyFlags bits: 0x1 aboutMe changed, 0x2 title changed, 0x4 include changed, 0x8 view
     * model replaced, 0x10 full refresh. Combined masks: 0x18 covers the index and count, 0x19
     * covers the aboutMe text, and 0x1a covers the title.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change made during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        music.duetin.dongting.viewModel.EditAboutMeViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelCount = 0;
        boolean textUtilsIsEmptyViewModelAboutMeGet = false;
        int textUtilsIsEmptyViewModelAboutMeGetViewVISIBLEViewGONE = 0;
        int viewModelIndex = 0;
        boolean viewModelAboutMeTooShort = false;
        java.lang.String viewModelTitleGet = null;
        int viewModelAboutMeGetLength = 0;
        android.databinding.ObservableField<java.lang.String> viewModelAboutMe = null;
        android.graphics.drawable.Drawable mboundView4Background = null;
        java.lang.String viewModelAboutMeGet = null;

        // 0x1b is the union of every input read from the view model; when only 0x4 is set, nothing
        // here runs and only the include is rebound.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                        // read viewModel.index
                        viewModelIndex = viewModel.index;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.aboutMe
                    viewModelAboutMe = null;
                    if (viewModel != null) {
                        viewModelAboutMe = viewModel.aboutMe;
                    }
                    // Points slot 0 at the current aboutMe field, so later set calls on it arrive
                    // as localFieldId 0; with a null field the slot simply holds nothing.
                    updateRegistration(0, viewModelAboutMe);


                    if (viewModelAboutMe != null) {
                        // read viewModel.aboutMe.get()
                        viewModelAboutMeGet = viewModelAboutMe.get();
                    }


                    // read TextUtils.isEmpty(viewModel.aboutMe.get())
                    textUtilsIsEmptyViewModelAboutMeGet = TextUtils.isEmpty(viewModelAboutMeGet);
                // Bits from 0x20 upward exist only in this local copy. 0x20 selects the length
                // check below, so length() is read only for non-empty text.
                if((dirtyFlags & 0x19L) != 0) {
                    if(textUtilsIsEmptyViewModelAboutMeGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.aboutMe.get()) ? View.VISIBLE : View.GONE
                    textUtilsIsEmptyViewModelAboutMeGetViewVISIBLEViewGONE = ((textUtilsIsEmptyViewModelAboutMeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                // read viewModel.title
                viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // For example, "a" has length 1, and 1 >= 2 is false, so it is too short; "ab" has length
        // 2 and passes.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModelAboutMeGet != null) {
                    // read viewModel.aboutMe.get().length()
                    viewModelAboutMeGetLength = viewModelAboutMeGet.length();
                }
            // read !(((viewModel.aboutMe.get()) != (null) ? (viewModel.aboutMe.get().length()) : (0)) >= (2))
            viewModelAboutMeTooShort = !(viewModelAboutMeGetLength >= 2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // empty text counts as too short
                if (textUtilsIsEmptyViewModelAboutMeGet) {
                    viewModelAboutMeTooShort = true;
                }
                // These bits only record which drawable branch was taken in this local copy of the
                // flags.
                if (viewModelAboutMeTooShort) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read too short ? @drawable/v2_shape_round_corner21 : @drawable/v2_shape_round_corner20
                mboundView4Background = ((viewModelAboutMeTooShort) ? (getDrawableFromResource(mboundView4, music.duetin.R.drawable.v2_shape_round_corner21)) : (getDrawableFromResource(mboundView4, music.duetin.R.drawable.v2_shape_round_corner20)));
        }

        // Listener and setAdjust setup runs only on a full refresh, so the watcher and click
        // listener are installed once rather than on every text change.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapter.setAdjust(this.editAbout, true);
            // Only the after-change hook is supplied, and it is the inverse listener, so each edit
            // is pushed back into viewModel.aboutMe.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAbout, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAboutandroidTextAttrChanged);
            ViewBindingAdapter.setAdjust(this.mboundView1, true);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            ViewBindingAdapter.setThrottleClickListener(this.mboundView4, mCallback127);
            ViewBindingAdapter.setAdjust(this.mboundView4, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editAbout, viewModelAboutMeGet);
            // mboundView3 is VISIBLE only while the text is empty or null, and GONE otherwise.
            this.mboundView3.setVisibility(textUtilsIsEmptyViewModelAboutMeGetViewVISIBLEViewGONE);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
        }
        // The indicator receives plain int reads, not observables, so it updates only on a full
        // refresh or when the view model is replaced.
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setIndex(viewModelIndex);
            this.include.setCount(viewModelCount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        // Runs the include's own pending bindings right after the values above have been handed to
        // it.
        executeBindingsOn(include);
    }

    /**
     * Reached from mCallback127. Nothing happens when no view model is set or the view is null;
     * otherwise the view's Context is passed to onAboutMeClicked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        music.duetin.dongting.viewModel.EditAboutMeViewModel viewModel = mViewModel;
        // callbackArg_0.getContext()
        android.content.Context callbackArg_0_1 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            // callback
            if (callbackArg_0 != null) {
                // read callbackArg_0.getContext()
                callbackArg_0_1 = callbackArg_0.getContext();


                viewModel.onAboutMeClicked(callbackArg_0_1);
            }
        }
    }

    @NonNull
    public static FragmentV2EditAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2EditAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentV2EditAboutMeBinding>inflate(inflater, music.duetin.R.layout.fragment_v2_edit_about_me, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentV2EditAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2EditAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, so the caller must add the root view to a
        // container itself.
        return bind(inflater.inflate(music.duetin.R.layout.fragment_v2_edit_about_me, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentV2EditAboutMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2EditAboutMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for this layout; any other view, or an untagged one,
        // throws before construction.
        if (!"layout/fragment_v2_edit_about_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2EditAboutMeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
