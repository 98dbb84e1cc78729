/*
 * Binds a chat screen layout to a RootUserTalkViewModel: a card under the system bar, a back icon,
 * a help text and a ChatRecyclerView. Setters and the bottomPosition observer only set bits in
 * mDirtyFlags. executeBindings clears them under the lock and updates only the views those bits
 * cover. Bit 1 tracks bottomPosition, bit 2 a newly set view model and bit 4 a full refresh. The
 * adapter and decoration are plain fields, so they reach the list only on bits 2 or 4, while
 * scrolling follows every pass.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.RecyclerViewBindingAdapter;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.ui.view.ChatRecyclerView;
import music.duetin.dongting.ui.view.DuetinCompatImageView;
import music.duetin.dongting.ui.view.MarginDecoration;
import music.duetin.dongting.ui.view.bindingcollectionadapter.MergeBindingRecyclerAdapter;
import music.duetin.dongting.ui.view.fontview.FontTextView;
import music.duetin.dongting.viewModel.RootUserTalkViewModel;

/**
 * Its own click listener, so the two callbacks differ only by source id.
 */
public class FragmentV2RootTalkBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final DuetinCompatImageView mboundView3;
    @NonNull
    private final FontTextView mboundView4;
    @NonNull
    private final FontTextView mboundView5;
    @NonNull
    private final FontTextView mboundView6;
    @NonNull
    private final ChatRecyclerView mboundView7;
    /**
     * Pending-change bits, guarded by synchronized(this). 1 = bottomPosition changed, 2 = view
     * model replaced, 4 = everything.
     */
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener mCallback79;
    @Nullable
    private final View.OnClickListener mCallback80;
    /**
     * May be null. Bindings then fall back to a null adapter, a null decoration and position 0.
     */
    @Nullable
    private RootUserTalkViewModel mViewModel;

    public FragmentV2RootTalkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, slot 0, for bottomPosition.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Gathers the 8 tagged views at fixed indices 0 to 7, which the casts below depend on.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (DuetinCompatImageView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (FontTextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (FontTextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (FontTextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (ChatRecyclerView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.setRootTag(root);
        // Callback id 1 is used for the back icon and id 2 for the help text.
        this.mCallback79 = new OnClickListener(this, 1);
        this.mCallback80 = new OnClickListener(this, 2);
        // The first full bind (bit 4) sets the margins and listeners once.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes all three masks used in executeBindings (4, 6 and 7).
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 23 (the view model) is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
                break;
            case 23:
                this.setViewModel((RootUserTalkViewModel) variable);
        }
        return variableSet;
    }

    /**
     * Marks bit 2, so the adapter and decoration are re-read and bottomPosition is re-registered
     * and scrolled to.
     */
    public void setViewModel(@Nullable RootUserTalkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public RootUserTalkViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot is ignored.
        return localFieldId != 0 ? false : this.onChangeViewModelBottomPosition((ObservableInt) object, fieldId);
    }

    /**
     * Marks bit 1 only when the whole value changed (fieldId 0).
     */
    private boolean onChangeViewModelBottomPosition(ObservableInt ViewModelBottomPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Snapshots and clears the bits under the lock, so changes arriving mid-pass are kept for the
     * next pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RootUserTalkViewModel viewModel = this.mViewModel;
        int viewModelBottomPosition = 0;
        // The system bar height is read only on a full refresh. Otherwise the value is 0 and goes
        // unused, since the margin is set under the same bit-4 test.
        int mboundView1MarginTop = (dirtyFlags & 4L) != 0L ? DisplayUtils.getSystemBarHeight() : 0;
        MergeBindingRecyclerAdapter viewModelAdapter = null;
        MarginDecoration viewModelDecoration = null;
        // 7 covers all three bits. Example: a bottomPosition change gives 1 & 7 = 1, but 1 & 6 =
        // 0, so the adapter keeps its value and only the scroll happens.
        long dirtyFlags3 = dirtyFlags & 7L;
        if (dirtyFlags3 != 0L) {
            long dirtyFlags2 = dirtyFlags & 6L;
            // Adapter and decoration are not observable, so they are read only when the model was
            // replaced or on a full refresh.
            if (dirtyFlags2 != 0L && viewModel != null) {
                viewModelAdapter = viewModel.adapter;
                viewModelDecoration = viewModel.decoration;
            }

            ObservableInt bottomPosition = null;
            if (viewModel != null) {
                bottomPosition = viewModel.bottomPosition;
            }

            // Re-points slot 0 at the current observable, or clears it when the model is null.
            this.updateRegistration(0, bottomPosition);
            if (bottomPosition != null) {
                viewModelBottomPosition = bottomPosition.get();
            }
        }

        // One-time setup on a full refresh: the top margin under the system bar, the adjust
        // adapters and both click listeners.
        if ((dirtyFlags & 4L) != 0L) {
            ViewBindingAdapter.setLayoutMarginTop(this.mboundView1, mboundView1MarginTop);
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            this.mboundView3.setOnClickListener(this.mCallback79);
            ViewBindingAdapter.setAdjust(this.mboundView4, true);
            ViewBindingAdapter.setAdjust(this.mboundView5, true);
            ViewBindingAdapter.setAdjust(this.mboundView6, true);
            // The help text gets the throttled variant rather than a plain click listener.
            ViewBindingAdapter.setThrottleClickListener(this.mboundView6, this.mCallback80);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // Applies the adapter and then the decoration to the chat list on bits 2 or 4.
            com.peldetra.mvvm.adapter.recyclerview.ViewBindingAdapter.setAdapter(this.mboundView7, viewModelAdapter);
            com.peldetra.mvvm.adapter.recyclerview.ViewBindingAdapter.addItemDecoration(this.mboundView7, viewModelDecoration);
        }

        if (dirtyFlags3 != 0L) {
            // Scrolls on every pass with any bit set. A new model with a null bottomPosition
            // scrolls to 0.
            RecyclerViewBindingAdapter.scrolloToPosition(this.mboundView7, viewModelBottomPosition);
        }
    }

    /**
     * Id 1 calls goback. Id 2 calls goHelp with the clicked view's context, and only when both the
     * model and the view are non-null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RootUserTalkViewModel viewModel;
        boolean viewModelNull2;
        switch (sourceId) {
            case 1: {
                viewModel = this.mViewModel;
                viewModelNull2 = viewModel == null;
                if (!(viewModelNull2 ^ true)) {
                    break;
                }

                viewModel.goback();
                break;
            }
            case 2: {
                viewModel = this.mViewModel;
                viewModelNull2 = viewModel == null;
                int callbackArg_0NotNull = (viewModelNull2 ^ true) ? 1 : 0;
                int callbackArg_0NotNull1 = (callbackArg_0 != null) ? 1 : 0;

                // Bitwise AND of the two 0/1 flags: the help call runs only when both are 1.
                if ((callbackArg_0NotNull & callbackArg_0NotNull1) == 0) {
                    break;
                }

                viewModel.goHelp(callbackArg_0.getContext());
            }
            default:
        }
    }

    @NonNull
    public static FragmentV2RootTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which inflates this layout and returns its binding.
     */
    @NonNull
    public static FragmentV2RootTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentV2RootTalkBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_v2_root_talk, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentV2RootTalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent, then passes through the tag check in bind.
     */
    @NonNull
    public static FragmentV2RootTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_v2_root_talk, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentV2RootTalkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry this layout's tag. Any other tag, null included, throws a
     * RuntimeException.
     */
    @NonNull
    public static FragmentV2RootTalkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_v2_root_talk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentV2RootTalkBinding(bindingComponent, view);
        }
    }
}
