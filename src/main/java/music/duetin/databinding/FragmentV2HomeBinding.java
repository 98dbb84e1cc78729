/*
 * Connects the seventeen views of the home screen layout to a NewHomeViewModel. It shows one of
 * four panels according to the view model's integer view state, shows a loading view according to
 * its payLoading flag, and enables the like and dislike buttons according to its clickable flag.
 * Changes to the view model, or to any of its three observables, set bits in a shared dirty-flag
 * mask. executeBindings later reads and clears that mask and updates only the views whose bits are
 * set. Three click listeners lead into one callback method, which reads the current view model at
 * click time and calls its settings, dislike or enjoy action.
 */
package music.duetin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the generated click Listener, so each OnClickListener created in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentV2HomeBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null, so mapBindings receives no included layouts and no extra
     * id-only views to locate.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final music.duetin.dongting.ui.view.TouchableRecyclerView cardSwipView;
    @NonNull
    public final android.widget.ImageView dislikeBtn;
    @NonNull
    public final android.widget.ImageView likeBtn;
    @NonNull
    public final android.widget.LinearLayout llHomeBtnLayout;
    /**
     * Private views are named by their index in the array that mapBindings returns; for example,
     * mboundView9 is bindings[9].
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final music.duetin.dongting.ui.view.DuetinCompatImageView mboundView12;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView13;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final music.duetin.dongting.ui.view.GifImageView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // variables
    @Nullable
    private music.duetin.dongting.viewModel.NewHomeViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * The listeners are created once in the constructor and, being final, are never replaced.
     * mCallback42 carries source id 1 (mboundView9), mCallback43 carries id 2 (dislikeBtn) and
     * mCallback44 carries id 3 (likeBtn).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Casts each slot of the bindings array to its view type and clears its tag. The super call
     * reserves three observable slots, numbered 0 to 2 in updateRegistration and onFieldChange.
     */
    public FragmentV2HomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // 17 is the length of the bindings array, indexes 0 to 16, which matches the highest cast
        // below (bindings[16] for likeBtn).
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.cardSwipView = (music.duetin.dongting.ui.view.TouchableRecyclerView) bindings[3];
        this.cardSwipView.setTag(null);
        this.dislikeBtn = (android.widget.ImageView) bindings[15];
        this.dislikeBtn.setTag(null);
        this.likeBtn = (android.widget.ImageView) bindings[16];
        this.likeBtn.setTag(null);
        this.llHomeBtnLayout = (android.widget.LinearLayout) bindings[14];
        this.llHomeBtnLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (music.duetin.dongting.ui.view.DuetinCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (music.duetin.dongting.ui.view.GifImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil return this same instance for
        // the view later.
        setRootTag(root);
        // listeners
        mCallback43 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback42 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback44 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // mDirtyFlags starts with every bit set; invalidateAll replaces that value with 0x10 and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask tested in
                // executeBindings (0x19, 0x18, 0x1a, 0x1c and 0x10) includes it, so all views are
                // rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones value the field holds
            // before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted, the same id that setViewModel notifies. Any other id
        // leaves the state unchanged and returns false, so the caller knows the variable was not
        // handled.
        if (23 == variableId) {
            setViewModel((music.duetin.dongting.viewModel.NewHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable music.duetin.dongting.viewModel.NewHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model. It is part of masks 0x19, 0x18, 0x1a and 0x1c, so
            // the next pass rereads the adapter and re-registers all three observables from the
            // new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        // Schedules executeBindings instead of running it here, so several setter calls made
        // before the next frame share one pass.
        super.requestRebind();
    }
    @Nullable
    public music.duetin.dongting.viewModel.NewHomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // payLoading, 1 for viewState and 2 for clickable. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelViewState((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelClickable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayLoading(android.databinding.ObservableBoolean ViewModelPayLoading, int fieldId) {
        // Only fieldId 0 is handled, which is the id an observable sends when its whole value
        // changes. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is matched only by mask 0x19, so a payLoading change rebinds just
                    // the visibility of mboundView4.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as the payLoading handler but sets bit 0x2, which among the inner
     * masks only 0x1a includes. A view-state change therefore touches only the five visibility
     * calls.
     */
    private boolean onChangeViewModelViewState(android.databinding.ObservableInt ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which among the inner masks only 0x1c includes, so a clickable change touches
     * just the click setup of the like and dislike buttons.
     */
    private boolean onChangeViewModelClickable(android.databinding.ObservableBoolean ViewModelClickable, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives mid-pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as false, 0 or null. With no view model the views still receive
        // defined values: view state 0, payLoading false, clickable false and a null adapter.
        boolean viewModelPayLoadingGet = false;
        android.databinding.ObservableBoolean viewModelPayLoading = null;
        boolean viewModelViewStateInt3 = false;
        int viewModelViewStateInt3ViewVISIBLEViewGONE = 0;
        boolean viewModelViewStateInt2 = false;
        int viewModelViewStateInt2ViewVISIBLEViewGONE = 0;
        int viewModelViewStateGet = 0;
        boolean viewModelViewStateInt1 = false;
        int viewModelViewStateInt1ViewVISIBLEViewGONE = 0;
        boolean viewModelViewStateInt0 = false;
        int viewModelViewStateInt0ViewVISIBLEViewGONE = 0;
        music.duetin.dongting.viewModel.NewHomeViewModel viewModel = mViewModel;
        boolean viewModelClickableGet = false;
        int viewModelPayLoadingVISIBLEViewGONE = 0;
        android.databinding.ObservableInt viewModelViewState = null;
        music.duetin.dongting.ui.view.bindingcollectionadapter.CommonBindingRecyclerAdpter viewModelAdapter = null;
        android.databinding.ObservableBoolean viewModelClickable = null;

        // 0x1f covers all five request bits; the inner tests pick which view-model values need
        // reading in this pass.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.payLoading
                            viewModelPayLoading = viewModel.payLoading;
                        }
                        // Called even when the value is null, so slot 0 always follows the current
                        // view model: a new observable replaces the old registration and null
                        // drops it.
                        updateRegistration(0, viewModelPayLoading);


                        if (viewModelPayLoading != null) {
                            // read viewModel.payLoading.get()
                            viewModelPayLoadingGet = viewModelPayLoading.get();
                        }
                        if((dirtyFlags & 0x19L) != 0) {
                            if(viewModelPayLoadingGet) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read viewModel.payLoading.get() ? View.VISIBLE : View.GONE
                        viewModelPayLoadingVISIBLEViewGONE = ((viewModelPayLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The adapter is a plain field, not an observable, so it is reread only on a full
                // rebind or a new view model (0x10 or 0x8).
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.viewState
                            viewModelViewState = viewModel.viewState;
                        }
                        updateRegistration(1, viewModelViewState);


                        // With no view model, or a null viewState, the state reads as 0, which
                        // makes the ProgressBar mboundView2 visible below.
                        if (viewModelViewState != null) {
                            // read viewModel.viewState.get()
                            viewModelViewStateGet = viewModelViewState.get();
                        }


                        // read viewModel.viewState.get() == 3
                        viewModelViewStateInt3 = (viewModelViewStateGet == 3);
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelViewStateInt3) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        // read viewModel.viewState.get() == 3 ? View.VISIBLE : View.GONE
                        viewModelViewStateInt3ViewVISIBLEViewGONE = ((viewModelViewStateInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.viewState.get() == 0
                        viewModelViewStateInt0 = (viewModelViewStateGet == 0);
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelViewStateInt0) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        // read viewModel.viewState.get() == 0 ? View.VISIBLE : View.GONE
                        viewModelViewStateInt0ViewVISIBLEViewGONE = ((viewModelViewStateInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.viewState.get() == 2
                        viewModelViewStateInt2 = (viewModelViewStateGet == 2);
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelViewStateInt2) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        // read viewModel.viewState.get() == 2 ? View.VISIBLE : View.GONE
                        viewModelViewStateInt2ViewVISIBLEViewGONE = ((viewModelViewStateInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.viewState.get() == 1
                        viewModelViewStateInt1 = (viewModelViewStateGet == 1);
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelViewStateInt1) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        // read viewModel.viewState.get() == 1 ? View.VISIBLE : View.GONE
                        viewModelViewStateInt1ViewVISIBLEViewGONE = ((viewModelViewStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // getClickable() is called on each pass that includes 0x4, 0x8 or 0x10, and its
                // result is registered in slot 2.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getClickable()
                            viewModelClickable = viewModel.getClickable();
                        }
                        updateRegistration(2, viewModelClickable);


                        if (viewModelClickable != null) {
                            // read viewModel.getClickable().get()
                            viewModelClickableGet = viewModelClickable.get();
                        }
                }
        }
        // Runs on a full rebind or a new view model; with a null view model the RecyclerView
        // receives a null adapter.
        if ((dirtyFlags & 0x18L) != 0) {

            this.cardSwipView.setAdapter(viewModelAdapter);
        }
        // Padding, adjust flags, margins and the mboundView9 listener are set only on a full
        // invalidation, since none of them depends on a view-model value. Each of the two top
        // margins adds DisplayUtils.getSystemBarHeight() to a getSize result.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.cardSwipView, music.duetin.dongting.model.DisplayUtils.getSize(88));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.dislikeBtn, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.likeBtn, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutMarginTop(this.llHomeBtnLayout, music.duetin.dongting.model.DisplayUtils.getSize(919) + music.duetin.dongting.model.DisplayUtils.getSystemBarHeight());
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutMarginTop(this.mboundView1, music.duetin.dongting.model.DisplayUtils.getSize(4) + music.duetin.dongting.model.DisplayUtils.getSystemBarHeight());
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView10, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView11, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView12, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView13, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView2, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView4, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView5, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView7, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView8, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView9, true);
            // Unlike the like and dislike buttons, mboundView9 gets its listener with no clickable
            // flag; its clicks reach source id 1, which calls gotoSetting.
            this.mboundView9.setOnClickListener(mCallback42);
        }
        // Each state from 0 to 3 shows one group and hides the rest. For example, viewState 2
        // makes mboundView11 VISIBLE and sets cardSwipView, llHomeBtnLayout, mboundView2 and
        // mboundView6 to GONE. Any value outside 0 to 3 hides all five views.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.cardSwipView.setVisibility(viewModelViewStateInt1ViewVISIBLEViewGONE);
            this.llHomeBtnLayout.setVisibility(viewModelViewStateInt1ViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelViewStateInt2ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelViewStateInt0ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelViewStateInt3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both buttons get the same clickable value. The adapter attaches the listener and
            // then sets the view's clickable state from the flag, so while the flag is false, or
            // no view model is set, neither button delivers clicks.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.dislikeBtn, mCallback43, viewModelClickableGet);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.likeBtn, mCallback44, viewModelClickableGet);
        }
        // A payLoading value of true shows mboundView4; false, or a missing view model or
        // observable, sets it to GONE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(viewModelPayLoadingVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        music.duetin.dongting.viewModel.NewHomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so a click reaches whichever view model is set at
        // that moment; with a null view model every click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                // The settings action also needs the clicked view for its Context, so a null view
                // skips the call.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.gotoSetting(callbackArg_0.getContext());
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    // Reached from dislikeBtn through mCallback43.
                    viewModel.disLike();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    // Reached from likeBtn through mCallback44.
                    viewModel.enjoy();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentV2HomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default DataBindingComponent when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2HomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_v2_home under the given parent and attaches it only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentV2HomeBinding>inflate(inflater, music.duetin.R.layout.fragment_v2_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentV2HomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2HomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any container; the result is then bound directly.
        return bind(inflater.inflate(music.duetin.R.layout.fragment_v2_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentV2HomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2HomeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for fragment_v2_home. Any other view, including an
        // untagged one, throws rather than being cast into the wrong field slots.
        if (!"layout/fragment_v2_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, whose constructor runs invalidateAll, so the views are
        // fully bound on the first pass.
        return new FragmentV2HomeBinding(bindingComponent, view);
    }
}
