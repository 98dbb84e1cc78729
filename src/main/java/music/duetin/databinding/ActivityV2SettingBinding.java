/*
 * Connects the activity_v2_setting layout to a SettingViewModel. Two switches show and report the
 * model's gender ObservableInt, four rows pass clicks to model actions, a text view shows the
 * version, and one container gets a minimum height worked out from the display size. Three bits of
 * mDirtyFlags carry the state: invalidateAll sets 0x4 for one-time setup, setViewModel sets 0x2,
 * and a change to the registered gender observable sets 0x1 through onFieldChange. executeBindings
 * takes and clears these bits, adds local bits from 0x8 to 0x400 for the gender tests, and updates
 * only the views whose inputs changed. Each callback reads mViewModel when it fires and does
 * nothing while the model is null.
 */
package music.duetin.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.generated.callback.OnCheckedChangeListener;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.viewModel.SettingViewModel;

public class ActivityV2SettingBinding extends ViewDataBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * desc and bottomLine have no binding expressions, so they are found by id and placed in slots
     * 25 and 26, after the tagged slots 0 to 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.desc, 25);
        sViewsWithIds.put(R.id.bottomLine, 26);
    }
    // views
    @NonNull
    public final android.view.View bottomLine;
    @NonNull
    public final android.widget.FrameLayout desc;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView11;
    @NonNull
    private final android.widget.Switch mboundView12;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView13;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView14;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView17;
    @NonNull
    private final music.duetin.dongting.ui.view.DuetinCompatImageView mboundView18;
    @NonNull
    private final android.widget.FrameLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView20;
    @NonNull
    private final music.duetin.dongting.ui.view.DuetinCompatImageView mboundView21;
    @NonNull
    private final android.widget.FrameLayout mboundView22;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView23;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView24;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView8;
    @NonNull
    private final android.widget.Switch mboundView9;
    @NonNull
    public final android.widget.FrameLayout settingToolBar;
    // variables
    @Nullable
    private SettingViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityV2SettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which tracks viewModel.gender.
        super(bindingComponent, root, 1);
        // 27 slots in total: the 25 tagged views plus the two found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        // Views found by id keep their tags, so only the tagged views below have setTag(null).
        this.bottomLine = (android.view.View) bindings[26];
        this.desc = (android.widget.FrameLayout) bindings[25];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tag leaves it free once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Switch) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.support.constraint.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (music.duetin.dongting.ui.view.DuetinCompatImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (music.duetin.dongting.ui.view.DuetinCompatImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.FrameLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Switch) bindings[9];
        this.mboundView9.setTag(null);
        // The toolbar fills tagged slot 1, between the root at 0 and mboundView2.
        this.settingToolBar = (android.widget.FrameLayout) bindings[1];
        this.settingToolBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 4);
        mCallback5 = new OnCheckedChangeListener(this, 3);
        mCallback4 = new OnCheckedChangeListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Schedules the first pass, which installs every listener and adjustment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x4, 0x6 and 0x7 masks, so a full refresh reruns every
                // block of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including 0x1 from a gender change, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23: id of the viewModel variable
        if (23 == variableId) {
            // A variable of the wrong type fails the cast with ClassCastException.
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reruns the gender and version reads but not the one-time setup block, which
            // needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        // 23 is the variable id that setVariable tests.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, through updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGender(android.databinding.ObservableInt ViewModelGender, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 reruns the gender block but not the version read, which needs 0x2 or
                    // 0x4.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base binding that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGenderGet = 0;
        java.lang.String viewModelVersion = null;
        boolean viewModelGenderGetNine = false;
        boolean viewModelGenderGetZeroOrNine = false;
        boolean viewModelGenderGetOneOrNine = false;
        int height = 0;
        SettingViewModel viewModel = mViewModel;
        android.databinding.ObservableInt ViewModelGender = null;
        boolean viewModelGenderGetOne = false;
        boolean viewModelGenderGetZero = false;

        // The minimum height is computed only on a full refresh. For example, with a display
        // height of 1920, getSize(88) returning 132 and a system bar of 72, height becomes 1920 -
        // 132 - 72 = 1716.
        if ((dirtyFlags & 0x4L) != 0) {

                    // read height
                    height = music.duetin.dongting.model.DisplayUtils.getDisplayHeight();
                    // read height - music.duetin.dongting.model.DisplayUtils.getSize(88) - music.duetin.dongting.model.DisplayUtils.getSystemBarHeight()
                    height = (((height) - (music.duetin.dongting.model.DisplayUtils.getSize(88))) - (music.duetin.dongting.model.DisplayUtils.getSystemBarHeight()));
        }

        // This runs when gender changed, the model changed, or on a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel == null ? null : viewModel.gender
                    ViewModelGender = ((viewModel) == (null)) ? (null) : (viewModel.gender);

                    // Registers slot 0 against the current gender observable, so that later sets
                    // of it come back through onFieldChange.
                    updateRegistration(0, ViewModelGender);

                    // read ViewModel.gender.get()
                    viewModelGenderGet = (ViewModelGender != null) ? (ViewModelGender.get()) : (0);
                    // read (ViewModel.gender.get())==(1)
                    viewModelGenderGetOne = (viewModelGenderGet)==(1);
                    // read (ViewModel.gender.get())==(0)
                    viewModelGenderGetZero = (viewModelGenderGet)==(0);
                // Each outcome is stored as a bit: 0x40/0x20 for equal or not equal to 1, and
                // 0x10/0x8 for 0. The "not equal" bits decide whether the test for 9 below is
                // needed.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGenderGetOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGenderGetZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

            // The version is read only when the model was replaced or on a full refresh, not when
            // only gender changed.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.version
                    viewModelVersion = viewModel.version;
                }
            }
        }
        // The test for 9 is needed only when gender is not 0 or not 1. Since no value is both, it
        // runs whenever the gender block ran.
        if ((dirtyFlags & 0x28L) != 0) {
            // read (ViewModel.gender.get())==(9)
            viewModelGenderGetNine = (viewModelGenderGet)==(9);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // read (ViewModel.gender.get())==(0) || (ViewModel.gender.get())==(9)
            viewModelGenderGetZeroOrNine = ((viewModelGenderGetZero) ? (true) : (viewModelGenderGetNine));
            // read (ViewModel.gender.get())==(1) || (ViewModel.gender.get())==(9)
            viewModelGenderGetOneOrNine = ((viewModelGenderGetOne) ? (true) : (viewModelGenderGetNine));
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGenderGetZeroOrNine) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGenderGetOneOrNine) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // One-time setup: setAdjust on the tagged views, click callbacks on four rows, checked
        // callbacks on both switches, and the minimum height on mboundView4.
        if ((dirtyFlags & 0x4L) != 0) {

                ViewBindingAdapter.setAdjust(this.mboundView10, true);
                ViewBindingAdapter.setAdjust(this.mboundView11, true);
                ViewBindingAdapter.setAdjust(this.mboundView12, true);
            // No inverse listener is passed, so the switch reports changes only through mCallback5
            // and never writes gender back by itself.
            CompoundButtonBindingAdapter.setListeners(this.mboundView12, this.mCallback5, (InverseBindingListener)null);
                ViewBindingAdapter.setAdjust(this.mboundView13, true);
                ViewBindingAdapter.setAdjust(this.mboundView14, true);
                ViewBindingAdapter.setAdjust(this.mboundView15, true);
                ViewBindingAdapter.setAdjust(this.mboundView16, true);
            this.mboundView16.setOnClickListener(mCallback6);
                ViewBindingAdapter.setAdjust(this.mboundView17, true);
                ViewBindingAdapter.setAdjust(this.mboundView18, true);
                ViewBindingAdapter.setAdjust(this.mboundView19, true);
            this.mboundView19.setOnClickListener(mCallback7);
                ViewBindingAdapter.setAdjust(this.mboundView2, true);
            this.mboundView2.setOnClickListener(mCallback3);
                ViewBindingAdapter.setAdjust(this.mboundView20, true);
                ViewBindingAdapter.setAdjust(this.mboundView21, true);
                ViewBindingAdapter.setAdjust(this.mboundView22, true);
            this.mboundView22.setOnClickListener(mCallback8);
                ViewBindingAdapter.setAdjust(this.mboundView23, true);
                ViewBindingAdapter.setAdjust(this.mboundView24, true);
                ViewBindingAdapter.setAdjust(this.mboundView3, true);
            // height holds the value from the 0x4 block above, which runs under the same flag.
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setMinHeight(this.mboundView4, height);
                ViewBindingAdapter.setAdjust(this.mboundView5, true);
                ViewBindingAdapter.setAdjust(this.mboundView6, true);
                ViewBindingAdapter.setAdjust(this.mboundView7, true);
                ViewBindingAdapter.setAdjust(this.mboundView8, true);
                ViewBindingAdapter.setAdjust(this.mboundView9, true);
            CompoundButtonBindingAdapter.setListeners(this.mboundView9, this.mCallback4, (InverseBindingListener)null);
                ViewBindingAdapter.setAdjust(this.settingToolBar, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView12 is checked for gender 0 or 9, and mboundView9 for gender 1 or 9. For
            // gender 0 that gives checked and unchecked. The checked listeners are installed
            // earlier in the same pass, so a state change made here can also reach
            // onCheckedChanged.
            CompoundButtonBindingAdapter.setChecked(this.mboundView12, viewModelGenderGetZeroOrNine);
            CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModelGenderGetOneOrNine);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // viewModelVersion stays null when no model is set, which clears the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelVersion);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SettingViewModel viewModel = mViewModel;

        // The source ids match those given to the click callbacks in the constructor; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 1 comes from mboundView2.
                    viewModel.out();
                }
                break;
            }
            case 4: {
                // Listener Call Back : viewModel.navToHelp()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 4 comes from mboundView16.
                    viewModel.navToHelp();
                }
                break;
            }
            case 5: {
                // Listener Call Back : viewModel.navToWeb(privacy policy page)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 5 comes from mboundView19 and passes a fixed address string to the model.
                    viewModel.navToWeb("https://api.music-app.example/privacypolicy/");
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 6 comes from mboundView22.
                    viewModel.logout();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SettingViewModel viewModel = mViewModel;

        // Ids 2 and 3 are the two checked-change callbacks; callbackArg_1 is the switch's new
        // checked state.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // mboundView9 reports index 1, matching the way it is checked for gender 1 or
                    // 9.
                    viewModel.onCheckedChanged(1, callbackArg_1);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // mboundView12 reports index 0, matching the way it is checked for gender 0 or
                    // 9.
                    viewModel.onCheckedChanged(0, callbackArg_1);
                }
                break;
            }
        }
    }
    // Static Methods
    /**
     * Inflates the views included in the layout according to the viewType and didn't set any binding data.
     */
    @NonNull
    public static ActivityV2SettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views included in the layout according to the viewType and didn't set any binding data.
     */
    @NonNull
    public static ActivityV2SettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityV2SettingBinding>inflate(inflater,
                music.duetin.R.layout.activity_v2_setting, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates a view included in the layout according to the viewType and didn't set any binding data.
     */
    @NonNull
    public static ActivityV2SettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a view included in the layout according to the viewType and didn't set any binding data.
     */
    @NonNull
    public static ActivityV2SettingBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_v2_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityV2SettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityV2SettingBinding bind(@NonNull View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted; any other tag, or none, throws a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_v2_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityV2SettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.gender
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.gender.get() != 0
        flag 4 (0x10L): viewModel.gender.get() == 0
        flag 5 (0x20L): viewModel.gender.get() != 1
        flag 6 (0x40L): viewModel.gender.get() == 1
        flag 7 (0x80L): mboundView12 unchecked
        flag 8 (0x100L): mboundView12 checked
        flag 9 (0x200L): mboundView9 unchecked
        flag 10 (0x400L): mboundView9 checked
    flag mapping end*/
}
