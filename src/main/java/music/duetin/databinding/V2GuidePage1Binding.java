/*
 * Binds a guide page to a GuideViewModel: the root frame is shown only while the model's
 * observable state equals 1, and a tap on the like button calls onButtonClicked(2) on the model.
 * updateRegistration attaches a listener to viewModel.state. A change to that ObservableInt
 * therefore raises a dirty bit through onFieldChange and schedules executeBindings without the
 * model being set again. Fixed layout adjustments and the like listener are applied only on a full
 * invalidation, which the constructor requests. The factories check the root view's tag before
 * binding.
 */
package music.duetin.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.ui.view.fontview.FontTextView;
import music.duetin.dongting.viewModel.GuideViewModel;

public class V2GuidePage1Binding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout llHomeBtnLayout;
    @NonNull
    private final FrameLayout mContainer;
    @NonNull
    private final FontTextView mTitleText;
    @NonNull
    public final ImageView dislikeBtn;
    @NonNull
    public final ImageView likeBtn;
    @Nullable
    private GuideViewModel mViewModel;
    /**
     * Dirty bits: 0x1 means viewModel.state changed, 0x2 means a new view model was set, and 0x4
     * means a full rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mLikeCallback;

    public V2GuidePage1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed-field slot, slot 0, which executeBindings points at
        // viewModel.state.
        super(bindingComponent, root, 1);
        // Maps five views. The casts below rely on the index each view received, for example the
        // title text at 1 and the dislike button at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dislikeBtn = (ImageView) bindings[3];
        this.dislikeBtn.setTag(null);
        this.likeBtn = (ImageView) bindings[4];
        this.likeBtn.setTag(null);
        this.llHomeBtnLayout = (LinearLayout) bindings[2];
        this.llHomeBtnLayout.setTag(null);
        this.mContainer = (FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mTitleText = (FontTextView) bindings[1];
        this.mTitleText.setTag(null);
        setRootTag(root);
        // listeners
        mLikeCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x7 and 0x4 masks, so a full invalidation refreshes
                // visibility and also reapplies the fixed settings.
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
        // Only variable id 23 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (23 == variableId) {
            setViewModel((GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GuideViewModel ViewModel) {
        // Raises 0x2, so the next pass re-reads state from the new model and moves the slot 0
        // registration onto that model's ObservableInt.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public GuideViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(android.databinding.ObservableInt ViewModelState, int fieldId) {
        // Field id 0 is what an ObservableInt reports when its value is set. Returning true tells
        // the base class to schedule a rebind.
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
            // Snapshots and clears the flags under the lock, so bits raised during this pass
            // trigger another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        GuideViewModel viewModel = mViewModel;
        // viewModel.state
        android.databinding.ObservableInt viewModelState = null;
        // viewModel.state.get()
        int viewModelStateGet = 0;
        // viewModel.state.get() == 1 ? View.VISIBLE : View.GONE
        int viewModelStateVisibility = 0;

        // Runs for a state change, a new model or a full invalidation. A null model or null state
        // leaves the value at 0, so the container is hidden.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                }
                // Passing the possibly null observable moves slot 0 to it. A previous model's
                // state stops being watched, and with null nothing is watched.
                updateRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }
                if (viewModelStateGet == 1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }

                // 0 is View.VISIBLE and 8 is View.GONE. State 1 shows the page; any other value,
                // such as 0 or 2, removes it from layout.
                viewModelStateVisibility = (viewModelStateGet == 1) ? (0) : (8);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mContainer.setVisibility(viewModelStateVisibility);
        }
        // Only a full invalidation reaches this block, so none of these settings change with the
        // model.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapter.setAdjust(this.dislikeBtn, true);
            this.likeBtn.setOnClickListener(mLikeCallback);
            ViewBindingAdapter.setAdjust(this.likeBtn, true);
            // The home button row's top margin is DisplayUtils.getSize(919) plus the system bar
            // height, computed again on each full rebind.
            ViewBindingAdapter.setLayoutMarginTop(this.llHomeBtnLayout, DisplayUtils.getSize(919)+ DisplayUtils.getSystemBarHeight());
            ViewBindingAdapter.setAdjust(this.mTitleText, true);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        GuideViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Reads mViewModel at tap time and does nothing while no model is set.
        if (viewModelJavaLangObjectNull) {


            viewModel.onButtonClicked(2);
        }
    }
    @NonNull
    public static V2GuidePage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2GuidePage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the given parent. The cast assumes
        // R.layout.v2_guide_page_1 yields this class.
        return (V2GuidePage1Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.v2_guide_page_1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2GuidePage1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2GuidePage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_guide_page_1, null, false), bindingComponent);
    }
    @NonNull
    public static V2GuidePage1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2GuidePage1Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from this layout's tag, including untagged views,
        // with a RuntimeException naming the tag found.
        if (!"layout/v2_guide_page_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2GuidePage1Binding(bindingComponent, view);
    }
	/* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
