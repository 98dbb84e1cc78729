/*
 * Binds the eight views of the layout_popupwindow_allow_matching resource to a
 * MessagePagerConversationModel. executeBindings works only on a full refresh: it sets size
 * adjustment on all eight views and attaches two click listeners. The model is never read during
 * binding. A click reaches _internalCallbackOnClick with its listener's source id and calls
 * allowToMatch or refuseToMatch on whichever model is set at that moment.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.viewModel.MessagePagerConversationModel;

public class LayoutPopupwindowAllowMatchingBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout cllallow;
    @NonNull
    public final ConstraintLayout cllrefuse;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private MessagePagerConversationModel mViewModel;
    /**
     * Bit 1 comes from setViewModel and bit 2 from invalidateAll. Starting at -1 keeps
     * hasPendingBindings true until the constructor sets 2.
     */
    private long mDirtyFlags = -1;

    public LayoutPopupwindowAllowMatchingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight views are returned by binding position, and the casts below rely on those
        // positions: 0 is the root, 2 and 5 are the two clickable panels.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.cllallow = (ConstraintLayout) bindings[2];
        this.cllallow.setTag(null);
        this.cllrefuse = (ConstraintLayout) bindings[5];
        this.cllrefuse.setTag(null);
        this.imageView8 = (ImageView) bindings[3];
        this.imageView8.setTag(null);
        this.imageView9 = (ImageView) bindings[6];
        this.imageView9.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are the sourceId values _internalCallbackOnClick switches on.
        // The listeners are built once and reused on every refresh.
        this.mCallback146 = new OnClickListener(this, 1);
        this.mCallback147 = new OnClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 unlocks executeBindings, so this call is what attaches the click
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
     * Only id 23 belongs to this layout, and every other id returns false. A value that is not a
     * MessagePagerConversationModel throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (23 != variableId) {
            return false;
        }
        setViewModel((MessagePagerConversationModel) variable);
        return true;
    }

    /**
     * Bit 1 schedules a rebind, but executeBindings acts only on bit 2, so no view changes. Clicks
     * still reach the new model because the handler reads the field at click time.
     */
    public void setViewModel(@Nullable MessagePagerConversationModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public MessagePagerConversationModel getViewModel() {
        return this.mViewModel;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners and adjustment are applied once per full refresh, not after every
        // setViewModel.
        if ((2 & dirtyFlags) != 0) {
            ViewBindingAdapter.setAdjust(this.cardView, true);
            this.cllallow.setOnClickListener(this.mCallback146);
            ViewBindingAdapter.setAdjust(this.cllrefuse, true);
            this.cllrefuse.setOnClickListener(this.mCallback147);
            ViewBindingAdapter.setAdjust(this.imageView8, true);
            ViewBindingAdapter.setAdjust(this.imageView9, true);
            ViewBindingAdapter.setAdjust(this.mboundView0, true);
            ViewBindingAdapter.setAdjust(this.mboundView4, true);
            ViewBindingAdapter.setAdjust(this.mboundView7, true);
        }
    }

    /**
     * Reached from the OnClickListener wrappers: source 1 is the cllallow panel, 2 the cllrefuse
     * panel, and any other id is ignored. A click while no model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MessagePagerConversationModel viewModel;
        MessagePagerConversationModel viewModel2 = null;
        boolean z = false;
        switch (sourceId) {
            case 1:
                // The model is read at click time, not cached, so the latest one set receives the
                // call.
                viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    z = true;
                }
                if (z) {
                    viewModel2.allowToMatch();
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.refuseToMatch();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static LayoutPopupwindowAllowMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPopupwindowAllowMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutPopupwindowAllowMatchingBinding) DataBindingUtil.inflate(inflater, R.layout.layout_popupwindow_allow_matching, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutPopupwindowAllowMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPopupwindowAllowMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The detached view is inflated without a parent and handed to bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.layout_popupwindow_allow_matching, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutPopupwindowAllowMatchingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPopupwindowAllowMatchingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, raises a
        // RuntimeException that shows it.
        if ("layout/layout_popupwindow_allow_matching_0".equals(view.getTag())) {
            return new LayoutPopupwindowAllowMatchingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * The constructor registers no observable fields, so this always reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
