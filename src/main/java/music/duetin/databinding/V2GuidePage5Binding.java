/*
 * Binds the v2_guide_page_5 layout to a GuideViewModel: the constructor maps 13 views, clears
 * their tags and requests a first rebind, and executeBindings later pushes view-model values into
 * those views. Two ObservableInt fields of the model, state and sex, are watched through listener
 * slots 0 and 1. A change in either, a new model via setViewModel, or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, recomputes only
 * the values whose inputs are dirty and applies them. Clicks on two views are routed through
 * _internalCallbackOnClick to the model's onButtonClicked.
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
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import music.duetin.R;
import music.duetin.dongting.ui.view.DuetinCompatImageView;
import music.duetin.dongting.ui.view.fontview.FontTextView;
import music.duetin.dongting.viewModel.GuideViewModel;

/**
 * Implements OnClickListener.Listener so the two OnClickListener objects built in the constructor
 * can call back into _internalCallbackOnClick with their own id.
 */
public class V2GuidePage5Binding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout coinLayout2;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final FrameLayout mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final FontTextView mboundView3;
    @NonNull
    private final FontTextView mboundView4;
    @NonNull
    private final FontTextView mboundView5;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final FrameLayout mboundView8;
    @NonNull
    private final DuetinCompatImageView mboundView9;
    @NonNull
    public final LinearLayout page5bar;
    @Nullable
    private final View.OnClickListener mCallback71;
    @Nullable
    private final View.OnClickListener mCallback72;
    /**
     * Pending-change bitmask: 0x1 means state changed, 0x2 sex changed, 0x4 view model replaced,
     * and 0x8 full invalidation, which also runs the one-time listener and setAdjust setup. It
     * starts at -1 (all bits) until the constructor's invalidateAll narrows it to 0x8, and it is
     * read and written under the binding's lock.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GuideViewModel mViewModel;

    public V2GuidePage5Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots this binding may register, matching slot 0 for
        // state and slot 1 for sex in executeBindings and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects 13 views from the inflated tree into an array indexed 0 to 12; each index is
        // then cast to the type expected at that position, so a mismatch throws ClassCastException
        // here.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        coinLayout2 = (LinearLayout) bindings[1];
        coinLayout2.setTag(null);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView10 = (RelativeLayout) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (FrameLayout) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (ImageView) bindings[12];
        mboundView12.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (FontTextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (FontTextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (FontTextView) bindings[5];
        mboundView5.setTag(null);
        mboundView7 = (RelativeLayout) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (FrameLayout) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (DuetinCompatImageView) bindings[9];
        mboundView9.setTag(null);
        page5bar = (LinearLayout) bindings[6];
        page5bar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new OnClickListener(this, 1);
        mCallback72 = new OnClickListener(this, 2);
        // Sets the full-invalidation bit so the first executeBindings pass reads both observables
        // and installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone is enough because every recompute test (0xd and
            // 0xe) and the setup test include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x8 setup bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id changes nothing and returns false, so the
        // caller knows this layout has no such variable.
        if (23 == variableId) {
            setViewModel((GuideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GuideViewModel ViewModel) {
        // A null model is allowed; executeBindings then treats both observables as 0, and clicks
        // do nothing.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 forces both the state and the sex branches to re-read, since the observables
            // may now come from a different object.
            mDirtyFlags |= 0x4L;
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
        // localFieldId is the slot passed to updateRegistration: 0 for state, 1 for sex. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelSex((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelState(ObservableInt ViewModelState, int fieldId) {
        // Only fieldId 0 marks state dirty; returning true lets the caller schedule a rebind,
        // while false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSex(ObservableInt ViewModelSex, int fieldId) {
        // Same rule as for state, but it records bit 0x2 so only the sex-dependent views are
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so a change that arrives during this pass
        // sets a fresh bit and is handled by the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuideViewModel ViewModel = mViewModel;
        int viewModelStateGet = 0;
        int viewModelStateVisibility = 0;
        int viewModelSexVisibility = 0;
        int viewModelSexGet = 0;
        android.databinding.ObservableInt viewModelSex = null;
        java.lang.String viewModelSexTitle = null;
        android.databinding.ObservableInt viewModelState = null;
        java.lang.String viewModelSexSubtitle = null;
        java.lang.String viewModelSexCoinValue = null;
        int viewModelSexInverseVisibility = 0;
        boolean readOperation = false;

        // 0xf covers a state, sex, model or full-invalidation change; nothing is recomputed
        // without one of them.
        if ((dirtyFlags & 0xf) != 0) {

            if ((dirtyFlags & 0xd) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.state
                        viewModelState = ViewModel.state;
                    }
                    // Re-registers slot 0 on whatever state object was just read, so after the
                    // model is replaced the old model's observable no longer drives this binding.
                    updateRegistration(0, viewModelState);

                // With no model or no state the value stays 0, which is not 5, so mboundView0 ends
                // up GONE.
                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }

                    // read viewModel.state.get() == 5
                    readOperation = (viewModelStateGet) == (5);
                if((dirtyFlags & 0xd) != 0) {
                    if(readOperation) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.state.get() == 5 ? View.VISIBLE : View.GONE
                    viewModelStateVisibility = ((readOperation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when sex changed, the model changed or everything was invalidated.
            if ((dirtyFlags & 0xe) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.sex
                        viewModelSex = ViewModel.sex;
                    }
                    // Re-registers slot 1 on the sex object just read, for the same reason as slot
                    // 0 above.
                    updateRegistration(1, viewModelSex);

                // With no model or no sex the value stays 0, which takes the == 0 branch below.
                if (viewModelSex != null) {
                    // read viewModel.sex.get()
                    viewModelSexGet = viewModelSex.get();
                }

                    // read viewModel.sex.get() == 0
                    readOperation = (viewModelSexGet) == (0);
                if((dirtyFlags & 0xe) != 0) {
                    if(readOperation) {
                            dirtyFlags |= 0x20L | 0x200 | 0x800 | 0x2000 | 0x8000;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x100 | 0x400 | 0x1000 | 0x4000;
                    }
                }

                    // read viewModel.sex.get() == 0 ? @string/mk : @string/mp
                    viewModelSexTitle = ((readOperation) ? (mboundView5.getResources().getString(R.string.mk)) : (mboundView5.getResources().getString(R.string.mp)));
                    // read viewModel.sex.get() == 0 ? @string/mj : @string/mo
                    viewModelSexSubtitle = ((readOperation) ? (mboundView4.getResources().getString(R.string.mj)) : (mboundView4.getResources().getString(R.string.mo)));

                    // read viewModel.sex.get() == 0 ? "+225" : "-125"
                    viewModelSexCoinValue = ((readOperation) ? ("+225") : ("-125"));
                    // read viewModel.sex.get() == 0 ? View.INVISIBLE : View.VISIBLE
                    viewModelSexInverseVisibility = ((readOperation) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.sex.get() == 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelSexVisibility = ((readOperation) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Runs only after invalidateAll: it attaches both click listeners and calls setAdjust with
        // true on each listed view, so this setup is skipped on ordinary data changes.
        if ((dirtyFlags & 0x8) != 0) {

            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.coinLayout2, true);
            // mboundView11 sends callback id 2, which becomes onButtonClicked(6).
            this.mboundView11.setOnClickListener(mCallback72);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView11, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView12, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView2, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView3, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView4, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView5, true);
            // mboundView8 sends callback id 1, which becomes onButtonClicked(7).
            this.mboundView8.setOnClickListener(mCallback71);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView8, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView9, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.page5bar, true);
        }
        // Example: state 5 shows mboundView0, while 4 or 0 hides it with GONE, so it takes no
        // layout space.
        if ((dirtyFlags & 0xd) != 0) {

            this.mboundView0.setVisibility(viewModelStateVisibility);
        }
        // Example: sex 0 gives mboundView10 VISIBLE, mboundView7 INVISIBLE, the text "+225" and
        // strings mk and mj. Any other value, such as 1, gives mboundView10 INVISIBLE, mboundView7
        // VISIBLE, "-125" and strings mp and mo.
        if ((dirtyFlags & 0xe) != 0) {

            this.mboundView10.setVisibility(viewModelSexVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSexCoinValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSexSubtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSexTitle);
            this.mboundView7.setVisibility(viewModelSexInverseVisibility);
        }
    }

    /**
     * Dispatches clicks by the id given in the constructor. The model is read once into a local,
     * so a click works on a single snapshot. Clicks while no model is set do nothing, and ids
     * other than 1 and 2 are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNotNull;
        // viewModel
        GuideViewModel ViewModel = mViewModel;
        // viewModel != null
        viewModelNotNull = (ViewModel) != (null);
        switch(sourceId) {
            case 1: {
                if(viewModelNotNull) {
                    ViewModel.onButtonClicked(((int) 7));
                }
                break;
            }
            case 2: {
                if(viewModelNotNull) {
                    ViewModel.onButtonClicked(((int) 6));
                }
                break;
            }
        }
    }
    /**
     * Overloads that take no component use DataBindingUtil's default component.
     */
    @NonNull
    public static V2GuidePage5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2GuidePage5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (V2GuidePage5Binding)DataBindingUtil.<V2GuidePage5Binding>inflate(inflater, R.layout.v2_guide_page_5, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2GuidePage5Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2GuidePage5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.v2_guide_page_5, null, false), bindingComponent);
    }
    @NonNull
    public static V2GuidePage5Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2GuidePage5Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker, such as a root inflated from
        // another layout, before the constructor's casts can run.
        if (!"layout/v2_guide_page_5_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2GuidePage5Binding(bindingComponent, view);
    }
}
