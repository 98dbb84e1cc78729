/*
 * Binds the popup_conversation_delete layout (a FrameLayout holding a CardView and a FontTextView)
 * to a Conversation view model, and deletes that conversation when the outer frame is clicked.
 * Every static inflate or bind method ends in the constructor, which maps the three views, builds
 * the click callback and requests a full rebind. executeBindings then wires the listener and
 * applies the adjust adapter once. Setting the view model changes no view, because the click
 * handler reads mViewModel at click time.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.model.im.conversation.Conversation;
import music.duetin.dongting.ui.view.fontview.FontTextView;

public class PopupConversationDeleteBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final FontTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private Conversation mViewModel;
    /**
     * Bit 1 marks a changed view model and bit 2 a full rebind; starting at -1 leaves every bit
     * set, so hasPendingBindings reports true before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PopupConversationDeleteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's three tagged views into an array indexed 0 to 2, matching the
        // casts below; the null tables mean no included layouts or id-only views.
        Object bindings[] = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (CardView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (FontTextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores the id because this is
        // the only callback.
        mCallback47 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Copies the field to a local so a concurrent setViewModel cannot null it between the check
     * and delete(); with no view model, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View view) {
        Conversation conversation = mViewModel;
        boolean hasViewModel;
        if (conversation != null)
            hasViewModel = true;
        else
            hasViewModel = false;
        if (hasViewModel)
            conversation.delete();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with just bit 2, which is the only bit executeBindings
            // acts on.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
        }
        return dirtyFlags != 0L;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 23 selects the viewModel variable; any other id returns false so the caller knows this
        // layout lacks it.
        if (23 == variableId) {
            setViewModel((Conversation) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable Conversation viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Only bit 1 is set, which executeBindings ignores, so the rebind requested below
            // updates no view.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public Conversation getViewModel() {
        return mViewModel;
    }

    protected void executeBindings() {
        long dirtyFlags;
        Conversation mViewModel;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setter racing with this pass
            // leaves its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        mViewModel = this.mViewModel;
        // True only after invalidateAll, so the listener and adjust settings are applied once and
        // never depend on the view model.
        if ((dirtyFlags & 2L) != 0L) {
            mboundView0.setOnClickListener(mCallback47);
            ViewBindingAdapter.setAdjust(mboundView1, true);
            ViewBindingAdapter.setAdjust(mboundView2, true);
        }
    }

    @NonNull
    public static PopupConversationDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean root) {
        return inflate(inflater, parent, root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupConversationDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean root, @Nullable DataBindingComponent component) {
        return (PopupConversationDeleteBinding) DataBindingUtil.inflate(inflater, R.layout.popup_conversation_delete, parent, root, component);

    }

    @NonNull
    public static PopupConversationDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static PopupConversationDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.popup_conversation_delete, null, false), component);

    }

    @NonNull
    public static PopupConversationDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupConversationDeleteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's binding tag; a view from any other layout fails here,
        // with its actual tag in the message.
        if (!"layout/popup_conversation_delete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupConversationDeleteBinding(component, view);
    }
}
