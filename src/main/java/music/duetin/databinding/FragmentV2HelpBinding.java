/*
 * Binds the fragment_v2_help layout to a HelpViewModel: a toolbar with clickable views, a
 * suggestion indicator and a recycler list. Three generated OnClickListener objects carry source
 * ids 1 to 3 back to _internalCallbackOnClick, which calls goBack, starReports or helpAndSupport
 * on the current model. setViewModel and changes to the model's suggest count set bits in
 * mDirtyFlags. executeBindings snapshots and clears those bits, shows or hides the indicator,
 * attaches listeners and size adjustments once, and installs the model's decoration and adapter on
 * the list.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.ui.view.GrayDecoration;
import music.duetin.dongting.ui.view.bindingcollectionadapter.CommonBindingRecyclerAdpter;
import music.duetin.dongting.viewModel.HelpMenuItemViewModel;
import music.duetin.dongting.viewModel.HelpViewModel;

public class FragmentV2HelpBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * mCallback57 sends id 1 and sits on mboundView2, mCallback58 sends id 2 on textView22, and
     * mCallback59 sends id 3 on mboundView7. Match each by its constructor argument, not by the
     * number in its name.
     */
    @Nullable
    private final View.OnClickListener mCallback59;
    @Nullable
    private final View.OnClickListener mCallback57;
    @Nullable
    private final View.OnClickListener mCallback58;
    /**
     * Bit 1 marks a suggest count change, 2 a new view model and 4 full invalidation;
     * executeBindings combines them as masks 7 and 6. All access takes the lock on this.
     */
    private long mDirtyFlags;
    @Nullable
    private HelpViewModel mViewModel;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final ConstraintLayout toolbar;

    static {
        sIncludes = null;
        // rl has no binding expression, so it is found by its id into slot 8 instead of by a
        // binding tag, which is why its tag is left alone below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl, 8);
    }

    public FragmentV2HelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag((Object) null);
        this.rl = (RelativeLayout) bindings[8];
        this.textView22 = (TextView) bindings[4];
        this.textView22.setTag((Object) null);
        this.toolbar = (ConstraintLayout) bindings[1];
        this.toolbar.setTag((Object) null);
        this.setRootTag(root);
        // The listeners are created before invalidateAll queues the first pass, because that pass
        // attaches them to their views.
        this.mCallback59 = new OnClickListener(this, 3);
        this.mCallback57 = new OnClickListener(this, 1);
        this.mCallback58 = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentV2HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentV2HelpBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentV2HelpBinding) DataBindingUtil.<FragmentV2HelpBinding>inflate(inflater, R.layout.fragment_v2_help, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentV2HelpBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentV2HelpBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return FragmentV2HelpBinding.bind(inflater.inflate(R.layout.fragment_v2_help, null, false), component);
    }

    @NonNull
    public static FragmentV2HelpBinding bind(@NonNull View view) {
        return FragmentV2HelpBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2HelpBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if ("layout/fragment_v2_help_0".equals(view.getTag())) {
            return new FragmentV2HelpBinding(component, view);
        }
        throw new RuntimeException((new StringBuilder()).append("view tag isn\'t correct on view:").append(view.getTag()).toString());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies masks 7 and 6 as well, so a full pass re-reads the count, the
            // decoration and the adapter along with the one-time setup.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    /**
     * There are no included layouts here, so only this binding's own bits count.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            this.setViewModel((HelpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 re-reads the count and re-installs the decoration and adapter, since both
            // masks 7 and 6 include it.
            this.mDirtyFlags = 2 | this.mDirtyFlags;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public HelpViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSuggestCount((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Reached from onFieldChange slot 0, which executeBindings registers on the model's suggest
     * count. Only fieldId 0 sets bit 1, so the next pass updates just the indicator.
     */
    private boolean onChangeViewModelSuggestCount(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = 1 | this.mDirtyFlags;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        CommonBindingRecyclerAdpter<HelpMenuItemViewModel> adapter = null;
        // Snapshot and clear in one locked step, so changes made during the pass set bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HelpViewModel viewModel = this.mViewModel;
        int viewModelSuggestCountGetVIEWVISIBLEGONE = 0;
        GrayDecoration viewModelGrayDecoration = null;
        if ((7 & dirtyFlags) != 0) {
            // Decoration and adapter are read only when the model changed or everything is
            // invalid. A count-only change leaves both null, but they are applied only under the
            // same mask 6, so nothing is overwritten.
            if ((6 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelGrayDecoration = viewModel.grayDecoration;
                    adapter = viewModel.adapter;
                }
            }
            ObservableInt viewModelSuggestCount;
            if (viewModel == null) {
                viewModelSuggestCount = null;
            } else {
                // Re-fetched on every pass that has bit 1, 2 or 4 set, and the result replaces the
                // observable held in slot 0.
                viewModelSuggestCount = viewModel.getSuggestCount();
            }
            this.updateRegistration(0, viewModelSuggestCount);
            int viewModelSuggestCountGet;
            if (viewModelSuggestCount == null) {
                // A null model or observable counts as 0, which hides the indicator.
                viewModelSuggestCountGet = 0;
            } else {
                viewModelSuggestCountGet = viewModelSuggestCount.get();
            }
            boolean viewModelSuggestCountGetGT0;
            // Example: a count of 3 gives true and View.VISIBLE (0); 0 or a negative count gives
            // View.GONE (8).
            viewModelSuggestCountGetGT0 = viewModelSuggestCountGet > 0;
            if ((dirtyFlags & 7) != 0) {
                if (viewModelSuggestCountGetGT0) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // the suggestion indicator is shown only while there are suggestions
            viewModelSuggestCountGetVIEWVISIBLEGONE = viewModelSuggestCountGetGT0 ? 0 : 8;
        }
        // One-time setup under bit 4 only. None of it reads the model, and the listeners look up
        // mViewModel at click time, so they stay valid after setViewModel.
        if ((4 & dirtyFlags) != 0) {
            this.mboundView2.setOnClickListener(this.mCallback57);
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            ViewBindingAdapter.setAdjust(this.mboundView5, true);
            ViewBindingAdapter.setAdjust(this.mboundView7, true);
            this.mboundView7.setOnClickListener(this.mCallback59);
            ViewBindingAdapter.setAdjust(this.recyclerView, true);
            ViewBindingAdapter.setAdjust(this.textView22, true);
            this.textView22.setOnClickListener(this.mCallback58);
            ViewBindingAdapter.setAdjust(this.toolbar, true);
        }
        if ((7 & dirtyFlags) != 0) {
            this.mboundView5.setVisibility(viewModelSuggestCountGetVIEWVISIBLEGONE);
        }
        if ((dirtyFlags & 6) != 0) {
            // Applied under mask 6, so a count-only change never re-installs the list setup; with
            // a null model both values are passed as null.
            com.peldetra.mvvm.adapter.recyclerview.ViewBindingAdapter.addItemDecoration(this.recyclerView, viewModelGrayDecoration);
            com.peldetra.mvvm.adapter.recyclerview.ViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
    }

    /**
     * Shared entry point for the three listeners: the source id picks the action, a click with no
     * model set does nothing, and ids outside 1 to 3 are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotNull = false;
        HelpViewModel viewModel;
        switch (sourceId) {
            // Id 1 comes from mboundView2.
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.goBack();
                }
                break;
            // Id 2 comes from textView22.
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.starReports();
                }
                break;
            // Id 3 comes from mboundView7.
            case 3:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.helpAndSupport();
                }
                break;
            default:
                break;
        }
    }
}
