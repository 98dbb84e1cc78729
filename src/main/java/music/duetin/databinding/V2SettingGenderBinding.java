/*
 * Shows which of three gender values a GenderSelectViewModel holds by toggling check marks, and
 * sends row clicks and back clicks to the model. Setting the model, or a change of its observed
 * gender, only sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the bits, recomputes the three visibilities and, on a full rebind, sets adjustment and
 * click listeners. The constructor maps thirteen tagged views, builds four callbacks and
 * invalidates everything, so the first pass covers every view.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.viewModel.GenderSelectViewModel;

/**
 * Binds the gender choice to a GenderSelectViewModel (variable 23). The rows stand for 0 (men),
 * 1 (women) and 9 (both); a row's check mark shows while viewModel.gender holds its value, and a
 * click on the row calls finish with it. The back arrow calls goback.
 */
public class V2SettingGenderBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings locates every view by its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * This is the only public view field, so callers can reach the toolbar container directly; all
     * the other views are private.
     */
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * The clickable rows are mboundView4, 7 and 10; mboundView6, 9 and 12 are the check marks
     * whose visibility follows the gender.
     */
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @Nullable
    private GenderSelectViewModel mViewModel;
    /**
     * mCallback1 is set on mboundView2, and mCallback2 to mCallback4 on mboundView4, 7 and 10;
     * each reports its own number as sourceId.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    /**
     * 0x1 viewModel.gender, 0x2 viewModel, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects a view from v2_setting_gender, and the casts below rely on the views' binding
     * indexes 0 to 12.
     */
    public V2SettingGenderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 observes viewModel.gender.
        super(bindingComponent, root, 1);
        // 13 is the count of tagged views, and each lands at the array index equal to its binding
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ConstraintLayout) bindings[1];
        this.toolbar.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Forces the first pass to set listeners as well as visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the -1L start value, and 0x4 matches both checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the flags are read under the lock that
            // executeBindings clears them under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is this layout's id for the viewModel variable. Other ids return false and change
        // nothing, and anything other than a GenderSelectViewModel passed for 23 throws
        // ClassCastException.
        if (23 == variableId) {
            setViewModel((GenderSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next pass reads gender 0, so the first row's check mark shows, and
     * every click is dropped.
     */
    public void setViewModel(@Nullable GenderSelectViewModel ViewModel) {
        // The field is written before the flag, so a pass started by that flag reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding about variable 23; the views only change on the
        // rebind requested next.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public GenderSelectViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so other ids return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGender(ObservableInt ViewModelGender, int fieldId) {
        // Field id 0 is how an ObservableInt reports a new value, and returning true tells the
        // library to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change during this pass sets fresh bits
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenderSelectViewModel viewModel = mViewModel;
        ObservableInt viewModelGender = null;
        int viewModelGenderGet = 0;
        int viewModelGender0Visibility = 0;
        int viewModelGender1Visibility = 0;
        int viewModelGender9Visibility = 0;

        // Any of the three bits may change the gender, so all three visibilities are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.gender;
                }
                // Re-pointing slot 0 each time moves the observation onto the gender field of the
                // current model; with null, nothing is observed.
                updateRegistration(0, viewModelGender);

                // With no model or no gender field, the value stays 0.
                if (viewModelGender != null) {
                    // read viewModel.gender.get()
                    viewModelGenderGet = viewModelGender.get();
                }

                // Each check mark compares the value with its own code. For example, gender 9
                // makes only mboundView12 VISIBLE, while gender 5 makes all three GONE, so no row
                // looks chosen.
                viewModelGender0Visibility = (viewModelGenderGet == 0) ? (View.VISIBLE) : (View.GONE);
                viewModelGender1Visibility = (viewModelGenderGet == 1) ? (View.VISIBLE) : (View.GONE);
                viewModelGender9Visibility = (viewModelGenderGet == 9) ? (View.VISIBLE) : (View.GONE);
        }
        // Adjustment and listeners do not depend on the model, so only a full rebind sets them;
        // the root mboundView0 gets no adjustment here.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapter.setAdjust(this.toolbar, true);
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            this.mboundView2.setOnClickListener(mCallback1);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            ViewBindingAdapter.setAdjust(this.mboundView4, true);
            this.mboundView4.setOnClickListener(mCallback2);
            ViewBindingAdapter.setAdjust(this.mboundView5, true);
            ViewBindingAdapter.setAdjust(this.mboundView6, true);
            ViewBindingAdapter.setAdjust(this.mboundView7, true);
            this.mboundView7.setOnClickListener(mCallback3);
            ViewBindingAdapter.setAdjust(this.mboundView8, true);
            ViewBindingAdapter.setAdjust(this.mboundView9, true);
            ViewBindingAdapter.setAdjust(this.mboundView10, true);
            this.mboundView10.setOnClickListener(mCallback4);
            ViewBindingAdapter.setAdjust(this.mboundView11, true);
            ViewBindingAdapter.setAdjust(this.mboundView12, true);
        }
        // This uses the same condition as the recompute, so visibilities are applied only right
        // after being computed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView6.setVisibility(viewModelGender0Visibility);
            this.mboundView9.setVisibility(viewModelGender1Visibility);
            this.mboundView12.setVisibility(viewModelGender9Visibility);
        }
    }

    /**
     * Source 1 is the back arrow; 2, 3 and 4 are the rows for 0, 1 and 9. Clicks while no view
     * model is set are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        GenderSelectViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source ids outside 1 to 4 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                viewModel.goback();
                break;
            }
            case 2: {
                viewModel.finish(0);
                break;
            }
            case 3: {
                viewModel.finish(1);
                break;
            }
            case 4: {
                viewModel.finish(9);
                break;
            }
        }
    }
    @NonNull
    public static V2SettingGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2SettingGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and returns its
        // binding.
        return DataBindingUtil.<V2SettingGenderBinding>inflate(inflater, R.layout.v2_setting_gender, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2SettingGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2SettingGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root's layout_ attributes are not applied,
        // and the result is then checked by bind.
        return bind(inflater.inflate(R.layout.v2_setting_gender, null, false), bindingComponent);
    }
    @NonNull
    public static V2SettingGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2SettingGenderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The data binding build tags this layout's root with that string; any other view is
        // rejected with a RuntimeException that shows its tag.
        if (!"layout/v2_setting_gender_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2SettingGenderBinding(bindingComponent, view);
    }
}
