/*
 * Connects a religion-editing screen's views to an EditReligionViewModel. A binding is built with
 * inflate or bind, and the constructor maps the tagged views plus an included indicator layout.
 * Calling setViewModel, or a change in an observed field, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, reads only the view-model values whose
 * bits are set, pushes text, counts and a background drawable into the views, and finishes by
 * rebinding the included layout. Clicks come back through _internalCallbackOnClick, keyed by
 * source id, and go to whichever view model is current at that moment.
 */
package music.duetin.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.ui.view.fontview.FontTextView;
import music.duetin.dongting.viewModel.EditReligionViewModel;

public class FragmentV2EditreligionBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final V2ProfileAdditionalIndicatorBinding include;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FontTextView mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final FontTextView mboundView3;
    @NonNull
    private final FontTextView mboundView4;
    @Nullable
    private EditReligionViewModel mViewModel;
    // Members for holding control flags
    private long mDirtyFlags = -1L;

    static {
        // The array has six binding slots; slot 0, the root, hosts one include of
        // v2_profile_additional_indicator, which mapBindings places in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"v2_profile_additional_indicator"}, new int[] {5}, new int[] { 
            R.layout.v2_profile_additional_indicator});
        // No view here is found by id, so every bound view is located through its binding tag.
        sViewsWithIds = null;
    }

    public FragmentV2EditreligionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots this binding can listen to: 0 is title, 1 is
        // religion and 2 is the included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and fills a 6-entry array, indexed as set up in the static
        // block, with slot 5 holding the child binding for the include.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.include = (V2ProfileAdditionalIndicatorBinding) bindings[5];
        // Registering the child lets its changes reach this binding as local field 2, handled by
        // onChangeInclude.
        setContainedBinding(this.include);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag was only needed to find the view during mapBindings, so it is cleared once the
        // view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new OnClickListener(this, 1);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick: 1 is attached to
        // mboundView2 and 2 to the throttled listener on mboundView4.
        mCallback123 = new OnClickListener(this, 2);
        // Forces the first executeBindings to perform full setup and read every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, but each mask tested in executeBindings (0x18, 0x19,
                // 0x1a, 0x10) contains 0x10, so this single bit makes every block run.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, so the next pass refreshes the indicator's own views
        // too.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the included binding
            // reports pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the viewModel variable; any other id returns false, telling the caller
        // the variable was not taken.
        if (23 == variableId) {
            setViewModel((EditReligionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EditReligionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 3 (0x8) sits in the masks 0x18, 0x19 and 0x1a, so a new view model re-reads
            // count, index, title and religion. It is not in 0x10, so the listener setup is not
            // repeated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public EditReligionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (or 2 for the child). A true result
        // reports that the change marked something dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelReligion((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeInclude((V2ProfileAdditionalIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, the whole-object change, marks title dirty; notifications for other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReligion(ObservableField<String> ViewModelReligion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(V2ProfileAdditionalIndicatorBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No block in executeBindings tests 0x4 by itself, so this bit only causes a
                    // rebind pass, which ends in executeBindingsOn(include).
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        int viewModelCount = 0;
        String viewModelReligionGet = null;
        boolean viewModelReligionGetIsEmpty = false;
        EditReligionViewModel viewModel = mViewModel;
        ObservableField<String> viewModelReligion = null;
        ObservableField<String> viewModelTitle = null;
        Drawable mboundView4JavaLangObjectNullMboundView4AndroidDrawableV2Shape20MboundView4AndroidDrawableV2ShapeRoundCorner21 = null;
        int viewModelIndex = 0;

        // 0x18 is view model replaced (0x8) or full invalidate (0x10). count and index are plain
        // fields with no listener, so they are re-read only in these two cases.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                    // read viewModel.index
                    viewModelIndex = viewModel.index;
                }
        }
        // 0x19 adds title's own change bit (0x1) to the view-model and invalidate bits.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Moves listener slot 0 to the current title observable, or drops it when there is
                // none, so a later title.set reaches onChangeViewModelTitle.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // 0x1a is religion's change bit (0x2) plus 0x8 and 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.religion
                    viewModelReligion = viewModel.religion;
                }
                // Re-points listener slot 1 to the current religion observable, so a later
                // religion.set reaches onChangeViewModelReligion.
                updateRegistration(1, viewModelReligion);

                if (viewModelReligion != null) {
                    // read viewModel.religion.get()
                    viewModelReligionGet = viewModelReligion.get();
                }

                // read TextUtils.isEmpty(viewModel.religion.get())
                viewModelReligionGetIsEmpty = TextUtils.isEmpty(viewModelReligionGet);
            // This repeats the enclosing mask and is always true here. It records in the local
            // copy which branch of the empty test applies, using flags 5 and 6.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelReligionGetIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read TextUtils.isEmpty(viewModel.religion.get()) ? @drawable/v2_shape_round_corner21 : @drawable/v2_shape_round_corner20
                mboundView4JavaLangObjectNullMboundView4AndroidDrawableV2Shape20MboundView4AndroidDrawableV2ShapeRoundCorner21 = viewModelReligionGetIsEmpty ? getDrawableFromResource(mboundView4, R.drawable.v2_shape_round_corner21) : getDrawableFromResource(mboundView4, R.drawable.v2_shape_round_corner20);
        }
        // The included indicator receives index and count from the view model; with a null view
        // model both stay 0.
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setIndex(viewModelIndex);
            this.include.setCount(viewModelCount);
        }
        // One-time setup that runs only after invalidateAll. setViewModel does not redo it,
        // because the listeners read mViewModel when clicked rather than capturing it.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapter.setAdjust(this.mboundView1, true);
            this.mboundView2.setOnClickListener(mCallback122);
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            // mboundView4 gets its click through the throttling adapter, while mboundView2 uses a
            // plain setOnClickListener.
            ViewBindingAdapter.setThrottleClickListener(this.mboundView4, mCallback123);
            ViewBindingAdapter.setAdjust(this.mboundView4, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        // Religion text and the background of mboundView4 change together. For example, religion
        // "" or null makes isEmpty true, so the background is v2_shape_round_corner21; any
        // non-empty value gives v2_shape_round_corner20.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelReligionGet);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4JavaLangObjectNullMboundView4AndroidDrawableV2Shape20MboundView4AndroidDrawableV2ShapeRoundCorner21);
        }
        // Runs the child's pending bindings in this same pass, after index and count have been
        // pushed to it.
        executeBindingsOn(include);
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback123;
    /**
     * Both callbacks are created once in the constructor and attached during the 0x10 setup block.
     */
    @Nullable
    private final View.OnClickListener mCallback122;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                EditReligionViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once into a local, so a concurrent setViewModel cannot change
                // it between the null check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Source 1 also requires a non-null clicked view, because onReligionClicked here
                // takes that view's Context; source 2 calls the no-argument overload.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    android.content.Context callbackArg_0Context = callbackArg_0.getContext();

                    viewModel.onReligionClicked(callbackArg_0.getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                EditReligionViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onReligionClicked();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentV2EditreligionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2EditreligionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentV2EditreligionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_v2_editreligion, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentV2EditreligionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2EditreligionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_v2_editreligion, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentV2EditreligionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2EditreligionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inflated root must carry the tag "layout/fragment_v2_editreligion_0"; any other
        // view, or one with no tag, fails with a RuntimeException that shows the tag found.
        if (!"layout/fragment_v2_editreligion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2EditreligionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.religion
        flag 2 (0x4L): include
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.religion.get()) is false
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.religion.get()) is true
    flag mapping end*/
}
