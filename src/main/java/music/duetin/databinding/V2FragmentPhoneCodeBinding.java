/*
 * Binds the views of a phone-number verification screen to a PhoneCodeViewModel and carries user
 * input back to it. The constructor picks 15 views out of the inflated layout, creates three
 * callbacks and calls invalidateAll to schedule a first full bind. Each of eight observable
 * view-model fields is registered under a local id from 0 to 7. When one of them changes,
 * onFieldChange sets that field's bit in mDirtyFlags, and executeBindings takes and clears the
 * bits under the lock, recomputes only the affected values and pushes them to the views. Clicks, a
 * finished code entry and phone-text edits flow back to the view model through the callback
 * methods and phoneTextListener.
 */
package music.duetin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;

/**
 * The binding is both the click target and the code-finish target of its own callback objects, so
 * the sourceId each callback passes tells it which view fired.
 */
@SuppressWarnings("all")
public class V2FragmentPhoneCodeBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnCodeFinishListener.Listener {

    /**
     * Describes the include in the layout: the root (index 0) holds a v2_toolbar layout whose
     * binding lands in slot 14 of the array mapBindings returns.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view is looked up by plain id, so every field below comes from the bindings
     * array by slot index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 must match the view count passed to mapBindings in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"v2_toolbar"},
            new int[] {14},
            new int[] { R.layout.v2_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final music.duetin.dongting.ui.view.VerificationCodeView codeView1;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.widget.LinearLayout llInput;
    /**
     * Child binding for the included toolbar. invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings all forward to it.
     */
    @Nullable
    private final music.duetin.databinding.V2ToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.RelativeLayout rlContent;
    @NonNull
    private final android.widget.TextView tvSend;
    @NonNull
    private final music.duetin.dongting.ui.view.loading.LoadingView loadingView;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView tvCountDown;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView tvSendStatus;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView tvPhoneCodeLabel;
    @NonNull
    private final android.view.View viewDivider;
    /**
     * Two-way bound: executeBindings writes viewModel.phone into it, and phoneTextListener writes
     * its text back into viewModel.phone.
     */
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontEditText etPhone;
    @NonNull
    public final android.widget.RelativeLayout rlBtn;
    @NonNull
    public final music.duetin.dongting.ui.view.fontview.FontTextView text1;
    // variables
    @Nullable
    private music.duetin.dongting.viewModel.PhoneCodeViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mPhoneCodeClickCallback;
    /**
     * Created with source id 2 and routed to _internalCallbackOnComplete, which passes the entered
     * code to the view model.
     */
    @Nullable
    private final music.duetin.dongting.ui.view.VerificationCodeView.OnCodeFinishListener mCodeFinishCallback;
    /**
     * Source id 3, attached to rlBtn; a click reaches viewModel.sendSMS through
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mSendSmsCallback;
    // Writes the edited phone text back into viewModel.phone
    private android.databinding.InverseBindingListener phoneTextListener = new android.databinding.InverseBindingListener() {
        // Runs on every text change of etPhone once the init pass has attached the text watcher.
        @Override
        public void onChange() {
            java.lang.String etPhoneTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // mViewModel is copied to a local so that a setViewModel call on another thread cannot
            // swap it between the null check and the write.
            music.duetin.dongting.viewModel.PhoneCodeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.phone;
                // With no view model, or a view model whose phone field is null, the typed text is
                // simply dropped.
                if (viewModelPhone != null) {
                    viewModelPhone.set(etPhoneTextString);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x80 stand for the observables with local ids 0 to 7, 0x100 for a new view model
     * and 0x200 for the one-time setup pass. Starting at -1 (all bits set) makes
     * hasPendingBindings true even before the constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public V2FragmentPhoneCodeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of local observable slots, matching the updateRegistration ids 0 to 7
        // used in executeBindings.
        super(bindingComponent, root, 8);
        // The returned array is indexed by each view's slot in the layout, so every cast below
        // depends on the layout's view order.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.codeView1 = (music.duetin.dongting.ui.view.VerificationCodeView) bindings[8];
        // Clears the tag mapBindings used to find the view, leaving the tag free for other uses.
        this.codeView1.setTag(null);
        this.line1 = (android.view.View) bindings[7];
        this.line1.setTag(null);
        this.llInput = (android.widget.LinearLayout) bindings[3];
        this.llInput.setTag(null);
        this.toolbarBinding = (music.duetin.databinding.V2ToolbarBinding) bindings[14];
        // Registers the toolbar as a child so that it is rebound and observed together with this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlContent = (android.widget.RelativeLayout) bindings[1];
        this.rlContent.setTag(null);
        this.tvSend = (android.widget.TextView) bindings[10];
        this.tvSend.setTag(null);
        this.loadingView = (music.duetin.dongting.ui.view.loading.LoadingView) bindings[11];
        this.loadingView.setTag(null);
        this.tvCountDown = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[12];
        this.tvCountDown.setTag(null);
        this.tvSendStatus = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[13];
        this.tvSendStatus.setTag(null);
        this.tvPhoneCodeLabel = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[4];
        this.tvPhoneCodeLabel.setTag(null);
        this.viewDivider = (android.view.View) bindings[5];
        this.viewDivider.setTag(null);
        this.etPhone = (music.duetin.dongting.ui.view.fontview.FontEditText) bindings[6];
        this.etPhone.setTag(null);
        this.rlBtn = (android.widget.RelativeLayout) bindings[9];
        this.rlBtn.setTag(null);
        this.text1 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[2];
        this.text1.setTag(null);
        // Marks the root view with this binding, so the binding can later be found again from the
        // view.
        setRootTag(root);
        // listeners
        mPhoneCodeClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCodeFinishCallback = new android.databinding.generated.callback.OnCodeFinishListener(this, 2);
        mSendSmsCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first executeBindings, which runs the setup block and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every group mask in executeBindings includes 0x200 (for
                // example 0x301), so this single bit is enough to recompute every value as well as
                // run the setup block.
                mDirtyFlags = 0x200L;
        }
        // The toolbar is invalidated along with this binding, so it is fully rebound too.
        toolbarBinding.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is left. Otherwise the answer depends on whether the toolbar
            // still has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller that this layout
        // has no such variable.
        if (23 == variableId) {
            // A value of the wrong type fails here with a ClassCastException.
            setViewModel((music.duetin.dongting.viewModel.PhoneCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable music.duetin.dongting.viewModel.PhoneCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x100 is part of every group mask, so the next pass re-reads all eight fields from
            // the new view model and moves each registration onto its observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public music.duetin.dongting.viewModel.PhoneCodeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is given the same lifecycle owner, so both bindings follow one lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration, and each case casts to the type
        // registered in that slot. A true return means a dirty bit was set and a rebind is needed.
        // An id outside 0 to 7 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTextStatus((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSendStatusText((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSent((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCountDown((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneCode(android.databinding.ObservableField<java.lang.String> ViewModelPhoneCode, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField, ObservableBoolean and
        // ObservableInt report from set(). Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationVisible(android.databinding.ObservableBoolean ViewModelVerificationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextStatus(android.databinding.ObservableInt ViewModelTextStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This also fires after phoneTextListener writes typed text, so the next pass pushes the same
     * value back into etPhone.
     */
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendStatusText(android.databinding.ObservableInt ViewModelSendStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSent(android.databinding.ObservableBoolean ViewModelSent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the highest observable bit, 0x80. Together with 0x100 and 0x200 this forms the mask
     * 0x380 used for tvCountDown.
     */
    private boolean onChangeViewModelCountDown(android.databinding.ObservableField<java.lang.String> ViewModelCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and brings another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVerificationVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCountDownGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCountDown = null;
        android.databinding.ObservableInt viewModelTextStatus = null;
        java.lang.String viewModelPhoneGet = null;
        boolean viewModelSentGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneCode = null;
        boolean viewModelVerificationVisibleGet = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        android.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        android.databinding.ObservableBoolean viewModelSent = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneCodeGet = null;
        android.databinding.ObservableBoolean viewModelVerificationVisible = null;
        int viewModelTextStatusGet = 0;
        java.lang.String viewModelGetStatusTextViewModelSendStatusTextGet = null;
        // Every read below is null-guarded, so with no view model each value keeps its default:
        // null text, false flags and 0 for the ints.
        music.duetin.dongting.viewModel.PhoneCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelGetBtnTextViewModelTextStatusGet = null;
        android.databinding.ObservableInt viewModelSendStatusText = null;
        java.lang.String javaLangStringPlus = null;
        int viewModelSendStatusTextGet = 0;
        android.graphics.drawable.Drawable viewModelSentV2BtnGrayCornerV2ShapeRoundCorner7 = null;
        int viewModelSentV2MainColor2White = 0;

        // 0x3ff covers the eight field bits plus 0x100 and 0x200. If none is set, no value is
        // recomputed and none of the view updates below run.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Runs when phoneCode changed (0x1), the view model changed (0x100) or the setup pass
            // is due (0x200).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        viewModelPhoneCode = viewModel.phoneCode;
                    }
                    // Points slot 0 at the current phoneCode observable, replacing whatever it
                    // watched before; a null value leaves the slot watching nothing.
                    updateRegistration(0, viewModelPhoneCode);

                    if (viewModelPhoneCode != null) {
                        viewModelPhoneCodeGet = viewModelPhoneCode.get();
                    }

                    // For example a phoneCode of "86" gives "+86"; a null code is concatenated by
                    // Java as "+null".
                    javaLangStringPlus = ("+") + (viewModelPhoneCodeGet);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        viewModelVerificationVisible = viewModel.verificationVisible;
                    }
                    updateRegistration(1, viewModelVerificationVisible);

                    if (viewModelVerificationVisible != null) {
                        viewModelVerificationVisibleGet = viewModelVerificationVisible.get();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelVerificationVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // VISIBLE when true, otherwise GONE, so the hidden code view takes no layout
                    // space.
                    viewModelVerificationVisibleViewVISIBLEViewGONE = ((viewModelVerificationVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        viewModelTextStatus = viewModel.textStatus;
                    }
                    updateRegistration(2, viewModelTextStatus);

                    if (viewModelTextStatus != null) {
                        viewModelTextStatusGet = viewModelTextStatus.get();
                    }

                    if (viewModel != null) {
                        // getBtnText turns the integer status into the send button's label.
                        // Without a view model the label stays null.
                        viewModelGetBtnTextViewModelTextStatusGet = viewModel.getBtnText(viewModelTextStatusGet);
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(3, viewModelPhone);

                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.loading;
                    }
                    // Slot 4 watches the loading flag, which drives the loading view's visibility
                    // below.
                    updateRegistration(4, viewModelLoading);

                    if (viewModelLoading != null) {
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // INVISIBLE rather than GONE keeps the loading view's space, so nearby views
                    // do not shift when it hides.
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        viewModelSendStatusText = viewModel.sendStatusText;
                    }
                    updateRegistration(5, viewModelSendStatusText);

                    if (viewModelSendStatusText != null) {
                        viewModelSendStatusTextGet = viewModelSendStatusText.get();
                    }

                    if (viewModel != null) {
                        // getStatusText maps the integer send status to the text shown in
                        // tvSendStatus.
                        viewModelGetStatusTextViewModelSendStatusTextGet = viewModel.getStatusText(viewModelSendStatusTextGet);
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        viewModelSent = viewModel.sent;
                    }
                    updateRegistration(6, viewModelSent);

                    if (viewModelSent != null) {
                        viewModelSentGet = viewModelSent.get();
                    }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelSentGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // sent ? gray button : round-corner button
                    viewModelSentV2BtnGrayCornerV2ShapeRoundCorner7 = ((viewModelSentGet) ? (getDrawableFromResource(tvSend, R.drawable.v2_btn_gray_corner)) : (getDrawableFromResource(tvSend, R.drawable.v2_shape_round_corner7)));

                    // The text color is v2_main_color_2 when sent and white otherwise. Both
                    // drawable and color are resolved through tvSend's context.
                    viewModelSentV2MainColor2White = ((viewModelSentGet) ? (getColorFromResource(tvSend, R.color.v2_main_color_2)) : (getColorFromResource(tvSend, R.color.white)));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        viewModelCountDown = viewModel.countDown;
                    }
                    // Slot 7 watches countDown, whose string is copied directly into tvCountDown.
                    updateRegistration(7, viewModelCountDown);

                    if (viewModelCountDown != null) {
                        viewModelCountDownGet = viewModelCountDown.get();
                    }
            }
        }
        // The setup block runs only when 0x200 is set, that is after the constructor or
        // invalidateAll. It applies setAdjust to the views, starts the code view's countdown and
        // attaches the click listeners and the text watcher, so these are not attached again on
        // each field change.
        if ((dirtyFlags & 0x200L) != 0) {

            ViewBindingAdapter.setAdjust(this.codeView1, true);
            // mCodeFinishCallback is handed to the code view here, and a finished entry comes back
            // through _internalCallbackOnComplete.
            music.duetin.dongting.databinding.customAdapters.SMSCodeAdapter.startCountDown(this.codeView1, mCodeFinishCallback);
            ViewBindingAdapter.setAdjust(this.line1, true);
            ViewBindingAdapter.setAdjust(this.llInput, true);
            ViewBindingAdapter.setAdjust(this.rlContent, true);
            ViewBindingAdapter.setAdjust(this.tvSend, true);
            ViewBindingAdapter.setAdjust(this.loadingView, true);
            ViewBindingAdapter.setAdjust(this.tvCountDown, true);
            ViewBindingAdapter.setAdjust(this.tvSendStatus, true);
            ViewBindingAdapter.setAdjust(this.tvPhoneCodeLabel, true);
            this.tvPhoneCodeLabel.setOnClickListener(mPhoneCodeClickCallback);
            ViewBindingAdapter.setAdjust(this.viewDivider, true);
            ViewBindingAdapter.setAdjust(this.etPhone, true);
            // Only the inverse listener is set, so each edit of etPhone reaches phoneTextListener
            // and from there viewModel.phone.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            ViewBindingAdapter.setAdjust(this.rlBtn, true);
            this.rlBtn.setOnClickListener(mSendSmsCallback);
            ViewBindingAdapter.setAdjust(this.text1, true);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Uses the VISIBLE/GONE value worked out from verificationVisible above.
            this.codeView1.setVisibility(viewModelVerificationVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The toolbar gets the whole view model. The mask 0x300 means this happens only on a
            // new view model or a full setup, not on field changes.
            this.toolbarBinding.setToolbar(viewModel);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // tvSend is clickable only while sent is true, and its background and text color
            // switch at the same moment.
            this.tvSend.setClickable(viewModelSentGet);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSend, viewModelSentV2BtnGrayCornerV2ShapeRoundCorner7);
            this.tvSend.setTextColor(viewModelSentV2MainColor2White);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The send button's label follows textStatus through getBtnText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSend, viewModelGetBtnTextViewModelTextStatusGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.loadingView.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, viewModelCountDownGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendStatus, viewModelGetStatusTextViewModelSendStatusTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The label shows the "+" prefixed code, and clicks on it reach onPhoneCodeClick
            // through source id 1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneCodeLabel, javaLangStringPlus);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Writes viewModel.phone into the edit field. Together with phoneTextListener this
            // closes the two-way loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        // The toolbar's pending bindings run after this binding's, so it already has the view
        // model set above.
        executeBindingsOn(toolbarBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        music.duetin.dongting.viewModel.PhoneCodeViewModel viewModel = mViewModel;

        // Source id 1 is the phone-code label and 3 is rlBtn. Id 2 arrives through
        // _internalCallbackOnComplete instead, and any other id is ignored. With no view model a
        // click does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {

                    viewModel.onPhoneCodeClick();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {

                    viewModel.sendSMS();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnComplete(int sourceId , java.lang.String code) {
        // localize variables for thread safety
        music.duetin.dongting.viewModel.PhoneCodeViewModel viewModel = mViewModel;

        // sourceId is not checked here, because mCodeFinishCallback is the only code-finish
        // callback this binding creates.
        if (viewModel != null) {

            viewModel.inputFinish(code);
        }
    }
    @NonNull
    public static V2FragmentPhoneCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2FragmentPhoneCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Unlike the overloads without a parent, this path can attach the inflated view to root.
        return android.databinding.DataBindingUtil.<V2FragmentPhoneCodeBinding>inflate(inflater, music.duetin.R.layout.v2_fragment_phone_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2FragmentPhoneCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2FragmentPhoneCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result through the tag
        // check in bind.
        return bind(inflater.inflate(music.duetin.R.layout.v2_fragment_phone_code, null, false), bindingComponent);
    }
    @NonNull
    public static V2FragmentPhoneCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2FragmentPhoneCodeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view throws a RuntimeException
        // that reports the tag it found.
        if (!"layout/v2_fragment_phone_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2FragmentPhoneCodeBinding(bindingComponent, view);
    }
}
