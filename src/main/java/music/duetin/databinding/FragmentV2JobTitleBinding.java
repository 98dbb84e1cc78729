/*
 * Binds the job-title editing screen to an EditJobTitleViewModel: a title text, an editable job
 * title, a hint shown only while the job title is empty, and a save button whose background marks
 * titles under two characters. Setters and observable callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots those bits, reads only the view-model parts
 * they cover, and pushes the results to the views and to the included indicator binding. Edits
 * flow back through jobTitleTextChanged into viewModel.jobTitle, and save clicks reach the view
 * model through _internalCallbackOnClick.
 */
package music.duetin.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.viewModel.EditJobTitleViewModel;

/**
 * Holds the six laid-out views plus the included indicator binding; the save button's click
 * callback comes back here through OnClickListener.Listener.
 */
@SuppressWarnings("unchecked")
public class FragmentV2JobTitleBinding extends ViewDataBinding implements OnClickListener.Listener{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root layout (slot 0) embeds v2_profile_additional_indicator, whose binding lands in
        // slot 6 of the seven-slot array read by the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"v2_profile_additional_indicator"},
            new int[] {6},
            new int[] {R.layout.v2_profile_additional_indicator});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout jobtitleContainer;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootView;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView titleView;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontEditText jobTitleEdit;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView hintView;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView saveButton;
    @Nullable
    public final music.duetin.databinding.V2ProfileAdditionalIndicatorBinding include;
    // variables
    @Nullable
    private music.duetin.dongting.viewModel.EditJobTitleViewModel mViewModel;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private InverseBindingListener jobTitleTextChanged = new InverseBindingListener() {
        // Copies the edit box text into viewModel.jobTitle; if the view model or its jobTitle
        // field is null, the typed text is dropped. Setting the field notifies its observers,
        // which raises bit 0x1 and schedules a rebind that writes the text back to the edit box.
        @Override
        public void onChange() {
            // Inverse of viewModel.jobTitle.get()
            //         is viewModel.jobTitle.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(jobTitleEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            music.duetin.dongting.viewModel.EditJobTitleViewModel viewModel = mViewModel;
            // viewModel.jobTitle != null
            boolean viewModelJobTitleJavaLangObjectNull = false;
            // viewModel.jobTitle
            android.databinding.ObservableField<java.lang.String> viewModelJobTitle = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelJobTitle = viewModel.jobTitle;

                viewModelJobTitleJavaLangObjectNull = (viewModelJobTitle) != (null);
                if (viewModelJobTitleJavaLangObjectNull) {




                    viewModelJobTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentV2JobTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed fields, matching local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Slots map as 0 root, 1 title, 2 container, 3 edit box, 4 hint, 5 save button, 6 included
        // binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.include = (music.duetin.databinding.V2ProfileAdditionalIndicatorBinding) bindings[6];
        setContainedBinding(this.include);
        this.jobtitleContainer = (android.widget.FrameLayout) bindings[2];
        this.jobtitleContainer.setTag(null);
        this.rootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[1];
        this.titleView.setTag(null);
        this.jobTitleEdit = (music.duetin.dongting.ui.view.fontview.FontEditText) bindings[3];
        this.jobTitleEdit.setTag(null);
        this.hintView = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[4];
        this.hintView.setTag(null);
        this.saveButton = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[5];
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Raising the full-refresh bit makes the first executeBindings run every branch, including
        // the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so this single bit makes one
                // pass rewrite every view.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id leaves state unchanged and returns false.
        if (23 == variableId) {
            setViewModel((music.duetin.dongting.viewModel.EditJobTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable music.duetin.dongting.viewModel.EditJobTitleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x18, so a new view model makes the next
            // pass re-read the job title, the title, and the index and count.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public music.duetin.dongting.viewModel.EditJobTitleViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 jobTitle, 1 title, 2 the included
        // binding. Each handler reacts only to fieldId 0, sets bit 0x1, 0x2 or 0x4, and returns
        // true so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJobTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInclude((music.duetin.databinding.V2ProfileAdditionalIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelJobTitle(android.databinding.ObservableField<java.lang.String> ViewModelJobTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(music.duetin.databinding.V2ProfileAdditionalIndicatorBinding Include, int fieldId) {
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
        // Snapshot and clear under the lock, so that bits raised while this pass runs survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        EditJobTitleViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelJobTitleGet = null;
        int viewModelCount = 0;
        int viewModelIndex = 0;
        int hintVisibility = 0;
        boolean jobTitleEmpty = false;
        // true while the job title is empty or shorter than two characters
        boolean jobTitleTooShort = false;
        Drawable saveButtonBackground = null;

        // 0x1b covers jobTitle (0x1), title (0x2), a new view model (0x8) and full refresh (0x10);
        // without one of these nothing is read.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<java.lang.String> viewModelJobTitle = null;
                if (viewModel != null) {
                    // read viewModel.jobTitle
                    viewModelJobTitle = viewModel.jobTitle;
                }
                // Watches the current jobTitle field under local id 0; a different field from a
                // new view model replaces the earlier registration.
                updateRegistration(0, viewModelJobTitle);

                if (viewModelJobTitle != null) {
                    // read viewModel.jobTitle.get()
                    viewModelJobTitleGet = viewModelJobTitle.get();
                }

                // read TextUtils.isEmpty(viewModel.jobTitle.get())
                jobTitleEmpty = TextUtils.isEmpty(viewModelJobTitleGet);
                // An empty title sets 0x100 and 0x400, and a non-empty one sets 0x80 and 0x200;
                // only 0x200 is tested below, where it gates the length check.
                if ((dirtyFlags & 0x19L) != 0) {
                    if(jobTitleEmpty) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // read TextUtils.isEmpty(viewModel.jobTitle.get())?View.VISIBLE:View.GONE
                hintVisibility = jobTitleEmpty ? View.VISIBLE : View.GONE;
            }
            // count and index are plain fields with no observer, so they are read again only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.count
                viewModelCount = viewModel.count;
                // read viewModel.index
                viewModelIndex = viewModel.index;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }

        // Runs only for a non-empty title: "A" gives 1 < 2, which is true, while "Dev" gives 3 <
        // 2, which is false.
        if ((dirtyFlags & 0x200L) != 0) {
            // read (viewModel.jobTitle.get() != null ? viewModel.jobTitle.get().length() : 0) < 2
            jobTitleTooShort = (viewModelJobTitleGet != null ? viewModelJobTitleGet.length() : 0) < 2;
        }

        // An empty title skipped the length check, so it is forced to count as too short here.
        // Too-short titles give the save button v2_shape_round_corner21, and others get
        // v2_shape_round_corner20.
        if ((dirtyFlags & 0x19L) != 0) {
            if (jobTitleEmpty) {
                jobTitleTooShort = true;
            }
            dirtyFlags |= jobTitleTooShort ? 0x40L : 0x20L;
            saveButtonBackground = jobTitleTooShort
                    ? getDrawableFromResource(saveButton, R.drawable.v2_shape_round_corner21)
                    : getDrawableFromResource(saveButton, R.drawable.v2_shape_round_corner20);
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            this.include.setIndex(viewModelIndex);
            this.include.setCount(viewModelCount);
        }
        // One-time setup on full refresh: the adjust adapter on each view, the text watcher that
        // drives jobTitleTextChanged, and the throttled click listener mCallback1 on the save
        // button.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapter.setAdjust(this.jobtitleContainer, true);
            ViewBindingAdapter.setAdjust(this.titleView, true);
            ViewBindingAdapter.setAdjust(this.jobTitleEdit, true);
            TextViewBindingAdapter.setTextWatcher(this.jobTitleEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, jobTitleTextChanged);
            ViewBindingAdapter.setAdjust(this.hintView, true);
            ViewBindingAdapter.setAdjust(this.saveButton, true);
            ViewBindingAdapter.setThrottleClickListener(this.saveButton, mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.jobTitleEdit, viewModelJobTitleGet);
            this.hintView.setVisibility(hintVisibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.saveButton, saveButtonBackground);
        }
        // The included binding runs its pending work in the same pass, after index and count have
        // been pushed into it.
        executeBindingsOn(include);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        EditJobTitleViewModel viewModel = mViewModel;
        // sourceId is not checked because mCallback1 is the only callback; a click does nothing
        // while no view model is set.
        if (viewModel != null && view != null) {
            viewModel.onJobTitleClicked(view.getContext());
        }
    }

    @NonNull
    public static FragmentV2JobTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2JobTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentV2JobTitleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_v2_job_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentV2JobTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2JobTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is verified.
        return bind(inflater.inflate(R.layout.fragment_v2_job_title, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentV2JobTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2JobTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from any other layout throws
        // instead of being bound.
        if (!"layout/fragment_v2_job_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2JobTitleBinding(bindingComponent, view);
    }
}
