/*
 * Connects the four views of the activity_v2_questin_and_answer layout to a
 * QuestinAndAnswerViewModel. The constructor finds the views, creates one click callback and calls
 * invalidateAll, which sets flag 0x2. The first executeBindings then applies setAdjust to the
 * image, indicator and pager, and attaches the callback to imageView14. setViewModel only raises
 * flag 0x1, which executeBindings never tests. The model is therefore read only when the click
 * fires, so a click calls out() on whatever model is current, or does nothing if there is none.
 * The static factories either inflate the layout or bind an existing view after checking its tag.
 */
package music.duetin.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.viewModel.QuestinAndAnswerViewModel;

public class ActivityV2QuestinAndAnswerBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; every view is found through its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView imageView14;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final com.rd.PageIndicatorView questinIndicatorView;
    @NonNull
    public final music.duetin.dongting.ui.view.NonScrollViewPager questinPager;
    // variables
    @Nullable
    private QuestinAndAnswerViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityV2QuestinAndAnswerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because no observable field of the view model is tracked.
        super(bindingComponent, root, 0);
        // Four slots, 0 to 3, one for each tagged view; the casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageView14 = (android.widget.ImageView) bindings[3];
        // Clearing the binding tag leaves the tag free for other use once the view has been
        // mapped.
        this.imageView14.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questinIndicatorView = (com.rd.PageIndicatorView) bindings[1];
        this.questinIndicatorView.setTag(null);
        this.questinPager = (music.duetin.dongting.ui.view.NonScrollViewPager) bindings[2];
        this.questinPager.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 1);
        // Schedules the first pass; until it runs, no listener or adjustment is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value with 0x2,
                // which is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including 0x1 from setViewModel even though no
            // view depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23: id of the viewModel variable
        if (23 == variableId) {
            // A value that is not a QuestinAndAnswerViewModel fails the cast with
            // ClassCastException.
            setViewModel((QuestinAndAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QuestinAndAnswerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, but executeBindings tests only 0x2, so setting a
            // model changes no view; clicks read mViewModel directly instead.
            mDirtyFlags |= 0x1L;
        }
        // 23 is the same variable id tested in setVariable.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public QuestinAndAnswerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits raised during this pass
            // cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestinAndAnswerViewModel viewModel = mViewModel;

        // Flag 0x2 is set only by invalidateAll, so this block is the one-time view setup.
        if ((dirtyFlags & 0x2L) != 0) {

                ViewBindingAdapter.setAdjust(this.imageView14, true);
            this.imageView14.setOnClickListener(mCallback50);
                ViewBindingAdapter.setAdjust(this.questinIndicatorView, true);
                ViewBindingAdapter.setAdjust(this.questinPager, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        QuestinAndAnswerViewModel viewModel = mViewModel;

        // The field is copied to a local and tested once, so a model cleared on another thread
        // during the click cannot cause a null call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.out();
        }
    }
    // Static Methods
    /**
     * Inflates the views included in the layout according to the viewType and didn't set any binding data.
     */
    @NonNull
    public static ActivityV2QuestinAndAnswerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views included in the layout according to the viewType and didn't set any binding data.
     */
    @NonNull
    public static ActivityV2QuestinAndAnswerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityV2QuestinAndAnswerBinding>inflate(inflater,
                music.duetin.R.layout.activity_v2_questin_and_answer, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates a view included in the layout according to the viewType and didn't set any binding data.
     */
    @NonNull
    public static ActivityV2QuestinAndAnswerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a view included in the layout according to the viewType and didn't set any binding data.
     */
    @NonNull
    public static ActivityV2QuestinAndAnswerBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(music.duetin.R.layout.activity_v2_questin_and_answer, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityV2QuestinAndAnswerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityV2QuestinAndAnswerBinding bind(@NonNull View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout puts on it; any other view, or a view with no
        // tag, throws with the tag it found.
        if (!"layout/activity_v2_questin_and_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityV2QuestinAndAnswerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
