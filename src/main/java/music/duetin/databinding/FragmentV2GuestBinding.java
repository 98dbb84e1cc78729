/*
 * Connects a guest sign-up screen to a GuestViewModel. The screen has woman and man buttons, a
 * birthday row, a hint text and an action text. Two observables on the view model, birthday and
 * sex, plus the view model itself and a full-invalidate request each own a bit in mDirtyFlags.
 * executeBindings recomputes only the values whose bits are set: text and visibility for the
 * birthday, and backgrounds, gradient text and hint for the sex. Four click callbacks, told apart
 * by sourceId, forward taps to the view model bound at that moment.
 */
package music.duetin.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import music.duetin.R;

public class FragmentV2GuestBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.FrameLayout guestBirth;
    @NonNull
    public final music.duetin.dongting.ui.view.fontview.FontTextView guestBirthDesc;
    @NonNull
    public final music.duetin.dongting.ui.view.fontview.FontTextView guestDesc;
    @NonNull
    public final music.duetin.dongting.ui.view.GradientTextView guestManBtn;
    @NonNull
    public final music.duetin.dongting.ui.view.GradientTextView guestWomanBtn;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView10;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView4;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView9;
    @Nullable
    private music.duetin.dongting.viewModel.GuestViewModel mViewModel;
    /**
     * Bit meanings: 0x1 means birthday changed, 0x2 means sex changed, 0x4 means a new view model
     * was set, and 0x8 means a full rebind was requested. The constructor's invalidateAll replaces
     * the -1 start value with 0x8.
     */
    private long mDirtyFlags = -1L;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    public FragmentV2GuestBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two listener slots: slot 0 for birthday and slot 1 for sex. These match
        // the numbers used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Eleven views are mapped by index. Note that the public fields do not follow index order;
        // for example, guestWomanBtn is index 2 and guestManBtn is index 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.guestBirth = (android.widget.FrameLayout) bindings[6];
        this.guestBirth.setTag(null);
        this.guestBirthDesc = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[5];
        this.guestBirthDesc.setTag(null);
        this.guestDesc = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[1];
        this.guestDesc.setTag(null);
        this.guestManBtn = (music.duetin.dongting.ui.view.GradientTextView) bindings[3];
        this.guestManBtn.setTag(null);
        this.guestWomanBtn = (music.duetin.dongting.ui.view.GradientTextView) bindings[2];
        this.guestWomanBtn.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback117 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback114 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback115 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which attaches the click listeners and applies setAdjust
        // to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id 23 is accepted. Other ids return false and leave the binding
        // untouched.
        if (23 == variableId) {
            setViewModel((music.duetin.dongting.viewModel.GuestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable music.duetin.dongting.viewModel.GuestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within both the 0xd and 0xe masks. A new view model therefore re-reads
            // both birthday and sex.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public music.duetin.dongting.viewModel.GuestViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot is routed to its own handler, so a birthday change sets only 0x1 and a sex
        // change sets only 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSex((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(android.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        // Only fieldId 0 counts as a change. Other ids return false and do not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(android.databinding.ObservableInt ViewModelSex, int fieldId) {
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
        // Flags are taken and cleared atomically. Changes made during this pass set new bits and
        // cause another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        music.duetin.dongting.viewModel.GuestViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelBirthdayField = null;
        java.lang.String viewModelBirthday = null;
        boolean viewModelBirthdayEmpty = false;
        int birthdayTextVisibility = 0;
        int birthdayIconVisibility = 0;
        ObservableInt viewModelSexField = null;
        int viewModelSex = 0;
        boolean manSelected = false;
        boolean womanSelected = false;
        boolean sexChosen = false;
        Drawable manBtnBackground = null;
        Drawable womanBtnBackground = null;
        java.lang.String sexHintText = null;
        int sexHintColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd combines the birthday, view model and full bind bits. A change in sex alone,
                // with flags at 0x2, skips this block.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthdayField = viewModel.birthday;
                    }
                    // Slot 0 is moved to the current birthday observable, so a replaced view
                    // model's old field no longer triggers rebinds.
                    updateRegistration(0, viewModelBirthdayField);
                    if (viewModelBirthdayField != null) {
                        viewModelBirthday = viewModelBirthdayField.get();
                    }
                    // TextUtils.isEmpty treats both null and an empty string as empty. So a
                    // missing view model, a missing field or "" all show the icon and hide the
                    // text.
                    viewModelBirthdayEmpty = TextUtils.isEmpty(viewModelBirthday);
                    // record which branch was taken
                    dirtyFlags |= viewModelBirthdayEmpty ? 0x800L | 0x8000L : 0x400L | 0x4000L;

                    // birthday text is shown only once a date is set, the icon only before
                    birthdayTextVisibility = viewModelBirthdayEmpty ? View.INVISIBLE : View.VISIBLE;
                    birthdayIconVisibility = viewModelBirthdayEmpty ? View.VISIBLE : View.INVISIBLE;
                }

                // 0xe combines the sex, view model and full bind bits. A birthday-only change,
                // with flags at 0x1, skips this block.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sex
                        viewModelSexField = viewModel.sex;
                    }
                    updateRegistration(1, viewModelSexField);
                    if (viewModelSexField != null) {
                        // With no view model or no sex field, viewModelSex stays 0. That reads as
                        // man selected, not as nothing chosen.
                        viewModelSex = viewModelSexField.get();
                    }
                    // 0: man, 1: woman, -1: nothing chosen yet
                    manSelected = viewModelSex == 0;
                    // Example: sex -1 makes all three booleans false. Both buttons then get the
                    // plain rectangle, and the hint uses string jq in v2_main_color_2. Sex 1 gives
                    // the woman button rectangle_pre, and the hint uses nz in v2_main_color_5.
                    sexChosen = viewModelSex != -1;
                    womanSelected = viewModelSex == 1;
                    // record which branch was taken
                    dirtyFlags |= manSelected ? 0x200L : 0x100L;
                    dirtyFlags |= sexChosen ? 0x20L | 0x2000L : 0x10L | 0x1000L;
                    dirtyFlags |= womanSelected ? 0x80L : 0x40L;

                    // Drawables, the string and the color are looked up from resources on every
                    // pass that has a sex-related bit set.
                    manBtnBackground = manSelected ? getDrawableFromResource(guestManBtn, R.drawable.rectangle_pre) : getDrawableFromResource(guestManBtn, R.drawable.rectangle);
                    sexHintText = sexChosen ? mboundView4.getResources().getString(R.string.nz) : mboundView4.getResources().getString(R.string.jq);
                    sexHintColor = sexChosen ? getColorFromResource(mboundView4, R.color.v2_main_color_5) : getColorFromResource(mboundView4, R.color.v2_main_color_2);
                    womanBtnBackground = womanSelected ? getDrawableFromResource(guestWomanBtn, R.drawable.rectangle_pre) : getDrawableFromResource(guestWomanBtn, R.drawable.rectangle);
                }
        }
        // Layout adjustment and the four click listeners are applied on the full bind only, since
        // the callback objects never change.
        if ((dirtyFlags & 0x8L) != 0) {

            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.guestBirth, true);
            this.guestBirth.setOnClickListener(mCallback116);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.guestBirthDesc, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.guestDesc, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.guestManBtn, true);
            // The man button gets callback id 2 and the woman button id 1. Swapping these would
            // swap the sex values sent by the taps.
            this.guestManBtn.setOnClickListener(mCallback115);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.guestWomanBtn, true);
            this.guestWomanBtn.setOnClickListener(mCallback114);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView10, true);
            // mboundView10 gets callback id 4, which calls start on the view model.
            this.mboundView10.setOnClickListener(mCallback117);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView4, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView7, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView8, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView9, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView7.setVisibility(birthdayTextVisibility);
            // The birthday text is set even when it is hidden, so a null or empty value is written
            // to the view as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBirthday);
            this.mboundView8.setVisibility(birthdayIconVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.guestManBtn, manBtnBackground);
            // The background and the gradient text colour are driven by the same boolean, so a
            // button's fill and its text state always switch together.
            music.duetin.dongting.databinding.customAdapters.GradientTextViewAdapter.setGradientTextColor(this.guestManBtn, manSelected);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.guestWomanBtn, womanBtnBackground);
            music.duetin.dongting.databinding.customAdapters.GradientTextViewAdapter.setGradientTextColor(this.guestWomanBtn, womanSelected);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sexHintText);
            this.mboundView4.setTextColor(sexHintColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        music.duetin.dongting.viewModel.GuestViewModel viewModel = mViewModel;
        // sourceId comes from the callback ids set in the constructor: 1 is the woman button, 2
        // the man button, 3 the birthday row and 4 mboundView10. Any other id is ignored.
        switch (sourceId) {
            case 1: {
                // woman button
                if (viewModel != null) {
                    // The woman button sends 1 and the man button sends 0. These match the values
                    // the sex field is compared against in executeBindings.
                    viewModel.onSexBtnClicked(1);
                }
                break;
            }
            case 2: {
                // man button
                if (viewModel != null) {
                    viewModel.onSexBtnClicked(0);
                }
                break;
            }
            case 3: {
                // birthday row
                if (viewModel != null) {
                    viewModel.onBirthClicked();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.start();
                }
                break;
            }
            default:
                break;
        }
    }
    @NonNull
    public static FragmentV2GuestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2GuestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for the resulting root.
        // attachToRoot decides whether it is added to root.
        return android.databinding.DataBindingUtil.<FragmentV2GuestBinding>inflate(inflater, music.duetin.R.layout.fragment_v2_guest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentV2GuestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2GuestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs bind, so the tag check applies.
        return bind(inflater.inflate(music.duetin.R.layout.fragment_v2_guest, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentV2GuestBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2GuestBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's own tag, including a null tag, is rejected with a
        // RuntimeException instead of being bound with the wrong view indices.
        if (!"layout/fragment_v2_guest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2GuestBinding(bindingComponent, view);
    }
}
