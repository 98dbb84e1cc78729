/*
 * Connects a screen made of a header bar, a back button, a title, a pull-to-refresh container and
 * a list to a GreetingViewModel. Setting the view model or a change in its observable refreshState
 * sets bits in mDirtyFlags and schedules a rebind. executeBindings then pushes values to the
 * views, but only for the parts whose bits are set. The back button and the pull-to-refresh
 * gesture call back into _internalCallbackOnClick and _internalCallbackOnRefresh, which forward to
 * the view model that is bound at that moment. mDirtyFlags is shared between these paths and is
 * only read or written under a lock on this object.
 */
package music.duetin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentV2GreetBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnRefreshListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final music.duetin.dongting.ui.view.DuetinCompatImageView mboundView3;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView4;
    @NonNull
    private final android.support.v4.widget.SwipeRefreshLayout mboundView5;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView6;
    @Nullable
    private music.duetin.dongting.viewModel.GreetingViewModel mViewModel;
    /**
     * Bit meanings: 0x1 means refreshState reported a change, 0x2 means a new view model was set,
     * and 0x4 means a full rebind was requested through invalidateAll. Starting at -1 marks every
     * bit, but the constructor's invalidateAll overwrites this with 0x4.
     */
    private long mDirtyFlags = -1L;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener mCallback10;

    public FragmentV2GreetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Collects the seven tagged views of the layout into an array indexed 0 to 6. Each view's
        // tag is then cleared with setTag(null), and only the root keeps a tag, through
        // setRootTag.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (music.duetin.dongting.ui.view.DuetinCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback10 = new android.databinding.generated.callback.OnRefreshListener(this, 2);
        // Flags the first full bind. Without this call the sizes, listeners and adapter would
        // never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs because 0x4 alone already makes executeBindings
                // refresh every view. Bits 0x1 and 0x2 are covered by the 0x7 and 0x6 masks when
                // 0x4 is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id 23 is accepted here. For any other id this returns false, so a
        // caller can tell that this layout has no such variable, and nothing changes.
        if (23 == variableId) {
            setViewModel((music.duetin.dongting.viewModel.GreetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable music.duetin.dongting.viewModel.GreetingViewModel ViewModel) {
        // The field is written before the flag is set. Passing null is allowed; the next bind then
        // hands null or false values to the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself, then defers the real view update to the next
        // executeBindings pass.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public music.duetin.dongting.viewModel.GreetingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the refreshState observable registered in executeBindings. An unknown slot
        // returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshState((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshState(android.databinding.ObservableBoolean ViewModelRefreshState, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and asks for a rebind. Any other id is reported as
        // unhandled.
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
        // The flags are taken and cleared in one locked step. A change that arrives while views
        // are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHeight = 0;
        android.databinding.ObservableBoolean viewModelRefreshState = null;
        music.duetin.dongting.viewModel.GreetingViewModel viewModel = mViewModel;
        boolean viewModelRefreshStateGet = false;
        music.duetin.dongting.ui.view.bindingcollectionadapter.CommonBindingRecyclerAdpter<music.duetin.dongting.viewModel.GreetingItemViewModel> viewModelAdapter = null;
        music.duetin.dongting.ui.view.MarginDecoration viewModelDecoration = null;
        com.peldetra.mvvm.command.ReplyCommand<java.lang.Integer> viewModelOnLoadMoreCommand = null;

        // Example: after only a refreshState change the flags are 0x1. This block runs, the 0x6
        // block is skipped, and only setRefreshState is called further down.
        if ((dirtyFlags & 0x7L) != 0) {

                // The adapter, decoration and load-more command are read only when the view model
                // was replaced or a full bind is due. A refresh-state change alone does not touch
                // them.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.decoration
                        viewModelDecoration = viewModel.decoration;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.refreshState
                    viewModelRefreshState = viewModel.refreshState;
                }


                // Re-points the listener in slot 0 at the current refreshState. If the view model
                // was swapped, the old observable stops triggering rebinds; a null value just
                // drops the registration.
                updateRegistration(0, viewModelRefreshState);


                if (viewModelRefreshState != null) {
                    // read viewModel.refreshState.get()
                    viewModelRefreshStateGet = viewModelRefreshState.get();
                }
        }
        // The top view's height comes from DisplayUtils.getSystemBarHeight. It is read only on a
        // full bind.
        if ((dirtyFlags & 0x4L) != 0) {
            // read music.duetin.dongting.model.DisplayUtils.getSystemBarHeight()
            viewModelHeight = music.duetin.dongting.model.DisplayUtils.getSystemBarHeight();
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // The static layout values are applied on a full bind only. These are the heights,
            // widths, margins and text size, each passed through DisplayUtils.getSize, plus the
            // two listeners.
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutHeight(this.mboundView1, viewModelHeight);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutHeight(this.mboundView2, music.duetin.dongting.model.DisplayUtils.getSize(88));
            this.mboundView3.setOnClickListener(mCallback9);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutMarginStart(this.mboundView3, music.duetin.dongting.model.DisplayUtils.getSize(22));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutHeight(this.mboundView3, music.duetin.dongting.model.DisplayUtils.getSize(44));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutWidth(this.mboundView3, music.duetin.dongting.model.DisplayUtils.getSize(44));
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView4, music.duetin.dongting.model.DisplayUtils.getSize(40));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutMarginStart(this.mboundView4, music.duetin.dongting.model.DisplayUtils.getSize(22));
            this.mboundView5.setOnRefreshListener(mCallback10);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no refreshState, viewModelRefreshStateGet stays false and the
            // refresh indicator is set off.
            com.peldetra.mvvm.adapter.swiperefresh.ViewBindingAdapter.setRefreshState(this.mboundView5, viewModelRefreshStateGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.peldetra.mvvm.adapter.recyclerview.ViewBindingAdapter.onLoadMoreCommand(this.mboundView6, viewModelOnLoadMoreCommand);
            com.peldetra.mvvm.adapter.recyclerview.ViewBindingAdapter.addItemDecoration(this.mboundView6, viewModelDecoration);
            // The load-more command, the decoration and then the adapter are applied in this order
            // on view model change or full bind. A null view model passes nulls for all three.
            com.peldetra.mvvm.adapter.recyclerview.ViewBindingAdapter.setAdapter(this.mboundView6, viewModelAdapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.goback()
        boolean viewModelJavaLangObjectNull = false;
        music.duetin.dongting.viewModel.GreetingViewModel viewModel = mViewModel;



        // The field is copied into a local first, so a concurrent setViewModel cannot turn it null
        // between the check and the call. sourceId is ignored because only one click callback
        // exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goback();
        }
    }
    /**
     * Called by the pull-to-refresh callback made with id 2. It forwards to onRefresh only when a
     * view model is bound; otherwise the gesture does nothing.
     */
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        music.duetin.dongting.viewModel.GreetingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRefresh();
        }
    }
    @NonNull
    public static FragmentV2GreetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2GreetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, which builds this binding for the inflated
        // root. attachToRoot decides whether the view is added to root.
        return android.databinding.DataBindingUtil.<FragmentV2GreetBinding>inflate(inflater, music.duetin.R.layout.fragment_v2_greet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentV2GreetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2GreetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check below applies.
        return bind(inflater.inflate(music.duetin.R.layout.fragment_v2_greet, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentV2GreetBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2GreetBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's own tag. Any other view, or one with a null tag, throws
        // instead of being bound with the wrong view mapping.
        if (!"layout/fragment_v2_greet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2GreetBinding(bindingComponent, view);
    }
}
