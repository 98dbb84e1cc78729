/*
 * Binds an InfatuatedCardModel to an eleven-view card layout and sends card clicks back to it.
 * Setting the model, or a change in one of its four observables (image, showAnim, btnClickable,
 * optionAppear), sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and pushes only the affected values into the views. It registers the
 * observables under local ids 0 to 3, so their changes come back through onFieldChange, which maps
 * each id to its own dirty bit. Four click listeners built in the constructor all lead into
 * _internalCallbackOnClick, which forwards to whatever model is bound at click time.
 */
package music.duetin.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.model.DisplayUtils;

public class V2InfatuatedCardBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included-layout table and no table of views
     * located only by id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.view.View backGround;
    @NonNull
    public final android.widget.ImageView bg;
    @NonNull
    public final music.duetin.dongting.ui.view.TouchCardView cardView;
    @NonNull
    public final android.support.constraint.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView dislikeBtn;
    @NonNull
    public final android.widget.ImageView iconOption;
    @NonNull
    public final android.widget.ImageView likeBtn;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    public final music.duetin.dongting.ui.view.fontview.FontTextView nickname;
    @NonNull
    public final music.duetin.dongting.ui.view.fontview.FontTextView profession;
    /**
     * Each listener carries the source id it was built with (mCallback52 is 1 for the container,
     * mCallback53 is 2 for the option icon, mCallback54 is 3 for dislike, mCallback55 is 4 for
     * like), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * May be null; then every read in executeBindings falls back to null, false or zero, and every
     * click case does nothing.
     */
    @Nullable
    private music.duetin.dongting.viewModel.InfatuatedCardModel mInfatuatedCard;
    /**
     * Bit meanings: 0x1 image, 0x2 showAnim, 0x4 btnClickable, 0x8 optionAppear, 0x10 model
     * replaced, 0x20 one-time view setup. The all-ones start value is overwritten by invalidateAll
     * in the constructor, and every access to this field holds the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public V2InfatuatedCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots the base class tracks, matching local ids 0 to 3
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // mapBindings walks root and returns the 11 bound views indexed by position 0 to 10; each
        // assignment below casts one entry to its view type, stores it and clears its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.backGround = (android.view.View) bindings[7];
        this.backGround.setTag(null);
        this.bg = (android.widget.ImageView) bindings[3];
        this.bg.setTag(null);
        this.cardView = (music.duetin.dongting.ui.view.TouchCardView) bindings[1];
        this.cardView.setTag(null);
        this.container = (android.support.constraint.ConstraintLayout) bindings[2];
        this.container.setTag(null);
        this.dislikeBtn = (android.widget.ImageView) bindings[8];
        this.dislikeBtn.setTag(null);
        this.iconOption = (android.widget.ImageView) bindings[6];
        this.iconOption.setTag(null);
        this.likeBtn = (android.widget.ImageView) bindings[9];
        this.likeBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.nickname = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[4];
        this.nickname.setTag(null);
        this.profession = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[5];
        this.profession.setTag(null);
        // Links this binding to the root view before the listeners are built and the first rebind
        // is requested.
        setRootTag(root);
        // listeners
        mCallback55 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback52 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback54 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback53 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Ends construction with a full invalidate, so the first executeBindings applies the
        // one-time setup and every model-driven value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of OR-ing it in. 0x20 lies inside every mask tested in
                // executeBindings (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38), so this single bit makes
                // every section run, including the setup guarded by 0x20 alone.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is taken, and it routes to setInfatuatedCard; any other id returns
        // false so the caller knows this layout does not hold it.
        if (12 == variableId) {
            setInfatuatedCard((music.duetin.dongting.viewModel.InfatuatedCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising 0x10. Because 0x10 is in every model-dependent mask,
     * replacing the model re-reads all its fields, and the next pass moves all four observable
     * registrations to the new model's fields.
     */
    public void setInfatuatedCard(@Nullable music.duetin.dongting.viewModel.InfatuatedCardModel InfatuatedCard) {
        this.mInfatuatedCard = InfatuatedCard;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public music.duetin.dongting.viewModel.InfatuatedCardModel getInfatuatedCard() {
        return mInfatuatedCard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; an
        // unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInfatuatedCardImage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInfatuatedCardShowAnim((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInfatuatedCardBtnClickable((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeInfatuatedCardOptionAppear((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfatuatedCardImage(android.databinding.ObservableField<java.lang.String> InfatuatedCardImage, int fieldId) {
        // Marks the image dirty only for a whole-object notification (BR._all); any other fieldId
        // returns false. The three handlers below follow the same rule for their own bits.
        if (fieldId == music.duetin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfatuatedCardShowAnim(android.databinding.ObservableBoolean InfatuatedCardShowAnim, int fieldId) {
        if (fieldId == music.duetin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfatuatedCardBtnClickable(android.databinding.ObservableBoolean InfatuatedCardBtnClickable, int fieldId) {
        if (fieldId == music.duetin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfatuatedCardOptionAppear(android.databinding.ObservableBoolean InfatuatedCardOptionAppear, int fieldId) {
        if (fieldId == music.duetin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the shared flags under the lock. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        music.duetin.dongting.viewModel.InfatuatedCardModel infatuatedCard = mInfatuatedCard;
        java.lang.String infatuatedCardSelfInfoString = null;
        boolean infatuatedCardSelfInfoSelfInfoStartsWithNull = false;
        int androidDatabindingViewAdapterViewViewVISIBLEViewViewGONE = 0;
        boolean companyIsEmptyJavaLangStringInfatuatedCardCompany = false;
        java.lang.String infatuatedCardCompany = null;
        int infatuatedCardSelfInfoSelfInfoStartsWithNullAndroidDatabindingViewAdapterViewViewGONEAndroidDatabindingViewAdapterViewViewVISIBLE = 0;
        java.lang.String infatuatedCardImageGet = null;
        boolean infatuatedCardShowAnimGet = false;
        boolean infatuatedCardShowAnimGet1 = false;
        int infatuatedCardShowAnimGetViewVISIBLEViewGONE = 0;
        boolean infatuatedCardBtnClickableGet = false;
        boolean infatuatedCardOptionAppearGet = false;
        android.databinding.ObservableBoolean infatuatedCardShowAnim = null;
        android.databinding.ObservableField<java.lang.String> infatuatedCardImage1 = null;
        android.databinding.ObservableBoolean infatuatedCardBtnClickable = null;
        android.databinding.ObservableBoolean infatuatedCardOptionAppear = null;

        // Example: an image change alone leaves only 0x1 set. This outer test passes but the inner
        // 0x30 test fails, and further down only the 0x31 sections run.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Nickname and profession text and visibility depend on the model reference, not on
            // any observable. They refresh only when the model is set (0x10) or everything is
            // invalidated (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                // read mInfatuatedCard.professionCompany
                infatuatedCardCompany = (infatuatedCard != null) ? infatuatedCard.professionCompany : null;
                // read mInfatuatedCard.getSelfInfo()
                infatuatedCardSelfInfoString = (infatuatedCard != null) ? infatuatedCard.getSelfInfo() : null;


                // read android.text.TextUtils.isEmpty(mInfatuatedCard.professionCompany)
                companyIsEmptyJavaLangStringInfatuatedCardCompany = android.text.TextUtils.isEmpty(infatuatedCardCompany);
            // The profession visibility computed just below relies on TextUtils.isEmpty, which
            // treats null and "" alike. A missing or empty professionCompany gives GONE, and any
            // other value gives VISIBLE.
            if((dirtyFlags & 0x30L) != 0) {
                if(companyIsEmptyJavaLangStringInfatuatedCardCompany) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read android.text.TextUtils.isEmpty(mInfatuatedCard.professionCompany) ? View.GONE : View.VISIBLE
                androidDatabindingViewAdapterViewViewVISIBLEViewViewGONE = ((companyIsEmptyJavaLangStringInfatuatedCardCompany) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // A null selfInfo leaves the flag false, so the nickname stays VISIBLE. Only text that
            // begins with "null", for example "null" itself, hides it.
            if (infatuatedCardSelfInfoString != null) {
                // read mInfatuatedCard.getSelfInfo().startsWith("null")
                infatuatedCardSelfInfoSelfInfoStartsWithNull = infatuatedCardSelfInfoString.startsWith("null");
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(infatuatedCardSelfInfoSelfInfoStartsWithNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read mInfatuatedCard.getSelfInfo().startsWith("null") ? View.GONE : View.VISIBLE
                infatuatedCardSelfInfoSelfInfoStartsWithNullAndroidDatabindingViewAdapterViewViewGONEAndroidDatabindingViewAdapterViewViewVISIBLE = ((infatuatedCardSelfInfoSelfInfoStartsWithNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs on the image's own bit 0x1, or when the model or the setup bit changes.
        if ((dirtyFlags & 0x31L) != 0) {

                // read mInfatuatedCard.image
                infatuatedCardImage1 = (infatuatedCard != null) ? infatuatedCard.image : null;

            // Re-registers slot 0 on every pass so that an update to the current model's image
            // field reaches onChangeInfatuatedCardImage; with no model, null is registered and the
            // slot is cleared.
            updateRegistration(0, infatuatedCardImage1);


            if (infatuatedCardImage1 != null) {
                // read mInfatuatedCard.image.get()
                infatuatedCardImageGet = infatuatedCardImage1.get();
            }
        }
        // Derives two values from showAnim. True gives VISIBLE for the background and both buttons
        // and makes the container unclickable; false (also the result with no model) gives GONE
        // and lets the container take clicks.
        if ((dirtyFlags & 0x32L) != 0) {

                // read mInfatuatedCard.showAnim
                infatuatedCardShowAnim = (infatuatedCard != null) ? infatuatedCard.showAnim : null;

            updateRegistration(1, infatuatedCardShowAnim);


            if (infatuatedCardShowAnim != null) {
                // read mInfatuatedCard.showAnim.get()
                infatuatedCardShowAnimGet = infatuatedCardShowAnim.get();
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(infatuatedCardShowAnimGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read mInfatuatedCard.showAnim.get() ? View.VISIBLE : View.GONE
                infatuatedCardShowAnimGetViewVISIBLEViewGONE = ((infatuatedCardShowAnimGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !mInfatuatedCard.showAnim.get()
                infatuatedCardShowAnimGet1 = ((infatuatedCardShowAnimGet) ? (false) : (true)) ? true : false;
        }
        // btnClickable has its own bit 0x4, so toggling it re-applies only the like and dislike
        // click state.
        if ((dirtyFlags & 0x34L) != 0) {

                // read mInfatuatedCard.btnClickable
                infatuatedCardBtnClickable = (infatuatedCard != null) ? infatuatedCard.btnClickable : null;

            updateRegistration(2, infatuatedCardBtnClickable);


            if (infatuatedCardBtnClickable != null) {
                // read mInfatuatedCard.btnClickable.get()
                infatuatedCardBtnClickableGet = infatuatedCardBtnClickable.get();
            }
        }
        // optionAppear has its own bit 0x8 and drives only the option icon's click state.
        if ((dirtyFlags & 0x38L) != 0) {

                // read mInfatuatedCard.optionAppear
                infatuatedCardOptionAppear = (infatuatedCard != null) ? infatuatedCard.optionAppear : null;

            updateRegistration(3, infatuatedCardOptionAppear);


            if (infatuatedCardOptionAppear != null) {
                // read mInfatuatedCard.optionAppear.get()
                infatuatedCardOptionAppearGet = infatuatedCardOptionAppear.get();
            }
        }

        // Applies one visibility to three views, so the background and the like and dislike
        // buttons always appear and disappear together.
        if ((dirtyFlags & 0x32L) != 0) {

            this.backGround.setVisibility(infatuatedCardShowAnimGetViewVISIBLEViewGONE);
            this.container.setClickable(infatuatedCardShowAnimGet1);
            this.dislikeBtn.setVisibility(infatuatedCardShowAnimGetViewVISIBLEViewGONE);
            this.likeBtn.setVisibility(infatuatedCardShowAnimGetViewVISIBLEViewGONE);
        }
        // One-time layout work, run only when 0x20 is set (construction or invalidateAll). It
        // applies setAdjust to every bound view, gives the card a radius of
        // DisplayUtils.getSize(50), sets text sizes getSize(42) and getSize(30), and attaches a
        // throttled click listener to the container.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindingAdapter.setAdjust(this.bg, true);
            ViewBindingAdapter.setAdjust(this.cardView, true);
            this.cardView.setRadius(DisplayUtils.getSize(50));
            ViewBindingAdapter.setAdjust(this.container, true);
            ViewBindingAdapter.setThrottleClickListener(this.container, mCallback52);
            ViewBindingAdapter.setAdjust(this.dislikeBtn, true);
            ViewBindingAdapter.setAdjust(this.iconOption, true);
            ViewBindingAdapter.setAdjust(this.likeBtn, true);
            ViewBindingAdapter.setAdjust(this.mboundView0, true);
            ViewBindingAdapter.setAdjust(this.mboundView10, true);
            ViewBindingAdapter.setAdjust(this.nickname, true);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.nickname, DisplayUtils.getSize(42));
            ViewBindingAdapter.setAdjust(this.profession, true);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.profession, DisplayUtils.getSize(30));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Loads the image string, which may be null, into bg with a target size of
            // getSize(694) by getSize(971); the remaining arguments pass zero, null and false.
            ImageViewAdapter.loadImage(this.bg, infatuatedCardImageGet, DisplayUtils.getSize(694), DisplayUtils.getSize(971), 0, (Drawable) null, false, 0, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The library's setOnClick attaches the listener and also sets the view's clickable
            // flag from the third argument, so btnClickable false stops both buttons from taking
            // clicks.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.dislikeBtn, mCallback54, infatuatedCardBtnClickableGet);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.likeBtn, mCallback55, infatuatedCardBtnClickableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The option icon's clickability follows optionAppear in the same way.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.iconOption, mCallback53, infatuatedCardOptionAppearGet);
        }
        // nickname shows getSelfInfo() and profession shows professionCompany, each with the
        // visibility computed in the first block.
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, infatuatedCardSelfInfoString);
            this.nickname.setVisibility(infatuatedCardSelfInfoSelfInfoStartsWithNullAndroidDatabindingViewAdapterViewViewGONEAndroidDatabindingViewAdapterViewViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profession, infatuatedCardCompany);
            this.profession.setVisibility(androidDatabindingViewAdapterViewViewVISIBLEViewViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model when the click happens, so a click after the model is swapped goes to
        // the new one, and a click with no model is dropped.
        music.duetin.dongting.viewModel.InfatuatedCardModel infatuatedCard = mInfatuatedCard;
        // infatuatedCard != null
        boolean infatuatedCardJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // infatuatedCard != null
                infatuatedCardJavaLangObjectNull = (infatuatedCard) != (null);
                // Case 1 (container) also needs a non-null view, because it passes the view's
                // Context to onClick.
                if (infatuatedCardJavaLangObjectNull && callbackArg_0 != null) {

                    infatuatedCard.onClick(callbackArg_0.getContext(), callbackArg_0);
                }
                break;
            }
            // Case 2 (option icon) passes the view to onOptionClick. Case 3 (dislike) calls
            // disLike() and case 4 (like) calls enjoy(). Each case is skipped when no model is
            // bound.
            case 2: {
                // infatuatedCard != null
                infatuatedCardJavaLangObjectNull = (infatuatedCard) != (null);
                if (infatuatedCardJavaLangObjectNull) {

                    infatuatedCard.onOptionClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // infatuatedCard != null
                infatuatedCardJavaLangObjectNull = (infatuatedCard) != (null);
                if (infatuatedCardJavaLangObjectNull) {

                    infatuatedCard.disLike();
                }
                break;
            }
            case 4: {
                // infatuatedCard != null
                infatuatedCardJavaLangObjectNull = (infatuatedCard) != (null);
                if (infatuatedCardJavaLangObjectNull) {

                    infatuatedCard.enjoy();
                }
                break;
            }
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static V2InfatuatedCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2InfatuatedCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding it creates for the layout.
        return (V2InfatuatedCardBinding)android.databinding.DataBindingUtil.<V2InfatuatedCardBinding>inflate(inflater, music.duetin.R.layout.v2_infatuated_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2InfatuatedCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2InfatuatedCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, which passes through the tag
        // check in bind.
        return bind(inflater.inflate(music.duetin.R.layout.v2_infatuated_card, null, false), bindingComponent);
    }
    @NonNull
    public static V2InfatuatedCardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2InfatuatedCardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the tag "layout/v2_infatuated_card_0". Any other view, including one
        // with no tag, throws RuntimeException before a binding is built.
        if (!"layout/v2_infatuated_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2InfatuatedCardBinding(bindingComponent, view);
    }
}
