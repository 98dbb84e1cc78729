/*
 * Binds the chat screen's layout to a ChatViewModel and sends the screen's clicks and typed text
 * back to it. Each change to the view model, or to one of its four observable fields, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes those bits under a lock, reads
 * only the values they cover and pushes them into the views. Fixed sizes, the six click listeners
 * and the text watcher are applied only on the full pass that invalidateAll requests. Text typed
 * into the input field is written back to viewModel.inputStr.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldetra.mvvm.adapter.recyclerview.ViewBindingAdapter;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter;
import music.duetin.dongting.databinding.baseAdapters.RecyclerViewBindingAdapter;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.ui.view.ChatRecyclerView;
import music.duetin.dongting.ui.view.DuetinCompatImageView;
import music.duetin.dongting.ui.view.HeartProgressView;
import music.duetin.dongting.ui.view.MarginDecoration;
import music.duetin.dongting.ui.view.bindingcollectionadapter.MergeBindingRecyclerAdapter;
import music.duetin.dongting.ui.view.fontview.FontEditText;
import music.duetin.dongting.ui.view.fontview.FontTextView;
import music.duetin.dongting.viewModel.ChatViewModel;

/**
 * Each bit of mDirtyFlags stands for one source: 0x1 chatHitShow, 0x2 inputStr, 0x4 mident, 0x8
 * bottomPosition, 0x10 the view model reference, and 0x20 a full rebind. Each view update in
 * executeBindings checks a mask that also holds 0x10 and 0x20, so replacing the view model or
 * invalidating everything refreshes that update as well.
 */
