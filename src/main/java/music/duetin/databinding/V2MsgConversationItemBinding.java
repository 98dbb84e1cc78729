package music.duetin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import music.duetin.R;
import music.duetin.dongting.utils.DuetinTextUtils;

public class V2MsgConversationItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.ImageView imageView11;
    @NonNull
    public final android.widget.ImageView imageView12;
    @NonNull
    public final android.widget.ImageView imageView13;
    @NonNull
    public final android.support.constraint.ConstraintLayout lyhit;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    public final android.widget.TextView textView24;
    // variables
    @Nullable
    private music.duetin.dongting.model.im.conversation.Conversation mViewModel;
    @Nullable
    private java.lang.Integer mPosition;
    // listeners
    private music.duetin.databinding.V2MsgConversationItemBinding.OnLongClickListenerImpl mViewModelOnLongClickedAndroidViewViewOnLongClickListener;

    // closes the tips view
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    // opens the conversation detail
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public V2MsgConversationItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.imageView11 = (android.widget.ImageView) bindings[12];
        this.imageView11.setTag(null);
        this.imageView12 = (android.widget.ImageView) bindings[14];
        this.imageView12.setTag(null);
        this.imageView13 = (android.widget.ImageView) bindings[15];
        this.imageView13.setTag(null);
        this.lyhit = (android.support.constraint.ConstraintLayout) bindings[11];
        this.lyhit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView24 = (android.widget.TextView) bindings[13];
        this.textView24.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (23 == variableId) {
            setViewModel((music.duetin.dongting.model.im.conversation.Conversation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    public void setViewModel(@Nullable music.duetin.dongting.model.im.conversation.Conversation ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public music.duetin.dongting.model.im.conversation.Conversation getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowHit((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIntimacyString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIntimacyInt((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowHit(android.databinding.ObservableBoolean ViewModelShowHit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntimacyString(android.databinding.ObservableField<java.lang.String> ViewModelIntimacyString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntimacyInt(android.databinding.ObservableInt ViewModelIntimacyInt, int fieldId) {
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
            mDirtyFlags = 0;
        }
        long viewModelUnreadNum = 0;
        boolean viewModelUnreadNum0 = false;
        int viewModelUnreadNum0ViewVISIBLEViewINVISIBLE = 0;
        long viewModelLastMessageTime = 0;
        java.lang.String duetinTextUtilsGetTimeStrViewModelLastMessageTime = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelLastMessageSummary = null;
        music.duetin.databinding.V2MsgConversationItemBinding.OnLongClickListenerImpl viewModelOnLongClickedAndroidViewViewOnLongClickListener = null;
        music.duetin.dongting.model.im.conversation.Conversation viewModel = mViewModel;
        boolean viewModelRootUser = false;
        java.lang.String viewModelAvatarUrl = null;
        android.databinding.ObservableInt viewModelIntimacyInt = null;
        int viewModelRootUserIcRootHeaderIcHeader = 0;
        android.graphics.drawable.Drawable viewModelRootUserIcRootHeaderIcHeaderDrawable = null;
        int viewModelIntimacyIntGet = 0;
        boolean viewModelIntimacyIntGet100 = false;
        int viewModelRootUserViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelIntimacyString = null;
        java.lang.String viewModelIntimacyStringGet = null;
        boolean viewModelHaveRootUser = false;
        android.databinding.ObservableBoolean viewModelShowHit = null;
        boolean viewModelShowHitGet = false;
        boolean viewModelIntimacyIntGet100ViewModelRootUser = false;
        int viewModelIntimacyIntGet100ViewModelRootUser050 = 0;
        boolean viewModelHaveRootUserViewModelShowHit = false;
        int viewModelHaveRootUserViewModelShowHitViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unreadNum
                    viewModelUnreadNum = viewModel.getUnreadNum();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel::onLongClicked
                    if (mViewModelOnLongClickedAndroidViewViewOnLongClickListener == null) {
                        mViewModelOnLongClickedAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl();
                    }
                    viewModelOnLongClickedAndroidViewViewOnLongClickListener = mViewModelOnLongClickedAndroidViewViewOnLongClickListener.setValue(viewModel);
                    // read viewModel.lastMessageTime
                    viewModelLastMessageTime = viewModel.getLastMessageTime();
                    // read viewModel.lastMessageSummary
                    viewModelLastMessageSummary = viewModel.getLastMessageSummary();
                }

                    // read viewModel.unreadNum > 0
                    viewModelUnreadNum0 = (viewModelUnreadNum) > (0L);

                // read DuetinTextUtils.getTimeStr(viewModel.lastMessageTime)
                duetinTextUtilsGetTimeStrViewModelLastMessageTime = DuetinTextUtils.getTimeStr(viewModelLastMessageTime);
                if ((dirtyFlags & 0x30L) != 0) {
                    if(viewModelUnreadNum0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.unreadNum > 0 ? View.VISIBLE : View.INVISIBLE
                viewModelUnreadNum0ViewVISIBLEViewINVISIBLE = ((viewModelUnreadNum0) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rootUser
                    viewModelRootUser = viewModel.isRootUser();
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                    // read viewModel.intimacyInt
                    viewModelIntimacyInt = viewModel.intimacyInt;
                }
                updateRegistration(2, viewModelIntimacyInt);

                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewModelRootUser) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if(viewModelRootUser) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.rootUser ? @drawable/ic_root_header : @drawable/ic_header
                viewModelRootUserIcRootHeaderIcHeader = ((viewModelRootUser) ? (R.drawable.ic_root_header) : (R.drawable.ic_header));

                viewModelRootUserIcRootHeaderIcHeaderDrawable = getDrawableFromResource(mboundView3, viewModelRootUserIcRootHeaderIcHeader);

                if (viewModelIntimacyInt != null) {
                    // read viewModel.intimacyInt.get()
                    viewModelIntimacyIntGet = viewModelIntimacyInt.get();
                }

                // read viewModel.intimacyInt.get() >= 100
                viewModelIntimacyIntGet100 = viewModelIntimacyIntGet >= 100;
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIntimacyIntGet100) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    // read viewModel.rootUser ? View.GONE : View.VISIBLE
                    viewModelRootUserViewGONEViewVISIBLE = ((viewModelRootUser) ? (View.GONE) : (View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.intimacyString
                    viewModelIntimacyString = viewModel.intimacyString;
                }
                updateRegistration(1, viewModelIntimacyString);

                if (viewModelIntimacyString != null) {
                    // read viewModel.intimacyString.get()
                    viewModelIntimacyStringGet = viewModelIntimacyString.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.haveRootUser
                    viewModelHaveRootUser = viewModel.getHaveRootUser();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewModelHaveRootUser) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // showHit is only read when haveRootUser is true
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showHit
                    viewModelShowHit = viewModel.showHit;
                }
                updateRegistration(0, viewModelShowHit);

                if (viewModelShowHit != null) {
                    // read viewModel.showHit.get()
                    viewModelShowHitGet = viewModelShowHit.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.intimacyInt.get() >= 100 ? true : viewModel.rootUser
                viewModelIntimacyIntGet100ViewModelRootUser = ((viewModelIntimacyIntGet100) ? (true) : (viewModelRootUser));
            if ((dirtyFlags & 0x34L) != 0) {
                if(viewModelIntimacyIntGet100ViewModelRootUser) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read (viewModel.intimacyInt.get() >= 100 || viewModel.rootUser) ? 0 : 50
                viewModelIntimacyIntGet100ViewModelRootUser050 = ((viewModelIntimacyIntGet100ViewModelRootUser) ? (0) : (50));
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.haveRootUser ? viewModel.showHit.get() : false
                viewModelHaveRootUserViewModelShowHit = ((viewModelHaveRootUser) ? (viewModelShowHitGet) : (false));
            if ((dirtyFlags & 0x31L) != 0) {
                if(viewModelHaveRootUserViewModelShowHit) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read (viewModel.haveRootUser && viewModel.showHit.get()) ? View.VISIBLE : View.GONE
                viewModelHaveRootUserViewModelShowHitViewVISIBLEViewGONE = ((viewModelHaveRootUserViewModelShowHit) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x20L) != 0) {

            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.imageView11, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.imageView12, true);
            this.imageView12.setOnClickListener(mCallback37);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.imageView13, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.lyhit, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView1, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setThrottleClickListener(this.mboundView1, mCallback36);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView2, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView3, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView4, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView5, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView6, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView7, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView8, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView9, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.textView24, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.lyhit.setVisibility(viewModelHaveRootUserViewModelShowHitViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnLongClickListener(viewModelOnLongClickedAndroidViewViewOnLongClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, duetinTextUtilsGetTimeStrViewModelLastMessageTime);
            this.mboundView4.setVisibility(viewModelRootUserViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelLastMessageSummary);
            this.mboundView9.setVisibility(viewModelUnreadNum0ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter.loadImage(this.mboundView3, viewModelAvatarUrl, 0, 0, 1, viewModelRootUserIcRootHeaderIcHeaderDrawable, false, 0, viewModelIntimacyIntGet100ViewModelRootUser050);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIntimacyStringGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // closes the tips view
                music.duetin.dongting.model.im.conversation.Conversation viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.closeTipsView(callbackArg_0);
                }
                break;
            }
            case 1: {
                // opens the conversation detail
                music.duetin.dongting.model.im.conversation.Conversation viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {

                    callbackArg_0.getContext();

                    viewModel.navToDetail(callbackArg_0.getContext());
                }
                break;
            }
        }
    }

    @NonNull
    public static V2MsgConversationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2MsgConversationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (V2MsgConversationItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.v2_msg_conversation_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2MsgConversationItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2MsgConversationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_msg_conversation_item, null, false), bindingComponent);
    }
    @NonNull
    public static V2MsgConversationItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2MsgConversationItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/v2_msg_conversation_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2MsgConversationItemBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private music.duetin.dongting.model.im.conversation.Conversation value;
        public music.duetin.databinding.V2MsgConversationItemBinding.OnLongClickListenerImpl setValue(music.duetin.dongting.model.im.conversation.Conversation value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            return value.onLongClicked(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showHit
        flag 1 (0x2L): viewModel.intimacyString
        flag 2 (0x4L): viewModel.intimacyInt
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): rebind all
        flag 6 (0x40L): viewModel.rootUser ? @drawable/ic_root_header : @drawable/ic_header
        flag 7 (0x80L): viewModel.rootUser ? @drawable/ic_root_header : @drawable/ic_header
        flag 8 (0x100L): viewModel.unreadNum > 0 ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.unreadNum > 0 ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.rootUser ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.rootUser ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): (viewModel.intimacyInt.get() >= 100 || viewModel.rootUser) ? 0 : 50
        flag 13 (0x2000L): (viewModel.intimacyInt.get() >= 100 || viewModel.rootUser) ? 0 : 50
        flag 14 (0x4000L): viewModel.haveRootUser ? viewModel.showHit.get() : false
        flag 15 (0x8000L): viewModel.haveRootUser ? viewModel.showHit.get() : false
        flag 16 (0x10000L): (viewModel.haveRootUser && viewModel.showHit.get()) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): (viewModel.haveRootUser && viewModel.showHit.get()) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.intimacyInt.get() >= 100
        flag 19 (0x80000L): viewModel.intimacyInt.get() >= 100
    flag mapping end*/
}
