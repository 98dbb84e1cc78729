/*
 * Binds a chat message model (CustomMessage) to one list-item layout, choosing between a panel for
 * the user's own messages and one for other senders. It also picks which content block to show
 * from the message's custom type, and shows the timestamp row and the sending or failed
 * indicators. A new model from setViewModel, or a change in the model's observable intimacy value,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes those bits, reads the
 * model once and writes every affected view. Click listeners and fixed sizes are applied only on
 * the first pass. Clicks come back through _internalCallbackOnClick, which forwards them to the
 * current model. The static inflate and bind methods are the ways to get an instance for a view.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMMessageStatus;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.model.im.message.CustomMessage;
import music.duetin.dongting.ui.view.DuetinCompatImageView;
import music.duetin.dongting.ui.view.fontview.FontTextView;

/**
 * Implements the callback Listener so that each of the five OnClickListener stubs built in the
 * constructor reports back here with its own source id, instead of holding a direct reference to
 * the model.
 */
public class V2ChatCustomItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to extra slots after the tagged
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // leftMessage goes to slot 24 and sendStatus to slot 25, which is why the array passed to
        // mapBindings has 26 slots. Slots 0 to 23 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftMessage, 24);
        sViewsWithIds.put(R.id.sendStatus, 25);
    }
    // views
    @NonNull
    public final ImageView leftAvatar;
    @NonNull
    public final RelativeLayout leftMessage;
    @NonNull
    public final ConstraintLayout leftPanel;
    /**
     * The private mboundViewN fields hold views that have expressions but no id, named after their
     * slot in the bindings array. mboundView0 is slot 0, the layout root.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FontTextView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final ImageView mboundView15;
    @NonNull
    private final FontTextView mboundView16;
    @NonNull
    private final FontTextView mboundView17;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final DuetinCompatImageView mboundView22;
    @NonNull
    private final FontTextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final FontTextView mboundView8;
    @NonNull
    private final FontTextView mboundView9;
    @NonNull
    public final FontTextView myMsg;
    @NonNull
    public final FontTextView myMsg2;
    @NonNull
    public final ImageView rightAvatar;
    @NonNull
    public final RelativeLayout rightMessage;
    @NonNull
    public final ConstraintLayout rightPanel;
    @NonNull
    public final ImageView sendError;
    @NonNull
    public final RelativeLayout sendStatus;
    @NonNull
    public final ProgressBar sending;
    @NonNull
    public final TextView systemMessage;
    // variables
    @Nullable
    private CustomMessage mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback94;
    /**
     * Each callback wraps this binding plus a source id. They are final and built once per
     * binding, so rebinding never creates new listener objects.
     */
    @Nullable
    private final View.OnClickListener mCallback95;
    @Nullable
    private final View.OnClickListener mCallback92;
    @Nullable
    private final View.OnClickListener mCallback93;
    @Nullable
    private final View.OnClickListener mCallback96;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public V2ChatCustomItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding can watch. Only local field 0, the
        // model's intimacy ObservableInt, is ever registered.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and places each tagged or id-mapped view at its slot
        // index. The casts below assume the layout keeps these types at these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.leftAvatar = (ImageView) bindings[4];
        // Clearing the tag after capture leaves the view tag free. leftMessage and sendStatus are
        // not cleared, because they came from the id map rather than from a tag.
        this.leftAvatar.setTag(null);
        this.leftMessage = (RelativeLayout) bindings[24];
        this.leftPanel = (ConstraintLayout) bindings[3];
        this.leftPanel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (FontTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (FontTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (FontTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (DuetinCompatImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView5 = (FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (FontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.myMsg = (FontTextView) bindings[23];
        this.myMsg.setTag(null);
        this.myMsg2 = (FontTextView) bindings[20];
        this.myMsg2.setTag(null);
        this.rightAvatar = (ImageView) bindings[11];
        this.rightAvatar.setTag(null);
        this.rightMessage = (RelativeLayout) bindings[12];
        this.rightMessage.setTag(null);
        this.rightPanel = (ConstraintLayout) bindings[10];
        this.rightPanel.setTag(null);
        this.sendError = (ImageView) bindings[19];
        this.sendError.setTag(null);
        this.sendStatus = (RelativeLayout) bindings[25];
        this.sending = (ProgressBar) bindings[18];
        this.sending.setTag(null);
        this.systemMessage = (TextView) bindings[1];
        this.systemMessage.setTag(null);
        // Links this binding to the root view so that the library can later look it up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 3);
        // Source ids go to the click cases as follows: 1 for leftAvatar, 2 for mboundView6, 3 for
        // rightAvatar, 4 for rightMessage and 5 for mboundView14.
        mCallback95 = new OnClickListener(this, 4);
        mCallback92 = new OnClickListener(this, 1);
        mCallback93 = new OnClickListener(this, 2);
        mCallback96 = new OnClickListener(this, 5);
        // Runs last so that all five callbacks exist before the first binding pass attaches them
        // to views.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with just bit 0x4, the initial-binding bit. 0x4 falls
     * inside both the 0x6 and 0x7 masks, so the next pass rewrites every view and also runs the
     * one-time setup block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. executeBindings resets the field to zero
     * when it starts, so this turns false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 23, so a caller can tell that this layout does not
     * declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the viewModel variable
        if (23 == variableId) {
            setViewModel((CustomMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0x2, so the pass that follows reads the new one. Calling
     * it again with the same model still marks it dirty and rebinds every model-driven view.
     */
    public void setViewModel(@Nullable CustomMessage ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks registered on this binding that variable 23 changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public CustomMessage getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a registered observable changes. Local field 0 is the intimacy ObservableInt
     * registered in executeBindings, and any other id is ignored by returning false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTagSnsCustomIntimacy((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableInt reports a change of its value with field id 0. Only bit 0x1 is marked, and
     * only the 0x7 blocks test it, so a change of intimacy alone reloads leftAvatar and touches no
     * other view.
     */
    private boolean onChangeViewModelTagSnsCustomIntimacy(ObservableInt ViewModelTagSnsCustomIntimacy, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // written sets fresh bits and schedules another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0, so a null model still binds. For example,
        // customType 0 matches no type, isSelf false shows leftPanel and hides rightPanel, and
        // hasTime false shows myMsg.
        String viewModelContent = null;
        String viewModelMusicImg = null;
        int viewModelCustomType = 0;
        boolean viewModelHasTime = false;
        String viewModelPeerContent = null;
        String viewModelMusicName = null;
        TIMMessageStatus viewModelMessageStatus = null;
        String viewModelSenderFaceUrl = null;
        String viewModelTimeStamp = null;
        CustomMessage viewModel = mViewModel;
        ObservableInt viewModelTagSnsCustomIntimacy = null;
        boolean viewModelIsSelf = false;
        boolean viewModelTagSnsCustomIntimacyInt100 = false;
        int viewModelTagSnsCustomIntimacyInt100Int0Int50 = 0;
        boolean viewModelCustomTypeInt1 = false;
        boolean viewModelCustomTypeInt2 = false;
        boolean viewModelCustomTypeInt3 = false;
        boolean viewModelMessageStatusSending = false;
        boolean viewModelMessageStatusSendFail = false;
        int viewModelHasTimeViewGONEViewVISIBLE = 0;
        int viewModelCustomTypeInt3ViewVISIBLEViewINVISIBLE = 0;
        int viewModelCustomTypeInt1ViewVISIBLEViewGONE = 0;
        int viewModelIsSelfViewGONEViewVISIBLE = 0;
        int viewModelCustomTypeInt3ViewGONEViewVISIBLE = 0;
        int viewModelMessageStatusSendingViewVISIBLEViewGONE = 0;
        int viewModelMessageStatusSendFailViewVISIBLEViewGONE = 0;
        int viewModelIsSelfViewVISIBLEViewINVISIBLE = 0;
        int viewModelCustomTypeInt2ViewVISIBLEViewGONE = 0;
        boolean customTypeNotInt3 = false;
        boolean viewModelHasTimeAndCustomTypeNotInt3 = false;
        int viewModelIsSelfAndCustomTypeNotInt3ViewVISIBLEViewINVISIBLE = 0;
        int viewModelHasTimeAndCustomTypeNotInt3ViewVISIBLEViewGONE = 0;

        // This block runs for a changed intimacy value, a new model or the initial pass. These are
        // the inputs that leftAvatar's image load depends on.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tag_sns_custom_intimacy
                    viewModelTagSnsCustomIntimacy = viewModel.tag_sns_custom_intimacy;
                    // read viewModel.senderFaceUrl
                    viewModelSenderFaceUrl = viewModel.getSenderFaceUrl();
                }
                // Moves the watch for local field 0 to the current model's ObservableInt and drops
                // any earlier one. With a null model it just stops watching, so a replaced model
                // no longer triggers rebinds.
                updateRegistration(0, viewModelTagSnsCustomIntimacy);

                // read viewModel.tag_sns_custom_intimacy >= 100
                viewModelTagSnsCustomIntimacyInt100 = (viewModelTagSnsCustomIntimacy != null ? viewModelTagSnsCustomIntimacy.get() : 0) >= 100;
                // Bits above 0x4 are set only in the local copy, to record which side of a
                // condition was taken. Of all of them, only 0x1000 (hasTime) and 0x40000 (isSelf)
                // are read later, when customTypeNotInt3 is computed.
                if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModelTagSnsCustomIntimacyInt100) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read viewModel.tag_sns_custom_intimacy >= 100 ? 0 : 50
                viewModelTagSnsCustomIntimacyInt100Int0Int50 = ((viewModelTagSnsCustomIntimacyInt100) ? (0) : (50));

            // Nested inside the 0x7 block and limited to a new model or the initial pass, since
            // none of the values read here are observable.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.peerContent
                    viewModelPeerContent = viewModel.getPeerContent();
                    // read viewModel.customType
                    viewModelCustomType = viewModel.getCustomType();
                    // read viewModel.musicImg
                    viewModelMusicImg = viewModel.getMusicImg();
                    // read viewModel.timeStamp
                    viewModelTimeStamp = viewModel.getTimeStamp();
                    // read viewModel.hasTime
                    viewModelHasTime = viewModel.getHasTime();
                    // read viewModel.isSelf
                    viewModelIsSelf = viewModel.isSelf();
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.messageStatus
                    viewModelMessageStatus = viewModel.getMessageStatus();
                    // read viewModel.musicName
                    viewModelMusicName = viewModel.getMusicName();
                }

                // Bit 0x1000 records hasTime as true. It feeds the (hasTime || isSelf) test below.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModelHasTime) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Bit 0x40000 records isSelf as true and also feeds that test. The other bits set
                // here are recorded but never read.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsSelf) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read viewModel.customType == 1
                viewModelCustomTypeInt1 = (viewModelCustomType) == (1);
                // read viewModel.customType == 3
                viewModelCustomTypeInt3 = (viewModelCustomType) == (3);
                // read viewModel.customType == 2
                viewModelCustomTypeInt2 = (viewModelCustomType) == (2);
                // read viewModel.isSelf ? View.GONE : View.VISIBLE
                viewModelIsSelfViewGONEViewVISIBLE = ((viewModelIsSelf) ? (8) : (0));
                // read viewModel.isSelf ? View.VISIBLE : View.INVISIBLE
                viewModelIsSelfViewVISIBLEViewINVISIBLE = ((viewModelIsSelf) ? (0) : (4));
                // read viewModel.messageStatus == TIMMessageStatus.Sending
                viewModelMessageStatusSending = viewModelMessageStatus == TIMMessageStatus.Sending;
                // read viewModel.messageStatus == TIMMessageStatus.SendFail
                viewModelMessageStatusSendFail = viewModelMessageStatus == TIMMessageStatus.SendFail;

                // The visibility ints just computed use the View constants as literals: 0 is
                // VISIBLE, 4 is INVISIBLE and 8 is GONE. INVISIBLE keeps the view's space in the
                // layout, while GONE removes it.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModelCustomTypeInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModelCustomTypeInt3) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModelCustomTypeInt2) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(!viewModelHasTime) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModelMessageStatusSending) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModelMessageStatusSendFail) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read !viewModel.hasTime ? View.VISIBLE : View.GONE
                viewModelHasTimeViewGONEViewVISIBLE = ((!viewModelHasTime) ? (0) : (8));
                // read viewModel.customType == 1 ? View.VISIBLE : View.GONE
                viewModelCustomTypeInt1ViewVISIBLEViewGONE = ((viewModelCustomTypeInt1) ? (0) : (8));
                // read viewModel.messageStatus == TIMMessageStatus.SendFail ? View.VISIBLE : View.GONE
                viewModelMessageStatusSendFailViewVISIBLEViewGONE = ((viewModelMessageStatusSendFail) ? (0) : (8));
                // read viewModel.customType == 2 ? View.VISIBLE : View.GONE
                viewModelCustomTypeInt2ViewVISIBLEViewGONE = ((viewModelCustomTypeInt2) ? (0) : (8));
                // read viewModel.messageStatus == TIMMessageStatus.Sending ? View.VISIBLE : View.GONE
                viewModelMessageStatusSendingViewVISIBLEViewGONE = ((viewModelMessageStatusSending) ? (0) : (8));
                // read viewModel.customType == 3 ? View.GONE : View.VISIBLE
                viewModelCustomTypeInt3ViewGONEViewVISIBLE = ((viewModelCustomTypeInt3) ? (8) : (0));
                // read viewModel.customType == 3 ? View.VISIBLE : View.INVISIBLE
                viewModelCustomTypeInt3ViewVISIBLEViewINVISIBLE = ((viewModelCustomTypeInt3) ? (0) : (4));
            }
        }

        // (viewModel.hasTime || viewModel.isSelf) && viewModel.customType != 3
        customTypeNotInt3 = ((dirtyFlags & 0x41000L) != 0) && (viewModelCustomType != 3);
        // customTypeNotInt3 was set from bits 0x1000 and 0x40000 to mean (hasTime || isSelf) and
        // customType != 3. Here it is narrowed twice. For example, hasTime true, isSelf false and
        // type 1 give true first, so the timestamp shows, and then false after the isSelf check.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel.hasTime && viewModel.customType != 3
                viewModelHasTimeAndCustomTypeNotInt3 = ((viewModelHasTime) ? (customTypeNotInt3) : (false));
                // read viewModel.isSelf && viewModel.customType != 3
                if (!viewModelIsSelf) {
                    // The variable is reused. From here on it means isSelf and customType != 3,
                    // because the hasTime half was already used up on the line above.
                    customTypeNotInt3 = false;
                }
                // Branch bits 0x4000 and 0x2000, and 0x4000000 and 0x2000000 below, are recorded
                // but not read again in this pass.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModelHasTimeAndCustomTypeNotInt3) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(customTypeNotInt3) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // mboundView21 is visible only for the user's own messages that are not type 3.
                // Otherwise it is INVISIBLE, so it keeps its space.
                viewModelIsSelfAndCustomTypeNotInt3ViewVISIBLEViewINVISIBLE = ((customTypeNotInt3) ? (0) : (4));
                // The timestamp row needs both hasTime and a type other than 3. For example,
                // hasTime true with type 3 gives 8, which is GONE.
                viewModelHasTimeAndCustomTypeNotInt3ViewVISIBLEViewGONE = ((viewModelHasTimeAndCustomTypeNotInt3) ? (0) : (8));
        }

        // Runs only on the initial pass. Listeners and fixed sizes do not depend on the model, so
        // a new model does not reapply them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.leftAvatar.setOnClickListener(mCallback92);
            this.mboundView14.setOnClickListener(mCallback96);
            // The same getSize(120) result is used for width and height, so both image views get
            // equal sides. The name text uses getSize(36) and the content text uses getSize(32).
            ViewBindingAdapter.setLayoutWidth(this.mboundView15, DisplayUtils.getSize(120));
            ViewBindingAdapter.setLayoutHeight(this.mboundView15, DisplayUtils.getSize(120));
            TextViewBindingAdapter.setTextSize(this.mboundView16, DisplayUtils.getSize(36));
            TextViewBindingAdapter.setTextSize(this.mboundView17, DisplayUtils.getSize(32));
            this.mboundView6.setOnClickListener(mCallback93);
            ViewBindingAdapter.setLayoutWidth(this.mboundView7, DisplayUtils.getSize(120));
            ViewBindingAdapter.setLayoutHeight(this.mboundView7, DisplayUtils.getSize(120));
            TextViewBindingAdapter.setTextSize(this.mboundView8, DisplayUtils.getSize(36));
            TextViewBindingAdapter.setTextSize(this.mboundView9, DisplayUtils.getSize(32));
            ViewBindingAdapter.setAdjust(this.myMsg2, true);
            this.rightAvatar.setOnClickListener(mCallback94);
            this.rightMessage.setOnClickListener(mCallback95);
        }
        // The last argument comes from intimacy: a value of 100 or more gives 0, and anything
        // lower gives 50. For example, 120 gives 0, 99 gives 50, and a null model reads as 0 and
        // gives 50.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewAdapter.loadImage(this.leftAvatar, viewModelSenderFaceUrl, 0, 0, 1, getDrawableFromResource(this.leftAvatar, R.drawable.ic_header), false, 0, viewModelTagSnsCustomIntimacyInt100Int0Int50);
        }
        // One pass writes all model-driven views. Type 1 shows mboundView5 and mboundView13. Type
        // 2 shows mboundView6, mboundView14 and mboundView22. Type 3 hides mboundView2 and shows
        // myMsg2.
        if ((dirtyFlags & 0x6L) != 0) {

            this.leftPanel.setVisibility(viewModelIsSelfViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewModelCustomTypeInt1ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelContent);
            this.mboundView14.setVisibility(viewModelCustomTypeInt2ViewVISIBLEViewGONE);
            // Width and height come from the same dimension resource, and the int cast drops any
            // fractional pixel. mboundView7 below is loaded the same way.
            ImageViewAdapter.loadImage(this.mboundView15, viewModelMusicImg, (int) this.mboundView15.getResources().getDimension(R.dimen.custom_item_img_size), (int) this.mboundView15.getResources().getDimension(R.dimen.custom_item_img_size), 1, getDrawableFromResource(this.mboundView15, R.drawable.ic_header), false, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelMusicName);
            TextViewBindingAdapter.setText(this.mboundView17, viewModelContent);
            this.mboundView2.setVisibility(viewModelCustomTypeInt3ViewGONEViewVISIBLE);
            this.mboundView21.setVisibility(viewModelIsSelfAndCustomTypeNotInt3ViewVISIBLEViewINVISIBLE);
            this.mboundView22.setVisibility(viewModelCustomTypeInt2ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelCustomTypeInt1ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelContent);
            this.mboundView6.setVisibility(viewModelCustomTypeInt2ViewVISIBLEViewGONE);
            ImageViewAdapter.loadImage(this.mboundView7, viewModelMusicImg, (int) this.mboundView7.getResources().getDimension(R.dimen.custom_item_img_size), (int) this.mboundView7.getResources().getDimension(R.dimen.custom_item_img_size), 1, getDrawableFromResource(this.mboundView7, R.drawable.ic_header), false, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelMusicName);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelContent);
            // myMsg is shown only when hasTime is false. It shares peerContent with myMsg2, whose
            // visibility depends only on type 3.
            this.myMsg.setVisibility(viewModelHasTimeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.myMsg, viewModelPeerContent);
            this.myMsg2.setVisibility(viewModelCustomTypeInt3ViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.myMsg2, viewModelPeerContent);
            // rightAvatar uses the same senderFaceUrl as leftAvatar, but its last argument is
            // always 0 whatever the intimacy. It also reloads only on a new model, not on an
            // intimacy change.
            ImageViewAdapter.loadImage(this.rightAvatar, viewModelSenderFaceUrl, 0, 0, 1, getDrawableFromResource(this.rightAvatar, R.drawable.ic_header), false, 0, 0);
            this.rightPanel.setVisibility(viewModelIsSelfViewVISIBLEViewINVISIBLE);
            // Each indicator compares the status with one value, so at most one of sendError and
            // sending is visible. Any other status, including null, hides both.
            this.sendError.setVisibility(viewModelMessageStatusSendFailViewVISIBLEViewGONE);
            this.sending.setVisibility(viewModelMessageStatusSendingViewVISIBLEViewGONE);
            this.systemMessage.setVisibility(viewModelHasTimeAndCustomTypeNotInt3ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.systemMessage, viewModelTimeStamp);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CustomMessage viewModel = mViewModel;
        // The model is read once into a local, so one click sees a single model even if
        // setViewModel runs meanwhile. The flag is rewritten in each case to say whether that
        // model is non-null.
        boolean viewModelJavaLangObjectNull = false;

        // With a null model every case does nothing. Cases whose handler needs a Context also skip
        // the call when the clicked view is null.
        switch(sourceId) {
            // Source 3 is rightAvatar. It calls the same handler as leftAvatar, so both avatars
            // behave alike on click.
            case 3: {
                // viewModel.onUserIconClicked(callbackArg_0.getContext())
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        viewModel.onUserIconClicked(callbackArg_0.getContext());
                    }
                }
                break;
            }
            // Source 4 is rightMessage. The handler takes no Context, so this case does not check
            // the view.
            case 4: {
                // viewModel.onMessageClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMessageClick();
                }
                break;
            }
            // Source 1 is leftAvatar.
            case 1: {
                // viewModel.onUserIconClicked(callbackArg_0.getContext())
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        viewModel.onUserIconClicked(callbackArg_0.getContext());
                    }
                }
                break;
            }
            // Source 2 is mboundView6, one of the two views shown for custom type 2.
            case 2: {
                // viewModel.onCustomMessageClicked(callbackArg_0.getContext())
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        viewModel.onCustomMessageClicked(callbackArg_0.getContext());
                    }
                }
                break;
            }
            // Source 5 is mboundView14, the other type-2 view, which calls the same handler as
            // source 2.
            case 5: {
                // viewModel.onCustomMessageClicked(callbackArg_0.getContext())
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        viewModel.onCustomMessageClicked(callbackArg_0.getContext());
                    }
                }
                break;
            }
        }
    }
    /**
     * Uses the application's default DataBindingComponent and delegates to the four-argument
     * overload.
     */
    @NonNull
    public static V2ChatCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into the given parent, attaching it only if attachToRoot
     * is true, and returns the binding created for the new root.
     */
    @NonNull
    public static V2ChatCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<V2ChatCustomItemBinding>inflate(inflater, R.layout.v2_chat_custom_item, root, attachToRoot, bindingComponent);
    }
    /**
     * For inflating without a parent. It uses the default component and delegates to the
     * two-argument overload.
     */
    @NonNull
    public static V2ChatCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the root is not attached anywhere. It
     * then goes through bind, which checks the root's tag.
     */
    @NonNull
    public static V2ChatCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_chat_custom_item, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default component.
     */
    @NonNull
    public static V2ChatCustomItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag marks it as the root of this layout. Any other view fails
     * before a binding is built.
     */
    @NonNull
    public static V2ChatCustomItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view not inflated from this layout usually has a null tag, so the message
        // reads "view tag isn't correct on view:null".
        if (!"layout/v2_chat_custom_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ChatCustomItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.tag_sns_custom_intimacy
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
