/*
 * Binds the conversation-list layout to a MessagePagerConversationModel: it holds the layout's
 * fifteen views, keeps a bit set of what has changed, and on each rebind copies model values into
 * only the views those bits cover. Setting the model, or a change in its observed state or
 * isRefuse, sets a bit and requests a rebind; executeBindings then takes a snapshot of the bits,
 * clears them and applies the values. Four click listeners send taps back through
 * _internalCallbackOnClick to model methods, reading the current model at tap time. Instances come
 * from the static inflate and bind methods, which check the root view's layout tag.
 */
package music.duetin.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import music.duetin.R;
import music.duetin.dongting.model.DisplayUtils;

/**
 * Dirty bits used throughout: 0x1 means state changed, 0x2 means isRefuse changed, 0x4 means the
 * model was replaced and 0x8 means a full refresh. The masks 0xc, 0xd and 0xe each join one input
 * bit with 0x4 and 0x8, so a new model or a full refresh updates every view that depends on the
 * model.
 */
public class FragmentV2MsgConversationBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView10;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView14;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView9;
    @NonNull
    public final music.duetin.dongting.ui.view.fontview.FontTextView textView;
    @NonNull
    public final music.duetin.dongting.ui.view.fontview.FontTextView textView2;
    @NonNull
    public final android.widget.TextView tvMarhcing;
    @Nullable
    private music.duetin.dongting.viewModel.MessagePagerConversationModel mViewModel;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x8 before the
     * first bind. Every read and write happens under synchronized(this), so setting bits and
     * clearing them cannot interleave.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each callback holds its own id, which _internalCallbackOnClick switches on. The number in a
     * field name is not that id: mCallback27 is id 4, mCallback25 is 2, mCallback26 is 3 and
     * mCallback24 is 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentV2MsgConversationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of observed-field slots: slot 0 (state) and slot 1 (isRefuse), the
        // ids that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2);
        // Gathers the layout's 15 bound views into an array indexed 0 to 14. The layout fixes each
        // index, so every cast below must match the view type found at that position.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.imageView2 = (ImageView) bindings[11];
        this.imageView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.support.constraint.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.support.v7.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[12];
        this.textView.setTag(null);
        this.textView2 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[13];
        this.textView2.setTag(null);
        this.tvMarhcing = (android.widget.TextView) bindings[4];
        this.tvMarhcing.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 4);
        mCallback25 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 1);
        // Called last because the first pass, under bit 0x8, attaches the four listeners, so they
        // must already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full refresh covers any pending partial bits, because
                // 0x8 is part of every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any change sets a bit until executeBindings clears the
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted, and it goes to setViewModel; any other id changes
        // nothing and returns false. An object of the wrong type under id 23 fails the cast with
        // ClassCastException.
        if (23 == variableId) {
            setViewModel((music.duetin.dongting.viewModel.MessagePagerConversationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable music.duetin.dongting.viewModel.MessagePagerConversationModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read adapter, isEnableNotification, state and
            // isRefuse from the new model and move both observers onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public music.duetin.dongting.viewModel.MessagePagerConversationModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A true result tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefuse((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(android.databinding.ObservableInt ViewModelState, int fieldId) {
        // Observable primitives report a value change with field id 0. Any other id is ignored and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefuse(android.databinding.ObservableBoolean ViewModelIsRefuse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so a change that arrives during this pass
        // sets a fresh bit and causes another rebind instead of being lost. Example: if only
        // isRefuse changed, the snapshot is 0x2; 0x2 & 0xe is nonzero, so mboundView3 and
        // tvMarhcing refresh, while 0x2 & 0xc and 0x2 & 0xd are zero, so the adapter and both
        // visibilities stay as they are.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local for the whole pass. When it is null, every value
        // keeps the default declared below.
        music.duetin.dongting.viewModel.MessagePagerConversationModel viewModel = mViewModel;
        java.lang.String viewModelIsRefuseViewGetDra = null;
        android.graphics.drawable.Drawable viewModelIsRefuseViewGetDra1 = null;
        music.duetin.dongting.ui.view.bindingcollectionadapter.MergeBindingRecyclerAdapter viewModelAdapter = null;
        boolean viewModelState = false;
        int systemBarHeight = 0;
        boolean viewModelIsRefuseGet = false;
        boolean viewModelIsEnableNotification = false;
        int viewModelIsEnableNotificationViewGetV = 0;
        android.databinding.ObservableBoolean viewModelIsRefuse = null;
        int viewModelStateViewGetVisibi = 0;
        int viewModelStateGet = 0;
        android.databinding.ObservableInt viewModelState1 = null;

        // The system bar height is read only on a full refresh, never when just the model changes.
        if ((dirtyFlags & 0x8L) != 0) {
                // read DisplayUtils.getSystemBarHeight()
                systemBarHeight = DisplayUtils.getSystemBarHeight();
        }
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                // With a null model the adapter stays null and isEnableNotification stays false,
                // so mboundView5 ends up GONE and mboundView9 receives a null adapter.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.isEnableNotification
                    viewModelIsEnableNotification = viewModel.isEnableNotification;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState1 = viewModel.state;
                }
                // Runs even when the model is null: passing null removes the observer from the
                // previous model's state, while a non-null value moves slot 0 onto the new
                // ObservableInt.
                updateRegistration(0, viewModelState1);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefuse
                    viewModelIsRefuse = viewModel.getIsRefuse();
                }
                // Slot 1 follows isRefuse in the same way, so later calls to set() on it reach
                // onChangeViewModelIsRefuse.
                updateRegistration(1, viewModelIsRefuse);
            }


                if ((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsEnableNotification) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                    // A missing state object counts as 0, so a null model or null state makes
                    // mboundView10 VISIBLE; any nonzero state makes it GONE.
                    if (viewModelState1 != null) {
                        // read viewModel.state.get()
                        viewModelStateGet = viewModelState1.get();
                    }
                        // read viewModel.state.get() == 0
                        viewModelState = viewModelStateGet == 0;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelState) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read viewModel.state.get() == 0 ? View.VISIBLE : View.GONE
                        viewModelStateViewGetVisibi = ((viewModelState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0xeL) != 0) {

                // A missing isRefuse reads as false, which picks the v2_circular_point_ske_bule
                // drawable and the allow_to_match string; true picks v2_circular_point_red and
                // refuse_to_match.
                if (viewModelIsRefuse != null) {
                    // read viewModel.isRefuse.get()
                    viewModelIsRefuseGet = viewModelIsRefuse.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsRefuseGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isRefuse.get() ? @drawable/v2_circular_point_red : @drawable/v2_circular_point_ske_bule
                    viewModelIsRefuseViewGetDra1 = ((viewModelIsRefuseGet) ? (getDrawableFromResource(mboundView3, R.drawable.v2_circular_point_red)) : (getDrawableFromResource(mboundView3, R.drawable.v2_circular_point_ske_bule)));
                    // read viewModel.isRefuse.get() ? @string/refuse_to_match : @string/allow_to_match
                    viewModelIsRefuseViewGetDra = ((viewModelIsRefuseGet) ? (tvMarhcing.getResources().getString(R.string.refuse_to_match)) : (tvMarhcing.getResources().getString(R.string.allow_to_match)));
            }
                if ((dirtyFlags & 0xcL) != 0) {
                        // read viewModel.isEnableNotification ? View.VISIBLE : View.GONE
                        viewModelIsEnableNotificationViewGetV = ((viewModelIsEnableNotification) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // One-time setup that runs only on a full refresh: a top margin taken from the system
            // bar height, setAdjust on each view, the four click listeners and the list item
            // decoration. Replacing the model alone (0x4) does not run it again.
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.imageView2, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutMarginTop(this.mboundView1, systemBarHeight);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView14, true);
            this.mboundView14.setOnClickListener(mCallback27);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView2, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView3, true);
            this.mboundView5.setOnClickListener(mCallback25);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView5, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView6, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView7, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView8, true);
            this.mboundView8.setOnClickListener(mCallback26);
            com.peldetra.mvvm.adapter.recyclerview.ViewBindingAdapter.addItemDecoration(this.mboundView9, music.duetin.dongting.ui.view.ChatListDecoration.newInstance(1));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.textView, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.textView2, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.tvMarhcing, true);
            this.tvMarhcing.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Bit 0x1 alone is enough to reach this, so each set() on state shows or hides
            // mboundView10 at once.
            this.mboundView10.setVisibility(viewModelStateViewGetVisibi);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The drawable and the label always change together, because both come from the same
            // isRefuse value.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelIsRefuseViewGetDra1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarhcing, viewModelIsRefuseViewGetDra);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView5.setVisibility(viewModelIsEnableNotificationViewGetV);
            // adapter and isEnableNotification are plain fields of the model, not observables.
            // They refresh only under 0x4 or 0x8, so changing them on an existing model shows
            // nothing until setViewModel or invalidateAll is called.
            com.peldetra.mvvm.adapter.recyclerview.ViewBindingAdapter.setAdapter(this.mboundView9, viewModelAdapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 is tvMarhcing, 2
        // is mboundView5, 3 is mboundView8 and 4 is mboundView14. Each case reads mViewModel once
        // and skips the call when it is null, so taps before a model is set do nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                music.duetin.dongting.viewModel.MessagePagerConversationModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.toLike()
                if (viewModelJavaLangObjectNull) {



                    viewModel.toLike();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                music.duetin.dongting.viewModel.MessagePagerConversationModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.openSetting(callbackArg_0)
                if (viewModelJavaLangObjectNull) {



                    // The tapped view is passed to the model unchanged, as it is for cases 3 and
                    // 1.
                    viewModel.openSetting(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                music.duetin.dongting.viewModel.MessagePagerConversationModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.closeNotificationTips(callbackArg_0)
                if (viewModelJavaLangObjectNull) {



                    viewModel.closeNotificationTips(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                music.duetin.dongting.viewModel.MessagePagerConversationModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.showAllowMatching(callbackArg_0)
                if (viewModelJavaLangObjectNull) {



                    viewModel.showAllowMatching(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentV2MsgConversationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2MsgConversationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_v2_msg_conversation into root and builds the binding
        // for it, attaching the view only when attachToRoot is true.
        return (FragmentV2MsgConversationBinding)android.databinding.DataBindingUtil.<FragmentV2MsgConversationBinding>inflate(inflater, R.layout.fragment_v2_msg_conversation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentV2MsgConversationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2MsgConversationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check below
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_v2_msg_conversation, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentV2MsgConversationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2MsgConversationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. A view inflated from any other layout fails the
        // check and causes a RuntimeException instead of a binding.
        if (!"layout/fragment_v2_msg_conversation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2MsgConversationBinding(bindingComponent, view);
    }
}
