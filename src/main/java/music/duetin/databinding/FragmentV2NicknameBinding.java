/*
 * Binds the nickname screen's layout to a NickViewModel, with a two-way link between the nickEt
 * field and the model's nickName. Bit 0x1 tracks clickable, 0x2 tracks nickName, 0x4 marks a new
 * model and 0x8 a full refresh; executeBindings takes a snapshot of the bits and updates only the
 * views they cover. Edits in nickEt flow back through nickEtandroidTextAttrChanged into nickName,
 * whose change sets 0x2 and binds the text again. Two click listeners call back or startRegister
 * on the current model, and the static inflate and bind methods build instances after checking the
 * root's layout tag.
 */
package music.duetin.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import music.duetin.R;
import music.duetin.dongting.model.DisplayUtils;

/**
 * Masks in executeBindings: 0xd covers clickable, a new model or a full refresh; 0xe covers
 * nickName, a new model or a full refresh; 0xf covers any bit.
 */
public class FragmentV2NicknameBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final music.duetin.dongting.ui.view.DuetinCompatImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView8;
    @NonNull
    public final music.duetin.dongting.ui.view.fontview.FontTextView nickAlert;
    @NonNull
    public final music.duetin.dongting.ui.view.fontview.FontEditText nickEt;
    @NonNull
    public final android.view.View nickLine;
    @NonNull
    public final music.duetin.dongting.ui.view.fontview.FontTextView nickTitle;
    @Nullable
    private music.duetin.dongting.viewModel.NickViewModel mViewModel;
    /**
     * Starts with all bits set, and the constructor's invalidateAll resets it to 0x8. Every access
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Callback id 1 goes on mboundView2 and calls back(); id 2 goes on mboundView7 and calls
     * startRegister(). Both are handled in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;

    public FragmentV2NicknameBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed-field slots: 0 for clickable and 1 for nickName.
        super(bindingComponent, root, 2);
        // Nine bound views, indexed 0 to 8 by the layout; each cast must match the view type at
        // its index.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (music.duetin.dongting.ui.view.DuetinCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nickAlert = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[6];
        this.nickAlert.setTag(null);
        this.nickEt = (music.duetin.dongting.ui.view.fontview.FontEditText) bindings[4];
        this.nickEt.setTag(null);
        this.nickLine = (android.view.View) bindings[5];
        this.nickLine.setTag(null);
        this.nickTitle = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[3];
        this.nickTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 1);
        mCallback149 = new OnClickListener(this, 2);
        // The listeners must exist before the first pass, which attaches them. The text-change
        // listener field is initialized before this constructor body runs, so it also exists in
        // time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which every mask tested in executeBindings
                // includes.
                mDirtyFlags = 0x8L;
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
        // Only id 23 is handled; any other id changes nothing and returns false.
        if (23 == variableId) {
            setViewModel((music.duetin.dongting.viewModel.NickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable music.duetin.dongting.viewModel.NickViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read clickable and nickName from the new model and
            // move both observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public music.duetin.dongting.viewModel.NickViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNickName((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClickable(android.databinding.ObservableBoolean ViewModelClickable, int fieldId) {
        // Only field id 0, which observable fields use for a value change, sets a bit; other ids
        // return false and schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(android.databinding.ObservableField<String> ViewModelNickName, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock means a change during this pass sets a new bit and leads
            // to another rebind.
            mDirtyFlags = 0;
        }
        music.duetin.dongting.viewModel.NickViewModel viewModel = mViewModel;
        java.lang.String viewModelNickNameGet = null;
        boolean viewModelClickableGet = false;
        int systemBarHeight = 0;
        android.databinding.ObservableField<String> viewModelNickName = null;
        android.databinding.ObservableBoolean viewModelClickable = null;

        // The system bar height is read only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
                // read DisplayUtils.getSystemBarHeight()
                systemBarHeight = DisplayUtils.getSystemBarHeight();
        }
        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel.nickName != null
                boolean viewModelNickNameJavaLangObjectNull1 = false;
                // read viewModel.clickable.get()
                boolean viewModelClickableGet1 = false;


                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickable
                        viewModelClickable = viewModel.clickable;
                    }
                    // Runs even with a null model: passing null removes the observer from the
                    // previous model's clickable.
                    updateRegistration(0, viewModelClickable);
                    // A null model or null clickable leaves the value false, so mboundView7 is
                    // bound as not clickable.
                    if (viewModelClickable != null) {
                        // read viewModel.clickable.get()
                        viewModelClickableGet1 = viewModelClickable.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    // Slot 1 follows nickName in the same way. When nickName is null, the text
                    // bound to nickEt below is null.
                    updateRegistration(1, viewModelNickName);



                    // read viewModel.nickName != null
                    viewModelNickNameJavaLangObjectNull1 = (viewModelNickName) != (null);
                    if (viewModelNickNameJavaLangObjectNull1) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
                }

                // The value is copied only when a clickable-related bit is set; in a pass caused
                // only by nickName it keeps its default and is not used.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.clickable.get()
                        viewModelClickableGet = viewModelClickableGet1;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Full-refresh setup: a top margin from the system bar height, a height of
            // DisplayUtils.getSize(88) for mboundView1, setAdjust on each view and the back
            // listener.
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutMarginTop(this.mboundView1, systemBarHeight);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setLayoutHeight(this.mboundView1, DisplayUtils.getSize(88));
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView2, true);
            this.mboundView2.setOnClickListener(mCallback148);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView7, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView8, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.nickAlert, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.nickEt, true);
            // Installs the inverse listener as an after-text-changed watcher. It runs only on a
            // full refresh, stays in place when the model is swapped, and reads mViewModel only
            // when the text changes.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickEtandroidTextAttrChanged);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.nickLine, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.nickTitle, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Attaches the register listener and then sets clickable from the model, so a false
            // value leaves mboundView7 unclickable while the listener stays in place.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView7, mCallback149, viewModelClickableGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Completes the two-way loop: typing sets nickName, which sets 0x2 and rebinds here.
            // TextViewBindingAdapter.setText does not write when the content is unchanged, which
            // ends the cycle without resetting the cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickEt, viewModelNickNameGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match the constructor: 1 calls back() and 2 calls startRegister(). A null model
        // turns a tap into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                music.duetin.dongting.viewModel.NickViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.back()
                if (viewModelJavaLangObjectNull) {



                    viewModel.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                music.duetin.dongting.viewModel.NickViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.startRegister()
                if (viewModelJavaLangObjectNull) {



                    viewModel.startRegister();
                }
                break;
            }
        }
    }
    /**
     * Runs after each edit of nickEt: it reads the field's current text and stores it in
     * viewModel.nickName. If the model or its nickName is null, the edit is not stored and the
     * field keeps what the user typed.
     */
    private android.databinding.InverseBindingListener nickEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nickEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            music.duetin.dongting.viewModel.NickViewModel viewModel = mViewModel;
            // viewModel.nickName
            android.databinding.ObservableField<String> viewModelNickName = null;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull1 = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickName = viewModel.nickName;
                // viewModel.nickName != null
                viewModelNickNameJavaLangObjectNull1 = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull1) {




                    // This set reaches onChangeViewModelNickName through slot 1, which schedules
                    // the rebind that writes the same text back into nickEt.
                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    public static FragmentV2NicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2NicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_v2_nickname into root and builds the binding,
        // attaching the view only when attachToRoot is true.
        return (FragmentV2NicknameBinding)android.databinding.DataBindingUtil.<FragmentV2NicknameBinding>inflate(inflater, R.layout.fragment_v2_nickname, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentV2NicknameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2NicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.fragment_v2_nickname, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentV2NicknameBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2NicknameBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_v2_nickname is accepted; any other view causes a
        // RuntimeException that shows the tag it found.
        if (!"layout/fragment_v2_nickname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2NicknameBinding(bindingComponent, view);
    }
}
