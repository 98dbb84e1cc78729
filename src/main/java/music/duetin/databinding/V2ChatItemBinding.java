/*
 * Binds one chat-row layout to a Message, filling its views from the avatar URL, an intimacy
 * ObservableInt, timestamp, tips flag, sender side, content and send status. setViewModel,
 * invalidateAll and changes to the observed intimacy value each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the view
 * groups whose mask matches. Three listeners are built once in the constructor and call back here
 * with a source id, which is routed to the Message's click, avatar and report handlers. Instances
 * come from inflate or bind, and bind checks the root view's tag first.
 */
package music.duetin.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.model.im.message.Message;
import music.duetin.dongting.ui.view.fontview.FontTextView;

/**
 * Implements both listener callback interfaces so that each listener object can report back to
 * this one binding with a numeric source id.
 */
public class V2ChatItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag; the static block puts sendStatus in
     * slot 12 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Long-click listener with source id 2, attached to mboundView4 and handled by
     * _internalCallbackOnLongClick.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback66;
    @NonNull
    public final ImageView leftAvatar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    public final LinearLayout rightMessage;
    @NonNull
    public final ImageView sendError;
    @NonNull
    public final RelativeLayout sendStatus;
    @NonNull
    public final ConstraintLayout leftPanel;
    @NonNull
    private final FontTextView mboundView11;
    /**
     * Click listener with source id 1, attached to leftAvatar.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Click listener with source id 3, attached to rightMessage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @NonNull
    private final FontTextView mboundView5;
    @NonNull
    private final FontTextView mboundView8;
    @NonNull
    public final ConstraintLayout rightPanel;
    @NonNull
    public final ProgressBar sending;
    /**
     * Current row data. When it is null, every read in executeBindings keeps its null, 0 or false
     * default.
     */
    @Nullable
    private Message mViewModel;
    @NonNull
    public final FontTextView systemMessage;

    /**
     * Pending-change bits: 0x1 means the intimacy observable changed, 0x2 means the view model was
     * replaced, and 0x4 means a full refresh. The field starts as -1, all bits set, until the
     * constructor's invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 12 lies after the tagged views in slots 0 to 11, so mapBindings stores the
        // sendStatus layout there.
        sViewsWithIds.put(R.id.sendStatus, 12);
    }

    public V2ChatItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 1 gives the base class a single observable slot, used for the intimacy
        // ObservableInt.
        super(bindingComponent, root, 1);
        // 13 is the size of the bindings array: slots 0 to 11 hold tagged views and slot 12 holds
        // sendStatus.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.leftAvatar = (ImageView) bindings[3];
        // Clearing the tag removes the marker that mapBindings used to find the view. sendStatus
        // is skipped because it was found by id.
        this.leftAvatar.setTag(null);
        this.leftPanel = (ConstraintLayout) bindings[2];
        this.leftPanel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (FontTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (FontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rightMessage = (LinearLayout) bindings[7];
        this.rightMessage.setTag(null);
        this.rightPanel = (ConstraintLayout) bindings[6];
        this.rightPanel.setTag(null);
        this.sendError = (ImageView) bindings[10];
        this.sendError.setTag(null);
        this.sendStatus = (RelativeLayout) bindings[12];
        this.sending = (ProgressBar) bindings[9];
        this.sending.setTag(null);
        this.systemMessage = (FontTextView) bindings[1];
        this.systemMessage.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return the same binding for
        // that view later.
        setRootTag(root);
        // listeners
        mCallback67 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback65 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback66 = new android.databinding.generated.callback.OnLongClickListener(this, 2);
        // Schedules a first pass with all blocks dirty, so views get their one-time setup before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone is enough here, because every block in executeBindings tests a mask
                // (0x7, 0x6 or 0x4) that contains it.
                mDirtyFlags = 4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is still pending. The value returns to 0 only when
            // executeBindings takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id this binding uses for the viewModel variable. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (23 == variableId) {
            setViewModel((Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Message ViewModel) {
        // The field is written before bit 2 is set, so a rebind that sees the bit also reads the
        // new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public Message getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that updateRegistration in executeBindings ties to
        // tag_sns_custom_intimacy. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTagSnsCustomIntimacy((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTagSnsCustomIntimacy(android.databinding.ObservableInt ViewModelTagSnsCustomIntimacy, int fieldId) {
        // Field id 0 is the whole-value change that ObservableInt.set reports. Any other field id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a change that arrives while views are
        // being updated sets a fresh bit and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel is null. The avatar then loads with a null URL, both
        // status views are GONE, leftPanel is VISIBLE and rightPanel is INVISIBLE.
        java.lang.String viewModelSenderFaceUrl = null;
        int viewModelTagSnsCustomIntimacyGet = 0;
        int viewModelTagSnsCustomIntimacyInt100Int0Int50 = 0;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelTimeStamp = null;
        int viewModelHasTimeViewVISIBLEViewGONE = 0;
        int viewModelShowTipsViewVISIBLEViewGONE = 0;
        int viewModelIsSelfViewGONEViewVISIBLE = 0;
        int viewModelIsSelfViewVISIBLEViewINVISIBLE = 0;
        com.tencent.imsdk.TIMMessageStatus viewModelMessageStatus = null;
        boolean viewModelMessageStatusSending = false;
        boolean viewModelMessageStatusSendFail = false;
        int viewModelMessageStatusSendingViewVISIBLEViewGONE = 0;
        int viewModelMessageStatusSendFailViewVISIBLEViewGONE = 0;
        boolean viewModelHasTime = false;
        boolean viewModelShowTips = false;
        boolean viewModelIsSelf = false;

        Message viewModel = mViewModel;
        android.databinding.ObservableInt viewModelTagSnsCustomIntimacy = null;
        boolean viewModelTagSnsCustomIntimacyInt100 = false;

        // Runs on a full refresh, a new view model or an intimacy change. The inner 0x6 block is
        // skipped when only bit 1 is set.
        if ((dirtyFlags & 0x7l) != 0) {

                if (viewModel != null) {
                    // read viewModel.tag_sns_custom_intimacy
                    viewModelTagSnsCustomIntimacy = viewModel.tag_sns_custom_intimacy;
                    // read viewModel.senderFaceUrl
                    viewModelSenderFaceUrl = viewModel.getSenderFaceUrl();
                }
                // Points slot 0 at the current view model's ObservableInt, or at nothing when it
                // is null, so a replaced view model's observable no longer triggers rebinds.
                updateRegistration(0, viewModelTagSnsCustomIntimacy);

                if (viewModelTagSnsCustomIntimacy != null) {
                    // read viewModel.tag_sns_custom_intimacy.get()
                    viewModelTagSnsCustomIntimacyGet = viewModelTagSnsCustomIntimacy.get();
                }

                // read viewModel.tag_sns_custom_intimacy.get() >= 100
                viewModelTagSnsCustomIntimacyInt100 = (viewModelTagSnsCustomIntimacyGet) >= (100);
                // The high bits set from here on (0x8 and up) only record in the local copy which
                // branch each condition took. The view updates below are chosen by the 0x4, 0x6
                // and 0x7 masks.
                if((dirtyFlags & 0x7l) != 0) {
                    // Example: an intimacy of 120 is at least 100, so the last loadImage argument
                    // becomes 0. An intimacy of 99, or a missing observable read as 0, gives 50.
                    if(viewModelTagSnsCustomIntimacyInt100) {
                            dirtyFlags |= 0x4000l;
                    }
                    else {
                            dirtyFlags |= 0x2000l;
                    }
                }

                // read viewModel.tag_sns_custom_intimacy.get() >= 100 ? 0 : 50
                viewModelTagSnsCustomIntimacyInt100Int0Int50 = ((viewModelTagSnsCustomIntimacyInt100) ? (0) : (50));

                // Skipped when only the intimacy value changed, because the timestamp, tips, side,
                // content and status come from plain getters that bit 1 does not cover.
                if ((dirtyFlags & 0x6l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeStamp
                            viewModelTimeStamp = viewModel.getTimeStamp();
                            // read viewModel.hasTime
                            viewModelHasTime = viewModel.getHasTime();
                            // read viewModel.showTips
                            viewModelShowTips = viewModel.getShowTips();
                            // read viewModel.isSelf
                            viewModelIsSelf = viewModel.isSelf();
                            // read viewModel.content
                            viewModelContent = viewModel.getContent();
                            // read viewModel.messageStatus
                            viewModelMessageStatus = viewModel.getMessageStatus();
                        }
                    if((dirtyFlags & 0x6l) != 0) {
                        if(viewModelHasTime) {
                                dirtyFlags |= 0x10l;
                        }
                        else {
                                dirtyFlags |= 0x8l;
                        }
                    }
                    if((dirtyFlags & 0x6l) != 0) {
                        if(viewModelShowTips) {
                                dirtyFlags |= 0x100l;
                        }
                        else {
                                dirtyFlags |= 0x80l;
                        }
                    }
                    // For the user's own messages (isSelf true), leftPanel becomes GONE and
                    // rightPanel VISIBLE. For others, leftPanel is VISIBLE and rightPanel
                    // INVISIBLE, which hides it but keeps its space.
                    if((dirtyFlags & 0x6l) != 0) {
                        if(viewModelIsSelf) {
                                dirtyFlags |= 0x40l;
                                dirtyFlags |= 0x10000l;
                        }
                        else {
                                dirtyFlags |= 0x20l;
                                dirtyFlags |= 0x8000l;
                        }
                    }

                    // read viewModel.hasTime ? View.VISIBLE : View.GONE
                    viewModelHasTimeViewVISIBLEViewGONE = ((viewModelHasTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showTips ? View.VISIBLE : View.GONE
                    viewModelShowTipsViewVISIBLEViewGONE = ((viewModelShowTips) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isSelf ? View.GONE : View.VISIBLE
                    viewModelIsSelfViewGONEViewVISIBLE = ((viewModelIsSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isSelf ? View.VISIBLE : View.INVISIBLE
                    viewModelIsSelfViewVISIBLEViewINVISIBLE = ((viewModelIsSelf) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.messageStatus == TIMMessageStatus.Sending
                    viewModelMessageStatusSending = (viewModelMessageStatus) == (com.tencent.imsdk.TIMMessageStatus.Sending);
                    // read viewModel.messageStatus == TIMMessageStatus.SendFail
                    viewModelMessageStatusSendFail = (viewModelMessageStatus) == (com.tencent.imsdk.TIMMessageStatus.SendFail);
                    // Status is compared by enum identity. A null status matches neither Sending
                    // nor SendFail, so both sending and sendError end up GONE.
                    if((dirtyFlags & 0x6l) != 0) {
                        if(viewModelMessageStatusSending) {
                                dirtyFlags |= 0x400l;
                        }
                        else {
                                dirtyFlags |= 0x200l;
                        }
                    }

                    // read viewModel.messageStatus == TIMMessageStatus.Sending ? View.VISIBLE : View.GONE
                    viewModelMessageStatusSendingViewVISIBLEViewGONE = ((viewModelMessageStatusSending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0x6l) != 0) {
                        if(viewModelMessageStatusSendFail) {
                                dirtyFlags |= 0x1000l;
                        }
                        else {
                                dirtyFlags |= 0x800l;
                        }
                    }
                    // read viewModel.messageStatus == TIMMessageStatus.SendFail ? View.VISIBLE : View.GONE
                    viewModelMessageStatusSendFailViewVISIBLEViewGONE = ((viewModelMessageStatusSendFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Full refresh only: applies setAdjust to the tagged views and attaches the three
        // listeners. Setting a new view model does not repeat this.
        if ((dirtyFlags & 0x4l) != 0) {

            ViewBindingAdapter.setAdjust(this.leftAvatar, true);
            this.leftAvatar.setOnClickListener(mCallback65);
            ViewBindingAdapter.setAdjust(this.leftPanel, true);
            ViewBindingAdapter.setAdjust(this.mboundView11, true);
            ViewBindingAdapter.setAdjust(this.mboundView4, true);
            this.mboundView4.setOnLongClickListener(mCallback66);
            ViewBindingAdapter.setAdjust(this.mboundView5, true);
            ViewBindingAdapter.setAdjust(this.mboundView8, true);
            ViewBindingAdapter.setAdjust(this.rightMessage, true);
            this.rightMessage.setOnClickListener(mCallback67);
            ViewBindingAdapter.setAdjust(this.rightPanel, true);
            ViewBindingAdapter.setAdjust(this.systemMessage, true);
        }
        // Reloads the avatar on any of the three change bits, passing ic_header as a drawable
        // argument and the 0 or 50 intimacy value as the last argument.
        if ((dirtyFlags & 0x7l) != 0) {

            ImageViewAdapter.loadImage(this.leftAvatar, viewModelSenderFaceUrl, 0, 0, 1, getDrawableFromResource(this.leftAvatar, R.drawable.ic_header), false, 0, viewModelTagSnsCustomIntimacyInt100Int0Int50);
        }
        if ((dirtyFlags & 0x6l) != 0) {

            this.leftPanel.setVisibility(viewModelIsSelfViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(viewModelShowTipsViewVISIBLEViewGONE);
            // The same content string is written to both mboundView5 and mboundView8 whatever the
            // sender side; systemMessage gets the timestamp and shows it only when hasTime is
            // true.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelContent);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelContent);
            this.rightPanel.setVisibility(viewModelIsSelfViewVISIBLEViewINVISIBLE);
            this.sendError.setVisibility(viewModelMessageStatusSendFailViewVISIBLEViewGONE);
            this.sending.setVisibility(viewModelMessageStatusSendingViewVISIBLEViewGONE);
            this.systemMessage.setVisibility(viewModelHasTimeViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.systemMessage, viewModelTimeStamp);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Routes by the source ids fixed in the constructor: 3 comes from rightMessage and calls
        // onMessageClick, and 1 comes from leftAvatar and calls onUserIconClicked with the view's
        // Context. A click with no view model does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                Message viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMessageClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                Message viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    if (callbackArg_0!= null) {

                        viewModel.onUserIconClicked(callbackArg_0.getContext());
                    }
                }
                break;
            }
        }
    }
    /**
     * Only one long-click source (id 2) exists, so sourceId is not checked. With no view model or
     * no view it returns false, leaving the long click unconsumed; otherwise reportMessage's
     * result decides.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        Message viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            if (callbackArg_0!= null) {

                return viewModel.reportMessage(callbackArg_0, callbackArg_0.getContext());
            }
        }
        return false;
    }
    @NonNull
    public static V2ChatItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ChatItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates v2_chat_item and returns the binding it creates for that
        // layout; the cast expects that layout to map to this class.
        return (V2ChatItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.v2_chat_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2ChatItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ChatItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new root through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.v2_chat_item, null, false), bindingComponent);
    }
    @NonNull
    public static V2ChatItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ChatItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of v2_chat_item carries this tag. Any other view is rejected with a
        // RuntimeException before the constructor tries to map it.
        if (!"layout/v2_chat_item_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new V2ChatItemBinding(bindingComponent, view);
    }
}
