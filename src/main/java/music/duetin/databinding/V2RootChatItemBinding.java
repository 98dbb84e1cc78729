/*
 * Binds a chat row to a Message. The row has an optional timestamp line in systemMessage and a
 * left panel with the sender avatar and the message text in a FontTextView. The timestamp shows
 * only when hasTime is true, and the left panel hides when self is true. The first full bind,
 * triggered from the constructor, calls ViewBindingAdapter.setAdjust on six views. Each later new
 * Message (bit 0x1) reloads the avatar, the texts and the two visibilities in executeBindings.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.model.im.message.Message;
import music.duetin.dongting.ui.view.fontview.FontTextView;

public class V2RootChatItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView leftAvatar;
    @NonNull
    public final ConstraintLayout leftPanel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CardView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final FontTextView mboundView5;
    @NonNull
    public final FontTextView systemMessage;
    @Nullable
    private Message mViewModel;
    /**
     * Bit 0x1 marks a replaced Message and bit 0x2 a full rebind. The constructor's invalidateAll
     * replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public V2RootChatItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps seven views by index: root 0, systemMessage 1, leftPanel 2, the CardView 3, the
        // inner LinearLayout 4, the message text 5, leftAvatar 6.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.leftAvatar = (ImageView) bindings[6];
        this.leftAvatar.setTag(null);
        this.leftPanel = (ConstraintLayout) bindings[2];
        this.leftPanel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.systemMessage = (FontTextView) bindings[1];
        this.systemMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2, which selects both the one-time setAdjust branch and, through the
                // 0x3 mask, the data branch.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; setViewModel is called for it and every other id
        // returns false.
        if (23 == variableId) {
            setViewModel((Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Message ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1 under the lock that executeBindings also takes, so a Message set during a
            // bind is applied in the following pass.
            mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the pending bits together so later changes start a fresh set of
            // bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeStamp = null;
        java.lang.String viewModelSenderFaceUrl = null;
        boolean viewModelHasTime = false;
        int viewModelHasTimeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelContent = null;
        int viewModelSelfViewGONEViewVISIBLE = 0;
        boolean viewModelSelf = false;
        Message viewModel = mViewModel;

        // Reads the sender face url, timestamp, hasTime, self and content only when the Message
        // changed or a full rebind is pending.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null Message leaves the defaults in place: null texts and url, hasTime false
                // so systemMessage is GONE, self false so leftPanel is VISIBLE.
                if (viewModel != null) {
                    // read viewModel.senderFaceUrl
                    viewModelSenderFaceUrl = viewModel.getSenderFaceUrl();
                    // read viewModel.timeStamp
                    viewModelTimeStamp = viewModel.getTimeStamp();
                    // read viewModel.hasTime
                    viewModelHasTime = viewModel.getHasTime();
                    // read viewModel.self
                    viewModelSelf = viewModel.isSelf();
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasTime) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The two flags map in opposite ways: hasTime true gives VISIBLE, while self true
            // gives GONE. For example, self=true with hasTime=false hides both the left panel and
            // the timestamp.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelf) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.hasTime ? View.VISIBLE : View.GONE
                viewModelHasTimeViewVISIBLEViewGONE = viewModelHasTime ? View.VISIBLE : View.GONE;
                // read viewModel.self ? View.GONE : View.VISIBLE
                viewModelSelfViewGONEViewVISIBLE = viewModelSelf ? View.GONE : View.VISIBLE;
        }
        // Runs only on a full rebind. A new Message alone (0x1) does not repeat these six
        // setAdjust calls.
        if ((dirtyFlags & 0x2L) != 0) {

                ViewBindingAdapter.setAdjust(this.leftAvatar, true);
                ViewBindingAdapter.setAdjust(this.leftPanel, true);
                ViewBindingAdapter.setAdjust(this.mboundView3, true);
                ViewBindingAdapter.setAdjust(this.mboundView4, true);
                ViewBindingAdapter.setAdjust(this.mboundView5, true);
                ViewBindingAdapter.setAdjust(this.systemMessage, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Loads the sender face url into the avatar and passes the ic_root_header
                // drawable, resolved from the avatar's context, with the other fixed arguments.
                ImageViewAdapter.loadImage(this.leftAvatar, viewModelSenderFaceUrl, 0, 0, 1, getDrawableFromResource(leftAvatar, R.drawable.ic_root_header), false, 0, 0);
                // The left panel, which holds the avatar and the text, is hidden for messages
                // where self is true.
                this.leftPanel.setVisibility(viewModelSelfViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView5, viewModelContent);
                // Visibility and text are both set on every data pass, so a reused row never keeps
                // a timestamp from an earlier Message.
                this.systemMessage.setVisibility(viewModelHasTimeViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.systemMessage, viewModelTimeStamp);
        }
    }

    @NonNull
    public static V2RootChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2RootChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (V2RootChatItemBinding)DataBindingUtil.<V2RootChatItemBinding>inflate(inflater, R.layout.v2_root_chat_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2RootChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2RootChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(R.layout.v2_root_chat_item, null, false), bindingComponent);
    }
    @NonNull
    public static V2RootChatItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2RootChatItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view tagged for any other layout, or not tagged at all, raises a RuntimeException that
        // shows the tag found.
        if (!"layout/v2_root_chat_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2RootChatItemBinding(bindingComponent, view);
    }
}
