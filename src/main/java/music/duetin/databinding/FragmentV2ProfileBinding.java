/*
 * Connects the fragment_v2_profile layout to a ProfileViewModel so the profile screen's texts,
 * visibilities, sizes and pager adapters follow the view model. The constructor pulls 56 view
 * slots out of the inflated tree. Listeners on 19 observable view-model members set bits in
 * mDirtyFlags, and executeBindings copies and clears those bits, then refreshes only the views
 * whose sections changed. Setting the view model or calling invalidateAll marks every section, so
 * the first pass fills the whole screen. Clicks and page selections come back through the two
 * callback methods, which forward them to the view model when one is set.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnPageSelected;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.databinding.baseAdapters.ViewPagerBindingAdapter;
import music.duetin.dongting.databinding.customAdapters.TwoSidesViewPagerAdapter;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.ui.view.bindingcollectionadapter.CommonBindingRecyclerAdpter;
import music.duetin.dongting.viewModel.InsPhotoItemModel;
import music.duetin.dongting.viewModel.ProfilePicItemModel;
import music.duetin.dongting.viewModel.ProfileViewModel;
import music.duetin.dongting.viewModel.QuestinItemViewModel;

/**
 * Implements both listener interfaces so the six callback objects made in the constructor can call
 * back into this instance. Each callback tells them apart by source id: 1 is the page-selected
 * callback and 2 to 6 are click callbacks.
 */
public class FragmentV2ProfileBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener, OnPageSelected.Listener {

    /**
     * No included sub-layouts exist, so mapBindings has only the plain view slots to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to binding slots for views found by id rather than by binding tag.
     * insIndicatorView sits in slot 55 this way, which is why the constructor does not clear its
     * tag as it does for the others.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.insIndicatorView, 55);
    }
    // views
    @NonNull
    public final android.widget.ImageView dislikeBtn;
    @NonNull
    public final com.rd.PageIndicatorView insIndicatorView;
    @NonNull
    public final android.support.v4.view.ViewPager insViewPager;
    /**
     * The like and dislike buttons share one visibility, taken from the view model's plain
     * enableLikeBtn field. It is refreshed only when a view model is set or everything is
     * invalidated, so later changes to that field show up only on the next such pass.
     */
    @NonNull
    public final android.widget.ImageView likeBtn;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView13;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.support.v7.widget.CardView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView24;
    @NonNull
    private final android.view.View mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView27;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView28;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView29;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView30;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView31;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView32;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView33;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView34;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView35;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView36;
    @NonNull
    private final android.view.View mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    @NonNull
    private final android.widget.FrameLayout mboundView39;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView40;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView42;
    @NonNull
    private final android.widget.LinearLayout mboundView43;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView44;
    @NonNull
    private final android.widget.FrameLayout mboundView45;
    @NonNull
    private final android.widget.LinearLayout mboundView46;
    @NonNull
    private final music.duetin.dongting.ui.view.DuetinCompatImageView mboundView47;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView48;
    /**
     * Acts as the back control: it is GONE when the view model's isDontNeedBackBtn is true, and
     * its click calls goback() through mCallback102.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.view.View mboundView50;
    /**
     * Shown only when isDontNeedBackBtn is true, the opposite of mboundView5. The full pass gives
     * it a fixed height of getSize(88) and a top margin equal to the system bar height.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView51;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView52;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final com.rd.PageIndicatorView pageIndicatorView;
    /**
     * Its top margin is backBarMarginTop when isDontNeedBackBtn is true and 0 otherwise, set
     * whenever the view model is set.
     */
    @NonNull
    public final music.duetin.dongting.ui.view.MyNestedScrollerView profileScorll;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.LinearLayout userInfo;
    /**
     * Profile picture pager: its adapter, item binding and items come from the view model, its max
     * count from maxCount, and its page selections go to onPageScroll through mCallback101.
     */
    @NonNull
    public final music.duetin.dongting.ui.view.TwoSidesTouchViewPager viewPager;
    // variables
    @Nullable
    private music.duetin.dongting.viewModel.ProfileViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback106;
    /**
     * The only page-selected callback, attached to viewPager on the full pass; the selected
     * position is passed on to the view model's onPageScroll.
     */
    @Nullable
    private final ViewPagerBindingAdapter.OnPageSelected mCallback101;
    /**
     * Click callback with source id 4, attached to mboundView46; it calls loginIns() on the view
     * model.
     */
    @Nullable
    private final View.OnClickListener mCallback104;
    /**
     * Click callback with source id 5, attached to dislikeBtn through the throttle adapter; it
     * calls dislike().
     */
    @Nullable
    private final View.OnClickListener mCallback105;
    /**
     * Click callback with source id 2, attached to mboundView5; it calls goback().
     */
    @Nullable
    private final View.OnClickListener mCallback102;
    /**
     * Click callback with source id 3, attached to mboundView10; it hides the clicked view's
     * parent without touching the view model.
     */
    @Nullable
    private final View.OnClickListener mCallback103;

