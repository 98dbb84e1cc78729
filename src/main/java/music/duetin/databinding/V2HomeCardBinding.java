/*
 * Binds one HomeCardModel to the views of the v2_home_card layout. The constructor pulls 13 views
 * from the inflated tree. setHomeCard, and changes in the model's five observables, set bits in
 * mDirtyFlags; executeBindings snapshots and clears those bits and writes only the affected values
 * into views. A full invalidate also applies fixed margins and text sizes. Clicks on the container
 * come back through _internalCallbackOnClick to the model's onClick, and the static inflate/bind
 * factories accept only a view whose tag matches this layout.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.ui.view.TouchCardView;
import music.duetin.dongting.ui.view.fontview.FontTextView;
import music.duetin.dongting.viewModel.HomeCardModel;

public class V2HomeCardBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Null here and in sViewsWithIds, so mapBindings finds views by their binding tags alone, with
     * no included layouts and no id-only views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout addCoin;
    @NonNull
    public final ImageView bg;
    @NonNull
    public final TouchCardView cardView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView ivDislike;
    @NonNull
    public final AppCompatImageView ivLike;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final FontTextView nickname;
    @NonNull
    public final FontTextView profession;
    /**
     * The bound model; it may be null, in which case every derived value falls back to null, false
     * or visible-by-default.
     */
    @Nullable
    private HomeCardModel mHomeCard;
    /**
     * Bits 1, 2, 4, 8 and 16 mark changes in the dislike, like, coinCount, clickAble and image
     * observables. Bit 32 marks a new model and bit 64 a full invalidate. Each refresh mask in
     * executeBindings includes 32 and 64, so either of those refreshes everything.
     */
    private long mDirtyFlags;
    /**
     * Listener handed to the container; it calls back into _internalCallbackOnClick with source id
     * 1.
     */
    @Nullable
    private final View.OnClickListener clickCallback1;
    /**
     * The layout root (bindings[0]); it gets only the fixed adjust call.
     */
    @NonNull
    private final FrameLayout frame;
    @NonNull
    private final AppCompatImageView coinIcon;
    @NonNull
    private final FontTextView coinText;
    @NonNull
    private final View divider;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public V2HomeCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 5);
        this.mDirtyFlags = -1;
        // Collects the 13 tagged views into an array indexed by binding position. Each cast below
        // must match the view type at that position.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addCoin = (LinearLayout) bindings[9];
        // Clears the binding tag mapBindings used to locate this view; the same is done for every
        // view below.
        this.addCoin.setTag(null);
        this.bg = (ImageView) bindings[3];
        this.bg.setTag(null);
        this.cardView = (TouchCardView) bindings[1];
        this.cardView.setTag(null);
        this.container = (ConstraintLayout) bindings[2];
        this.container.setTag(null);
        this.ivDislike = (AppCompatImageView) bindings[8];
        this.ivDislike.setTag(null);
        this.ivLike = (AppCompatImageView) bindings[7];
        this.ivLike.setTag(null);
        this.linearLayout3 = (LinearLayout) bindings[4];
        this.linearLayout3.setTag(null);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.coinIcon = (AppCompatImageView) bindings[10];
        this.coinIcon.setTag(null);
        this.coinText = (FontTextView) bindings[11];
        this.coinText.setTag(null);
        this.divider = (View) bindings[12];
        this.divider.setTag(null);
        this.nickname = (FontTextView) bindings[5];
        this.nickname.setTag(null);
        this.profession = (FontTextView) bindings[6];
        this.profession.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the first executeBindings may pass it to
        // setOnClick.
        this.clickCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only bit 64. That bit alone satisfies every mask
            // in executeBindings, so the next pass rebinds everything, including the one-time
            // layout values.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 is the homeCard variable, the same id sent to notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable was not taken.
        if (10 == variableId) {
            setHomeCard((HomeCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeCard(@Nullable HomeCardModel HomeCard) {
        // The reference is stored outside the lock. Only the dirty bit is set under it, and bit 32
        // makes the next pass re-read every model field.
        this.mHomeCard = HomeCard;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public HomeCardModel getHomeCard() {
        return this.mHomeCard;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. For example, a coinCount change
        // arrives as slot 2 and sets bit 4, which wakes only the coin branch (mask 100).
        switch (localFieldId) {
            case 0:
                return onChangeHomeCardDisLike((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeHomeCardLike((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeHomeCardCoinCount((ObservableField) object, fieldId);
            case 3:
                return onChangeHomeCardClickAble((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeHomeCardImage((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHomeCardDisLike(ObservableBoolean HomeCardDisLike, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, marks the card dirty.
        // Returning false means no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHomeCardLike(ObservableBoolean HomeCardLike, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHomeCardCoinCount(ObservableField<String> HomeCardCoinCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeHomeCardClickAble(ObservableBoolean HomeCardClickAble, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeHomeCardImage(ObservableField<String> HomeCardImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that lands mid-pass sets fresh bits and gets
        // its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeCardModel homeCard = this.mHomeCard;
        String homeCardSelfInfo = null;
        String homeCardCoinCountText = null;
        String homeCardProfessionCompany = null;
        String homeCardImage = null;
        int addCoinVisibility = 0;
        int nicknameVisibility = 0;
        int professionVisibility = 0;
        int ivDislikeVisibility = 0;
        int ivLikeVisibility = 0;
        boolean homeCardClickAble = false;
        if ((127 & dirtyFlags) != 0) {
            if ((dirtyFlags & 96) != 0) {
                if (homeCard != null) {
                    homeCardSelfInfo = homeCard.getSelfInfo();
                    homeCardProfessionCompany = homeCard.professionCompany;
                }
                // A self-info string beginning with the text "null" hides the nickname. For
                // example, "null, 24" gives true and nicknameVisibility 8 (GONE), while "Ann, 24"
                // gives 0 (VISIBLE).
                boolean selfInfoStartsWithNull = homeCardSelfInfo != null ? homeCardSelfInfo.startsWith("null") : false;
                if ((96 & dirtyFlags) != 0) {
                    dirtyFlags = selfInfoStartsWithNull ? dirtyFlags | 256 : dirtyFlags | 128;
                }
                // An empty or null profession hides the profession view with 8; any other text
                // keeps it at 0.
                boolean professionCompanyEmpty = TextUtils.isEmpty(homeCardProfessionCompany);
                if ((96 & dirtyFlags) != 0) {
                    dirtyFlags = professionCompanyEmpty ? dirtyFlags | 1024 : dirtyFlags | 512;
                }
                nicknameVisibility = selfInfoStartsWithNull ? 8 : 0;
                professionVisibility = professionCompanyEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 97) != 0) {
                ObservableBoolean homeCardDisLike = homeCard != null ? homeCard.getDisLike() : null;
                // Moves the slot-0 listener to the current model's dislike observable, so swapping
                // models stops updates from the old one. A null observable just removes the
                // listener.
                updateRegistration(0, homeCardDisLike);
                boolean homeCardDisLikeValue = homeCardDisLike != null ? homeCardDisLike.get() : false;
                if ((97 & dirtyFlags) != 0) {
                    dirtyFlags = homeCardDisLikeValue ? dirtyFlags | 4096 : dirtyFlags | 2048;
                }
                // Inverted compared with the nickname: the dislike icon shows only while the flag
                // is true and is GONE when it is false or the model is null.
                ivDislikeVisibility = homeCardDisLikeValue ? 0 : 8;
            }
            if ((dirtyFlags & 98) != 0) {
                ObservableBoolean homeCardLike = homeCard != null ? homeCard.getLike() : null;
                updateRegistration(1, homeCardLike);
                boolean homeCardLikeValue = homeCardLike != null ? homeCardLike.get() : false;
                if ((98 & dirtyFlags) != 0) {
                    dirtyFlags = homeCardLikeValue ? dirtyFlags | 65536 : dirtyFlags | 32768;
                }
                ivLikeVisibility = homeCardLikeValue ? 0 : 8;
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableField<String> homeCardCoinCount = homeCard != null ? homeCard.coinCount : null;
                updateRegistration(2, homeCardCoinCount);
                String homeCardCoinCountValue = homeCardCoinCount != null ? homeCardCoinCount.get() : null;
                boolean coinCountEmpty = TextUtils.isEmpty(homeCardCoinCountValue);
                // The plus sign is always prepended, so "5" becomes "+5". A null or empty count
                // gives "+null" or "+", but the whole addCoin row is then GONE.
                homeCardCoinCountText = "+" + homeCardCoinCountValue;
                addCoinVisibility = coinCountEmpty ? 8 : 0;
                if ((100 & dirtyFlags) != 0) {
                    dirtyFlags = coinCountEmpty ? dirtyFlags | 16384 : dirtyFlags | 8192;
                }
            }
            if ((104 & dirtyFlags) != 0) {
                ObservableBoolean homeCardClickAbleField = homeCard != null ? homeCard.getClickAble() : null;
                updateRegistration(3, homeCardClickAbleField);
                // Defaults to false with no model or field, which leaves the container not
                // clickable.
                homeCardClickAble = homeCardClickAbleField != null ? homeCardClickAbleField.get() : false;
            }
            if ((112 & dirtyFlags) != 0) {
                ObservableField<String> homeCardImageField = homeCard != null ? homeCard.image : null;
                updateRegistration(4, homeCardImageField);
                homeCardImage = homeCardImageField != null ? homeCardImageField.get() : null;
            }
        }
        // Runs only on a full invalidate. Fixed sizes, margins and text sizes are computed through
        // DisplayUtils.getSize once, not on every model change.
        if ((64 & dirtyFlags) != 0) {
            ViewBindingAdapter.setAdjust(this.addCoin, true);
            ViewBindingAdapter.setAdjust(this.bg, true);
            ViewBindingAdapter.setAdjust(this.cardView, true);
            ViewBindingAdapter.setAdjust(this.container, true);
            ViewBindingAdapter.setAdjust(this.ivDislike, true);
            ViewBindingAdapter.setAdjust(this.ivLike, true);
            ViewBindingAdapter.setLayoutMarginBottom(this.linearLayout3, DisplayUtils.getSize(193));
            ViewBindingAdapter.setAdjust(this.frame, true);
            ViewBindingAdapter.setAdjust(this.coinIcon, true);
            ViewBindingAdapter.setAdjust(this.coinText, true);
            ViewBindingAdapter.setAdjust(this.divider, true);
            ViewBindingAdapter.setLayoutMarginBottom(this.nickname, DisplayUtils.getSize(4));
            TextViewBindingAdapter.setTextSize(this.nickname, DisplayUtils.getSize(42));
            TextViewBindingAdapter.setTextSize(this.profession, DisplayUtils.getSize(30));
        }
        if ((dirtyFlags & 100) != 0) {
            this.addCoin.setVisibility(addCoinVisibility);
            TextViewBindingAdapter.setText(this.coinText, homeCardCoinCountText);
        }
        if ((dirtyFlags & 112) != 0) {
            // Reloads the background whenever the image field or the model changes, passing the
            // two scaled sizes with zero, null and false for the remaining options. A null image
            // is passed through as is.
            ImageViewAdapter.loadImage(this.bg, homeCardImage, DisplayUtils.getSize(694), DisplayUtils.getSize(971), 0, (Drawable) null, false, 0, 0);
        }
        if ((dirtyFlags & 104) != 0) {
            // Sets the shared listener and the clickable state together, so clickAble false turns
            // off clicks on the container.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.container, this.clickCallback1, homeCardClickAble);
        }
        if ((dirtyFlags & 97) != 0) {
            this.ivDislike.setVisibility(ivDislikeVisibility);
        }
        if ((dirtyFlags & 98) != 0) {
            this.ivLike.setVisibility(ivLikeVisibility);
        }
        // Text and visibility for nickname and profession update only with the model or on a full
        // invalidate, because selfInfo and professionCompany are read directly and have no
        // observable slot.
        if ((dirtyFlags & 96) != 0) {
            this.nickname.setVisibility(nicknameVisibility);
            TextViewBindingAdapter.setText(this.nickname, homeCardSelfInfo);
            TextViewBindingAdapter.setText(this.profession, homeCardProfessionCompany);
            this.profession.setVisibility(professionVisibility);
        }
    }

    /**
     * sourceId is not checked, since clickCallback1 is the only callback. Nothing happens when no
     * model is bound or the view is null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        HomeCardModel HomeCard1 = this.mHomeCard;
        boolean HomeCardJavaLangObjectNull1 = HomeCard1 != null;
        if (HomeCardJavaLangObjectNull1 && callbackArg_0 != null) {
            callbackArg_0.getContext();
            HomeCard1.onClick(callbackArg_0.getContext(), callbackArg_0);
        }
    }

    @NonNull
    public static V2HomeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2HomeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (V2HomeCardBinding) DataBindingUtil.inflate(inflater, R.layout.v2_home_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static V2HomeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2HomeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.v2_home_card, null, false), bindingComponent);
    }

    @NonNull
    public static V2HomeCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2HomeCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as this layout and throws a RuntimeException carrying the
        // actual tag for any other view.
        if ("layout/v2_home_card_0".equals(view.getTag())) {
            return new V2HomeCardBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
