/*
 * Binds the six views of the layout_popupwindow_chat_menu resource to a ChatViewModel. On a full
 * refresh, executeBindings sets size adjustment on five views and gives the two text entries click
 * listeners; the model itself is never read while binding. A tap on textView29 calls blockUser and
 * a tap on textView31 calls reportUser, both on the model held when the tap happens.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.viewModel.ChatViewModel;

public class LayoutPopupwindowChatMenuBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final View view;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private ChatViewModel mViewModel;
    /**
     * setViewModel sets bit 1 and invalidateAll sets bit 2. The initial -1 counts as pending until
     * the constructor resets it.
     */
    private long mDirtyFlags = -1;

    public LayoutPopupwindowChatMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on binding positions: 3 is textView29, 4 the plain view and 5
        // textView31.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textView29 = (TextView) bindings[3];
        this.textView29.setTag(null);
        this.textView31 = (TextView) bindings[5];
        this.textView31.setTag(null);
        this.view = (View) bindings[4];
        this.view.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select blockUser and reportUser in _internalCallbackOnClick.
        this.mCallback60 = new OnClickListener(this, 1);
        this.mCallback61 = new OnClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings acts on, so this call is what attaches the
            // listeners.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 23 is the only variable here, and other ids return false. A value that is not a
     * ChatViewModel throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (23 != variableId) {
            return false;
        }
        setViewModel((ChatViewModel) variable);
        return true;
    }

    /**
     * No view depends on the model, so the rebind this triggers changes nothing on screen. Clicks
     * use the new model because they read mViewModel when they happen.
     */
    public void setViewModel(@Nullable ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public ChatViewModel getViewModel() {
        return this.mViewModel;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners and adjustment are set per full refresh; the root view gets no setAdjust call.
        if ((2 & dirtyFlags) != 0) {
            ViewBindingAdapter.setAdjust(this.mboundView1, true);
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            this.textView29.setOnClickListener(this.mCallback60);
            ViewBindingAdapter.setAdjust(this.textView29, true);
            this.textView31.setOnClickListener(this.mCallback61);
            ViewBindingAdapter.setAdjust(this.textView31, true);
            ViewBindingAdapter.setAdjust(this.view, true);
        }
    }

    /**
     * Source 1 (textView29) calls blockUser and source 2 (textView31) calls reportUser. Other ids,
     * or a null model, do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ChatViewModel viewModel;
        ChatViewModel viewModel2 = null;
        boolean z = false;
        switch (sourceId) {
            case 1:
                // The model is fetched when the tap happens, so a model set after binding still
                // gets the call.
                viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    z = true;
                }
                if (z) {
                    viewModel2.blockUser();
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.reportUser();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static LayoutPopupwindowChatMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, DataBindingUtil.inflate builds the binding, and attachToRoot decides
        // whether the view is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPopupwindowChatMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutPopupwindowChatMenuBinding) DataBindingUtil.inflate(inflater, R.layout.layout_popupwindow_chat_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutPopupwindowChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPopupwindowChatMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and routed through bind, so it must carry this
        // layout's root tag.
        return bind(inflater.inflate(R.layout.layout_popupwindow_chat_menu, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutPopupwindowChatMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPopupwindowChatMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, causes a RuntimeException that includes the tag
        // found.
        if ("layout/layout_popupwindow_chat_menu_0".equals(view.getTag())) {
            return new LayoutPopupwindowChatMenuBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * No observable fields are registered (the constructor passes 0), so no field change is ever
     * handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
