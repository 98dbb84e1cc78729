/*
 * Connects the category help layout to a CategoryHelpViewModel. The constructor pulls six views
 * out of the inflated tree, creates one click callback and marks everything dirty. setViewModel
 * and invalidateAll record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and applies the adjust settings and click listener (bit
 * 0x2) and the question and answer text (bit 0x1 or 0x2). A tap on imageView2 reaches
 * _internalCallbackOnClick, which calls goBack on the current view model when one is set.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import music.duetin.R;
import music.duetin.dongting.viewModel.CategoryHelpViewModel;

public class FragmentV2CategoryHelpBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * imageView7 has an id but no bound expression, so it is mapped at slot 5, after root (0) and
     * the four bound views (1 to 4).
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.imageView7, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView7;
    @NonNull
    private final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.TextView textView20;
    @NonNull
    public final android.widget.TextView textView21;
    @NonNull
    public final android.support.constraint.ConstraintLayout toolbar;
    // variables
    @Nullable
    private CategoryHelpViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces the value with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentV2CategoryHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 6 covers slots 0 to 5, and the casts below depend on each slot holding
        // the view type named.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.imageView7 = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears each bound view's tag once mapBindings has located it.
        this.rootLayout.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[2];
        this.imageView2.setTag(null);
        this.textView20 = (android.widget.TextView) bindings[3];
        this.textView20.setTag(null);
        this.textView21 = (android.widget.TextView) bindings[4];
        this.textView21.setTag(null);
        this.toolbar = (android.support.constraint.ConstraintLayout) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x2 alone passes both the 0x2 and 0x3 tests in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x2L;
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
        // Any id other than 23 returns false, leaving the variable unset so a caller can tell it
        // was not accepted.
        boolean variableSet = true;
        // 23 is the id of the "viewModel" variable
        if (23 == variableId) {
            setViewModel((CategoryHelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CategoryHelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is added, so the next pass refreshes the text but skips the listener and
            // adjust block, which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public CategoryHelpViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change made while bindings run
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestion = null;
        java.lang.String viewModelAnswer = null;
        music.duetin.dongting.viewModel.CategoryHelpViewModel viewModel = mViewModel;

        // Mask 0x3 covers a new view model (0x1) or a full invalidation (0x2); for example, flags
        // 0x1 give 0x1 & 0x3 = 1, so both strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both strings stay null, and the text views are set to
                // null.
                if (viewModel != null) {
                    // read viewModel.question
                    viewModelQuestion = viewModel.getQuestion();
                    // read viewModel.answer
                    viewModelAnswer = viewModel.getAnswer();
                }
        }
        // Runs only after invalidateAll, so the listener and adjust calls are not repeated on
        // every view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.imageView2, true);
            this.imageView2.setOnClickListener(clickCallback);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.textView20, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.textView21, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.toolbar, true);
        }
        // Uses the same 0x3 mask as the read above, so text is written only when fresh values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, viewModelQuestion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, viewModelAnswer);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        music.duetin.dongting.viewModel.CategoryHelpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was read once into a local, so the null check and the goBack call act on the
        // same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goBack();
        }
    }
    @NonNull
    public static FragmentV2CategoryHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2CategoryHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id; the cast assumes that
        // layout maps to this class.
        return (FragmentV2CategoryHelpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, music.duetin.R.layout.fragment_v2_category_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentV2CategoryHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2CategoryHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind so the tag check below
        // applies.
        return bind(inflater.inflate(music.duetin.R.layout.fragment_v2_category_help, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentV2CategoryHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2CategoryHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, throws
        // instead of being mapped wrongly.
        if (!"layout/fragment_v2_category_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2CategoryHelpBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