    /**
     * Bits 0x1 to 0x40000 mean the observable with local id 0 to 18 changed, with bit = 1 << id.
     * Bit 0x80000 means a new view model was set, and 0x100000 means a full rebind. Higher bits
     * are used only on the local copy inside executeBindings, where they record branch choices.
     * The -1 start value is replaced at once by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second flag word; its bits are only ever set on the local copy inside executeBindings to
     * record further branch choices. invalidateAll and executeBindings both reset it to 0.
     */
    private long mDirtyFlags_1 = -1L;
    public FragmentV2ProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 19 observable listener slots, matching localFieldId 0 to 18 in onFieldChange
        // and the ids passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 19);
        // Walks the view tree into a 56-slot array, finding views by their binding tags or through
        // sViewsWithIds. Each cast below assumes its slot holds exactly that view type, so
        // changing the layout means keeping these slots in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds);
        this.dislikeBtn = (android.widget.ImageView) bindings[53];
        // The binding tags are only needed while mapBindings runs, so each mapped view's tag is
        // cleared once the view is captured; the root gets setRootTag instead.
        this.dislikeBtn.setTag(null);
        this.insIndicatorView = (com.rd.PageIndicatorView) bindings[55];
        this.insViewPager = (android.support.v4.view.ViewPager) bindings[41];
        this.insViewPager.setTag(null);
        this.likeBtn = (android.widget.ImageView) bindings[54];
        this.likeBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.support.v7.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.view.View) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.FrameLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.LinearLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.FrameLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.LinearLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (music.duetin.dongting.ui.view.DuetinCompatImageView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.view.View) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.FrameLayout) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pageIndicatorView = (com.rd.PageIndicatorView) bindings[6];
        this.pageIndicatorView.setTag(null);
        this.profileScorll = (music.duetin.dongting.ui.view.MyNestedScrollerView) bindings[1];
        this.profileScorll.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[49];
        this.recycler.setTag(null);
        this.userInfo = (android.widget.LinearLayout) bindings[11];
        this.userInfo.setTag(null);
        this.viewPager = (music.duetin.dongting.ui.view.TwoSidesTouchViewPager) bindings[4];
        this.viewPager.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback106 = new OnClickListener(this, 6);
        mCallback101 = new OnPageSelected(this, 1);
        mCallback104 = new OnClickListener(this, 4);
        mCallback105 = new OnClickListener(this, 5);
        mCallback102 = new OnClickListener(this, 2);
        mCallback103 = new OnClickListener(this, 3);
        // Marks the full-pass bit and schedules the first executeBindings, which attaches the
        // callbacks above and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because every section mask in executeBindings
                // includes 0x100000, so all sections run. mDirtyFlags_1 starts empty because its
                // bits are only derived during the pass.
                mDirtyFlags = 0x100000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when either word has any bit set. mDirtyFlags_1 is reset to 0
            // by both invalidateAll and executeBindings and is never set on the field, so the
            // first word is the one that decides.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 23 is the viewModel; any other id returns false so the caller knows the
        // layout has no such variable. A non-ProfileViewModel value with id 23 fails the cast.
        if (23 == variableId) {
            setViewModel((music.duetin.dongting.viewModel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets 0x80000. Every section mask contains that bit, so all
     * view-model-dependent values are read again on the next pass, observable registrations move
     * to the new model's fields, and null gives the defaults: empty text, 0 and false. The
     * one-time setup under 0x100000 is not repeated.
     */
    public void setViewModel(@Nullable music.duetin.dongting.viewModel.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public music.duetin.dongting.viewModel.ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInsNum((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelWork((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReligion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMaxCount((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAge((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSelf((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsDataReady((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelBio((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsSelfDBBind((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelHeight((android.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelInsItems((android.databinding.ObservableList<music.duetin.dongting.viewModel.InsPhotoItemModel>) object, fieldId);
            case 13 :
                return onChangeViewModelIsBindIns((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelMateSelection((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelGraduation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelHobby((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelItems((android.databinding.ObservableList<music.duetin.dongting.viewModel.ProfilePicItemModel>) object, fieldId);
            case 18 :
                return onChangeViewModelSex((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with property id 0 (the whole value) sets bit 0x1; any other id
     * returns false and schedules nothing. Each handler below follows the same pattern with its
     * own bit, 1 << its local id.
     */
    private boolean onChangeViewModelInsNum(android.databinding.ObservableInt ViewModelInsNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelWork(android.databinding.ObservableField<java.lang.String> ViewModelWork, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelReligion(android.databinding.ObservableField<java.lang.String> ViewModelReligion, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only setMaxCount on viewPager, so a maxCount change touches no other view.
     */
    private boolean onChangeViewModelMaxCount(android.databinding.ObservableInt ViewModelMaxCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAge(android.databinding.ObservableField<java.lang.String> ViewModelAge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 shares a section with the plain lipCount field, because isSelf and lipCount
     * together decide whether mboundView7 is shown.
     */
    private boolean onChangeViewModelIsSelf(android.databinding.ObservableBoolean ViewModelIsSelf, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 gates the work and graduation rows: before data is ready they stay VISIBLE, and
     * afterwards they hide when empty.
     */
    private boolean onChangeViewModelIsDataReady(android.databinding.ObservableBoolean ViewModelIsDataReady, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBio(android.databinding.ObservableField<java.lang.String> ViewModelBio, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDistance(android.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 is part of the insNum section mask 0x180201, because isSelfDBBind is combined with
     * insNumValid to decide mboundView43.
     */
    private boolean onChangeViewModelIsSelfDBBind(android.databinding.ObservableBoolean ViewModelIsSelfDBBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHeight(android.databinding.ObservableInt ViewModelHeight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNickName(android.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 rebinds the Instagram pager's item binding and items.
     */
    private boolean onChangeViewModelInsItems(android.databinding.ObservableList<music.duetin.dongting.viewModel.InsPhotoItemModel> ViewModelInsItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsBindIns(android.databinding.ObservableBoolean ViewModelIsBindIns, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMateSelection(android.databinding.ObservableField<java.lang.String> ViewModelMateSelection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGraduation(android.databinding.ObservableField<java.lang.String> ViewModelGraduation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHobby(android.databinding.ObservableField<java.lang.String> ViewModelHobby, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20000 rebinds the profile picture pager, along with the view model's adapter and
     * itemBinding fields.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList<music.duetin.dongting.viewModel.ProfilePicItemModel> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40000 switches the male or female drawable shown on mboundView15.
     */
    private boolean onChangeViewModelSex(android.databinding.ObservableInt ViewModelSex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The view model is read once, so a whole pass works against the same model.
        ProfileViewModel viewModel = mViewModel;
        // Visibility locals start at 0, which is View.VISIBLE, and the others at null or false. A
        // section that is not dirty leaves its locals at these defaults, but its views are not
        // written either, because every write uses the same mask as the computation.
        int insNumValue = 0;
        int systemBarHeight = 0;
        String distanceText = null;
        CommonBindingRecyclerAdpter<QuestinItemViewModel> viewModelAdapteraQuestin = null;
        int likeBtnVisibility = 0;
        int mboundView42Visibility = 0;
        int mboundView51Visibility = 0;
        int backBtnVisibility = 0;
        int insViewPagerVisibility = 0;
        boolean bioNotEmpty = false;
        ObservableField<String> religion = null;
        ObservableField<String> age = null;
        boolean insNumAboveThree = false;
        String ageText = null;
        boolean dataReady = false;
        boolean isDontNeedBackBtn = false;
        boolean enableLikeBtn = false;
        ObservableField<String> bio = null;
        boolean hobbyNotEmpty = false;
        int friendship = 0;
        boolean friendshipAtLeast70 = false;
        boolean hasHeight = false;
        boolean nickNameEmpty = false;
        boolean lipCountAtLeastTwo = false;
        boolean bindIns = false;
        ObservableField<String> mateSelection = null;
        ObservableField<String> graduation = null;
        ObservableField<String> hobby = null;
        ObservableInt insNum = null;
        boolean insNumValid = false;
        ObservableField<String> work = null;
        String ageLabel = null;
        Drawable sexDrawable = null;
        int distanceVisibility = 0;
        String heightText = null;
        int maxCountValue = 0;
        ItemBinding itemBinding = null;
        ObservableList<ProfilePicItemModel> items = null;
        BindingViewPagerAdapter adapter = null;
        ItemBinding insBinding = null;
        String nickNameText = null;
        String workText = null;
        String graduationText = null;
        String hobbyText = null;
        ObservableList<InsPhotoItemModel> insItems = null;
        String insPhotosText = null;
        boolean religionNotEmpty = false;
        String religionText = null;
        String bioText = null;
        boolean friendshipFull = false;
        boolean mateSelectionNotEmpty = false;
        String mateSelectionText = null;
        int mateSelectionVisibility = 0;
        int hobbyVisibility = 0;
        int bioVisibility = 0;
        int religionVisibility = 0;
        int heightVisibility = 0;

        // The system bar height is needed only on a full pass, where it becomes mboundView51's top
        // margin.
        if ((dirtyFlags & 0x100000L) != 0) {
            systemBarHeight = DisplayUtils.getSystemBarHeight();
        }

        // 0x1fffff covers all 21 base bits, so this whole block is skipped when none are set.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            // Mask 0x180201 is insNum's own bit plus isSelfDBBind's 0x200, because insNumValid is
            // later combined with isSelfDBBind.
            if ((dirtyFlags & 0x180201L) != 0) {
                if (viewModel != null) {
                    insNum = viewModel.getInsNum();
                }
                // Registering on each run moves the listener to whatever observable the view model
                // returns now, so changes to that object reach onFieldChange under id 0.
                updateRegistration(0, insNum);
                if (insNum != null) {
                    insNumValue = insNum.get();
                }
                // For example, insNum 5 gives "5 Instagram photos" and is above three, setting bit
                // 0x1000000000000000, which later makes the pager height getSize(470). insNum 2
                // sets bit 0x800000000000000 instead, which sends the height decision to the block
                // after the view-model sections.
                if ((dirtyFlags & 0x180001L) != 0) {
                    insNumAboveThree = insNumValue > 3;
                    insPhotosText = insNumValue + " Instagram photos";
                    dirtyFlags |= insNumAboveThree ? 0x1000000000000000L : 0x800000000000000L;
                }
                // -1 counts as no value: insNum -1 makes insNumValid false. The bit chosen here
                // tells the later step whether isSelfDBBind has to be read at all.
                insNumValid = insNumValue > -1;
                if ((dirtyFlags & 0x180201L) != 0) {
                    dirtyFlags |= insNumValid ? 0x4000000000L : 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                if (viewModel != null) {
                    work = viewModel.getWork();
                }
                updateRegistration(1, work);
                if (work != null) {
                    workText = work.get();
                }
            }
            // An empty or null religion hides both mboundView29 and mboundView30. For example,
            // religion "" gives GONE and "Buddhist" gives VISIBLE.
            if ((dirtyFlags & 0x180004L) != 0) {
                if (viewModel != null) {
                    religion = viewModel.getReligion();
                }
                updateRegistration(2, religion);
                if (religion != null) {
                    religionText = religion.get();
                }
                religionNotEmpty = !TextUtils.isEmpty(religionText);
                dirtyFlags |= religionNotEmpty ? 0x40000000000000L : 0x20000000000000L;
                religionVisibility = religionNotEmpty ? View.VISIBLE : View.GONE;
            }
            // maxCount is read as a public field rather than through a getter, and its value goes
            // only to the view pager's max count.
            if ((dirtyFlags & 0x180008L) != 0) {
                ObservableInt maxCount = null;
                if (viewModel != null) {
                    maxCount = viewModel.maxCount;
                }
                updateRegistration(3, maxCount);
                if (maxCount != null) {
                    maxCountValue = maxCount.get();
                }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                if (viewModel != null) {
                    age = viewModel.getAge();
                }
                updateRegistration(4, age);
                if (age != null) {
                    ageText = age.get();
                }
                // An age of "25" becomes the label ", 25", which is shown after the nickname view.
                ageLabel = ", " + ageText;
            }
            // Mask 0x188042 joins isDataReady with work (0x2) and graduation (0x8000), because
            // those two rows' visibilities depend on it. When data is ready, bit 0x400000 or
            // 0x1000000 asks for the work or graduation visibility to be worked out later.
            if ((dirtyFlags & 0x188042L) != 0) {
                ObservableBoolean isDataReady = null;
                if (viewModel != null) {
                    isDataReady = viewModel.isDataReady;
                }
                updateRegistration(6, isDataReady);
                if (isDataReady != null) {
                    dataReady = isDataReady.get();
                }
                if ((dirtyFlags & 0x180042L) != 0) {
                    dirtyFlags |= dataReady ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x188040L) != 0) {
                    dirtyFlags |= dataReady ? 0x1000000L : 0x800000L;
                }
            }
            // Only items is observable; adapter and itemBinding are plain fields read again
            // whenever this section runs.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                if (viewModel != null) {
                    adapter = viewModel.adapter;
                    itemBinding = viewModel.itemBinding;
                    items = viewModel.items;
                }
                updateRegistration(17, items);
            }
            // These are plain fields, read only when the view model is set or everything is
            // invalidated. For example, isDontNeedBackBtn true shows mboundView51, hides the back
            // view mboundView5, and sets dirtyFlags_1 bit 0x1 so backBarMarginTop is worked out
            // later.
            if ((dirtyFlags & 0x180000L) != 0) {
                if (viewModel != null) {
                    enableLikeBtn = viewModel.enableLikeBtn;
                    viewModelAdapteraQuestin = viewModel.adapteraQuestin;
                    isDontNeedBackBtn = viewModel.isDontNeedBackBtn;
                }
                dirtyFlags |= enableLikeBtn ? 0x1000000000000L : 0x800000000000L;
                if (isDontNeedBackBtn) {
                    dirtyFlags |= 0x4000000L | 0x10000000L;
                    dirtyFlags_1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x2000000L | 0x8000000L | 0x8000000000000000L;
                }
                likeBtnVisibility = enableLikeBtn ? View.VISIBLE : View.GONE;
                mboundView51Visibility = isDontNeedBackBtn ? View.VISIBLE : View.GONE;
                backBtnVisibility = isDontNeedBackBtn ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                if (viewModel != null) {
                    bio = viewModel.getBio();
                }
                updateRegistration(7, bio);
                if (bio != null) {
                    bioText = bio.get();
                }
                bioNotEmpty = !TextUtils.isEmpty(bioText);
                dirtyFlags |= bioNotEmpty ? 0x400000000L : 0x200000000L;
                bioVisibility = bioNotEmpty ? View.VISIBLE : View.GONE;
            }
            // friendship is a plain field read together with distance. For example, friendship 80
            // sets bit 0x4000000000000000, so distance "3.2" becomes "3.2 km". At friendship 50
            // the label becomes the R.string.on text instead. An empty distance hides
            // mboundView22.
            if ((dirtyFlags & 0x180100L) != 0) {
                ObservableField<String> distance = null;
                if (viewModel != null) {
                    distance = viewModel.getDistance();
                    friendship = viewModel.friendship;
                }
                updateRegistration(8, distance);
                if (distance != null) {
                    distanceText = distance.get();
                }
                friendshipAtLeast70 = friendship >= 70;
                dirtyFlags |= friendshipAtLeast70 ? 0x4000000000000000L : 0x2000000000000000L;
                boolean distanceEmpty = TextUtils.isEmpty(distanceText);
                dirtyFlags_1 |= distanceEmpty ? 0x400L : 0x200L;
                distanceVisibility = distanceEmpty ? View.GONE : View.VISIBLE;
                // friendshipFull is worked out only on view-model or full passes, since friendship
                // is not observable. For example, friendship 100 shows insViewPager and hides
                // mboundView42, while 99 does the reverse.
                if ((dirtyFlags & 0x180000L) != 0) {
                    friendshipFull = friendship >= 100;
                    if (friendshipFull) {
                        dirtyFlags |= 0x400000000000000L;
                        dirtyFlags_1 |= 0x10L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlags_1 |= 0x8L;
                    }
                    mboundView42Visibility = friendshipFull ? View.GONE : View.VISIBLE;
                    insViewPagerVisibility = friendshipFull ? View.VISIBLE : View.GONE;
                }
            }
            // Mask 0x194484 joins height with religion (0x4), bio (0x80) and hobby (0x10000),
            // because together they decide whether the detail section mboundView25 and
            // mboundView26 is shown.
            if ((dirtyFlags & 0x194484L) != 0) {
                ObservableInt height = null;
                if (viewModel != null) {
                    height = viewModel.getHeight();
                }
                updateRegistration(10, height);
                int heightValue = 0;
                if (height != null) {
                    heightValue = height.get();
                }
                // Height 170 gives the text "170". heightVisibility stays VISIBLE unless the
                // height is 0, which hides both mboundView27 and mboundView28.
                if ((dirtyFlags & 0x180400L) != 0) {
                    heightText = "" + heightValue;
                }
                // When the height is 0, bit 0x8000000000 asks for hobby to be read later, because
                // heightOrHobby then depends on its second operand.
                hasHeight = heightValue != 0;
                dirtyFlags |= hasHeight ? 0x10000000000L : 0x8000000000L;
                if ((dirtyFlags & 0x180400L) != 0) {
                    dirtyFlags |= hasHeight ? 0x100000000000000L : 0x80000000000000L;
                }
                if ((dirtyFlags & 0x180400L) != 0 && !hasHeight) {
                    heightVisibility = View.GONE;
                }
            }
            // Mask 0x180810 includes age's 0x10 because mboundView12 hides only when both nickname
            // and age are empty. Only an empty nickname sets bit 0x4000000000000, which asks for
            // age to be checked later.
            if ((dirtyFlags & 0x180810L) != 0) {
                ObservableField<String> nickName = null;
                if (viewModel != null) {
                    nickName = viewModel.getNickName();
                }
                updateRegistration(11, nickName);
                if (nickName != null) {
                    nickNameText = nickName.get();
                }
                nickNameEmpty = TextUtils.isEmpty(nickNameText);
                dirtyFlags |= nickNameEmpty ? 0x4000000000000L : 0x2000000000000L;
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                if (viewModel != null) {
                    insBinding = viewModel.insBinding;
                    insItems = viewModel.insItems;
                }
                updateRegistration(12, insItems);
            }
            // lipCount is a plain field, so its section is keyed on isSelf's 0x20. A lipCount
            // below 2 sets dirtyFlags_1 bit 0x2000, which asks for isSelf to be read later.
            if ((dirtyFlags & 0x180020L) != 0) {
                int lipCount = 0;
                if (viewModel != null) {
                    lipCount = viewModel.lipCount;
                }
                lipCountAtLeastTwo = lipCount >= 2;
                dirtyFlags_1 |= lipCountAtLeastTwo ? 0x4000L : 0x2000L;
            }
            // Mask 0x182001 includes insNum's 0x1 because the Instagram block needs both values.
            // bindIns true sets dirtyFlags_1 bit 0x100000, which makes the later step read insNum
            // again for insNumValid.
            if ((dirtyFlags & 0x182001L) != 0) {
                ObservableBoolean isBindIns = null;
                if (viewModel != null) {
                    isBindIns = viewModel.getIsBindIns();
                }
                updateRegistration(13, isBindIns);
                if (isBindIns != null) {
                    bindIns = isBindIns.get();
                }
                dirtyFlags_1 |= bindIns ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                if (viewModel != null) {
                    mateSelection = viewModel.getMateSelection();
                }
                updateRegistration(14, mateSelection);
                if (mateSelection != null) {
                    mateSelectionText = mateSelection.get();
                }
                mateSelectionNotEmpty = !TextUtils.isEmpty(mateSelectionText);
                mateSelectionVisibility = mateSelectionNotEmpty ? View.VISIBLE : View.GONE;
                dirtyFlags_1 |= mateSelectionNotEmpty ? 0x40000L : 0x20000L;
            }
            // Only the graduation text is read here; the row's visibility is decided later from
            // isDataReady's branch bit.
            if ((dirtyFlags & 0x188000L) != 0) {
                if (viewModel != null) {
                    graduation = viewModel.getGraduation();
                }
                updateRegistration(15, graduation);
                if (graduation != null) {
                    graduationText = graduation.get();
                }
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                if (viewModel != null) {
                    hobby = viewModel.getHobby();
                }
                updateRegistration(16, hobby);
                if (hobby != null) {
                    hobbyText = hobby.get();
                }
                // An empty hobby hides mboundView33 and mboundView34; the same emptiness test also
                // feeds heightOrHobby.
                hobbyNotEmpty = !TextUtils.isEmpty(hobbyText);
                hobbyVisibility = hobbyNotEmpty ? View.VISIBLE : View.GONE;
                dirtyFlags |= hobbyNotEmpty ? 0x10000000000000L : 0x8000000000000L;
            }
            // Mask 0x1c0000 is sex's 0x40000 plus the view-model and full-pass bits. A sex of 1
            // selects R.drawable.female, while 0 or a null observable selects R.drawable.male.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                ObservableInt sex = null;
                if (viewModel != null) {
                    sex = viewModel.getSex();
                }
                updateRegistration(18, sex);
                // sex 0 shows the male icon
                boolean isMale = (sex != null ? sex.get() : 0) == 0;
                dirtyFlags_1 |= isMale ? 0x40L : 0x20L;
                sexDrawable = getDrawableFromResource(mboundView15, isMale ? R.drawable.male : R.drawable.female);
            }
        }

        // From here on, values that are needed only on one branch are read. This block runs when
        // insNum is 3 or less (bit 0x800000000000000) or when Instagram is bound (dirtyFlags_1
        // 0x100000).
        int insViewPagerHeight = 0;
        if ((dirtyFlags & 0x800000000000000L) != 0 || (dirtyFlags_1 & 0x100000L) != 0) {
            // Uses the view model's current observable when there is a model, otherwise the one
            // already read, and registers it again under id 0 so its changes are still tracked.
            ObservableInt insNumField = viewModel != null ? viewModel.getInsNum() : insNum;
            updateRegistration(0, insNumField);
            int insCount = insNumField != null ? insNumField.get() : insNumValue;
            if ((dirtyFlags_1 & 0x100000L) != 0) {
                insNumValid = insCount > -1;
                if ((dirtyFlags & 0x180201L) != 0) {
                    dirtyFlags |= insNumValid ? 0x4000000000L : 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x800000000000000L) != 0) {
                // For example, insNum 2 gives a pager height of getSize(235). insNum 0 leaves the
                // height at 0.
                boolean hasInsPhotos = insCount > 0;
                dirtyFlags |= hasInsPhotos ? 0x100000000L : 0x80000000L;
                if (hasInsPhotos) {
                    insViewPagerHeight = DisplayUtils.getSize(235);
                }
            }
        }
        int workVisibility = 0;
        // Runs only when data is ready. For example, an empty work text gives GONE, which then
        // hides mboundView19 through mboundView19Visibility.
        if ((dirtyFlags & 0x400000L) != 0) {
            ObservableField<String> workField = viewModel != null ? viewModel.getWork() : work;
            updateRegistration(1, workField);
            workText = workField != null ? workField.get() : workText;
            boolean workEmpty = TextUtils.isEmpty(workText);
            dirtyFlags |= workEmpty ? 0x400000000000L : 0x200000000000L;
            workVisibility = workEmpty ? View.GONE : View.VISIBLE;
        }
        boolean ageEmpty = false;
        // Age emptiness is checked only when the nickname is empty, since a non-empty nickname
        // alone keeps mboundView12 visible.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            ObservableField<String> ageField = viewModel != null ? viewModel.getAge() : age;
            updateRegistration(4, ageField);
            ageEmpty = TextUtils.isEmpty(ageField != null ? ageField.get() : ageText);
        }
        boolean isSelfValue = false;
        // isSelf is read only when lipCount is below 2, because a count of 2 or more already
        // decides isSelfOrLipCount.
        if ((dirtyFlags_1 & 0x2000L) != 0) {
            ObservableBoolean isSelf = null;
            if (viewModel != null) {
                isSelf = viewModel.getIsSelf();
            }
            updateRegistration(5, isSelf);
            if (isSelf != null) {
                isSelfValue = isSelf.get();
            }
        }
        String distanceLabel = null;
        // Only when friendship is at least 70 is the distance shown with the " km" suffix.
        if ((dirtyFlags & 0x4000000000000000L) != 0) {
            distanceLabel = distanceText + " km";
        }
        int backBarMarginTop = 0;
        // Runs only when isDontNeedBackBtn is true. For example, a system bar height of 60 with
        // getSize(8) returning 24 gives a margin of 84 for profileScorll.
        if ((dirtyFlags_1 & 0x1L) != 0) {
            systemBarHeight = DisplayUtils.getSystemBarHeight();
            backBarMarginTop = systemBarHeight + DisplayUtils.getSize(8);
        }
        int graduationVisibility = 0;
        // Runs only when data is ready. An empty graduation makes mboundView16 GONE through
        // mboundView16Visibility.
        if ((dirtyFlags & 0x1000000L) != 0) {
            ObservableField<String> graduationField = viewModel != null ? viewModel.getGraduation() : graduation;
            updateRegistration(15, graduationField);
            graduationText = graduationField != null ? graduationField.get() : graduationText;
            boolean graduationEmpty = TextUtils.isEmpty(graduationText);
            dirtyFlags_1 |= graduationEmpty ? 0x100L : 0x80L;
            graduationVisibility = graduationEmpty ? View.GONE : View.VISIBLE;
        }
        // Hobby is read again only when the height is 0, so the OR in heightOrHobby has its second
        // operand.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            ObservableField<String> hobbyField = viewModel != null ? viewModel.getHobby() : hobby;
            updateRegistration(16, hobbyField);
            hobbyText = hobbyField != null ? hobbyField.get() : hobbyText;
            hobbyNotEmpty = !TextUtils.isEmpty(hobbyText);
            if ((dirtyFlags & 0x190000L) != 0) {
                dirtyFlags |= hobbyNotEmpty ? 0x10000000000000L : 0x8000000000000L;
            }
        }
        int mboundView19Visibility = 0;
        if ((dirtyFlags & 0x180042L) != 0) {
            // Before data is ready the work row stays VISIBLE; afterwards it follows whether the
            // work text is empty.
            mboundView19Visibility = dataReady ? workVisibility : View.VISIBLE;
        }
        int mboundView16Visibility = 0;
        if ((dirtyFlags & 0x188040L) != 0) {
            mboundView16Visibility = dataReady ? graduationVisibility : View.VISIBLE;
        }
        boolean heightOrHobby = false;
        if ((dirtyFlags & 0x194484L) != 0) {
            // When neither height nor hobby is present, bit 0x20000000 asks for religion to be
            // read again for the next OR.
            heightOrHobby = hasHeight || hobbyNotEmpty;
            dirtyFlags |= heightOrHobby ? 0x40000000L : 0x20000000L;
        }
        int mboundView12Visibility = 0;
        if ((dirtyFlags & 0x180810L) != 0) {
            boolean nickNameAndAgeEmpty = nickNameEmpty && ageEmpty;
            dirtyFlags |= nickNameAndAgeEmpty ? 0x1000000000L : 0x800000000L;
            // INVISIBLE keeps mboundView12's space in the layout, unlike the GONE used elsewhere.
            mboundView12Visibility = nickNameAndAgeEmpty ? View.INVISIBLE : View.VISIBLE;
        }
        // In the insNum section, above three gives 470. Otherwise the height keeps 235 or 0 from
        // the earlier block. When that section is not dirty, the height is zeroed and never
        // written.
        if ((dirtyFlags & 0x180001L) != 0) {
            if (insNumAboveThree) {
                insViewPagerHeight = DisplayUtils.getSize(470);
            }
        } else {
            insViewPagerHeight = 0;
        }
        // Friendship below 70 replaces the distance text with the R.string.on string. When this
        // section is not dirty the label is cleared and not written.
        if ((dirtyFlags & 0x180100L) != 0) {
            if (!friendshipAtLeast70) {
                distanceLabel = mboundView24.getResources().getString(R.string.on);
            }
        } else {
            distanceLabel = null;
        }
        // profileScorll's top margin is backBarMarginTop only when the back control is hidden.
        int profileMarginTop = (dirtyFlags & 0x180000L) != 0 && isDontNeedBackBtn ? backBarMarginTop : 0;
        boolean isSelfOrLipCount = false;
        if ((dirtyFlags & 0x180020L) != 0) {
            // For example, lipCount 1 with isSelf false gives false and sets dirtyFlags_1 bit
            // 0x800, which asks for the like-button state to be read.
            isSelfOrLipCount = isSelfValue || lipCountAtLeastTwo;
            dirtyFlags_1 |= isSelfOrLipCount ? 0x1000L : 0x800L;
        }
        int insBlockVisibility = 0;
        if ((dirtyFlags & 0x182001L) != 0) {
            // The Instagram block needs both a bound account and a count above -1. bindIns true
            // with insNum -1 hides mboundView37 and mboundView38.
            boolean showInsBlock = bindIns && insNumValid;
            dirtyFlags_1 |= showInsBlock ? 0x4000000L : 0x2000000L;
            insBlockVisibility = showInsBlock ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            ObservableField<String> religionField = viewModel != null ? viewModel.getReligion() : religion;
            updateRegistration(2, religionField);
            religionText = religionField != null ? religionField.get() : religionText;
            religionNotEmpty = !TextUtils.isEmpty(religionText);
            if ((dirtyFlags & 0x180004L) != 0) {
                dirtyFlags |= religionNotEmpty ? 0x40000000000000L : 0x20000000000000L;
            }
        }
        boolean likeBtnDisabled = false;
        if ((dirtyFlags_1 & 0x800L) != 0) {
            if (viewModel != null) {
                enableLikeBtn = viewModel.enableLikeBtn;
            }
            if ((dirtyFlags & 0x180000L) != 0) {
                dirtyFlags |= enableLikeBtn ? 0x1000000000000L : 0x800000000000L;
            }
            // Read only when neither isSelf nor lipCount has already decided to hide mboundView7.
            likeBtnDisabled = !enableLikeBtn;
        }
        boolean notSelfDBBind = false;
        if ((dirtyFlags & 0x4000000000L) != 0) {
            ObservableBoolean isSelfDBBind = null;
            if (viewModel != null) {
                isSelfDBBind = viewModel.getIsSelfDBBind();
            }
            updateRegistration(9, isSelfDBBind);
            // Read only when insNumValid is true; a null observable counts as not bound.
            notSelfDBBind = isSelfDBBind == null || !isSelfDBBind.get();
        }
        boolean heightHobbyOrReligion = false;
        if ((dirtyFlags & 0x194484L) != 0) {
            heightHobbyOrReligion = heightOrHobby || religionNotEmpty;
            // When height, hobby and religion are all absent, bit 0x80000000000 asks for bio to be
            // read again.
            dirtyFlags |= heightHobbyOrReligion ? 0x100000000000L : 0x80000000000L;
        }
        boolean insNotBoundBySelf = false;
        if ((dirtyFlags & 0x180201L) != 0) {
            insNotBoundBySelf = insNumValid && notSelfDBBind;
            // When this is true, dirtyFlags_1 bit 0x1000000 makes the next step read friendship
            // again for mboundView43.
            dirtyFlags_1 |= insNotBoundBySelf ? 0x1000000L : 0x800000L;
        }
        int mboundView7Visibility = 0;
        if ((dirtyFlags & 0x180020L) != 0) {
            // For example, lipCount 0, isSelf false and enableLikeBtn true give VISIBLE, while
            // enableLikeBtn false or lipCount 3 gives GONE.
            boolean hideMboundView7 = likeBtnDisabled || isSelfOrLipCount;
            dirtyFlags_1 |= hideMboundView7 ? 0x10000L : 0x8000L;
            mboundView7Visibility = hideMboundView7 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x80000000000L) != 0) {
            ObservableField<String> bioField = viewModel != null ? viewModel.getBio() : bio;
            updateRegistration(7, bioField);
            bioText = bioField != null ? bioField.get() : bioText;
            bioNotEmpty = !TextUtils.isEmpty(bioText);
            if ((dirtyFlags & 0x180080L) != 0) {
                dirtyFlags |= bioNotEmpty ? 0x400000000L : 0x200000000L;
            }
        }
        if ((dirtyFlags_1 & 0x1000000L) != 0) {
            // Falls back to the friendship value already read when there is no view model.
            friendshipFull = (viewModel != null ? viewModel.friendship : friendship) >= 100;
            if ((dirtyFlags & 0x180000L) != 0) {
                dirtyFlags |= friendshipFull ? 0x400000000000000L : 0x200000000000000L;
            }
        }
        boolean hasDetail = false;
        if ((dirtyFlags & 0x194484L) != 0) {
            // When none of height, hobby, religion or bio is present, bit 0x20000000000 asks for
            // the mate-selection text to be read again.
            hasDetail = heightHobbyOrReligion || bioNotEmpty;
            dirtyFlags |= hasDetail ? 0x40000000000L : 0x20000000000L;
        }
        // Captured once so that working out and writing mboundView43's visibility use the same
        // condition.
        long insFriendFlags = dirtyFlags & 0x180201L;
        int mboundView43Visibility = 0;
        if (insFriendFlags != 0) {
            // For example, insNum 4, isSelfDBBind false and friendship 100 show mboundView43;
            // friendship 90 hides it.
            mboundView43Visibility = insNotBoundBySelf && friendshipFull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x20000000000L) != 0) {
            ObservableField<String> mateSelectionField = viewModel != null ? viewModel.getMateSelection() : mateSelection;
            updateRegistration(14, mateSelectionField);
            mateSelectionText = mateSelectionField != null ? mateSelectionField.get() : mateSelectionText;
            mateSelectionNotEmpty = !TextUtils.isEmpty(mateSelectionText);
        }
        long detailFlags = dirtyFlags & 0x194484L;
        int detailVisibility = 0;
        if (detailFlags != 0) {
            // For example, height 0, hobby, religion and bio all empty, and mate selection "x"
            // still show mboundView25 and mboundView26; if all five are empty, both are GONE.
            detailVisibility = hasDetail || mateSelectionNotEmpty ? View.VISIBLE : View.GONE;
        }

        // Writes start here. These values come from plain view-model fields or from the model as a
        // whole, so they are applied only on a view-model or full pass.
        if ((dirtyFlags & 0x180000L) != 0) {
            this.dislikeBtn.setVisibility(likeBtnVisibility);
            this.insViewPager.setVisibility(insViewPagerVisibility);
            this.likeBtn.setVisibility(likeBtnVisibility);
            this.mboundView42.setVisibility(mboundView42Visibility);
            this.mboundView5.setVisibility(backBtnVisibility);
            this.mboundView51.setVisibility(mboundView51Visibility);
            ViewBindingAdapter.setLayoutMarginTop(this.profileScorll, profileMarginTop);
            com.peldetra.mvvm.adapter.recyclerview.ViewBindingAdapter.setAdapter(this.recycler, viewModelAdapteraQuestin);
            // The pager listener receives the whole view model, so setting a new model rewires it.
            TwoSidesViewPagerAdapter.setPagerListener(this.viewPager, viewModel);
        }
        // One-time setup, run only on invalidateAll: click listeners, setAdjust on most views, and
        // fixed sizes and margins. setViewModel does not repeat it.
        if ((dirtyFlags & 0x100000L) != 0) {
            // Like and dislike go through the throttle click adapter, while the other click views
            // use a plain setOnClickListener.
            ViewBindingAdapter.setThrottleClickListener(this.dislikeBtn, mCallback105);
            ViewBindingAdapter.setAdjust(this.dislikeBtn, true);
            ViewBindingAdapter.setLayoutMarginTop(this.insViewPager, DisplayUtils.getSize(20));
            ViewBindingAdapter.setThrottleClickListener(this.likeBtn, mCallback106);
            ViewBindingAdapter.setAdjust(this.likeBtn, true);
            ViewBindingAdapter.setAdjust(this.mboundView10, true);
            this.mboundView10.setOnClickListener(mCallback103);
            ViewBindingAdapter.setAdjust(this.mboundView13, true);
            ViewBindingAdapter.setAdjust(this.mboundView14, true);
            ViewBindingAdapter.setAdjust(this.mboundView15, true);
            ViewBindingAdapter.setAdjust(this.mboundView16, true);
            ViewBindingAdapter.setAdjust(this.mboundView17, true);
            ViewBindingAdapter.setAdjust(this.mboundView18, true);
            ViewBindingAdapter.setAdjust(this.mboundView19, true);
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            ViewBindingAdapter.setAdjust(this.mboundView20, true);
            ViewBindingAdapter.setAdjust(this.mboundView21, true);
            ViewBindingAdapter.setAdjust(this.mboundView22, true);
            ViewBindingAdapter.setAdjust(this.mboundView23, true);
            ViewBindingAdapter.setAdjust(this.mboundView24, true);
            ViewBindingAdapter.setAdjust(this.mboundView25, true);
            ViewBindingAdapter.setAdjust(this.mboundView26, true);
            ViewBindingAdapter.setAdjust(this.mboundView27, true);
            ViewBindingAdapter.setAdjust(this.mboundView28, true);
            ViewBindingAdapter.setAdjust(this.mboundView29, true);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            ViewBindingAdapter.setAdjust(this.mboundView30, true);
            ViewBindingAdapter.setAdjust(this.mboundView31, true);
            ViewBindingAdapter.setAdjust(this.mboundView32, true);
            ViewBindingAdapter.setAdjust(this.mboundView33, true);
            ViewBindingAdapter.setAdjust(this.mboundView34, true);
            ViewBindingAdapter.setAdjust(this.mboundView35, true);
            ViewBindingAdapter.setAdjust(this.mboundView36, true);
            ViewBindingAdapter.setAdjust(this.mboundView37, true);
            ViewBindingAdapter.setAdjust(this.mboundView38, true);
            ViewBindingAdapter.setAdjust(this.mboundView39, true);
            ViewBindingAdapter.setAdjust(this.mboundView40, true);
            ViewBindingAdapter.setAdjust(this.mboundView42, true);
            ViewBindingAdapter.setAdjust(this.mboundView43, true);
            ViewBindingAdapter.setAdjust(this.mboundView44, true);
            ViewBindingAdapter.setAdjust(this.mboundView45, true);
            this.mboundView46.setOnClickListener(mCallback104);
            ViewBindingAdapter.setAdjust(this.mboundView47, true);
            ViewBindingAdapter.setAdjust(this.mboundView48, true);
            this.mboundView5.setOnClickListener(mCallback102);
            ViewBindingAdapter.setAdjust(this.mboundView5, true);
            ViewBindingAdapter.setAdjust(this.mboundView50, true);
            ViewBindingAdapter.setLayoutHeight(this.mboundView51, DisplayUtils.getSize(88));
            ViewBindingAdapter.setLayoutMarginTop(this.mboundView51, systemBarHeight);
            ViewBindingAdapter.setAdjust(this.mboundView52, true);
            ViewBindingAdapter.setAdjust(this.mboundView7, true);
            ViewBindingAdapter.setAdjust(this.mboundView8, true);
            ViewBindingAdapter.setAdjust(this.mboundView9, true);
            ViewBindingAdapter.setAdjust(this.pageIndicatorView, true);
            ViewBindingAdapter.setAdjust(this.recycler, true);
            ViewBindingAdapter.setAdjust(this.userInfo, true);
            ViewBindingAdapter.setAdjust(this.viewPager, true);
            ViewPagerBindingAdapter.setOnPageSelected(this.viewPager, mCallback101);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            // The Instagram pager's height and the photo-count text change together whenever
            // insNum or the model changes.
            ViewBindingAdapter.setLayoutHeight(this.insViewPager, insViewPagerHeight);
            TextViewBindingAdapter.setText(this.mboundView40, insPhotosText);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            // Passes no custom adapter or page titles, unlike the profile pager at the end, which
            // uses the view model's adapter.
            BindingCollectionAdapters.setAdapter(this.insViewPager, insBinding, insItems, (BindingViewPagerAdapter) null,
                    (BindingViewPagerAdapter.PageTitles) null);
        }
        if ((dirtyFlags & 0x180810L) != 0) {
            this.mboundView12.setVisibility(mboundView12Visibility);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, nickNameText);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, ageLabel);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            // The sex drawable is set as the view's background rather than as an image.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView15, sexDrawable);
        }
        if ((dirtyFlags & 0x188040L) != 0) {
            this.mboundView16.setVisibility(mboundView16Visibility);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, graduationText);
        }
        if ((dirtyFlags & 0x180042L) != 0) {
            this.mboundView19.setVisibility(mboundView19Visibility);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, workText);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            // A single mask covers both the distance row's visibility and its label, so they
            // change together.
            this.mboundView22.setVisibility(distanceVisibility);
            TextViewBindingAdapter.setText(this.mboundView24, distanceLabel);
        }
        // Both views of the detail section share one visibility.
        if (detailFlags != 0) {
            this.mboundView25.setVisibility(detailVisibility);
            this.mboundView26.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            // Each detail pair from here on shares one visibility, and the text goes to the second
            // view.
            this.mboundView27.setVisibility(heightVisibility);
            this.mboundView28.setVisibility(heightVisibility);
            TextViewBindingAdapter.setText(this.mboundView28, heightText);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            this.mboundView29.setVisibility(religionVisibility);
            this.mboundView30.setVisibility(religionVisibility);
            TextViewBindingAdapter.setText(this.mboundView30, religionText);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            this.mboundView31.setVisibility(bioVisibility);
            this.mboundView32.setVisibility(bioVisibility);
            TextViewBindingAdapter.setText(this.mboundView32, bioText);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            this.mboundView33.setVisibility(hobbyVisibility);
            this.mboundView34.setVisibility(hobbyVisibility);
            TextViewBindingAdapter.setText(this.mboundView34, hobbyText);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            this.mboundView35.setVisibility(mateSelectionVisibility);
            this.mboundView36.setVisibility(mateSelectionVisibility);
            TextViewBindingAdapter.setText(this.mboundView36, mateSelectionText);
        }
        if ((dirtyFlags & 0x182001L) != 0) {
            // mboundView37 and mboundView38 appear or disappear together as the Instagram block.
            this.mboundView37.setVisibility(insBlockVisibility);
            this.mboundView38.setVisibility(insBlockVisibility);
        }
        if (insFriendFlags != 0) {
            this.mboundView43.setVisibility(mboundView43Visibility);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            TwoSidesViewPagerAdapter.setMaxCount(this.viewPager, maxCountValue);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            // Set last, with the view model's own adapter, after setMaxCount above.
            BindingCollectionAdapters.setAdapter(this.viewPager, itemBinding, items, adapter,
                    (BindingViewPagerAdapter.PageTitles) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each callback in the constructor. With no view
        // model set, the click is ignored, except for id 3, which does not need one.
        switch(sourceId) {
            case 2: {
                ProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.goback();
                }
                break;
            }
            // Hides the clicked view's parent directly, with no view-model call.
            case 3: {
                // hides the parent of the clicked view
                if (callbackArg_0 != null) {
                    callbackArg_0.getParent();
                    if ((android.view.View) callbackArg_0.getParent() != null) {
                        ((android.view.View) callbackArg_0.getParent()).setVisibility(android.view.View.GONE);
                    }
                }
                break;
            }
            case 4: {
                ProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.loginIns();
                }
                break;
            }
            case 5: {
                ProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dislike();
                }
                break;
            }
            case 6: {
                ProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.like();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnPageSelected(int sourceId , int position) {
        // Only one page callback exists, so sourceId is not checked; the position goes straight to
        // onPageScroll when a view model is set.
        ProfileViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onPageScroll(position);
        }
    }

    @NonNull
    public static FragmentV2ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attachToRoot, returning this
        // binding for the new tree.
        return (FragmentV2ProfileBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_v2_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentV2ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached root.
        return bind(inflater.inflate(R.layout.fragment_v2_profile, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentV2ProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentV2ProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag, so a view inflated from another layout fails here
        // with a RuntimeException naming the tag it found.
        if (!"layout/fragment_v2_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps every slot and schedules the first full pass.
        return new FragmentV2ProfileBinding(bindingComponent, view);
    }
}
