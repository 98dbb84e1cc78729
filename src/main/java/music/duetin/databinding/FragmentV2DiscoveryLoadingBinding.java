/*
 * Drives a loading screen from a DiscoveryLoadingViewModel: an integer state selects which views
 * are visible, and a string observable supplies the text of textView4. The binding registers on
 * both observables, the state in slot 0 and countDownTime in slot 1, so their change callbacks
 * reach onFieldChange, which sets dirty bit 0x1 or 0x2. setViewModel sets 0x4 and invalidateAll
 * sets 0x8. executeBindings takes and clears the flags, re-reads the state when 0x1, 0x4 or 0x8 is
 * set and countDownTime when 0x2, 0x4 or 0x8 is set, then applies visibility, the adjust settings
 * and the text. State 0 shows progressBar, 1 shows textView2, imageView3 and textView4, 2 shows
 * linearLayout6, and any other value hides all five.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import music.duetin.dongting.viewModel.DiscoveryLoadingViewModel;

public class FragmentV2DiscoveryLoadingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Every mapped view here carries a binding tag, so no id-only table is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView textView2;
    @NonNull
    private final android.widget.ImageView imageView3;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView textView4;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView textView5;
    @NonNull
    private final android.widget.LinearLayout linearLayout6;
    @NonNull
    private final android.widget.ImageView imageView7;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView textView8;
    // variables
    @Nullable
    private DiscoveryLoadingViewModel mViewModel;

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentV2DiscoveryLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable slots, matching the updateRegistration indices 0 and 1
        // used in executeBindings.
        super(bindingComponent, root, 2);
        // Nine slots: the root at 0 and the eight tagged views at 1 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.textView2 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[2];
        this.textView2.setTag(null);
        this.imageView3 = (android.widget.ImageView) bindings[3];
        this.imageView3.setTag(null);
        this.textView4 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[5];
        this.textView5.setTag(null);
        this.linearLayout6 = (android.widget.LinearLayout) bindings[6];
        this.linearLayout6.setTag(null);
        this.imageView7 = (android.widget.ImageView) bindings[7];
        this.imageView7.setTag(null);
        this.textView8 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[8];
        this.textView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both read masks (0xd and 0xe) and also triggers the adjust block,
                // so a full invalidation refreshes every view.
                mDirtyFlags = 0x8L;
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
        // 23 is the id of the "viewModel" variable
        if (23 == variableId) {
            setViewModel((DiscoveryLoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DiscoveryLoadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both read masks, so a new view model re-reads and re-registers both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public DiscoveryLoadingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the indices passed to updateRegistration: 0 for the state, 1 for
        // countDownTime; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCountDownTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelState(android.databinding.ObservableInt ViewModelState, int fieldId) {
        // Other field ids return false and leave the flags alone, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownTime(android.databinding.ObservableField<java.lang.String> ViewModelCountDownTime, int fieldId) {
        // Same rule as for the state, using bit 0x2 so that only the countDownTime text is
        // refreshed.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes that arrive during the pass set new bits for
            // the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountDownTimeGet = null;
        // Stays 0 when the view model or its state is null; for example, with no view model,
        // viewModelStateZero becomes true and progressBar is shown.
        int viewModelState = 0;
        boolean viewModelStateOne = false;
        boolean viewModelStateZero = false;
        boolean viewModelStateTwo2 = false;
        int viewModelStateOneVISIBLEViewModelStateOneGONE = 0;
        int viewModelStateZeroVISIBLEViewModelStateZeroGONE = 0;
        int viewModelStateTwoVISIBLEViewModelStateTwoGONE = 0;
        music.duetin.dongting.viewModel.DiscoveryLoadingViewModel viewModel = mViewModel;
        android.databinding.ObservableInt viewModelState1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelCountDownTime = null;

        // 0xf covers all four input bits, so the reads below are skipped when only derived bits
        // could be set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: the state changed, the view model was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState1 = viewModel.getState();
                    }
                    // Registers slot 0 on the current state observable, which may be null, so
                    // later state changes come back through onFieldChange with slot 0.
                    updateRegistration(0, viewModelState1);


                    if (viewModelState1 != null) {
                        // read viewModel.state.get()
                        viewModelState = viewModelState1.get();
                    }


                    // read viewModel.state.get() == 1
                    viewModelStateOne = (viewModelState) == (1);
                    // read viewModel.state.get() == 0
                    viewModelStateZero = (viewModelState) == (0);
                    // read viewModel.state.get() == 2
                    viewModelStateTwo2 = (viewModelState) == (2);
                // These bits go only into the local copy and record which branch of each
                // visibility choice was taken; for example, state 1 adds 0x200, 0x10 and 0x40.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStateOne) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStateZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStateTwo2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.state.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelStateOneVISIBLEViewModelStateOneGONE = ((viewModelStateOne) ?
                        (android.view.View.VISIBLE) :
                        (android.view.View.GONE));
                    // read viewModel.state.get() == 0 ? View.VISIBLE : View.GONE
                    viewModelStateZeroVISIBLEViewModelStateZeroGONE = ((viewModelStateZero) ?
                        (android.view.View.VISIBLE) :
                        (android.view.View.GONE));
                    // read viewModel.state.get() == 2 ? View.VISIBLE : View.GONE
                    viewModelStateTwoVISIBLEViewModelStateTwoGONE = ((viewModelStateTwo2) ?
                        (android.view.View.VISIBLE) :
                        (android.view.View.GONE));
            }

            // 0xe = 0x2 | 0x4 | 0x8: countDownTime changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownTime
                        viewModelCountDownTime = viewModel.getCountDownTime();
                    }
                    // Registers slot 1 on the current countDownTime observable so that its changes
                    // set bit 0x2.
                    updateRegistration(1, viewModelCountDownTime);


                    // A null observable leaves the string null, which then clears textView4.
                    if (viewModelCountDownTime != null) {
                        // read viewModel.countDownTime.get()
                        viewModelCountDownTimeGet = viewModelCountDownTime.get();
                    }
            }
        }
        // Uses the same mask as the state read, so visibility is set only from freshly computed
        // values; for example, state 2 gives GONE for the first four views and VISIBLE for
        // linearLayout6.
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(viewModelStateZeroVISIBLEViewModelStateZeroGONE);
            this.textView2.setVisibility(viewModelStateOneVISIBLEViewModelStateOneGONE);
            this.imageView3.setVisibility(viewModelStateOneVISIBLEViewModelStateOneGONE);
            this.textView4.setVisibility(viewModelStateOneVISIBLEViewModelStateOneGONE);
            this.linearLayout6.setVisibility(viewModelStateTwoVISIBLEViewModelStateTwoGONE);
        }
        // Runs only on full invalidation, such as the first bind, not on a state or view model
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.textView2, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.imageView3, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.textView4, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.textView5, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.linearLayout6, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.imageView7, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.textView8, true);
        }
        // Writes the countDownTime text into textView4, which is visible only in state 1.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, viewModelCountDownTimeGet);
        }
    }
    @NonNull
    public static FragmentV2DiscoveryLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2DiscoveryLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps this layout id to this class.
        return (FragmentV2DiscoveryLoadingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, music.duetin.R.layout.fragment_v2_discovery_loading, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentV2DiscoveryLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2DiscoveryLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind so the tag check applies.
        return bind(inflater.inflate(music.duetin.R.layout.fragment_v2_discovery_loading, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentV2DiscoveryLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2DiscoveryLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag throws rather than being mapped into the wrong
        // slots.
        if (!"layout/fragment_v2_discovery_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2DiscoveryLoadingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.countDownTime
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.state.get() == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.state.get() == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.state.get() == 2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.state.get() == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.state.get() == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.state.get() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
