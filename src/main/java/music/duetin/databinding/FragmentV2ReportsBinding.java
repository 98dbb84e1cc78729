/*
 * Binds the reports layout's six tagged views to a ReportsViewModel. A toolbar click calls goBack,
 * a swipe-to-refresh calls onRefresh, and the view model's refreshState, adapter, decoration and
 * load-more command drive the SwipeRefreshLayout and RecyclerView. refreshState is an
 * ObservableBoolean that this binding subscribes to, so toggling it marks bit 0x1 and reruns
 * executeBindings without a new setViewModel. setViewModel sets 0x2 and invalidateAll sets 0x4.
 * executeBindings takes and clears these bits under the lock and updates only the views whose
 * masks they match.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnRefreshListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldetra.mvvm.command.ReplyCommand;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.ui.view.GrayDecoration;
import music.duetin.dongting.ui.view.bindingcollectionadapter.CommonBindingRecyclerAdpter;
import music.duetin.dongting.viewModel.ReportsSuggestItemViewModel;
import music.duetin.dongting.viewModel.ReportsViewModel;

public class FragmentV2ReportsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnRefreshListener.Listener, android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final SwipeRefreshLayout mboundView4;
    @NonNull
    private final RecyclerView mboundView5;
    @NonNull
    public final ConstraintLayout toolbar;

    @Nullable
    private ReportsViewModel mViewModel;
    /**
     * Bit 0x1 means refreshState changed, 0x2 means the view model was replaced, and 0x4 means a
     * full rebind. Mask 0x7 selects the refresh indicator and mask 0x6 selects the RecyclerView
     * setters.
     */
    private long mDirtyFlags = -1L;

    /**
     * Refresh callback with source id 2. The click callback below has source id 1. Each listener
     * method has a single callback feeding it, so neither reads its source id.
     */
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback64;
    @Nullable
    private final View.OnClickListener mCallback63;

    public FragmentV2ReportsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observable slot, index 0, which executeBindings fills with the view model's
        // refreshState.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SwipeRefreshLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar = (ConstraintLayout) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new android.databinding.generated.callback.OnRefreshListener(this, 2);
        mCallback63 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because it lies inside both the 0x7 and 0x6 masks
                // and so refreshes every view.
                mDirtyFlags = 0x4L;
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
        // Id 23 is the only variable, and its value must be a ReportsViewModel or null, otherwise
        // the cast throws. Other ids return false.
        if (23 == variableId) {
            setViewModel((ReportsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ReportsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public ReportsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshState(ObservableBoolean ViewModelRefreshState, int fieldId) {
        // Only field id 0 sets bit 0x1. Returning true lets the data binding base class request a
        // rebind, while other ids return false and change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportsViewModel viewModel = mViewModel;
        ReplyCommand<java.lang.Integer> viewModelOnLoadMoreCommand = null;
        boolean androidDatabindingObservableFieldsObservableBooleanGet = false;
        CommonBindingRecyclerAdpter<ReportsSuggestItemViewModel> viewModelAdapter = null;
        GrayDecoration viewModelGrayDecoration = null;
        ObservableBoolean viewModelRefreshState;

        // Any of the three bits re-reads refreshState and re-registers slot 0. This moves the
        // subscription to a replaced view model's observable, and a null view model registers
        // null, which drops it.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.refreshState
                    viewModelRefreshState = viewModel.refreshState;
                }
                else {
                    viewModelRefreshState = null;
                }
            updateRegistration(0, viewModelRefreshState);


            // The adapter, decoration and command are re-read only for a new view model or a full
            // rebind. A refresh-only change (0x1) leaves them null here, and the matching 0x6
            // block below is skipped as well.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.grayDecoration
                        viewModelGrayDecoration = viewModel.grayDecoration;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
            }


                // A null observable leaves the state false, so setRefreshState receives false.
                if (viewModelRefreshState != null) {
                    // read viewModel.refreshState.get()
                    androidDatabindingObservableFieldsObservableBooleanGet = viewModelRefreshState.get();
                }
        }
        // The listeners and adjustments use no view model data, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            this.mboundView4.setOnRefreshListener(mCallback64);
            this.toolbar.setOnClickListener(mCallback63);
            ViewBindingAdapter.setAdjust(this.toolbar, true);
        }
        // Example: refreshState.set(true) marks bit 0x1 alone, so this passes true to
        // setRefreshState while the three RecyclerView setters below are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            com.peldetra.mvvm.adapter.swiperefresh.ViewBindingAdapter.setRefreshState(this.mboundView4, androidDatabindingObservableFieldsObservableBooleanGet);
        }
        // With a null view model these setters receive a null adapter, decoration and command.
        if ((dirtyFlags & 0x6L) != 0) {

            com.peldetra.mvvm.adapter.recyclerview.ViewBindingAdapter.setAdapter(this.mboundView5, viewModelAdapter);
            com.peldetra.mvvm.adapter.recyclerview.ViewBindingAdapter.addItemDecoration(this.mboundView5, viewModelGrayDecoration);
            com.peldetra.mvvm.adapter.recyclerview.ViewBindingAdapter.onLoadMoreCommand(this.mboundView5, viewModelOnLoadMoreCommand);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // mViewModel
        ReportsViewModel mViewModel = this.mViewModel;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;



        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        // With no view model set, a pull to refresh calls nothing.
        if (mViewModelJavaLangObjectNull) {
            mViewModel.onRefresh();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mViewModel
        ReportsViewModel mViewModel = this.mViewModel;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;



        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        // Toolbar clicks are ignored while no view model is set.
        if (mViewModelJavaLangObjectNull) {
            mViewModel.goBack();
        }
    }
    @NonNull
    public static FragmentV2ReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2ReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentV2ReportsBinding)DataBindingUtil.<FragmentV2ReportsBinding>inflate(inflater, music.duetin.R.layout.fragment_v2_reports, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentV2ReportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2ReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the root view.
        return bind(inflater.inflate(music.duetin.R.layout.fragment_v2_reports, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentV2ReportsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2ReportsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_v2_reports_0". Any other view, including
        // one with no tag, makes bind throw RuntimeException.
        if (!"layout/fragment_v2_reports_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2ReportsBinding(bindingComponent, view);
    }

}
