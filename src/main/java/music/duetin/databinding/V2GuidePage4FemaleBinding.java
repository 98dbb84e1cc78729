/*
 * Binds a second guide page layout to a GuideViewModel: it keeps three views, shows the root frame
 * only while the view model's state equals 8, and sends clicks on likeBtnFemale to the view model
 * as onButtonClicked(5). Setting the view model or a change in its observable state only marks
 * bits in mDirtyFlags and requests a rebind. executeBindings consumes those bits, sizes and
 * positions the button through DisplayUtils.getSize on a full rebind, and updates the frame's
 * visibility on every pass. Callers reach it through inflate or bind, which reject a root carrying
 * another layout's tag.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.ui.view.fontview.FontTextView;
import music.duetin.dongting.viewModel.GuideViewModel;

public class V2GuidePage4FemaleBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final ImageView likeBtnFemale;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FontTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private GuideViewModel mViewModel;
    /**
     * Bit 0x1 marks a state change, 0x2 a new view model and 0x4 a full rebind; the constructor's
     * invalidateAll overwrites the -1 start value.
     */
    private long mDirtyFlags = -1;

    public V2GuidePage4FemaleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Gathers the 3 views by binding position, after which their lookup tags are cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.likeBtnFemale = (ImageView) bindings[1];
        this.likeBtnFemale.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback119 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone still falls inside the 0x7 mask, so a full invalidation also recomputes
            // visibility.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 23 is refused with false, leaving the current view model in place.
        if (23 == variableId) {
            setViewModel((GuideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GuideViewModel ViewModel) {
        // The field is written outside the lock; each pass and each click copy it into a local
        // once.
        this.mViewModel = ViewModel;
        synchronized (this) {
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
        switch (localFieldId) {
            case 0:
                // Slot 0 is registered on viewModel.state in executeBindings, which makes this
                // cast hold.
                return onChangeViewModelState((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelState(ObservableInt ViewModelState, int fieldId) {
        // Returning true only for fieldId 0 tells the base class a rebind is needed; other ids
        // report no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read keeps a concurrent flag update for the
            // next pass.
            mDirtyFlags = 0;
        }
        int viewModelStateInt8 = 0;
        java.lang.Integer viewModelStateGET8 = null;
        boolean viewModelStateInt8ViewVISIBLEViewGONE = false;
        GuideViewModel viewModel = mViewModel;
        android.databinding.ObservableInt viewModelState = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.state;
            }
            // Re-pointing slot 0 each pass follows the state object of whatever view model is
            // current.
            updateRegistration(0, viewModelState);


            // A missing view model or state leaves the Integer null, which safeUnbox turns into 0,
            // so the frame is GONE.
            if (viewModelState != null) {
                // read viewModel.state.get()
                viewModelStateGET8 = viewModelState.get();
            }


            // read viewModel.state.get() == 8
            viewModelStateInt8ViewVISIBLEViewGONE = android.databinding.ViewDataBinding.safeUnbox(viewModelStateGET8) == 8;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateInt8ViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.state.get() == 8 ? View.VISIBLE : View.GONE
                viewModelStateInt8 = ((viewModelStateInt8ViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // This whole block runs only when 0x4 is set, so the listener, margins and size are
            // applied once per full invalidation.
            this.likeBtnFemale.setOnClickListener(mCallback119);
            // Right and bottom margins and a square 140 by 140 size, each passed through
            // DisplayUtils.getSize before reaching the adapter.
            ViewBindingAdapter.setLayoutMarginRight(this.likeBtnFemale, DisplayUtils.getSize(151));
            ViewBindingAdapter.setLayoutMarginBottom(this.likeBtnFemale, DisplayUtils.getSize(148));
            ViewBindingAdapter.setLayoutHeight(this.likeBtnFemale, DisplayUtils.getSize(140));
            ViewBindingAdapter.setLayoutWidth(this.likeBtnFemale, DisplayUtils.getSize(140));
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, so a state change alone updates visibility without
            // re-applying the layout values above.
            this.mboundView0.setVisibility(viewModelStateInt8);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        GuideViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy keeps the null check and the call on the same object even if setViewModel
        // runs meanwhile.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onButtonClicked(5);
        }
    }

    @NonNull
    public static V2GuidePage4FemaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2GuidePage4FemaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which can attach the new view to root when attachToRoot is
        // true.
        return (V2GuidePage4FemaleBinding) DataBindingUtil.<V2GuidePage4FemaleBinding>inflate(inflater, R.layout.v2_guide_page_4_female, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static V2GuidePage4FemaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2GuidePage4FemaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the view is inflated detached and then validated by bind.
        return bind(inflater.inflate(R.layout.v2_guide_page_4_female, null, false), bindingComponent);
    }

    @NonNull
    public static V2GuidePage4FemaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2GuidePage4FemaleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this layout exactly; a wrong or null tag throws with that tag in the
        // message.
        if (!"layout/v2_guide_page_4_female_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2GuidePage4FemaleBinding(bindingComponent, view);
    }
}
