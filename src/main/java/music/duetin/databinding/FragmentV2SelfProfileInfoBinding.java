/*
 * Binds a profile screen's views to a SelfProfileInfoViewModel with the Android data binding
 * library. Six observables from the view model feed a nickname, an age, a work line, a company
 * line, an avatar image and a divider's visibility, and four views send clicks to navigation calls
 * on the view model. Changes arrive through setViewModel or onFieldChange, which only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits and
 * refreshes only the views whose bits are set. Clicks come back through _internalCallbackOnClick
 * keyed by a source id, and instances are made through the static inflate and bind methods, which
 * check the root view's layout tag.
 */
package music.duetin.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.ui.view.fontview.FontTextView;
import music.duetin.dongting.viewModel.SelfProfileInfoViewModel;

/**
 * Implements the click callback listener interface so that each wrapped click listener built in
 * the constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentV2SelfProfileInfoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending work, guarded by synchronized(this). Bits 0x1 work, 0x2 company, 0x4
     * suggest count, 0x8 nickname, 0x10 age and 0x20 head url each mark one observable as changed;
     * 0x40 marks a new view model and 0x80 marks a full pass. It starts as -1 so
     * hasPendingBindings reports true even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FontTextView button1;
    @NonNull
    public final FontTextView button2;
    @NonNull
    public final FrameLayout ivHeader;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FrameLayout clickFrame;
    @NonNull
    private final FontTextView titleText;
    @NonNull
    private final View suggestDivider;
    @NonNull
    private final View divider2;
    @NonNull
    private final View divider3;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final FontTextView nickNameText;
    @NonNull
    private final FontTextView ageText;
    @NonNull
    public final LinearLayout text1;
    @NonNull
    public final FontTextView text2;
    @NonNull
    public final FontTextView text3;
    /**
     * Read once into a local at the start of executeBindings and _internalCallbackOnClick, so a
     * setViewModel call cannot swap it out partway through one of those methods.
     */
    @Nullable
    private SelfProfileInfoViewModel mViewModel;
    @Nullable
    private final View.OnClickListener helpClickListener;
    @Nullable
    private final View.OnClickListener button2ClickListener;
    @Nullable
    private final View.OnClickListener button1ClickListener;
    @Nullable
    private final View.OnClickListener avatarClickListener;

    public FragmentV2SelfProfileInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observables this binding watches, matching the local field ids 0
        // through 5 that onFieldChange handles.
        super(bindingComponent, root, 6);
        // Collects the layout's 15 views into an array indexed 0 to 14. The casts below pick each
        // one out by its index, with the root ConstraintLayout at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes,
                sViewsWithIds);
        this.button1 = (FontTextView) bindings[10];
        this.button1.setTag(null);
        this.button2 = (FontTextView) bindings[11];
        this.button2.setTag(null);
        this.ivHeader = (FrameLayout) bindings[1];
        this.ivHeader.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickFrame = (FrameLayout) bindings[12];
        this.clickFrame.setTag(null);
        this.titleText = (FontTextView) bindings[13];
        this.titleText.setTag(null);
        this.suggestDivider = (View) bindings[14];
        this.suggestDivider.setTag(null);
        this.divider2 = (View) bindings[2];
        this.divider2.setTag(null);
        this.divider3 = (View) bindings[3];
        this.divider3.setTag(null);
        this.avatarImage = (ImageView) bindings[4];
        this.avatarImage.setTag(null);
        this.nickNameText = (FontTextView) bindings[6];
        this.nickNameText.setTag(null);
        this.ageText = (FontTextView) bindings[7];
        this.ageText.setTag(null);
        this.text1 = (LinearLayout) bindings[5];
        this.text1.setTag(null);
        this.text2 = (FontTextView) bindings[8];
        this.text2.setTag(null);
        this.text3 = (FontTextView) bindings[9];
        this.text3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.helpClickListener  = new android.databinding.generated.callback.OnClickListener(this, 4);
        // The source ids 1 to 4 set here are what _internalCallbackOnClick switches on: 1 avatar,
        // 2 button1, 3 button2 and 4 the help frame. Changing an id here without changing that
        // switch sends the click to a different navigation call.
        this.button2ClickListener  = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.button1ClickListener  = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.avatarClickListener  = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass (flag 0x80), which sets the click listeners and reads every
        // observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x80 rather than ORing it in. Every mask checked in
                // executeBindings includes 0x80, so one pass refreshes all views and also repeats
                // the listener setup.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (23 == variableId) {
            setViewModel((SelfProfileInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SelfProfileInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is part of every observable's mask, so a new view model makes
            // executeBindings re-read all six observables and re-register on the new model's
            // fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding that variable 23 changed, then schedules the rebind;
        // the view work happens later in executeBindings, not here.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public SelfProfileInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from a registered observable by the local id it was given through
        // updateRegistration in executeBindings. An unknown id returns false and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWork((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompany((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSuggestCount((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelGetNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGetAge((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHeadUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWork(android.databinding.ObservableField<java.lang.String> ViewModelWork, int fieldId) {
        // Only a change of the whole value (field id 0) sets the work bit 0x1 and returns true so
        // a rebind follows; any other field id is ignored. The five handlers below follow the same
        // rule with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompany(android.databinding.ObservableField<java.lang.String> ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestCount(android.databinding.ObservableInt ViewModelSuggestCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetNickName(android.databinding.ObservableField<java.lang.String> ViewModelGetNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetAge(android.databinding.ObservableField<java.lang.String> ViewModelGetAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(android.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that arrives while views are
            // being updated therefore sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSuggestCountViewVISIBLEViewGONE = 0;
        boolean viewModelSuggestCountGetJavaLangObjectNull = false;
        android.databinding.ObservableInt viewModelSuggestCount = null;
        boolean viewModelSuggestCountInt0 = false;
        java.lang.String viewModelGetAgeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelGetAge = null;
        java.lang.String viewModelGetNickNameStringConcatViewModelGetNickNameJavaLangString11 = null;
        java.lang.String viewModelCompanyGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCompany = null;
        boolean viewModelGetNickNameGetJavaLangObjectNull = false;
        java.lang.String viewModelHeadUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;
        java.lang.String viewModelWorkGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelGetNickName = null;
        boolean viewModelCompanyGetJavaLangObjectNull = false;
        android.databinding.ObservableField<java.lang.String> viewModelWork = null;
        boolean viewModelHeadUrlGetJavaLangObjectNull = false;
        java.lang.String viewModelGetNickNameGet = null;
        boolean viewModelGetAgeJavaLangObjectNull = false;
        boolean viewModelWorkGetJavaLangObjectNull = false;
        SelfProfileInfoViewModel viewModel = mViewModel;

        // 0xff covers all eight flag bits, so this block runs whenever anything is pending. Each
        // inner block uses a mask made of its own bit plus 0x40 and 0x80. For example, if only the
        // work field changes, the flags hold 0x1, so only the 0xc1 block runs and only text2 is
        // updated further down.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    viewModelWork = viewModel.getWork();
                }
                // Registers the current work observable under local id 0 so its later changes
                // reach onFieldChange case 0. With no view model, viewModelWork stays null and
                // text2 is set to null.
                updateRegistration(0, viewModelWork);


                    viewModelWorkGetJavaLangObjectNull = (viewModelWork) != (null);
                if (viewModelWorkGetJavaLangObjectNull) {
                    viewModelWorkGet = viewModelWork.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    viewModelCompany = viewModel.getCompany();
                }
                updateRegistration(1, viewModelCompany);


                    viewModelCompanyGetJavaLangObjectNull = (viewModelCompany) != (null);
                if (viewModelCompanyGetJavaLangObjectNull) {
                    viewModelCompanyGet = viewModelCompany.get();
                }
            }

            // A suggest count above 0 shows the suggest divider. A count of 0, a negative count,
            // or a missing view model or observable leaves viewModelSuggestCountInt0 false and
            // hides it with GONE. For example, a count of 3 gives VISIBLE.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    viewModelSuggestCount = viewModel.suggestCount;
                }
                updateRegistration(2, viewModelSuggestCount);


                    viewModelSuggestCountGetJavaLangObjectNull = (viewModelSuggestCount) != (null);
                if (viewModelSuggestCountGetJavaLangObjectNull) {
                    viewModelSuggestCountInt0 = ((viewModelSuggestCount.get()) > (0));
                }
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelSuggestCountInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.suggestCount.get() > 0 ? View.VISIBLE : View.GONE
                viewModelSuggestCountViewVISIBLEViewGONE = ((viewModelSuggestCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The nickname is shown with a trailing comma and space, so a nickname of Ann is
            // displayed as Ann followed by ", ".
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    viewModelGetNickName = viewModel.getNickName();
                }
                updateRegistration(3, viewModelGetNickName);


                    viewModelGetNickNameGetJavaLangObjectNull = (viewModelGetNickName) != (null);
                if (viewModelGetNickNameGetJavaLangObjectNull) {
                    viewModelGetNickNameGet = viewModelGetNickName.get();
                }


                viewModelGetNickNameStringConcatViewModelGetNickNameJavaLangString11 = (viewModelGetNickNameGet) + (", ");
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    viewModelGetAge = viewModel.getAge();
                }
                updateRegistration(4, viewModelGetAge);


                    viewModelGetAgeJavaLangObjectNull = (viewModelGetAge) != (null);
                if (viewModelGetAgeJavaLangObjectNull) {
                    viewModelGetAgeGet = viewModelGetAge.get();
                }
            }
            // The head url read here is passed to ImageViewAdapter.loadImage further down,
            // together with the ic_root_header drawable.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    viewModelHeadUrl = viewModel.getHeadUrl();
                }
                updateRegistration(5, viewModelHeadUrl);


                    viewModelHeadUrlGetJavaLangObjectNull = (viewModelHeadUrl) != (null);
                if (viewModelHeadUrlGetJavaLangObjectNull) {
                    viewModelHeadUrlGet = viewModelHeadUrl.get();
                }
            }
        }
        // Runs only on a full pass (0x80), never on a view model or field change alone. It sets
        // the click listeners and calls setAdjust on each view, and these stay in place across
        // later passes.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewBindingAdapter.setAdjust(this.button1, true);
            this.button1.setOnClickListener(this.button1ClickListener);
            ViewBindingAdapter.setAdjust(this.button2, true);
            this.button2.setOnClickListener(this.button2ClickListener);
            ViewBindingAdapter.setAdjust(this.ivHeader, true);
            ViewBindingAdapter.setAdjust(this.clickFrame, true);
            // The help frame goes through setThrottleClickListener rather than a plain
            // setOnClickListener, while the avatar and both buttons use the plain form.
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setThrottleClickListener(this.clickFrame, this.helpClickListener);
            ViewBindingAdapter.setAdjust(this.titleText, true);
            ViewBindingAdapter.setAdjust(this.suggestDivider, true);
            ViewBindingAdapter.setAdjust(this.divider2, true);
            ViewBindingAdapter.setAdjust(this.divider3, true);
            this.avatarImage.setOnClickListener(this.avatarClickListener);
            ViewBindingAdapter.setAdjust(this.avatarImage, true);
            ViewBindingAdapter.setAdjust(this.nickNameText, true);
            ViewBindingAdapter.setAdjust(this.ageText, true);
            ViewBindingAdapter.setAdjust(this.text1, true);
            ViewBindingAdapter.setAdjust(this.text2, true);
            ViewBindingAdapter.setAdjust(this.text3, true);
        }
        // The view writes below use the same masks as the reads above, so each view is written
        // only when the values it shows were just read.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.suggestDivider.setVisibility(viewModelSuggestCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The head url may be null here when there is no view model or no value; it is passed
            // along with ic_root_header resolved from resources.
            music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter.loadImage(this.avatarImage, viewModelHeadUrlGet, 0, 0, 1, getDrawableFromResource(this.avatarImage, R.drawable.ic_root_header), false , 0, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, viewModelGetNickNameStringConcatViewModelGetNickNameJavaLangString11);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, viewModelGetAgeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text2, viewModelWorkGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text3, viewModelCompanyGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SelfProfileInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids map to views through the constructor and executeBindings: 4 is the help frame
        // and calls navToHelp, 3 is button2 and calls navToSetting, 2 is button1 and calls
        // navToEditProfile, and 1 is the avatar and calls navToPosts.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navToHelp();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navToSetting();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navToEditProfile();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navToPosts();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentV2SelfProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2SelfProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentV2SelfProfileInfoBinding>inflate(inflater, music.duetin.R.layout.fragment_v2_self_profile_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentV2SelfProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2SelfProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches the view here, then checks and binds it
        // through bind.
        return bind(inflater.inflate(music.duetin.R.layout.fragment_v2_self_profile_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentV2SelfProfileInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2SelfProfileInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so a view from another layout
        // cannot be cast into this binding's fields. A view with no tag also fails the check and
        // throws.
        if (!"layout/fragment_v2_self_profile_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2SelfProfileInfoBinding(bindingComponent, view);
    }

}
