/*
 * Binds the infatuated screen's layout to an InfatuatedViewModel by finding nine views in the
 * inflated root, tracking changed inputs in a bit mask and, on rebind, pushing visibility and top
 * margins onto those views. Replacing the view model, or a change in its payLoading
 * ObservableBoolean or its viewState ObservableInt, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the mask under the object lock and updates only
 * the views tied to the set bits. The static inflate and bind methods build instances, and bind
 * rejects a view whose tag does not match this layout.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.ui.view.DuetinCompatImageView;
import music.duetin.dongting.ui.view.GifImageView;
import music.duetin.dongting.ui.view.fontview.FontTextView;
import music.duetin.dongting.viewModel.InfatuatedViewModel;

public class V2FragmentInfatuatedBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits are 0x1 for payLoading changed, 0x2 for viewState changed, 0x4 for view model replaced
     * and 0x8 for full invalidation, while 0x10 to 0x200 are set only on the local copy in
     * executeBindings. The field starts at -1 so every bit is set until the constructor's
     * invalidateAll overwrites it with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout infatunatContainer;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;
    @NonNull
    private final ConstraintLayout mboundView3;
    @NonNull
    private final FontTextView mboundView5;
    @NonNull
    private final FontTextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final GifImageView mboundView8;
    @NonNull
    public final DuetinCompatImageView noneIcon;
    // variables
    @Nullable
    private InfatuatedViewModel mViewModel;

    public V2FragmentInfatuatedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of local observable slots, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // Returns the layout's 9 bound views indexed by binding order, and the null include and id
        // tables mean there are no included layouts or id-only views to map.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.infatunatContainer = (FrameLayout) bindings[1];
        // Each view's binding tag is cleared once it has been found, which is repeated for every
        // mapped view below.
        this.infatunatContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (GifImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.noneIcon = (DuetinCompatImageView) bindings[4];
        this.noneIcon.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Schedules a first pass that applies every binding, since nothing has been bound yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone reaches both observable branches, as
                // 0xd and 0xe each contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the four change bits still set means executeBindings has not yet consumed
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the viewModel variable
        if (23 == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException, while
            // null is accepted and clears the model.
            setViewModel((InfatuatedViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InfatuatedViewModel ViewModel) {
        // The field is written outside the lock, and only the dirty bit is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so both observables are re-read and their
            // listeners moved to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public InfatuatedViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, with 0 for payLoading and 1 for
        // viewState, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelViewState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayLoading(ObservableBoolean ViewModelPayLoading, int fieldId) {
        // Only property id 0, the whole value, counts as a change, and other ids return false so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewState(ObservableInt ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfatuatedViewModel viewModel = mViewModel;
        boolean viewModelPayLoadingGet = false;
        int viewModelViewStateGet = 0;
        boolean viewModelViewStateIsEqualToFive = false;
        boolean viewModelViewStateIsEqualToZero = false;
        int viewModelViewStateIsEqualToFiveViewVISIBLEViewGONE = 0;
        int viewModelViewStateIsEqualToZeroViewVISIBLEViewGONE = 0;
        int viewModelPayLoadingViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelPayLoading = null;
        ObservableInt viewModelViewState = null;
        int infatunatContainerMarginTop = 0;
        int mboundView3MarginTop = 0;
        int systemBarHeight = 0;

        if ((dirtyFlags & 0x8L) != 0) {
            // both margins sit below the system bar
            systemBarHeight = DisplayUtils.getSystemBarHeight();
            // Both margins add the same system bar height, so the status block sits getSize(88)
            // below the bar and the container getSize(8) below it.
            mboundView3MarginTop = DisplayUtils.getSize(88) + systemBarHeight;
            infatunatContainerMarginTop = systemBarHeight + DisplayUtils.getSize(8);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 together: payLoading changed, model replaced or full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.payLoading
                    viewModelPayLoading = viewModel.getPayLoading();
                }
                // Moves slot 0's listener to the current observable, and with null it only drops
                // the old one, so a replaced model's field stops triggering rebinds.
                updateRegistration(0, viewModelPayLoading);

                // A null model or null observable leaves the value false, which hides mboundView7.
                if (viewModelPayLoading != null) {
                    // read viewModel.payLoading.get()
                    viewModelPayLoadingGet = viewModelPayLoading.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelPayLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.payLoading.get() ? View.VISIBLE : View.GONE
                viewModelPayLoadingViewVISIBLEViewGONE = ((viewModelPayLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe is 0x2, 0x4 and 0x8 together: viewState changed, model replaced or full
            // invalidation.
            if((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.viewState
                        viewModelViewState = viewModel.viewState;
                    }
                updateRegistration(1, viewModelViewState);

                    // With no model or observable the state stays 0, so the progress bar shows and
                    // mboundView3 hides.
                    if (viewModelViewState != null) {
                        // read viewModel.viewState.get()
                        viewModelViewStateGet = viewModelViewState.get();
                    }

                    // For example, state 5 shows mboundView3 and hides mboundView2, while state 3
                    // matches neither test and hides both.
                    viewModelViewStateIsEqualToFive = (viewModelViewStateGet) == (5);
                    viewModelViewStateIsEqualToZero = (viewModelViewStateGet) == (0);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelViewStateIsEqualToFive) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelViewStateIsEqualToZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.viewState.get() == 5 ? View.VISIBLE : View.GONE
                    viewModelViewStateIsEqualToFiveViewVISIBLEViewGONE = ((viewModelViewStateIsEqualToFive) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.viewState.get() == 0 ? View.VISIBLE : View.GONE
                    viewModelViewStateIsEqualToZeroViewVISIBLEViewGONE = ((viewModelViewStateIsEqualToZero) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Margins and the adjust flag are applied only on full invalidation, so later model
        // changes never recompute them.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setLayoutMarginTop(this.infatunatContainer, infatunatContainerMarginTop);
            // setAdjust(true) goes to six views here, and layout margins go to the other two.
            ViewBindingAdapter.setAdjust(this.mboundView2 , true);
            ViewBindingAdapter.setLayoutMarginTop(this.mboundView3, mboundView3MarginTop);
            ViewBindingAdapter.setAdjust(this.mboundView5 , true);
            ViewBindingAdapter.setAdjust(this.mboundView6 , true);
            ViewBindingAdapter.setAdjust(this.mboundView7 , true);
            ViewBindingAdapter.setAdjust(this.mboundView8 , true);
            ViewBindingAdapter.setAdjust(this.noneIcon , true);
        }
        // The progress bar follows state 0 and mboundView3 follows state 5, both refreshed
        // together when either input in 0xe changed.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(viewModelViewStateIsEqualToZeroViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelViewStateIsEqualToFiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // mboundView7 is shown only while payLoading is true.
            this.mboundView7.setVisibility(viewModelPayLoadingViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static V2FragmentInfatuatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2FragmentInfatuatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<V2FragmentInfatuatedBinding>inflate(inflater, R.layout.v2_fragment_infatuated, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2FragmentInfatuatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2FragmentInfatuatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is detached and its parent-dependent layout
        // attributes are not applied before binding.
        return bind(inflater.inflate(R.layout.v2_fragment_infatuated, null, false), bindingComponent);
    }
    @NonNull
    public static V2FragmentInfatuatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2FragmentInfatuatedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag, so binding any other view fails fast with
        // a RuntimeException that reports the tag found.
        if (!"layout/v2_fragment_infatuated_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps and untags the views and schedules the first full binding.
        return new V2FragmentInfatuatedBinding(bindingComponent, view);
    }
}
