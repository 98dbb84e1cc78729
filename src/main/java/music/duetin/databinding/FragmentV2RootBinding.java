/*
 * Binds a root screen layout to a RootViewModel: a bar of three tappable icons, a red dot and a
 * NonScrollViewPager. Setters and observable-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the affected values to the views. Bit 1 tracks the view model's currentSelected, bit 2 its
 * hasFriendMsg, bit 4 a newly set view model, and bit 8 a full refresh. Taps and page changes come
 * back through numbered callbacks into the _internal methods, which forward to the view model only
 * when one is set.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnPageSelected;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.databinding.baseAdapters.ViewPagerBindingAdapter;
import music.duetin.dongting.ui.view.NonScrollViewPager;
import music.duetin.dongting.viewModel.RootViewModel;

/**
 * Acts as its own click and page-selected listener, so each callback object only carries a source
 * id that the _internal methods switch on.
 */
public class FragmentV2RootBinding extends ViewDataBinding implements OnClickListener.Listener, OnPageSelected.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Red dot whose visibility follows the view model's hasFriendMsg flag.
     */
    @NonNull
    public final ImageView ivRedPoint;
    @NonNull
    public final LinearLayout llBar;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    public final NonScrollViewPager rootVp;
    /**
     * Pending-change bits, read and written only under synchronized(this). 1 = currentSelected
     * changed, 2 = hasFriendMsg changed, 4 = view model replaced, 8 = everything. executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags;
    /**
     * Click callbacks keyed by source id: 2 for mboundView5, 3 for mboundView7 and 1 for
     * mboundView3. The id picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback40;
    @Nullable
    private final View.OnClickListener mCallback38;
    @Nullable
    private final ViewPagerBindingAdapter.OnPageSelected mCallback41;
    /**
     * Null until setViewModel is called; every read of it below checks for null first.
     */
    @Nullable
    private RootViewModel mViewModel;

    /**
     * Wraps an already inflated root whose tagged child views sit at known indices.
     */
    public FragmentV2RootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable registration slots: slot 0 holds currentSelected and slot
        // 1 holds hasFriendMsg, both filled by updateRegistration.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Collects the 10 tagged views of the layout into an array indexed 0 to 9; the casts below
        // rely on those fixed indices.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivRedPoint = (ImageView) bindings[6];
        // Clears the layout-time tag so it no longer marks the view for binding lookup.
        this.ivRedPoint.setTag((Object) null);
        this.llBar = (LinearLayout) bindings[1];
        this.llBar.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.rootVp = (NonScrollViewPager) bindings[9];
        this.rootVp.setTag((Object) null);
        // Tags the root with this binding so it can be found from the view later.
        this.setRootTag(root);
        // Callbacks must exist before invalidateAll, because the first executeBindings attaches
        // them to the views.
        this.mCallback39 = new OnClickListener(this, 2);
        this.mCallback40 = new OnClickListener(this, 3);
        this.mCallback38 = new OnClickListener(this, 1);
        this.mCallback41 = new OnPageSelected(this, 4);
        // Schedules the first full bind; nothing is pushed to the views until executeBindings
        // runs.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 passes every mask in executeBindings (8 & 13, 8 & 14 and 8 & 15 are all
            // non-zero), so one pass rebinds all values and reattaches the listeners.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    /**
     * True while any change bit is still waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 23 (the view model) is accepted. Any other id leaves state untouched and
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
                break;
            case 23:
                this.setViewModel((RootViewModel) variable);
        }
        return variableSet;
    }

    /**
     * Stores the model first, then marks bit 4 so both its observables are re-read and
     * re-registered. A null model resets the icons to their unselected drawables, selects pager
     * item 0 and hides the red dot.
     */
    public void setViewModel(@Nullable RootViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        // Lets observers of this binding know that property 23 changed before the rebind is
        // queued.
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public RootViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Called when a registered observable fires. The slot id routes to the matching handler, and
     * false means the change is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelCurrentSelected((ObservableInt) object, fieldId);
            case 1:
                return this.onChangeViewModelHasFriendMsg((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a change of the whole value (fieldId 0) marks bit 1. Other field ids return false and
     * trigger no rebind.
     */
    private boolean onChangeViewModelCurrentSelected(ObservableInt ViewModelCurrentSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern as the currentSelected handler, but it marks bit 2 so only the red dot is
     * rebound.
     */
    private boolean onChangeViewModelHasFriendMsg(ObservableBoolean ViewModelHasFriendMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Works on a local copy of the bits, so changes that arrive during the pass set fresh bits for
     * the next pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RootViewModel viewModel = this.mViewModel;
        // Defaults used when the model or its observable is null: selected index 0 and a visible
        // red dot (0 is View.VISIBLE).
        int viewModelCurrentSelected = 0;
        int ivRedPointVisibility = 0;
        Drawable mboundView3AndroidDrawableIcLoveAndroidDrawableIcLovePreCompatGetDrawableMboundView3ViewModelCurrentSelected1 = null;
        Drawable mboundView5AndroidDrawableIcMessageAndroidDrawableMessagePreCompatGetDrawableMboundView5ViewModelCurrentSelected1 = null;
        Drawable mboundView8AndroidDrawableIcPersonalAndroidDrawablePersonalPreCompatGetDrawableMboundView8ViewModelCurrentSelected2 = null;
        if ((dirtyFlags & 15L) != 0L) {
            long mboundView21;
            // 13 = bits 1, 4 and 8, meaning currentSelected, a new model or a full refresh.
            // Example: dirty 1 gives 1 & 13 = 1, so the icons and the pager are recomputed.
            if ((dirtyFlags & 13L) != 0L) {
                ObservableInt currentSelected = null;
                if (viewModel != null) {
                    currentSelected = viewModel.getCurrentSelected();
                }

                // Re-registers slot 0 on the current observable, or clears it when null, so later
                // changes reach onFieldChange.
                this.updateRegistration(0, currentSelected);
                if (currentSelected != null) {
                    viewModelCurrentSelected = currentSelected.get();
                }
                // Each tab index lights one icon. For example, value 1 gives message_pre on
                // mboundView5, ic_love on mboundView3 and ic_personal on mboundView8.
                boolean viewModelCurrentSelected2 = viewModelCurrentSelected == 2;
                boolean viewModelCurrentSelected0 = viewModelCurrentSelected == 0;
                boolean viewModelCurrentSelected1 = viewModelCurrentSelected == 1;
                if ((dirtyFlags & 13L) != 0L) {
                    if (viewModelCurrentSelected2) {
                        mboundView21 = 32L;
                    } else {
                        mboundView21 = 16L;
                    }

                    dirtyFlags |= mboundView21;
                }

                if ((dirtyFlags & 13L) != 0L) {
                    if (viewModelCurrentSelected0) {
                        mboundView21 = 512L;
                    } else {
                        mboundView21 = 256L;
                    }

                    dirtyFlags |= mboundView21;
                }

                if ((dirtyFlags & 13L) != 0L) {
                    if (viewModelCurrentSelected1) {
                        mboundView21 = 128L;
                    } else {
                        mboundView21 = 64L;
                    }

                    dirtyFlags |= mboundView21;
                }

                if (viewModelCurrentSelected2) {
                    mboundView8AndroidDrawableIcPersonalAndroidDrawablePersonalPreCompatGetDrawableMboundView8ViewModelCurrentSelected2 = getDrawableFromResource(this.mboundView8, R.drawable.personal_pre);
                } else {
                    mboundView8AndroidDrawableIcPersonalAndroidDrawablePersonalPreCompatGetDrawableMboundView8ViewModelCurrentSelected2 = getDrawableFromResource(this.mboundView8, R.drawable.ic_personal);
                }

                if (viewModelCurrentSelected0) {
                    mboundView3AndroidDrawableIcLoveAndroidDrawableIcLovePreCompatGetDrawableMboundView3ViewModelCurrentSelected1 = getDrawableFromResource(this.mboundView3, R.drawable.ic_love_pre);
                } else {
                    mboundView3AndroidDrawableIcLoveAndroidDrawableIcLovePreCompatGetDrawableMboundView3ViewModelCurrentSelected1 = getDrawableFromResource(this.mboundView3, R.drawable.ic_love);
                }

                if (viewModelCurrentSelected1) {
                    mboundView5AndroidDrawableIcMessageAndroidDrawableMessagePreCompatGetDrawableMboundView5ViewModelCurrentSelected1 = getDrawableFromResource(this.mboundView5, R.drawable.message_pre);
                } else {
                    mboundView5AndroidDrawableIcMessageAndroidDrawableMessagePreCompatGetDrawableMboundView5ViewModelCurrentSelected1 = getDrawableFromResource(this.mboundView5, R.drawable.ic_message);
                }
            }

            // 14 = bits 2, 4 and 8. A currentSelected-only change (bit 1) skips this block and
            // leaves the red dot alone.
            if ((dirtyFlags & 14L) != 0L) {
                ObservableBoolean viewModelHasFriendMsg = null;
                if (viewModel != null) {
                    viewModelHasFriendMsg = viewModel.getHasFriendMsg();
                }

                // Uses slot 1, matching the case 1 branch in onFieldChange.
                this.updateRegistration(1, viewModelHasFriendMsg);
                boolean viewModelHasFriendMsgGet = false;
                if (viewModelHasFriendMsg != null) {
                    viewModelHasFriendMsgGet = viewModelHasFriendMsg.get();
                }

                if ((dirtyFlags & 14L) != 0L) {
                    if (viewModelHasFriendMsgGet) {
                        mboundView21 = 2048L;
                    } else {
                        mboundView21 = 1024L;
                    }

                    dirtyFlags |= mboundView21;
                }

                // 8 is View.GONE. The dot is hidden whenever the flag is false or missing.
                if (!viewModelHasFriendMsgGet) {
                    ivRedPointVisibility = 8;
                }
            }
        }

        // Listeners and adjust adapters are applied only on a full refresh (bit 8), which first
        // happens from the constructor's invalidateAll.
        if ((8L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setAdjust(this.ivRedPoint, true);
            ViewBindingAdapter.setAdjust(this.llBar, true);
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            // mboundView3 uses callback id 1, which sends toolbar index 0.
            this.mboundView3.setOnClickListener(this.mCallback38);
            ViewBindingAdapter.setAdjust(this.mboundView4, true);
            ViewBindingAdapter.setAdjust(this.mboundView5, true);
            this.mboundView5.setOnClickListener(this.mCallback39);
            this.mboundView7.setOnClickListener(this.mCallback40);
            ViewBindingAdapter.setAdjust(this.mboundView8, true);
            // Pager page changes are reported through callback id 4.
            ViewPagerBindingAdapter.setOnPageSelected(this.rootVp, this.mCallback41);
        }

        // Same mask as the computation block, so the visibility value used here was actually
        // computed in this pass.
        if ((dirtyFlags & 14L) != 0L) {
            this.ivRedPoint.setVisibility(ivRedPointVisibility);
        }

        // Applies the drawables chosen above and moves the pager to the selected index, so the
        // icons and the visible page always change together.
        if ((dirtyFlags & 13L) != 0L) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3AndroidDrawableIcLoveAndroidDrawableIcLovePreCompatGetDrawableMboundView3ViewModelCurrentSelected1);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5AndroidDrawableIcMessageAndroidDrawableMessagePreCompatGetDrawableMboundView5ViewModelCurrentSelected1);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, mboundView8AndroidDrawableIcPersonalAndroidDrawablePersonalPreCompatGetDrawableMboundView8ViewModelCurrentSelected2);
            this.rootVp.setCurrentItem(viewModelCurrentSelected);
        }
    }

    /**
     * Maps the source id to a tab index: id 1 sends 0, id 2 sends 1 and id 3 sends 2. A tap with
     * no model set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RootViewModel viewModel;
        boolean viewModelNull2;
        switch (sourceId) {
            case 1: {
                viewModel = this.mViewModel;
                viewModelNull2 = viewModel == null;
                // Exits when the model is null; the double negation reduces to viewModel == null.
                if (!(viewModelNull2 ^ true)) {
                    break;
                }

                viewModel.onRootToolbarClicked(0);
                break;
            }
            case 2: {
                viewModel = this.mViewModel;
                viewModelNull2 = viewModel == null;
                if (!(viewModelNull2 ^ true)) {
                    break;
                }

                viewModel.onRootToolbarClicked(1);
                break;
            }
            case 3: {
                viewModel = this.mViewModel;
                viewModelNull2 = viewModel == null;
                if (!(viewModelNull2 ^ true)) {
                    break;
                }

                viewModel.onRootToolbarClicked(2);
            }
            default:
        }
    }

    /**
     * Every page change is forwarded with its position, whatever the source id. Nothing happens
     * while the model is null.
     */
    public final void _internalCallbackOnPageSelected(int sourceId, int position) {
        RootViewModel viewModel = this.mViewModel;
        boolean viewModelNull = viewModel == null;
        if (!(viewModelNull ^ true)) {
            return;
        }

        viewModel.onPageSelected(position);
    }

    /**
     * Uses the default binding component for the app.
     */
    @NonNull
    public static FragmentV2RootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which inflates the layout under the optional parent and builds
     * this binding.
     */
    @NonNull
    public static FragmentV2RootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentV2RootBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_v2_root, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentV2RootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and never attaches, then binds through the tag check in bind.
     */
    @NonNull
    public static FragmentV2RootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_v2_root, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentV2RootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view inflated from this layout carries the expected root tag. Any other view,
     * including one with a null tag, throws a RuntimeException.
     */
    @NonNull
    public static FragmentV2RootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_v2_root_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentV2RootBinding(bindingComponent, view);
        }
    }
}
