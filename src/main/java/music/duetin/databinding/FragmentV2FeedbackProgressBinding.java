/*
 * Connects a feedback-progress screen's views to a FeedbackProgressViewModel. The view model's
 * string getters are read at bind time and written into four text views. Nothing is observed: the
 * constructor registers zero fields and onFieldChange always returns false. So the text refreshes
 * only when setViewModel or invalidateAll is called again. A single click source on mboundView2
 * forwards to the view model's goBack.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.viewModel.FeedbackProgressViewModel;

public class FragmentV2FeedbackProgressBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final ConstraintLayout toolbar;
    @Nullable
    private FeedbackProgressViewModel mViewModel;
    // Members for holding control flags
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only imageView5 is located by id, into slot 9; every other bound view is found through
        // its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 9);
    }

    public FragmentV2FeedbackProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since no expression in this layout reads an observable value.
        super(bindingComponent, root, 0);
        // Ten slots: 0 to 8 come from binding tags and 9 from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // imageView5 is not tag-cleared like the others, because it was found by id rather than by
        // a binding tag.
        this.imageView5 = (ImageView) bindings[9];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView12 = (TextView) bindings[5];
        this.textView12.setTag(null);
        this.textView16 = (TextView) bindings[6];
        this.textView16.setTag(null);
        this.textView19 = (TextView) bindings[7];
        this.textView19.setTag(null);
        this.textView23 = (TextView) bindings[8];
        this.textView23.setTag(null);
        this.textView5 = (TextView) bindings[4];
        this.textView5.setTag(null);
        this.toolbar = (ConstraintLayout) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings does both setup and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is contained in both masks tested in executeBindings (0x2 and 0x3), so it
                // triggers setup and the text reads together.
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
        boolean variableSet = true;
        // 23 is the viewModel variable id; any other id is reported back as not set.
        if (23 == variableId) {
            setViewModel((FeedbackProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FeedbackProgressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 is matched only by the 0x3 mask, so a new view model refreshes the four texts
            // but does not repeat listener setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public FeedbackProgressViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field notification is ever handled; changes inside the
        // view model show up only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock, so a setViewModel arriving mid-pass sets
        // new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCreatedAtTime = null;
        String viewModelContext = null;
        String viewModelCreatedAt = null;
        FeedbackProgressViewModel viewModel = mViewModel;
        String viewModelReplyText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the getters are skipped, all four strings stay null, and
                // the block at 515 writes null text into the views.
                if (viewModel != null) {
                    // read viewModel.getCreatedAtTime()
                    viewModelCreatedAtTime = viewModel.getCreatedAtTime();
                    // read viewModel.getContext()
                    viewModelContext = viewModel.getContext();
                    // read viewModel.getCreatedAt()
                    viewModelCreatedAt = viewModel.getCreatedAt();
                    // read viewModel.getReplyText()
                    viewModelReplyText = viewModel.getReplyText();
                }
        }
        // Runs only after invalidateAll: it applies the setAdjust adapter to each listed view and
        // attaches the back click on mboundView2.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setAdjust(this.mboundView0, true);
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            this.mboundView2.setOnClickListener(mCallback1);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            ViewBindingAdapter.setAdjust(this.textView12, true);
            ViewBindingAdapter.setAdjust(this.textView16, true);
            ViewBindingAdapter.setAdjust(this.textView19, true);
            ViewBindingAdapter.setAdjust(this.textView23, true);
            ViewBindingAdapter.setAdjust(this.textView5, true);
            ViewBindingAdapter.setAdjust(this.toolbar, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mapping: getContext goes to textView12, getCreatedAt to textView16, getReplyText to
            // textView19 and getCreatedAtTime to textView23.
            TextViewBindingAdapter.setText(this.textView12, viewModelContext);
            TextViewBindingAdapter.setText(this.textView16, viewModelCreatedAt);
            TextViewBindingAdapter.setText(this.textView19, viewModelReplyText);
            TextViewBindingAdapter.setText(this.textView23, viewModelCreatedAtTime);
        }
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback1;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Only source id 1 exists, matching the one OnClickListener built in the constructor.
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                // localize variables for thread safety
                FeedbackProgressViewModel viewModel = mViewModel;

                // The local copy keeps the null check and the goBack call on the same instance,
                // even if setViewModel runs concurrently.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goBack();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentV2FeedbackProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the overloads pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2FeedbackProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentV2FeedbackProgressBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_v2_feedback_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentV2FeedbackProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2FeedbackProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check still guards the
        // result.
        return bind(inflater.inflate(R.layout.fragment_v2_feedback_progress, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentV2FeedbackProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2FeedbackProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/fragment_v2_feedback_progress_0"; otherwise a
        // RuntimeException reports the tag actually found.
        if (!"layout/fragment_v2_feedback_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2FeedbackProgressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
