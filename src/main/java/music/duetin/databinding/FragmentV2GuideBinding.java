/*
 * Binds the fragment_v2_guide layout, a root frame holding a top bar with a coin text and an image
 * plus five included guide page bindings, all fed from one GuideViewModel. The constructor maps
 * nine slots, then invalidateAll marks everything dirty and asks for a rebind. setViewModel and
 * changes to the model's COIN_COUNT set bits in mDirtyFlags under a lock. executeBindings then
 * snapshots and clears those bits, writes the coin text and the one-time layout values, hands the
 * view model to each included page, and finally runs the pages' own pending bindings.
 */
package music.duetin.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.ui.view.DuetinCompatImageView;
import music.duetin.dongting.ui.view.fontview.FontTextView;
import music.duetin.dongting.viewModel.GuideViewModel;

public class FragmentV2GuideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FontTextView coin;
    @Nullable
    public final V2GuidePage2Binding page2;
    @Nullable
    public final V2GuidePage5Binding page5;
    @NonNull
    public final RelativeLayout top;
    /**
     * Bit set of pending work: 1 means COIN_COUNT changed, 2 and 4 mean page2 or page5 reported a
     * change, 8 means a view model was set, and 16 means full invalidation. executeBindings tests
     * combinations such as 25 (16|8|1) and 24 (16|8). Every write and the snapshot read take the
     * lock on this.
     */
    private long mDirtyFlags;
    @Nullable
    private GuideViewModel mViewModel;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final V2GuidePage4FemaleBinding mboundView01;
    @Nullable
    private final V2GuidePage1Binding mboundView02;
    @Nullable
    private final V2GuidePage3Binding mboundView03;
    @NonNull
    private final DuetinCompatImageView mboundView3;

    static {
        // Nine binding slots in all; slot 0 (the root) includes five layouts at slots 4 to 8, and
        // the three arrays must stay index-aligned so that each layout name, slot and resource id
        // match.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"v2_guide_page_2", "v2_guide_page_5", "v2_guide_page_4_female", "v2_guide_page_1",
                        "v2_guide_page_3"},
                new int[]{4, 5, 6, 7, 8},
                new int[]{R.layout.v2_guide_page_2, R.layout.v2_guide_page_5, R.layout.v2_guide_page_4_female,
                        R.layout.v2_guide_page_1, R.layout.v2_guide_page_3});
        sViewsWithIds = null;
    }

    public FragmentV2GuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // The casts below depend on this slot order: 0 root frame, 1 top bar, 2 coin, 3 image, 4
        // to 8 the included pages. A layout change that moves a slot breaks the matching cast.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.coin = (FontTextView) bindings[2];
        this.coin.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (V2GuidePage4FemaleBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (V2GuidePage1Binding) bindings[7];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (V2GuidePage3Binding) bindings[8];
        setContainedBinding(this.mboundView03);
        this.mboundView3 = (DuetinCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.page2 = (V2GuidePage2Binding) bindings[4];
        setContainedBinding(this.page2);
        this.page5 = (V2GuidePage5Binding) bindings[5];
        setContainedBinding(this.page5);
        this.top = (RelativeLayout) bindings[1];
        this.top.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, because invalidateAll reaches into the
        // included bindings and requests the first rebind.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange slot 0 when the registered COIN_COUNT changes. Only fieldId 0
     * counts, and it sets bit 1, so the next pass rewrites just the coin text.
     */
    private boolean onChangeViewModelCOINCOUNT(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = 1 | this.mDirtyFlags;
        }
        return true;
    }

    /**
     * Same pattern for the included page bindings, setting bit 2 for page2 and bit 4 for page5.
     */
    private boolean onChangePage2(V2GuidePage2Binding page2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = 2 | this.mDirtyFlags;
        }
        return true;
    }

    private boolean onChangePage5(V2GuidePage5Binding page5, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = 4 | this.mDirtyFlags;
        }
        return true;
    }

    @NonNull
    public static FragmentV2GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentV2GuideBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentV2GuideBinding) DataBindingUtil.<FragmentV2GuideBinding>inflate(inflater, R.layout.fragment_v2_guide, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentV2GuideBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentV2GuideBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Without a parent the view is inflated detached and passed to bind, which checks the root
        // tag.
        return FragmentV2GuideBinding.bind(inflater.inflate(R.layout.fragment_v2_guide, null, false), component);
    }

    @NonNull
    public static FragmentV2GuideBinding bind(@NonNull View view) {
        return FragmentV2GuideBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2GuideBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root carrying this layout tag is accepted; any other view, or one with a null
        // tag, fails here rather than later with a cast error.
        if ("layout/fragment_v2_guide_0".equals(view.getTag())) {
            return new FragmentV2GuideBinding(component, view);
        }
        throw new RuntimeException((new StringBuilder()).append("view tag isn\'t correct on view:").append(view.getTag()).toString());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone reaches every branch of
            // executeBindings: both masks 25 and 24 include it.
            this.mDirtyFlags = 16;
        }
        this.page2.invalidateAll();
        this.page5.invalidateAll();
        this.mboundView01.invalidateAll();
        this.mboundView02.invalidateAll();
        this.mboundView03.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Short-circuits, so the first page found with pending work ends the check.
        return this.page2.hasPendingBindings()
                || this.page5.hasPendingBindings()
                || this.mboundView01.hasPendingBindings()
                || this.mboundView02.hasPendingBindings()
                || this.mboundView03.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is handled; any other id returns false so the caller knows it was
        // not applied.
        if (23 == variableId) {
            setViewModel((GuideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags = 8 | this.mDirtyFlags;
        }
        // Bit 8 makes the next pass re-read COIN_COUNT (mask 25) and hand the model to every page
        // (mask 24), even when the model is null.
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public GuideViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Forwarded to every included page so they follow the same owner as this binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.page2.setLifecycleOwner(lifecycleOwner);
        this.page5.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
        this.mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches observer callbacks by the slot given to updateRegistration; executeBindings
     * registers only slot 0.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCOINCOUNT((ObservableInt) object, fieldId);
            case 1:
                return onChangePage2((V2GuidePage2Binding) object, fieldId);
            case 2:
                return onChangePage5((V2GuidePage5Binding) object, fieldId);
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step, so a change arriving while the views are
        // written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GuideViewModel guideViewModel = this.mViewModel;
        String viewModelCOINCOUNT = null;
        if ((25 & dirtyFlags) != 0) {
            ObservableInt viewModelCOINCOUNTGet;
            if (guideViewModel == null) {
                viewModelCOINCOUNTGet = null;
            } else {
                viewModelCOINCOUNTGet = guideViewModel.COIN_COUNT;
            }
            // Points slot 0 at the current COIN_COUNT, replacing any earlier observable; with a
            // null model nothing stays observed.
            this.updateRegistration(0, viewModelCOINCOUNTGet);
            // A null model or field renders as "0"; a count of 12 renders as "12".
            viewModelCOINCOUNT = (new StringBuilder()).append("").append(viewModelCOINCOUNTGet == null ? 0 : viewModelCOINCOUNTGet.get()).toString();
        }
        // These layout values do not read the model, so they are applied only on full
        // invalidation.
        if ((16 & dirtyFlags) != 0) {
            ViewBindingAdapter.setAdjust(this.coin, true);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            ViewBindingAdapter.setLayoutHeight(this.top, DisplayUtils.getSize(88));
            ViewBindingAdapter.setLayoutMarginTop(this.top, DisplayUtils.getSystemBarHeight());
        }
        if ((25 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.coin, viewModelCOINCOUNT);
        }
        // Pages receive the model only on bit 8 or 16. A plain coin change (dirtyFlags 1) skips
        // this step and updates only the text.
        if ((dirtyFlags & 24) != 0) {
            this.mboundView01.setViewModel(guideViewModel);
            this.mboundView02.setViewModel(guideViewModel);
            this.mboundView03.setViewModel(guideViewModel);
            this.page2.setViewModel(guideViewModel);
            this.page5.setViewModel(guideViewModel);
        }
        // Runs on every pass, after the model has been handed down, whichever bits were set here.
        ViewDataBinding.executeBindingsOn(this.page2);
        ViewDataBinding.executeBindingsOn(this.page5);
        ViewDataBinding.executeBindingsOn(this.mboundView01);
        ViewDataBinding.executeBindingsOn(this.mboundView02);
        ViewDataBinding.executeBindingsOn(this.mboundView03);
    }
}