public class ActivityV2ChatBinding extends ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no id-only views; mapBindings
     * then collects just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final DuetinCompatImageView backButton;
    @NonNull
    private final CardView inputCard;
    @NonNull
    private final FontEditText inputEditText;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final FontTextView sendButton;
    @NonNull
    public final ChatRecyclerView chatList;
    @NonNull
    public final TextView textView24;
    /**
     * Each listener holds a source id from 1 to 6 and forwards to _internalCallbackOnClick, where
     * the id picks the view model action.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @NonNull
    public final ConstraintLayout lyhit;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    private final ImageView avatarImage;
    @Nullable
    private final View.OnClickListener mCallback6;
    @NonNull
    private final ImageView backgroundImage;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Read once into a local at the start of each binding pass and each callback, so one pass
     * never mixes two view models.
     */
    @Nullable
    private ChatViewModel mViewModel;
    @NonNull
    private final HeartProgressView heartProgress;
    @NonNull
    public final DuetinCompatImageView menu;
    @NonNull
    private final FontTextView nameText;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final LinearLayout chatContainer;
    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    private final FrameLayout headerContainer;
    /**
     * Two-way binding for the input field: installed as a text watcher during the full pass, it
     * copies the field's current text into viewModel.inputStr. If the view model or its inputStr
     * is null, the typed text is dropped.
     */
    private InverseBindingListener inputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputStr
            //         is viewModel.inputStr.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEditText);
            // localize variables for thread safety
            // viewModel.inputStr
            ObservableField<String> viewModelInputStr = null;
            // viewModel
            ChatViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Both null checks are needed because the watcher can fire before setViewModel or
            // after it is cleared.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInputStr = viewModel.inputStr;
                // viewModel.inputStr != null
                boolean viewModelInputStrJavaLangObjectNull = false;

                viewModelInputStrJavaLangObjectNull = (viewModelInputStr) != (null);
                if (viewModelInputStrJavaLangObjectNull) {

                    viewModelInputStr.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll call then replaces this with just
     * the full-rebind bit 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityV2ChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots (0 to 3) that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 4);
        // 18 tagged views are collected into this array, indexed 0 to 17 by their tags; each
        // setTag(null) below clears the tag once the view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.backButton = (DuetinCompatImageView) bindings[3];
        this.backButton.setTag(null);
        this.inputCard = (CardView) bindings[15];
        this.inputCard.setTag(null);
        this.inputEditText = (FontEditText) bindings[16];
        this.inputEditText.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.sendButton = (FontTextView) bindings[17];
        this.sendButton.setTag(null);
        this.chatList = (ChatRecyclerView) bindings[14];
        this.chatList.setTag(null);
        this.textView24 = (TextView) bindings[11];
        this.textView24.setTag(null);
        this.lyhit = (ConstraintLayout) bindings[9];
        this.lyhit.setTag(null);
        this.imageView13 = (ImageView) bindings[13];
        this.imageView13.setTag(null);
        this.imageView12 = (ImageView) bindings[12];
        this.imageView12.setTag(null);
        this.avatarImage = (ImageView) bindings[5];
        this.avatarImage.setTag(null);
        this.backgroundImage = (ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.heartProgress = (HeartProgressView) bindings[7];
        this.heartProgress.setTag(null);
        this.menu = (DuetinCompatImageView) bindings[8];
        this.menu.setTag(null);
        this.nameText = (FontTextView) bindings[6];
        this.nameText.setTag(null);
        this.imageView11 = (ImageView) bindings[10];
        this.imageView11.setTag(null);
        this.chatContainer = (LinearLayout) bindings[0];
        this.chatContainer.setTag(null);
        this.headerContainer = (FrameLayout) bindings[2];
        this.headerContainer.setTag(null);
        // Marks the root so later binding lookups can find this binding from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // Source ids follow the wiring in executeBindings: 1 back button, 2 avatar, 3 heart
        // progress, 4 menu, 5 imageView12, 6 send button.
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        // Ensures the first binding pass applies the fixed sizes, listeners and text watcher,
        // since those are set only when 0x20 is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 already selects every update, so the other
                // pending bits are not needed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the variable id that setViewModel reports through notifyPropertyChanged; any other
        // id is rejected by returning false.
        if (23 == variableId) {
            setViewModel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then binds default values: a null name and text, zero
     * progress and scroll position, and chatHitShow read as 0.
     */
    public void setViewModel(@Nullable ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners first, then schedules the rebind that picks up the 0x10 bit.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public ChatViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration during binding: 0 chatHitShow, 1
        // inputStr, 2 mident, 3 bottomPosition. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChatHitShow((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelInputStr((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMident((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelBottomPosition((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChatHitShow(ObservableInt ViewModelChatHitShow, int fieldId) {
        // Only a change reported with field id 0, meaning the observable's value as a whole, marks
        // the bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStr(ObservableField<String> ViewModelInputStr, int fieldId) {
        // Same rule as the other handlers; setting inputStr from the text watcher comes back here
        // and sets 0x2, so the field's text is rebound on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMident(ObservableInt ViewModelMident, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomPosition(ObservableInt ViewModelBottomPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that requestRebind schedules. It reads only the view model members whose
     * masks match the pending bits, then writes only to the views those bits cover.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while this pass
        // runs sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelChatHitShowGet = 0;
        String viewModelInputStrGet = null;
        int systemBarHeight = 0;
        int viewModelMidentGet = 0;
        int viewModelBottomPositionGet = 0;
        String viewModelGetName = null;
        boolean viewModelMidentGetGreatEqual100 = false;
        MergeBindingRecyclerAdapter viewModelAdapter = null;
        String viewModelGetAvatar = null;
        MarginDecoration viewModelDecoration = null;
        ChatViewModel viewModel = mViewModel;
        ObservableInt viewModelChatHitShow = null;
        int viewModelMidentGetGreatEqual100Int0Int50 = 0;
        ObservableField<String> viewModelInputStr = null;
        ObservableInt viewModelMident = null;
        ObservableInt viewModelBottomPosition = null;

        // The system bar height is read only on the full pass, because it is used only for the
        // one-time height of backgroundImage.
        if ((dirtyFlags & 0x20L) != 0) {
            // status bar height, only needed for the initial binding
            systemBarHeight = DisplayUtils.getSystemBarHeight();
        }
        // 0x3f covers every source bit; if none is set, no view model values are read at all.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatHitShow
                        viewModelChatHitShow = viewModel.chatHitShow;
                    }
                    // Re-registering on each pass moves the listener from the old observable to
                    // the new one when the view model is replaced; passing null unregisters the
                    // slot.
                    updateRegistration(0, viewModelChatHitShow);

                    if (viewModelChatHitShow != null) {
                        // read viewModel.chatHitShow.get()
                        viewModelChatHitShowGet = viewModelChatHitShow.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputStr
                        viewModelInputStr = viewModel.inputStr;
                    }
                    updateRegistration(1, viewModelInputStr);

                    if (viewModelInputStr != null) {
                        // read viewModel.inputStr.get()
                        viewModelInputStrGet = viewModelInputStr.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.getName()
                        viewModelGetName = viewModel.getName();
                        // read viewModel.decoration
                        viewModelDecoration = viewModel.decoration;
                    }
            }
            // mident drives both the avatar and the heart progress, so the avatar URL is read here
            // too, even though it is not observable itself.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mident
                        viewModelMident = viewModel.mident;
                        // read viewModel.getAvatar()
                        viewModelGetAvatar = viewModel.getAvatar();
                    }
                    updateRegistration(2, viewModelMident);

                    if (viewModelMident != null) {
                        // read viewModel.mident.get()
                        viewModelMidentGet = viewModelMident.get();
                    }

                    // read viewModel.mident.get() >= 100
                    viewModelMidentGetGreatEqual100 = ((viewModelMidentGet) >= (100)) ? true : false;
                // Bits 0x80 and 0x40 are set only on the local copy and are not checked again
                // later in this pass.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelMidentGetGreatEqual100) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.mident.get() >= 100 ? 0 : 50
                    viewModelMidentGetGreatEqual100Int0Int50 = ((viewModelMidentGetGreatEqual100) ? (0) : (50));
            }
            // Bit 0x8 or a view model change triggers a scroll to bottomPosition; with no view
            // model the list scrolls to position 0.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomPosition
                        viewModelBottomPosition = viewModel.bottomPosition;
                    }
                    updateRegistration(3, viewModelBottomPosition);

                    if (viewModelBottomPosition != null) {
                        // read viewModel.bottomPosition.get()
                        viewModelBottomPositionGet = viewModelBottomPosition.get();
                    }
            }
        }

        // A new view model brings a new adapter, item decoration and name, so all three are
        // applied together.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter.addItemDecoration(this.chatList, viewModelDecoration);
            ViewBindingAdapter.setAdapter(this.chatList, viewModelAdapter);
            TextViewBindingAdapter.setText(this.nameText, viewModelGetName);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            RecyclerViewBindingAdapter.scrolloToPosition(this.chatList, viewModelBottomPositionGet);
        }
        // systemBarHeight is non-zero only here, because both this block and its computation
        // depend on the same 0x20 bit.
        if ((dirtyFlags & 0x20L) != 0) {
            // static layout sizes and click listeners, applied once
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.imageView11, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.imageView12, true);
            this.imageView12.setOnClickListener(mCallback5);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.imageView13, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutHeight(this.backgroundImage, systemBarHeight);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setMinHeight(this.inputCard, DisplayUtils.getSize(100));
            // The watcher is added only on the full pass, so it is registered once, not on every
            // text change.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputTextAttrChanged);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutMarginBottom(this.sendButton, DisplayUtils.getSize(28));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutMarginEnd(this.sendButton, DisplayUtils.getSize(28));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutMarginStart(this.sendButton, DisplayUtils.getSize(28));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutMarginTop(this.sendButton, DisplayUtils.getSize(28));
            this.sendButton.setMinHeight(DisplayUtils.getSize(56));
            this.sendButton.setOnClickListener(mCallback6);
            TextViewBindingAdapter.setTextSize(this.sendButton, DisplayUtils.getSize(36));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutHeight(this.headerContainer, DisplayUtils.getSize(110));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutMarginStart(this.backButton, DisplayUtils.getSize(28));
            this.backButton.setOnClickListener(mCallback1);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutHeight(this.backButton, DisplayUtils.getSize(44));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutWidth(this.backButton, DisplayUtils.getSize(44));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutMarginStart(this.mboundView4, DisplayUtils.getSize(110));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutMarginTop(this.avatarImage, DisplayUtils.getSize(25));
            this.avatarImage.setOnClickListener(mCallback2);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutHeight(this.avatarImage, DisplayUtils.getSize(60));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutWidth(this.avatarImage, DisplayUtils.getSize(60));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutMarginStart(this.nameText, DisplayUtils.getSize(10));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutMarginTop(this.nameText, DisplayUtils.getSize(29));
            TextViewBindingAdapter.setTextSize(this.nameText, DisplayUtils.getSize(38));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.heartProgress, true);
            this.heartProgress.setOnClickListener(mCallback3);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutMarginEnd(this.menu, DisplayUtils.getSize(38));
            this.menu.setOnClickListener(mCallback4);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutHeight(this.menu, DisplayUtils.getSize(44));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutWidth(this.menu, DisplayUtils.getSize(44));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.textView24, true);
        }
        // The int is passed straight to setVisibility, so chatHitShow must hold View.VISIBLE (0),
        // INVISIBLE (4) or GONE (8); a null view model gives 0, so the panel is shown.
        if ((dirtyFlags & 0x31L) != 0) {
            this.lyhit.setVisibility(viewModelChatHitShowGet);
        }
        // This runs after every inputStr change, including changes that came from typing in the
        // field.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.inputEditText, viewModelInputStrGet);
        }
        // The last argument to loadImage comes from mident: for example, mident 120 passes 0 and
        // mident 40 passes 50, since the test is mident >= 100. The same mident value also sets
        // the heart progress. The avatar loads at the same 60-unit size as its layout, with
        // ic_header as the placeholder drawable.
        if ((dirtyFlags & 0x34L) != 0) {
            ImageViewAdapter.loadImage(this.avatarImage, viewModelGetAvatar, DisplayUtils.getSize(60), DisplayUtils.getSize(60), 1, getDrawableFromResource(this.avatarImage, R.drawable.ic_header), false, 0, viewModelMidentGetGreatEqual100Int0Int50);
            this.heartProgress.setProgress(viewModelMidentGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; an unknown id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // The back action needs the clicked view's Context, so it is skipped when the view
                // is null.
                if((viewModelJavaLangObjectNull)&&(callbackArg_0 != null)) {
                    viewModel.goback(callbackArg_0.getContext());
                }
                break;
            }
            case 2: {
                ChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navToProfile();
                }
                break;
            }
            case 3: {
                ChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showHeartMs();
                }
                break;
            }
            case 4: {
                ChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The clicked menu view is passed on unchanged to unBindFriend.
                    viewModel.unBindFriend(callbackArg_0);
                }
                break;
            }
            case 5: {
                ChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.hideHit();
                }
                break;
            }
            case 6: {
                ChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendText();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; the next overload inflates R.layout.activity_v2_chat
     * into the given parent.
     */
    @NonNull
    public static ActivityV2ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityV2ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityV2ChatBinding>inflate(inflater, R.layout.activity_v2_chat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityV2ChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityV2ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to the hierarchy.
        return bind(inflater.inflate(R.layout.activity_v2_chat, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityV2ChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityV2ChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag that marks this layout; a view from any other layout fails
        // here, before any casts in the constructor.
        if (!"layout/activity_v2_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityV2ChatBinding(bindingComponent, view);
    }

}
