/*
 * Binds the hobby edit screen to an EditHobbyViewModel. The edit field is two-way bound to
 * viewModel.hobby and mboundView1 shows viewModel.title. mboundView3's visibility and
 * mboundView4's background depend on whether the hobby text is empty or under two characters, and
 * the included indicator receives viewModel.index and count. Field changes, setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings consumes those bits
 * and updates only the affected views. Clicks on mboundView4 reach onHobbyClicked through
 * _internalCallbackOnClick.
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

public class FragmentV2EditHobbyBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout (slot 0) includes v2_profile_additional_indicator, whose binding sits at
        // index 5 of the mapped views; sViewsWithIds is null because no view is mapped by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"v2_profile_additional_indicator"},
            new int[] {5},
            new int[] {music.duetin.R.layout.v2_profile_additional_indicator});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final music.duetin.dongting.ui.view.fontview.FontEditText hobbyEdit;
    /**
     * Binding of the included indicator; it receives index and count from executeBindings, which
     * also flushes its pending work.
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
    private music.duetin.dongting.viewModel.EditHobbyViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    /**
     * The reverse direction of the hobby binding: every text change copies the field's current
     * string into viewModel.hobby, which fires onChangeViewModelHobby and schedules a rebind.
     */
    private android.databinding.InverseBindingListener hobbyEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hobby.get()
            //         is viewModel.hobby.set((java.lang.String) value)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(hobbyEdit);
            // localize variables for thread safety
            // viewModel.hobby != null
            boolean viewModelHobbyJavaLangObjectNull = false;
            // viewModel
            music.duetin.dongting.viewModel.EditHobbyViewModel viewModel = mViewModel;
            // viewModel.hobby
            android.databinding.ObservableField<java.lang.String> viewModelHobby = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Without a view model, or with a null hobby field, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHobby = viewModel.hobby;

                viewModelHobbyJavaLangObjectNull = (viewModelHobby) != (null);
                if (viewModelHobbyJavaLangObjectNull) {




                    viewModelHobby.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentV2EditHobbyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots match localFieldId 0 to 2 in onFieldChange: title, hobby and the
        // include.
        super(bindingComponent, root, 3);
        // Yields the six layout views at indices 0 to 5, with the include's binding at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.hobbyEdit = (music.duetin.dongting.ui.view.fontview.FontEditText) bindings[2];
        this.hobbyEdit.setTag(null);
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
        setRootTag(root);
        // listeners
        mCallback83 = new OnClickListener(this, 1);
        // Sets only the full-refresh bit, which the first executeBindings uses to install
        // listeners and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is sufficient: every mask tested in executeBindings contains
                // 0x10, so all views are refreshed.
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
        // Pending bindings in the included indicator count too, so this returns true until both
        // are settled.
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
            setViewModel((music.duetin.dongting.viewModel.EditHobbyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference and sets 0x8; the hobby and title fields are registered during the next
     * executeBindings, not here.
     */
    public void setViewModel(@Nullable music.duetin.dongting.viewModel.EditHobbyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public music.duetin.dongting.viewModel.EditHobbyViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers follow the updateRegistration calls: 0 is viewModel.title, 1 is viewModel.hobby
     * and 2 is the include. This is the reverse of the about-me binding's order.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHobby((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInclude((music.duetin.databinding.V2ProfileAdditionalIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 dirties the title; other ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHobby(android.databinding.ObservableField<java.lang.String> ViewModelHobby, int fieldId) {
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
     * Bits: 0x1 title changed, 0x2 hobby changed, 0x4 include changed, 0x8 view model replaced,
     * 0x10 full refresh. Masks: 0x18 covers index and count, 0x19 covers the title, and 0x1a
     * covers the hobby text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means edits made while binding set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        music.duetin.dongting.viewModel.EditHobbyViewModel viewModel = mViewModel;
        int viewModelCount = 0;
        android.graphics.drawable.Drawable mboundView4Background = null;
        java.lang.String viewModelHobbyGet = null;
        int viewModelIndex = 0;
        boolean textUtilsIsEmptyViewModelHobbyGet = false;
        boolean viewModelHobbyTooShort = false;
        int viewModelHobbyGetLength = 0;
        int textUtilsIsEmptyViewModelHobbyGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelHobby = null;

        // 0x1b gathers every input read from the view model, so a change flagged only by 0x4 skips
        // this block.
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


                // read viewModel.title
                viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // Points slot 0 at the current title field so its later changes arrive as
                // localFieldId 0.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.hobby
                    viewModelHobby = null;
                    if (viewModel != null) {
                        viewModelHobby = viewModel.hobby;
                    }
                    // Slot 1 follows the current hobby field, so each set on it marks 0x2 through
                    // onChangeViewModelHobby.
                    updateRegistration(1, viewModelHobby);


                    if (viewModelHobby != null) {
                        // read viewModel.hobby.get()
                        viewModelHobbyGet = viewModelHobby.get();
                    }


                    // read TextUtils.isEmpty(viewModel.hobby.get())
                    textUtilsIsEmptyViewModelHobbyGet = TextUtils.isEmpty(viewModelHobbyGet);
                // Local branch bits only: non-empty text sets 0x200, which gates the length read
                // below, so length() is never taken on empty or null text.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(textUtilsIsEmptyViewModelHobbyGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.hobby.get()) ? View.VISIBLE : View.GONE
                    textUtilsIsEmptyViewModelHobbyGetViewVISIBLEViewGONE = ((textUtilsIsEmptyViewModelHobbyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // For example, "x" gives length 1, fails the >= 2 test and is too short; "xy" gives 2 and
        // passes.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModelHobbyGet != null) {
                    // read viewModel.hobby.get().length()
                    viewModelHobbyGetLength = viewModelHobbyGet.length();
                }
            // read !(((viewModel.hobby.get()) != (null) ? (viewModel.hobby.get().length()) : (0)) >= (2))
            viewModelHobbyTooShort = !(viewModelHobbyGetLength >= 2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // empty text counts as too short
                if (textUtilsIsEmptyViewModelHobbyGet) {
                    viewModelHobbyTooShort = true;
                }
                // 0x100 and 0x80 just record the chosen drawable branch in the local flags.
                if (viewModelHobbyTooShort) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }


                // read too short ? @drawable/v2_shape_round_corner21 : @drawable/v2_shape_round_corner20
                mboundView4Background = ((viewModelHobbyTooShort) ? (getDrawableFromResource(mboundView4, music.duetin.R.drawable.v2_shape_round_corner21)) : (getDrawableFromResource(mboundView4, music.duetin.R.drawable.v2_shape_round_corner20)));
        }

        // Runs once per full refresh: the setAdjust calls, the throttled click listener and the
        // text watcher are not reinstalled on ordinary text changes.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapter.setAdjust(this.hobbyEdit, true);
            // Only the after-change hook is set, so each edit feeds
            // hobbyEditandroidTextAttrChanged and writes back into viewModel.hobby.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hobbyEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hobbyEditandroidTextAttrChanged);
            ViewBindingAdapter.setAdjust(this.mboundView1, true);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            ViewBindingAdapter.setThrottleClickListener(this.mboundView4, mCallback83);
            ViewBindingAdapter.setAdjust(this.mboundView4, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hobbyEdit, viewModelHobbyGet);
            // mboundView3 shows only while the hobby text is empty or null.
            this.mboundView3.setVisibility(textUtilsIsEmptyViewModelHobbyGetViewVISIBLEViewGONE);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
        }
        // index and count are plain fields, so the indicator refreshes only when the view model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setIndex(viewModelIndex);
            this.include.setCount(viewModelCount);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        // Runs the include's pending bindings after its index and count have been set.
        executeBindingsOn(include);
    }

    /**
     * Reached from mCallback83. It is skipped when the view model is null or the view is null;
     * otherwise the view's Context is passed to onHobbyClicked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callbackArg_0.getContext()
        android.content.Context callbackArg_0_1 = null;
        // viewModel
        music.duetin.dongting.viewModel.EditHobbyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            // callback
            if (callbackArg_0 != null) {
                // read callbackArg_0.getContext()
                callbackArg_0_1 = callbackArg_0.getContext();


                viewModel.onHobbyClicked(callbackArg_0_1);
            }
        }
    }

    @NonNull
    public static FragmentV2EditHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2EditHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentV2EditHobbyBinding>inflate(inflater, music.duetin.R.layout.fragment_v2_edit_hobby, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentV2EditHobbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2EditHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return bind(inflater.inflate(music.duetin.R.layout.fragment_v2_edit_hobby, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentV2EditHobbyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2EditHobbyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws a RuntimeException
        // naming the tag it found.
        if (!"layout/fragment_v2_edit_hobby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2EditHobbyBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
