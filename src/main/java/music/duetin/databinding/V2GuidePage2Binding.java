/*
 * Binds the second guide page to a GuideViewModel through three observed fields. state decides
 * whether the root frame is visible (only at 2), clickable decides whether the tappable frame
 * accepts taps, and sex picks a label string and a coin text. Each observable gets its own slot
 * through updateRegistration, and onFieldChange turns a change in slot 0, 1 or 2 into dirty bit
 * 0x1, 0x2 or 0x4. executeBindings then re-reads and rebinds only the views tied to the bits that
 * are set, while 0x8 (new model) and 0x10 (full rebind) refresh every group. A tap on the
 * clickable frame calls onButtonClicked(9) on the current model, and the fixed layout adjustments
 * run only on full invalidation.
 */
package music.duetin.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import music.duetin.dongting.ui.view.fontview.FontTextView;
import music.duetin.dongting.viewModel.GuideViewModel;

public class V2GuidePage2Binding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout coinLayout;
    @NonNull
    private final FrameLayout mContainer;
    @NonNull
    private final ImageView mIcon;
    @NonNull
    private final FontTextView mValueText;
    @NonNull
    private final LinearLayout mRowLayout;
    @NonNull
    private final FontTextView mLabelText;
    @NonNull
    private final FrameLayout mClickableLayout;
    @NonNull
    private final FontTextView mFooterText;
    @Nullable
    private GuideViewModel mViewModel;
    /**
     * Dirty bits: 0x1 state, 0x2 clickable, 0x4 sex, 0x8 view model and 0x10 full rebind. Each
     * inner mask in executeBindings combines one field bit with 0x8 and 0x10.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public V2GuidePage2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed-field slots: 0 for state, 1 for clickable and 2 for sex, matching the
        // onFieldChange switch and the updateRegistration calls.
        super(bindingComponent, root, 3);
        // Maps eight views, from the root frame at index 0 to the footer text at 7. The casts
        // below depend on these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.coinLayout = (LinearLayout) bindings[1];
        this.coinLayout.setTag(null);
        this.mContainer = (FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mIcon = (ImageView) bindings[2];
        this.mIcon.setTag(null);
        this.mValueText = (FontTextView) bindings[3];
        this.mValueText.setTag(null);
        this.mRowLayout = (LinearLayout) bindings[4];
        this.mRowLayout.setTag(null);
        this.mLabelText = (FontTextView) bindings[5];
        this.mLabelText.setTag(null);
        this.mClickableLayout = (FrameLayout) bindings[6];
        this.mClickableLayout.setTag(null);
        this.mFooterText = (FontTextView) bindings[7];
        this.mFooterText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 meets every mask tested below (0x1f, 0x19, 0x1a, 0x1c and 0x10), so all
                // three fields are re-read and the fixed adjustments are reapplied.
                mDirtyFlags = 0x10L;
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
        // Variable id 23 is the only one accepted; any other id returns false.
        if (23 == variableId) {
            setViewModel((GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the 0x19, 0x1a and 0x1c masks. A new model therefore has all three of
            // its observables re-read, and each slot moves its registration to them.
            mDirtyFlags |= 0x8L;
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
        // Routes a change in slot 0, 1 or 2 to its handler. Each handler raises its own bit, so
        // only the views tied to that field are rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelClickable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSex((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(android.databinding.ObservableInt ViewModelState, int fieldId) {
        // Field id 0 is what ObservableInt and ObservableBoolean report when set, and the same
        // rule holds in the two handlers below. Any other id leaves the flags untouched and
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickable(android.databinding.ObservableBoolean ViewModelClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(android.databinding.ObservableInt ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshots and clears the flags under the lock; bits raised while this pass runs lead
            // to another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        GuideViewModel viewModel = mViewModel;
        // viewModel.state
        android.databinding.ObservableInt viewModelState = null;
        // viewModel.state.get()
        int viewModelStateGet = 0;
        // viewModel.state.get() == 2 ? View.VISIBLE : View.GONE
        int viewModelStateVisibility = 0;
        // viewModel.clickable
        android.databinding.ObservableBoolean viewModelClickable = null;
        // viewModel.clickable.get()
        boolean viewModelClickableGet = false;
        // viewModel.sex
        android.databinding.ObservableInt viewModelSex = null;
        // viewModel.sex.get()
        int viewModelSexGet = 0;
        // viewModel.sex.get() == 0 ? "-95" : "+125"
        java.lang.String viewModelSexCoinText = null;
        // viewModel.sex.get() == 0 ? R.string.mg : R.string.mn
        java.lang.String viewModelSexLabelText = null;

        // 0x1f is the union of all five bits, so this block runs for any dirty state. Each inner
        // block then tests its own mask.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 means state, model or full rebind. Example: a sex change alone sets 0x4,
                // and 0x4 & 0x19 is 0, so state is neither re-read nor re-registered.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.state
                                viewModelState = viewModel.state;
                        }
                        // Points slot 0 at the current model's state, or clears it when the model
                        // or the field is null.
                        updateRegistration(0, viewModelState);

                        if (viewModelState != null) {
                            // read viewModel.state.get()
                            viewModelStateGet = viewModelState.get();
                        }
                        if (viewModelStateGet == 2) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }

                        // 0 is View.VISIBLE and 8 is View.GONE. Only state 2 shows the page; a
                        // missing model or state reads as 0 and hides it.
                        viewModelStateVisibility = (viewModelStateGet == 2) ? (0) : (8);
                }
                // 0x1a means clickable, model or full rebind. With no model or no clickable field
                // the value stays false.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                                // read viewModel.clickable
                                viewModelClickable = viewModel.clickable;
                        }
                        updateRegistration(1, viewModelClickable);

                        if (viewModelClickable != null) {
                            // read viewModel.clickable.get()
                            viewModelClickableGet = viewModelClickable.get();
                        }
                }
                // 0x1c means sex, model or full rebind. A missing model or sex field reads as 0
                // and takes the same branch as sex 0.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                                // read viewModel.sex
                                viewModelSex = viewModel.sex;
                        }
                        updateRegistration(2, viewModelSex);

                        if (viewModelSex != null) {
                            // read viewModel.sex.get()
                            viewModelSexGet = viewModelSex.get();
                        }
                        if (viewModelSexGet == 0) {
                            dirtyFlags |= 0x40L | 0x100L;
                        } else {
                            dirtyFlags |= 0x20L | 0x80L;
                        }

                        // Sex 0 selects R.string.mg and the coin text -95. Any other value,
                        // negatives included, selects R.string.mn and +125. The string is looked
                        // up from the label view's Resources.
                        viewModelSexLabelText = mLabelText.getResources().getString((viewModelSexGet == 0) ? (R.string.mg) : (R.string.mn));
                        viewModelSexCoinText = (viewModelSexGet == 0) ? ("-95") : ("+125");
                }
        }
        // Only a full invalidation applies these adjustments, since they depend on no field of the
        // model.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapter.setAdjust(this.coinLayout, true);
            ViewBindingAdapter.setAdjust(this.mIcon, true);
            ViewBindingAdapter.setAdjust(this.mValueText, true);
            ViewBindingAdapter.setAdjust(this.mRowLayout, true);
            ViewBindingAdapter.setAdjust(this.mLabelText, true);
            ViewBindingAdapter.setAdjust(this.mClickableLayout, true);
            ViewBindingAdapter.setAdjust(this.mFooterText, true);
        }
        // Visibility is written only when the state, model or full-rebind bit is set, using the
        // value computed above.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mContainer.setVisibility(viewModelStateVisibility);
        }
        // Both texts are rewritten together whenever the sex, model or full-rebind bit is set.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mLabelText, viewModelSexLabelText);
            TextViewBindingAdapter.setText(this.mValueText, viewModelSexCoinText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Android's setOnClick adapter attaches the listener and then sets the view's
            // clickable flag to the computed value. A false value stops the frame from reacting to
            // taps even though the listener stays attached.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mClickableLayout, mClickCallback, viewModelClickableGet);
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
        // Reads the model at tap time; nothing happens while no model is set, and sourceId is not
        // consulted.
        if (viewModelJavaLangObjectNull) {


            viewModel.onButtonClicked(9);
        }
    }
    @NonNull
    public static V2GuidePage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2GuidePage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the given parent. The cast assumes
        // R.layout.v2_guide_page_2 yields this class.
        return (V2GuidePage2Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.v2_guide_page_2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2GuidePage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2GuidePage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.v2_guide_page_2, null, false), bindingComponent);
    }
    @NonNull
    public static V2GuidePage2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2GuidePage2Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout, untagged views included, with a
        // RuntimeException naming the tag found.
        if (!"layout/v2_guide_page_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2GuidePage2Binding(bindingComponent, view);
    }
	/* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.clickable
        flag 2 (0x4L): viewModel.sex
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
