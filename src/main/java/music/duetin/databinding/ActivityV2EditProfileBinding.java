/*
 * Connects a profile-editing layout to an EditProfileViewModel. The constructor pulls 75 tagged
 * views out of the inflated tree, and setViewModel or invalidateAll marks bits in a long dirty
 * mask and schedules a rebind. executeBindings takes and clears that mask under the lock, then
 * re-registers each of the model's 19 observables it needs. It then pushes text, image URLs and
 * visibilities into only the view groups whose bits are set. Seven edit fields write typed text
 * back into the model through InverseBindingListeners, and eighteen click callbacks route through
 * _internalCallbackOnClick to model methods, several with a photo slot number. Instances come from
 * the static inflate and bind methods, which require the layout's root tag.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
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
import music.duetin.dongting.ui.view.DuetinCompatImageView;
import music.duetin.dongting.ui.view.bindingcollectionadapter.CommonBindingRecyclerAdpter;
import music.duetin.dongting.ui.view.fontview.FontEditText;
import music.duetin.dongting.ui.view.fontview.FontTextView;
import music.duetin.dongting.viewModel.EditProfileViewModel;
import music.duetin.dongting.viewModel.QuestinItemViewModel;

/**
 * Holds one field per bound view plus the dirty mask. Bits 0 to 18 stand for the model's
 * observables by local slot, bit 19 for a new view model and bit 20 for a full refresh. Bits 21
 * and up are set only inside executeBindings, to record which branch was taken. The class
 * implements OnClickListener.Listener so that each callback object reports back here with its
 * numeric id.
 */
public class ActivityV2EditProfileBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both are null, so the layout has no included sub-layouts and no views looked up only by id.
     * Views are taken solely from the tagged positions that mapBindings returns.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Public views at positions 0 and 1 of the mapped array. The toolbar gets setAdjust on the
     * first full bind, like most other views.
     */
    @NonNull
    public final LinearLayout editProfileLayout;
    @NonNull
    public final FrameLayout editToolBar;
    /**
     * Two-way text listeners, one per EditText, at positions 47, 53, 55, 57, 59, 61 and 63. Each
     * one is created in the constructor and attached only in the bit-20 pass of executeBindings.
     * It copies the typed text into the matching ObservableField of whatever model is current at
     * that moment.
     */
    private InverseBindingListener mboundView47androidTextAttrChanged;
    private InverseBindingListener mboundView53androidTextAttrChanged;
    private InverseBindingListener mboundView55androidTextAttrChanged;
    private InverseBindingListener mboundView57androidTextAttrChanged;
    private InverseBindingListener mboundView59androidTextAttrChanged;
    private InverseBindingListener mboundView61androidTextAttrChanged;
    private InverseBindingListener mboundView63androidTextAttrChanged;
    /**
     * Views without a public field, named after their position in the mapped array; for example,
     * mboundView47 is objs[47]. The constructor casts assume that the layout puts exactly these
     * view types at these positions, so a layout that moves a view breaks the cast at construction
     * time.
     */
    @NonNull
    private final CardView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final FrameLayout mboundView13;
    @NonNull
    private final DuetinCompatImageView mboundView14;
    @NonNull
    private final FontTextView mboundView15;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final CardView mboundView18;
    @NonNull
    private final ImageView mboundView19;
    @NonNull
    private final FontTextView mboundView2;
    @NonNull
    private final FrameLayout mboundView20;
    @NonNull
    private final DuetinCompatImageView mboundView21;
    @NonNull
    private final FontTextView mboundView22;
    @NonNull
    private final ImageView mboundView23;
    @NonNull
    private final CardView mboundView25;
    @NonNull
    private final ImageView mboundView26;
    @NonNull
    private final FrameLayout mboundView27;
    @NonNull
    private final DuetinCompatImageView mboundView28;
    @NonNull
    private final FontTextView mboundView29;
    @NonNull
    private final FontTextView mboundView3;
    @NonNull
    private final ImageView mboundView30;
    @NonNull
    private final CardView mboundView32;
    @NonNull
    private final ImageView mboundView33;
    @NonNull
    private final FrameLayout mboundView34;
    @NonNull
    private final DuetinCompatImageView mboundView35;
    @NonNull
    private final FontTextView mboundView36;
    @NonNull
    private final ImageView mboundView37;
    @NonNull
    private final CardView mboundView39;
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final ImageView mboundView40;
    @NonNull
    private final FrameLayout mboundView41;
    @NonNull
    private final DuetinCompatImageView mboundView42;
    @NonNull
    private final FontTextView mboundView43;
    @NonNull
    private final ImageView mboundView44;
    @NonNull
    private final LinearLayout mboundView45;
    @NonNull
    private final FontTextView mboundView46;
    @NonNull
    private final FontEditText mboundView47;
    @NonNull
    private final FontTextView mboundView48;
    @NonNull
    private final FontTextView mboundView49;
    /**
     * Click callbacks, each an OnClickListener that carries an id from 1 to 18, which
     * _internalCallbackOnClick switches on. The field number minus 127 gives that id; for example,
     * mCallback140 carries 13, which leads to setNickName.
     */
    @Nullable
    private final View.OnClickListener mCallback128;
    @Nullable
    private final View.OnClickListener mCallback129;
    @Nullable
    private final View.OnClickListener mCallback130;
    @Nullable
    private final View.OnClickListener mCallback131;
    @Nullable
    private final View.OnClickListener mCallback132;
    @Nullable
    private final View.OnClickListener mCallback133;
    @Nullable
    private final View.OnClickListener mCallback134;
    @Nullable
    private final View.OnClickListener mCallback135;
    @Nullable
    private final View.OnClickListener mCallback136;
    @Nullable
    private final View.OnClickListener mCallback137;
    @Nullable
    private final View.OnClickListener mCallback138;
    @Nullable
    private final View.OnClickListener mCallback139;
    @Nullable
    private final View.OnClickListener mCallback140;
    @Nullable
    private final View.OnClickListener mCallback141;
    @Nullable
    private final View.OnClickListener mCallback142;
    @Nullable
    private final View.OnClickListener mCallback143;
    @Nullable
    private final View.OnClickListener mCallback144;
    @Nullable
    private final View.OnClickListener mCallback145;
    /**
     * Pending-change mask, read and written under synchronized(this). It starts at -1, with all
     * bits set, but the constructor's invalidateAll replaces it with bit 20 alone before any bind
     * can run.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FontTextView mboundView50;
    @NonNull
    private final FontTextView mboundView51;
    @NonNull
    private final FontTextView mboundView52;
    @NonNull
    private final FontEditText mboundView53;
    @NonNull
    private final FontTextView mboundView54;
    @NonNull
    private final FontEditText mboundView55;
    @NonNull
    private final FontTextView mboundView56;
    @NonNull
    private final FontEditText mboundView57;
    @NonNull
    private final FontTextView mboundView58;
    @NonNull
    private final FontEditText mboundView59;
    @NonNull
    private final CardView mboundView6;
    @NonNull
    private final FontTextView mboundView60;
    @NonNull
    private final FontEditText mboundView61;
    @NonNull
    private final FontTextView mboundView62;
    @NonNull
    private final FontEditText mboundView63;
    @NonNull
    private final FontTextView mboundView64;
    @NonNull
    private final FrameLayout mboundView65;
    @NonNull
    private final LinearLayout mboundView66;
    @NonNull
    private final DuetinCompatImageView mboundView67;
    @NonNull
    private final FontTextView mboundView68;
    @NonNull
    private final FontTextView mboundView69;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final FontTextView mboundView70;
    @NonNull
    private final LinearLayout mboundView71;
    @NonNull
    private final FontTextView mboundView72;
    @NonNull
    private final FontTextView mboundView74;
    @NonNull
    private final FontTextView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    /**
     * Public photo containers whose array positions do not rise with their number. pic1 is
     * objs[5], pic2 objs[10], pic3 objs[17], pic6 objs[24], pic5 objs[31] and pic4 objs[38]. They
     * only receive setAdjust here; visibilities and images are set on the numbered views next to
     * them, such as 11 to 16 for slot 2.
     */
    @NonNull
    public final FrameLayout pic1;
    @NonNull
    public final FrameLayout pic2;
    @NonNull
    public final FrameLayout pic3;
    @NonNull
    public final FrameLayout pic4;
    @NonNull
    public final FrameLayout pic5;
    @NonNull
    public final FrameLayout pic6;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The current model, which may be null. In that case every text section reads null, every
     * photo URL counts as empty and every click does nothing. It is written outside the lock in
     * setViewModel.
     */
    @Nullable
    private EditProfileViewModel viewModel;

    /**
     * Passes 19 to the base class as the number of local observable slots, matching ids 0 to 18
     * used by updateRegistration and onFieldChange. The order of steps matters here: the
     * listeners, views and callbacks must all exist before invalidateAll at the end, because the
     * bind it schedules reads every one of them.
     */
    public ActivityV2EditProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 19);
        // Ties the nickname EditText to model.nickname. For example, typing "Ann" calls onChange,
        // which sets nickname to "Ann". That fires onFieldChange for slot 11, so bit 11 (2048) is
        // set, and the next executeBindings passes "Ann" to setText.
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches, which
        // keeps the round trip from looping.
        this.mboundView47androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String str = TextViewBindingAdapter.getTextString(ActivityV2EditProfileBinding.this.mboundView47);
                EditProfileViewModel vmVar = ActivityV2EditProfileBinding.this.viewModel;
                // With no model set, the typed text is kept nowhere but in the view. A later
                // setViewModel sets bit 19, which is part of the nickname mask, so the next bind
                // overwrites the view with the new model's value.
                if (vmVar == null) {
                    return;
                }
                // A model whose nickname field is null also drops the edit without error.
                if (vmVar.nickname != null) {
                    vmVar.nickname.set(str);
                }
            }
        };
        // The other six listeners repeat this pattern for occupation, company, education, about,
        // hobby and mate, tied to the EditTexts at 53, 55, 57, 59, 61 and 63.
        this.mboundView53androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String str = TextViewBindingAdapter.getTextString(ActivityV2EditProfileBinding.this.mboundView53);
                EditProfileViewModel vmVar = ActivityV2EditProfileBinding.this.viewModel;
                if (vmVar == null) {
                    return;
                }
                if (vmVar.occupation != null) {
                    vmVar.occupation.set(str);
                }
            }
        };
        this.mboundView55androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String str = TextViewBindingAdapter.getTextString(ActivityV2EditProfileBinding.this.mboundView55);
                EditProfileViewModel vmVar = ActivityV2EditProfileBinding.this.viewModel;
                if (vmVar == null) {
                    return;
                }
                if (vmVar.company != null) {
                    vmVar.company.set(str);
                }
            }
        };
        this.mboundView57androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String str = TextViewBindingAdapter.getTextString(ActivityV2EditProfileBinding.this.mboundView57);
                EditProfileViewModel vmVar = ActivityV2EditProfileBinding.this.viewModel;
                if (vmVar == null) {
                    return;
                }
                if (vmVar.education != null) {
                    vmVar.education.set(str);
                }
            }
        };
        this.mboundView59androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String str = TextViewBindingAdapter.getTextString(ActivityV2EditProfileBinding.this.mboundView59);
                EditProfileViewModel vmVar = ActivityV2EditProfileBinding.this.viewModel;
                if (vmVar == null) {
                    return;
                }
                if (vmVar.about != null) {
                    vmVar.about.set(str);
                }
            }
        };
        this.mboundView61androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String str = TextViewBindingAdapter.getTextString(ActivityV2EditProfileBinding.this.mboundView61);
                EditProfileViewModel vmVar = ActivityV2EditProfileBinding.this.viewModel;
                if (vmVar == null) {
                    return;
                }
                if (vmVar.hobby != null) {
                    vmVar.hobby.set(str);
                }
            }
        };
        this.mboundView63androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String str = TextViewBindingAdapter.getTextString(ActivityV2EditProfileBinding.this.mboundView63);
                EditProfileViewModel vmVar = ActivityV2EditProfileBinding.this.viewModel;
                if (vmVar == null) {
                    return;
                }
                if (vmVar.mate != null) {
                    vmVar.mate.set(str);
                }
            }
        };
        // Collects the 75 tagged views into an array indexed by tag position. Each cast below
        // throws ClassCastException if the view at that position has a different type.
        Object[] objs = mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds);
        this.editProfileLayout = (LinearLayout) objs[0];
        // Clearing each tag removes the mapping marker, so it is not left on the view once the
        // view is held in a field.
        this.editProfileLayout.setTag(null);
        this.editToolBar = (FrameLayout) objs[1];
        this.editToolBar.setTag(null);
        this.mboundView11 = (CardView) objs[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) objs[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (FrameLayout) objs[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (DuetinCompatImageView) objs[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (FontTextView) objs[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) objs[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (CardView) objs[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (ImageView) objs[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (FontTextView) objs[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (FrameLayout) objs[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (DuetinCompatImageView) objs[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (FontTextView) objs[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (ImageView) objs[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (CardView) objs[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (ImageView) objs[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (FrameLayout) objs[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (DuetinCompatImageView) objs[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (FontTextView) objs[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (FontTextView) objs[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (ImageView) objs[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (CardView) objs[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (ImageView) objs[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (FrameLayout) objs[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (DuetinCompatImageView) objs[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (FontTextView) objs[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (ImageView) objs[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (CardView) objs[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (ConstraintLayout) objs[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (ImageView) objs[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (FrameLayout) objs[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (DuetinCompatImageView) objs[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (FontTextView) objs[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (ImageView) objs[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (LinearLayout) objs[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (FontTextView) objs[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (FontEditText) objs[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (FontTextView) objs[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (FontTextView) objs[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (FontTextView) objs[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (FontTextView) objs[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (FontTextView) objs[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (FontEditText) objs[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (FontTextView) objs[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (FontEditText) objs[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (FontTextView) objs[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (FontEditText) objs[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (FontTextView) objs[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (FontEditText) objs[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (CardView) objs[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (FontTextView) objs[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (FontEditText) objs[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (FontTextView) objs[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (FontEditText) objs[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (FontTextView) objs[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (FrameLayout) objs[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (LinearLayout) objs[66];
        this.mboundView66.setTag(null);
        this.mboundView67 = (DuetinCompatImageView) objs[67];
        this.mboundView67.setTag(null);
        this.mboundView68 = (FontTextView) objs[68];
        this.mboundView68.setTag(null);
        this.mboundView69 = (FontTextView) objs[69];
        this.mboundView69.setTag(null);
        this.mboundView7 = (ImageView) objs[7];
        this.mboundView7.setTag(null);
        this.mboundView70 = (FontTextView) objs[70];
        this.mboundView70.setTag(null);
        this.mboundView71 = (LinearLayout) objs[71];
        this.mboundView71.setTag(null);
        this.mboundView72 = (FontTextView) objs[72];
        this.mboundView72.setTag(null);
        this.mboundView74 = (FontTextView) objs[74];
        this.mboundView74.setTag(null);
        this.mboundView8 = (FontTextView) objs[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) objs[9];
        this.mboundView9.setTag(null);
        this.pic1 = (FrameLayout) objs[5];
        this.pic1.setTag(null);
        this.pic2 = (FrameLayout) objs[10];
        this.pic2.setTag(null);
        this.pic3 = (FrameLayout) objs[17];
        this.pic3.setTag(null);
        this.pic4 = (FrameLayout) objs[38];
        this.pic4.setTag(null);
        this.pic5 = (FrameLayout) objs[31];
        this.pic5.setTag(null);
        this.pic6 = (FrameLayout) objs[24];
        this.pic6.setTag(null);
        // The question list sits at position 73. Its adapter is set only when bit 19 or bit 20 is
        // set, never from an observable change.
        this.recyclerView = (RecyclerView) objs[73];
        this.recyclerView.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Callback ids are given here and read back in _internalCallbackOnClick. The order of
        // these lines does not matter; only the id passed to each constructor does.
        this.mCallback140 = new OnClickListener(this, 13);
        this.mCallback141 = new OnClickListener(this, 14);
        this.mCallback144 = new OnClickListener(this, 17);
        this.mCallback132 = new OnClickListener(this, 5);
        this.mCallback133 = new OnClickListener(this, 6);
        this.mCallback145 = new OnClickListener(this, 18);
        this.mCallback142 = new OnClickListener(this, 15);
        this.mCallback130 = new OnClickListener(this, 3);
        this.mCallback131 = new OnClickListener(this, 4);
        this.mCallback143 = new OnClickListener(this, 16);
        this.mCallback136 = new OnClickListener(this, 9);
        this.mCallback137 = new OnClickListener(this, 10);
        this.mCallback134 = new OnClickListener(this, 7);
        this.mCallback135 = new OnClickListener(this, 8);
        this.mCallback128 = new OnClickListener(this, 1);
        this.mCallback129 = new OnClickListener(this, 2);
        this.mCallback138 = new OnClickListener(this, 11);
        this.mCallback139 = new OnClickListener(this, 12);
        // Marks everything dirty and schedules the first bind. This way a binding used without
        // setViewModel still attaches its listeners and shows the empty-slot visibilities.
        invalidateAll();
    }

    /**
     * Assigns bit 20 instead of OR-ing it into the mask. Every mask tested in executeBindings
     * includes bit 20, so this single bit reruns every section and covers any bits that were
     * already pending.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1048576;
        }
        requestRebind();
    }

    /**
     * Reports whether executeBindings has work left to do. After a bind clears the mask, this
     * stays false until a setter or an observable change sets a bit again.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only variable id 23, the same id that setViewModel notifies. Any other id returns
     * false, telling the caller that this binding has no such variable. A non-null value that is
     * not an EditProfileViewModel throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (23 != variableId) {
            return false;
        }
        setViewModel((EditProfileViewModel) variable);
        return true;
    }

    /**
     * Sets bit 19 (524288), which every model-dependent mask includes, so all sections re-read and
     * re-register against the new model. When updateRegistration swaps a slot to a different
     * observable, the listener on the old model's observable is dropped. The field is written
     * outside the lock, and the rebind is only scheduled, so the views change later rather than
     * inside this call.
     */
    public void setViewModel(@Nullable EditProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public EditProfileViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Entry point for changes on registered observables. localFieldId is the slot that
     * executeBindings gave to updateRegistration, and each case sets the matching bit; for
     * example, slot 5, the height ObservableInt, sets bit 5 (32). Returning true makes the base
     * class schedule a rebind, while unknown slots return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelReligion((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelPic1((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelInsName((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelPic6((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelEducation((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelHeight((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelPic4((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelMate((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelCompany((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelPic5((ObservableField) object, fieldId);
            case 10:
                return onChangeViewModelAbout((ObservableField) object, fieldId);
            case 11:
                return onChangeViewModelNickname((ObservableField) object, fieldId);
            case 12:
                return onChangeViewModelPic2((ObservableField) object, fieldId);
            case 13:
                return onChangeViewModelIsBindIns((ObservableBoolean) object, fieldId);
            case 14:
                return onChangeViewModelFixedAnswer((ObservableField) object, fieldId);
            case 15:
                return onChangeViewModelOccupation((ObservableField) object, fieldId);
            case 16:
                return onChangeViewModelHobby((ObservableField) object, fieldId);
            case 17:
                return onChangeViewModelAboutMeTitle((ObservableField) object, fieldId);
            case 18:
                return onChangeViewModelPic3((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is the whole-value change that these observable wrappers report, and any other
     * property id is ignored with false. Every handler below works the same way and differs only
     * in its bit, which is 1 shifted left by the slot number; for example, pic3 at slot 18 sets
     * 262144.
     */
    private boolean onChangeViewModelReligion(ObservableField<String> oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelPic1(ObservableField<String> oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelInsName(ObservableField<String> oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelPic6(ObservableField<String> oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelEducation(ObservableField<String> oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Same pattern for an ObservableInt. Bit 32 later controls both whether the height text is
     * rebuilt and whether view 49 is written at all.
     */
    private boolean onChangeViewModelHeight(ObservableInt oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelPic4(ObservableField<String> oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelMate(ObservableField<String> oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelCompany(ObservableField<String> oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelPic5(ObservableField<String> oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeViewModelAbout(ObservableField<String> oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeViewModelNickname(ObservableField<String> oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeViewModelPic2(ObservableField<String> oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * ObservableBoolean in slot 13. Bit 8192 drives the pair of views whose visibilities swap on
     * isBindIns.
     */
    private boolean onChangeViewModelIsBindIns(ObservableBoolean oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Slot 14, bit 16384. This one change drives both the label and the visibility of view 74.
     */
    private boolean onChangeViewModelFixedAnswer(ObservableField<String> oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    private boolean onChangeViewModelOccupation(ObservableField<String> oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    private boolean onChangeViewModelHobby(ObservableField<String> oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        return true;
    }

    private boolean onChangeViewModelAboutMeTitle(ObservableField<String> oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        return true;
    }

    private boolean onChangeViewModelPic3(ObservableField<String> oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Takes a snapshot of the mask and zeroes it under the lock, so a change that arrives mid-bind
     * sets a fresh bit and starts another pass instead of being lost. The first phase reads only
     * the observables whose own bit, bit 19 or bit 20 is set. The second phase writes the gathered
     * values to views, gated by the same masks.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once per pass; a model set during this pass is picked up by the next pass through
        // bit 19.
        EditProfileViewModel viewModel = this.viewModel;
        // These defaults reach a view only if their section ran. Output is gated by the same
        // masks, so a skipped section leaves its views untouched rather than reset to null or 0.
        String religionText = null;
        String pic1Url = null;
        int pic1Visibility = 0;
        String insNameText = null;
        CommonBindingRecyclerAdpter<QuestinItemViewModel> adapter = null;
        String pic6Url = null;
        int pic6ImageVisibility = 0;
        int pic6DeleteVisibility = 0;
        int pic6AddVisibility = 0;
        String educationText = null;
        int heightValue = 0;
        boolean heightIsZero = false;
        String pic4Url = null;
        int pic4ImageVisibility = 0;
        int pic4AddVisibility = 0;
        int pic4DeleteVisibility = 0;
        String mateText = null;
        String companyText = null;
        String pic5Url = null;
        int pic5AddVisibility = 0;
        int pic5DeleteVisibility = 0;
        int pic5ImageVisibility = 0;
        String aboutText = null;
        String nicknameText = null;
        String pic2Url = null;
        int pic2DeleteVisibility = 0;
        int pic2AddVisibility = 0;
        int pic2ImageVisibility = 0;
        int insBoundVisibility = 0;
        int insLoginVisibility = 0;
        String addQuestionText = null;
        int addQuestionVisibility = 0;
        String occupationText = null;
        String hobbyText = null;
        String aboutMeTitleText = null;
        String pic3Url = null;
        int pic3ImageVisibility = 0;
        int pic3DeleteVisibility = 0;
        int pic3AddVisibility = 0;
        // Flags above bit 20 only record which branch was taken; the height text checks one of them.
        if ((dirtyFlags & 2097151) != 0) {
            // Religion: mask 1572865 is bit 0 plus bits 19 and 20. updateRegistration(0, ...)
            // listens on the current field, or drops the listener when the field is null, so later
            // set() calls come back here as slot 0.
            if ((dirtyFlags & 1572865) != 0) {
                ObservableField<String> religion = null;
                if (viewModel != null) {
                    religion = viewModel.religion;
                }
                updateRegistration(0, religion);
                if (religion != null) {
                    religionText = religion.get();
                }
            }
            // Main photo: an empty or null URL makes view 7 INVISIBLE (4), which keeps its space,
            // rather than GONE. For example, "" gives 4, and any non-empty URL gives VISIBLE (0).
            if ((dirtyFlags & 1572866) != 0) {
                ObservableField<String> viewModelPic1 = null;
                if (viewModel != null) {
                    viewModelPic1 = viewModel.pic1;
                }
                updateRegistration(1, viewModelPic1);
                if (viewModelPic1 != null) {
                    pic1Url = viewModelPic1.get();
                }
                boolean pic1Empty = TextUtils.isEmpty(pic1Url);
                if ((dirtyFlags & 1572866) != 0) {
                    if (pic1Empty) {
                        dirtyFlags |= 4398046511104L;
                    } else {
                        dirtyFlags |= 2199023255552L;
                    }
                }
                pic1Visibility = pic1Empty ? 4 : 0;
            }
            if ((dirtyFlags & 1572868) != 0) {
                ObservableField<String> insName = null;
                if (viewModel != null) {
                    insName = viewModel.insName;
                }
                updateRegistration(2, insName);
                if (insName != null) {
                    insNameText = insName.get();
                }
            }
            // The adapter is a plain field, not an observable, so it is read only when the model
            // is replaced or everything is invalidated. Replacing viewModel.adapter afterwards
            // does not reach the RecyclerView until one of those happens.
            if ((dirtyFlags & 1572864) != 0 && viewModel != null) {
                adapter = viewModel.adapter;
            }
            // Slot 6: an empty URL hides the image card (GONE, 8), shows the add frame (VISIBLE,
            // 0) and makes the delete view INVISIBLE (4). A URL flips the card and the add frame
            // and shows the delete view. Slots 4, 5, 2 and 3 below apply the same three rules.
            if ((dirtyFlags & 1572872) != 0) {
                ObservableField<String> viewModelPic6 = null;
                if (viewModel != null) {
                    viewModelPic6 = viewModel.pic6;
                }
                updateRegistration(3, viewModelPic6);
                if (viewModelPic6 != null) {
                    pic6Url = viewModelPic6.get();
                }
                boolean pic6Empty = TextUtils.isEmpty(pic6Url);
                if ((dirtyFlags & 1572872) != 0) {
                    if (pic6Empty) {
                        dirtyFlags |= 274877906944L;
                        dirtyFlags |= 72057594037927936L;
                        dirtyFlags |= 4611686018427387904L;
                    } else {
                        dirtyFlags |= 137438953472L;
                        dirtyFlags |= 36028797018963968L;
                        dirtyFlags |= 2305843009213693952L;
                    }
                }
                pic6ImageVisibility = pic6Empty ? 8 : 0;
                pic6DeleteVisibility = pic6Empty ? 4 : 0;
                pic6AddVisibility = pic6Empty ? 0 : 8;
            }
            // Education text, bit 4, also edited two-way through view 57.
            if ((dirtyFlags & 1572880) != 0) {
                ObservableField<String> education = null;
                if (viewModel != null) {
                    education = viewModel.education;
                }
                updateRegistration(4, education);
                if (education != null) {
                    educationText = education.get();
                }
            }
            // A null height field leaves heightValue at 0, so a missing height and a height of 0
            // look the same: no text at all.
            if ((dirtyFlags & 1572896) != 0) {
                ObservableInt height = null;
                if (viewModel != null) {
                    height = viewModel.height;
                }
                updateRegistration(5, height);
                if (height != null) {
                    heightValue = height.get();
                }
                // heightIsZero chooses branch bit 44 for zero or bit 43 for non-zero. Bit 43 is
                // what lets the "cm" text be built after this block.
                heightIsZero = heightValue == 0;
                if ((dirtyFlags & 1572896) != 0) {
                    if (heightIsZero) {
                        dirtyFlags |= 17592186044416L;
                    } else {
                        dirtyFlags |= 8796093022208L;
                    }
                }
            }
            // Slot 4, bit 6, with the same empty-URL rules as slot 6.
            if ((dirtyFlags & 1572928) != 0) {
                ObservableField<String> viewModelPic4 = null;
                if (viewModel != null) {
                    viewModelPic4 = viewModel.pic4;
                }
                updateRegistration(6, viewModelPic4);
                if (viewModelPic4 != null) {
                    pic4Url = viewModelPic4.get();
                }
                boolean pic4Empty = TextUtils.isEmpty(pic4Url);
                if ((dirtyFlags & 1572928) != 0) {
                    if (pic4Empty) {
                        dirtyFlags |= 4194304;
                        dirtyFlags |= 67108864;
                        dirtyFlags |= 268435456;
                    } else {
                        dirtyFlags |= 2097152;
                        dirtyFlags |= 33554432;
                        dirtyFlags |= 134217728;
                    }
                }
                pic4ImageVisibility = pic4Empty ? 8 : 0;
                pic4AddVisibility = pic4Empty ? 0 : 8;
                pic4DeleteVisibility = pic4Empty ? 4 : 0;
            }
            // Mate text (bit 7), company (bit 8) and, below, about (bit 10), nickname (bit 11),
            // occupation (bit 15), hobby (bit 16) and aboutMeTitle (bit 17) are plain reads with
            // no derived values.
            if ((dirtyFlags & 1572992) != 0) {
                ObservableField<String> mate = null;
                if (viewModel != null) {
                    mate = viewModel.mate;
                }
                updateRegistration(7, mate);
                if (mate != null) {
                    mateText = mate.get();
                }
            }
            if ((dirtyFlags & 1573120) != 0) {
                ObservableField<String> company = null;
                if (viewModel != null) {
                    company = viewModel.company;
                }
                updateRegistration(8, company);
                if (company != null) {
                    companyText = company.get();
                }
            }
            // Slot 5, bit 9, with the same empty-URL rules.
            if ((dirtyFlags & 1573376) != 0) {
                ObservableField<String> viewModelPic5 = null;
                if (viewModel != null) {
                    viewModelPic5 = viewModel.pic5;
                }
                updateRegistration(9, viewModelPic5);
                if (viewModelPic5 != null) {
                    pic5Url = viewModelPic5.get();
                }
                boolean pic5Empty = TextUtils.isEmpty(pic5Url);
                if ((dirtyFlags & 1573376) != 0) {
                    if (pic5Empty) {
                        dirtyFlags |= 16777216;
                        dirtyFlags |= 4294967296L;
                        dirtyFlags |= 1152921504606846976L;
                    } else {
                        dirtyFlags |= 8388608;
                        dirtyFlags |= 2147483648L;
                        dirtyFlags |= 576460752303423488L;
                    }
                }
                pic5AddVisibility = pic5Empty ? 0 : 8;
                pic5DeleteVisibility = pic5Empty ? 4 : 0;
                pic5ImageVisibility = pic5Empty ? 8 : 0;
            }
            if ((dirtyFlags & 1574400) != 0) {
                ObservableField<String> about = null;
                if (viewModel != null) {
                    about = viewModel.about;
                }
                updateRegistration(10, about);
                if (about != null) {
                    aboutText = about.get();
                }
            }
            if ((dirtyFlags & 1574912) != 0) {
                ObservableField<String> nickname = null;
                if (viewModel != null) {
                    nickname = viewModel.nickname;
                }
                updateRegistration(11, nickname);
                if (nickname != null) {
                    nicknameText = nickname.get();
                }
            }
            // Slot 2, bit 12, with the same empty-URL rules.
            if ((dirtyFlags & 1576960) != 0) {
                ObservableField<String> viewModelPic2 = null;
                if (viewModel != null) {
                    viewModelPic2 = viewModel.pic2;
                }
                updateRegistration(12, viewModelPic2);
                if (viewModelPic2 != null) {
                    pic2Url = viewModelPic2.get();
                }
                boolean pic2Empty = TextUtils.isEmpty(pic2Url);
                if ((dirtyFlags & 1576960) != 0) {
                    if (pic2Empty) {
                        dirtyFlags |= 281474976710656L;
                        dirtyFlags |= 4503599627370496L;
                        dirtyFlags |= 288230376151711744L;
                    } else {
                        dirtyFlags |= 140737488355328L;
                        dirtyFlags |= 2251799813685248L;
                        dirtyFlags |= 144115188075855872L;
                    }
                }
                pic2DeleteVisibility = pic2Empty ? 4 : 0;
                pic2AddVisibility = pic2Empty ? 0 : 8;
                pic2ImageVisibility = pic2Empty ? 8 : 0;
            }
            // When true, row 66 is shown and view 70 is GONE; when false, the reverse. Both are
            // written together further down, so after this section exactly one of the two is
            // visible. A null field counts as false.
            if ((dirtyFlags & 1581056) != 0) {
                ObservableBoolean isBindIns = null;
                if (viewModel != null) {
                    isBindIns = viewModel.isBindIns;
                }
                updateRegistration(13, isBindIns);
                boolean insBound = false;
                if (isBindIns != null) {
                    insBound = isBindIns.get();
                }
                if ((dirtyFlags & 1581056) != 0) {
                    if (insBound) {
                        dirtyFlags |= 70368744177664L;
                        dirtyFlags |= 1125899906842624L;
                    } else {
                        dirtyFlags |= 35184372088832L;
                        dirtyFlags |= 562949953421312L;
                    }
                }
                insBoundVisibility = insBound ? 0 : 8;
                insLoginVisibility = insBound ? 8 : 0;
            }
            // Only the length of fixedAnswer matters. A length of 8 or more makes view 74 GONE. A
            // length of 0, which includes a null field or null value, labels it with R.string.add,
            // and anything else uses R.string.more. For example, 3 characters give visible "more"
            // text, and 8 characters give the same text but GONE.
            if ((dirtyFlags & 1589248) != 0) {
                ObservableField<String> fixedAnswer = null;
                if (viewModel != null) {
                    fixedAnswer = viewModel.fixedAnswer;
                }
                updateRegistration(14, fixedAnswer);
                String fixedAnswerText = null;
                if (fixedAnswer != null) {
                    fixedAnswerText = fixedAnswer.get();
                }
                int fixedAnswerLength = 0;
                if (fixedAnswerText != null) {
                    fixedAnswerLength = fixedAnswerText.length();
                }
                boolean answersFull = fixedAnswerLength >= 8;
                boolean answersEmpty = fixedAnswerLength == 0;
                if ((dirtyFlags & 1589248) != 0) {
                    if (answersFull) {
                        dirtyFlags |= 1099511627776L;
                    } else {
                        dirtyFlags |= 549755813888L;
                    }
                }
                if ((dirtyFlags & 1589248) != 0) {
                    if (answersEmpty) {
                        dirtyFlags |= 1073741824;
                    } else {
                        dirtyFlags |= 536870912;
                    }
                }
                addQuestionVisibility = answersFull ? 8 : 0;
                if (answersEmpty) {
                    // The label comes from view 74's own resources, so it follows that view's
                    // configuration.
                    addQuestionText = this.mboundView74.getResources().getString(R.string.add);
                } else {
                    addQuestionText = this.mboundView74.getResources().getString(R.string.more);
                }
            }
            if ((dirtyFlags & 1605632) != 0) {
                ObservableField<String> occupation = null;
                if (viewModel != null) {
                    occupation = viewModel.occupation;
                }
                updateRegistration(15, occupation);
                if (occupation != null) {
                    occupationText = occupation.get();
                }
            }
            if ((dirtyFlags & 1638400) != 0) {
                ObservableField<String> hobby = null;
                if (viewModel != null) {
                    hobby = viewModel.hobby;
                }
                updateRegistration(16, hobby);
                if (hobby != null) {
                    hobbyText = hobby.get();
                }
            }
            if ((dirtyFlags & 1703936) != 0) {
                ObservableField<String> aboutMeTitle = null;
                if (viewModel != null) {
                    aboutMeTitle = viewModel.aboutMeTitle;
                }
                updateRegistration(17, aboutMeTitle);
                if (aboutMeTitle != null) {
                    aboutMeTitleText = aboutMeTitle.get();
                }
            }
            // Slot 3, bit 18, the last observable slot, with the same empty-URL rules.
            if ((dirtyFlags & 1835008) != 0) {
                ObservableField<String> viewModelPic3 = null;
                if (viewModel != null) {
                    viewModelPic3 = viewModel.pic3;
                }
                updateRegistration(18, viewModelPic3);
                if (viewModelPic3 != null) {
                    pic3Url = viewModelPic3.get();
                }
                boolean pic3Empty = TextUtils.isEmpty(pic3Url);
                if ((dirtyFlags & 1835008) != 0) {
                    if (pic3Empty) {
                        dirtyFlags |= 17179869184L;
                        dirtyFlags |= 68719476736L;
                        dirtyFlags |= 18014398509481984L;
                    } else {
                        dirtyFlags |= 8589934592L;
                        dirtyFlags |= 34359738368L;
                        dirtyFlags |= 9007199254740992L;
                    }
                }
                pic3ImageVisibility = pic3Empty ? 8 : 0;
                pic3DeleteVisibility = pic3Empty ? 4 : 0;
                pic3AddVisibility = pic3Empty ? 0 : 8;
            }
        }
        // Built as the number plus "cm" only when branch bit 43 was set in this pass; for example,
        // 170 gives "170cm".
        String heightText = null;
        if ((dirtyFlags & 8796093022208L) != 0) {
            heightText = heightValue + "cm";
        }
        // When the height was not rebound or is zero, the text is set back to null. A height of 0
        // therefore clears view 49 instead of showing "0cm". heightDirty also gates the setText
        // below, so when it is 0 view 49 keeps its current text.
        long heightDirty = dirtyFlags & 1572896;
        if (heightDirty == 0 || heightIsZero) {
            heightText = null;
        }
        // Wiring for the first pass, run only on bit 20, at construction or after invalidateAll:
        // click listeners and text watchers are attached, and setAdjust is applied. Bit 19 alone
        // does not rerun this block, so these hookups carry over to a new model. They reach the
        // model only when a view is clicked or edited, reading viewModel at that moment.
        if ((dirtyFlags & 1048576) != 0) {
            ViewBindingAdapter.setAdjust(this.editToolBar, true);
            ViewBindingAdapter.setAdjust(this.mboundView11, true);
            ViewBindingAdapter.setAdjust(this.mboundView12, true);
            // Photo slot 2: frame 13 opens photoEdit(2) through id 3, and view 16 calls
            // deletePhoto(2) through id 4. Slots 3, 6, 5 and 4 follow the same way with views
            // 20/23, 27/30, 34/37 and 41/44.
            this.mboundView13.setOnClickListener(this.mCallback130);
            ViewBindingAdapter.setAdjust(this.mboundView13, true);
            ViewBindingAdapter.setAdjust(this.mboundView14, true);
            ViewBindingAdapter.setAdjust(this.mboundView15, true);
            this.mboundView16.setOnClickListener(this.mCallback131);
            ViewBindingAdapter.setAdjust(this.mboundView16, true);
            ViewBindingAdapter.setAdjust(this.mboundView18, true);
            ViewBindingAdapter.setAdjust(this.mboundView19, true);
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            this.mboundView20.setOnClickListener(this.mCallback132);
            ViewBindingAdapter.setAdjust(this.mboundView20, true);
            ViewBindingAdapter.setAdjust(this.mboundView21, true);
            ViewBindingAdapter.setAdjust(this.mboundView22, true);
            this.mboundView23.setOnClickListener(this.mCallback133);
            ViewBindingAdapter.setAdjust(this.mboundView23, true);
            ViewBindingAdapter.setAdjust(this.mboundView25, true);
            ViewBindingAdapter.setAdjust(this.mboundView26, true);
            ViewBindingAdapter.setAdjust(this.mboundView27, true);
            this.mboundView27.setOnClickListener(this.mCallback134);
            ViewBindingAdapter.setAdjust(this.mboundView28, true);
            ViewBindingAdapter.setAdjust(this.mboundView29, true);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            // View 3 triggers done() through callback id 1.
            this.mboundView3.setOnClickListener(this.mCallback128);
            this.mboundView30.setOnClickListener(this.mCallback135);
            ViewBindingAdapter.setAdjust(this.mboundView30, true);
            ViewBindingAdapter.setAdjust(this.mboundView32, true);
            ViewBindingAdapter.setAdjust(this.mboundView33, true);
            ViewBindingAdapter.setAdjust(this.mboundView34, true);
            this.mboundView34.setOnClickListener(this.mCallback136);
            ViewBindingAdapter.setAdjust(this.mboundView35, true);
            ViewBindingAdapter.setAdjust(this.mboundView36, true);
            this.mboundView37.setOnClickListener(this.mCallback137);
            ViewBindingAdapter.setAdjust(this.mboundView37, true);
            ViewBindingAdapter.setAdjust(this.mboundView39, true);
            ViewBindingAdapter.setAdjust(this.mboundView4, true);
            ViewBindingAdapter.setAdjust(this.mboundView40, true);
            this.mboundView41.setOnClickListener(this.mCallback138);
            ViewBindingAdapter.setAdjust(this.mboundView41, true);
            ViewBindingAdapter.setAdjust(this.mboundView42, true);
            ViewBindingAdapter.setAdjust(this.mboundView43, true);
            this.mboundView44.setOnClickListener(this.mCallback139);
            ViewBindingAdapter.setAdjust(this.mboundView44, true);
            ViewBindingAdapter.setAdjust(this.mboundView45, true);
            ViewBindingAdapter.setAdjust(this.mboundView46, true);
            // The nickname EditText gets a click listener, which passes the view to setNickName,
            // as well as a text watcher. Only the two-way listener is supplied to setTextWatcher;
            // the before, on and after callbacks are null.
            ViewBindingAdapter.setThrottleClickListener(this.mboundView47, this.mCallback140);
            ViewBindingAdapter.setAdjust(this.mboundView47, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView47, null, null, null, this.mboundView47androidTextAttrChanged);
            ViewBindingAdapter.setAdjust(this.mboundView48, true);
            // Height (view 49) and religion (view 51) get click listeners but no text watcher, so
            // their text changes only through the model.
            ViewBindingAdapter.setThrottleClickListener(this.mboundView49, this.mCallback141);
            ViewBindingAdapter.setAdjust(this.mboundView49, true);
            ViewBindingAdapter.setAdjust(this.mboundView50, true);
            ViewBindingAdapter.setThrottleClickListener(this.mboundView51, this.mCallback142);
            ViewBindingAdapter.setAdjust(this.mboundView51, true);
            ViewBindingAdapter.setAdjust(this.mboundView52, true);
            ViewBindingAdapter.setAdjust(this.mboundView53, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView53, null, null, null, this.mboundView53androidTextAttrChanged);
            ViewBindingAdapter.setAdjust(this.mboundView54, true);
            ViewBindingAdapter.setAdjust(this.mboundView55, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView55, null, null, null, this.mboundView55androidTextAttrChanged);
            ViewBindingAdapter.setAdjust(this.mboundView56, true);
            ViewBindingAdapter.setAdjust(this.mboundView57, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView57, null, null, null, this.mboundView57androidTextAttrChanged);
            ViewBindingAdapter.setAdjust(this.mboundView58, true);
            ViewBindingAdapter.setAdjust(this.mboundView59, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView59, null, null, null, this.mboundView59androidTextAttrChanged);
            ViewBindingAdapter.setAdjust(this.mboundView6, true);
            ViewBindingAdapter.setAdjust(this.mboundView60, true);
            ViewBindingAdapter.setAdjust(this.mboundView61, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView61, null, null, null, this.mboundView61androidTextAttrChanged);
            ViewBindingAdapter.setAdjust(this.mboundView62, true);
            ViewBindingAdapter.setAdjust(this.mboundView63, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView63, null, null, null, this.mboundView63androidTextAttrChanged);
            ViewBindingAdapter.setAdjust(this.mboundView64, true);
            ViewBindingAdapter.setAdjust(this.mboundView65, true);
            ViewBindingAdapter.setAdjust(this.mboundView67, true);
            ViewBindingAdapter.setAdjust(this.mboundView68, true);
            // View 69 calls unbindIns, view 70 loginIns, view 74 increaseTheProblem, and view 9
            // opens photoEdit(1).
            ViewBindingAdapter.setThrottleClickListener(this.mboundView69, this.mCallback143);
            ViewBindingAdapter.setAdjust(this.mboundView69, true);
            ViewBindingAdapter.setAdjust(this.mboundView7, true);
            this.mboundView70.setOnClickListener(this.mCallback144);
            ViewBindingAdapter.setAdjust(this.mboundView70, true);
            ViewBindingAdapter.setAdjust(this.mboundView71, true);
            ViewBindingAdapter.setAdjust(this.mboundView72, true);
            this.mboundView74.setOnClickListener(this.mCallback145);
            ViewBindingAdapter.setAdjust(this.mboundView74, true);
            ViewBindingAdapter.setAdjust(this.mboundView8, true);
            this.mboundView9.setOnClickListener(this.mCallback129);
            ViewBindingAdapter.setAdjust(this.mboundView9, true);
            ViewBindingAdapter.setAdjust(this.pic1, true);
            ViewBindingAdapter.setAdjust(this.pic2, true);
            ViewBindingAdapter.setAdjust(this.pic3, true);
            ViewBindingAdapter.setAdjust(this.pic4, true);
            ViewBindingAdapter.setAdjust(this.pic5, true);
            ViewBindingAdapter.setAdjust(this.pic6, true);
            ViewBindingAdapter.setAdjust(this.recyclerView, true);
        }
        // Slot 2 output: the visibility of card 11, the image in view 12 loaded at
        // DisplayUtils.getSize(216) for width and height, then add frame 13 and delete view 16.
        // loadImage is called even for an empty URL, but the card is GONE in that case.
        if ((dirtyFlags & 1576960) != 0) {
            this.mboundView11.setVisibility(pic2ImageVisibility);
            ImageViewAdapter.loadImage(this.mboundView12, pic2Url, DisplayUtils.getSize(216), DisplayUtils.getSize(216), 0, (Drawable) null, false, 0, 0);
            this.mboundView13.setVisibility(pic2AddVisibility);
            this.mboundView16.setVisibility(pic2DeleteVisibility);
        }
        // Slots 3, 6, 5 and 4 repeat the slot-2 output on views 18 to 23, 25 to 30, 32 to 37 and
        // 39 to 44, each gated by its own bit.
        if ((dirtyFlags & 1835008) != 0) {
            this.mboundView18.setVisibility(pic3ImageVisibility);
            ImageViewAdapter.loadImage(this.mboundView19, pic3Url, DisplayUtils.getSize(216), DisplayUtils.getSize(216), 0, (Drawable) null, false, 0, 0);
            this.mboundView20.setVisibility(pic3AddVisibility);
            this.mboundView23.setVisibility(pic3DeleteVisibility);
        }
        if ((dirtyFlags & 1572872) != 0) {
            this.mboundView25.setVisibility(pic6ImageVisibility);
            ImageViewAdapter.loadImage(this.mboundView26, pic6Url, DisplayUtils.getSize(216), DisplayUtils.getSize(216), 0, (Drawable) null, false, 0, 0);
            this.mboundView27.setVisibility(pic6AddVisibility);
            this.mboundView30.setVisibility(pic6DeleteVisibility);
        }
        if ((dirtyFlags & 1573376) != 0) {
            this.mboundView32.setVisibility(pic5ImageVisibility);
            ImageViewAdapter.loadImage(this.mboundView33, pic5Url, DisplayUtils.getSize(216), DisplayUtils.getSize(216), 0, (Drawable) null, false, 0, 0);
            this.mboundView34.setVisibility(pic5AddVisibility);
            this.mboundView37.setVisibility(pic5DeleteVisibility);
        }
        if ((dirtyFlags & 1572928) != 0) {
            this.mboundView39.setVisibility(pic4ImageVisibility);
            ImageViewAdapter.loadImage(this.mboundView40, pic4Url, DisplayUtils.getSize(216), DisplayUtils.getSize(216), 0, (Drawable) null, false, 0, 0);
            this.mboundView41.setVisibility(pic4AddVisibility);
            this.mboundView44.setVisibility(pic4DeleteVisibility);
        }
        // This runs whenever bit 11, 19 or 20 is set, including right after the inverse listener
        // wrote the same value back.
        if ((dirtyFlags & 1574912) != 0) {
            TextViewBindingAdapter.setText(this.mboundView47, nicknameText);
        }
        if (heightDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView49, heightText);
        }
        // Each text reaches its view only when its own bit, bit 19 or bit 20 is set: religion goes
        // to 51, occupation 53, company 55, education 57, aboutMeTitle 58, about 59, hobby 61 and
        // mate 63.
        if ((dirtyFlags & 1572865) != 0) {
            TextViewBindingAdapter.setText(this.mboundView51, religionText);
        }
        if ((dirtyFlags & 1605632) != 0) {
            TextViewBindingAdapter.setText(this.mboundView53, occupationText);
        }
        if ((dirtyFlags & 1573120) != 0) {
            TextViewBindingAdapter.setText(this.mboundView55, companyText);
        }
        if ((dirtyFlags & 1572880) != 0) {
            TextViewBindingAdapter.setText(this.mboundView57, educationText);
        }
        if ((dirtyFlags & 1703936) != 0) {
            TextViewBindingAdapter.setText(this.mboundView58, aboutMeTitleText);
        }
        if ((dirtyFlags & 1574400) != 0) {
            TextViewBindingAdapter.setText(this.mboundView59, aboutText);
        }
        if ((dirtyFlags & 1638400) != 0) {
            TextViewBindingAdapter.setText(this.mboundView61, hobbyText);
        }
        if ((dirtyFlags & 1572992) != 0) {
            TextViewBindingAdapter.setText(this.mboundView63, mateText);
        }
        if ((dirtyFlags & 1581056) != 0) {
            this.mboundView66.setVisibility(insBoundVisibility);
            this.mboundView70.setVisibility(insLoginVisibility);
        }
        if ((dirtyFlags & 1572868) != 0) {
            TextViewBindingAdapter.setText(this.mboundView68, insNameText);
        }
        // The main photo sets both visibility and image on the same view 7, at size 455 rather
        // than the 216 used by the other slots.
        if ((dirtyFlags & 1572866) != 0) {
            this.mboundView7.setVisibility(pic1Visibility);
            ImageViewAdapter.loadImage(this.mboundView7, pic1Url, DisplayUtils.getSize(455), DisplayUtils.getSize(455), 0, (Drawable) null, false, 0, 0);
        }
        // The label and visibility come from the fixedAnswer length worked out earlier.
        if ((dirtyFlags & 1589248) != 0) {
            TextViewBindingAdapter.setText(this.mboundView74, addQuestionText);
            this.mboundView74.setVisibility(addQuestionVisibility);
        }
        // Handed to a RecyclerView binding adapter from another package; a null adapter is passed
        // through unchanged when the model is null.
        if ((dirtyFlags & 1572864) != 0) {
            com.peldetra.mvvm.adapter.recyclerview.ViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
    }

    /**
     * Each case reads this.viewModel at click time, so a model swapped in after wiring receives
     * the click, and with no model the click does nothing. Id map: 1 done; 2, 3, 5, 7, 9 and 11
     * photoEdit for slots 1, 2, 3, 6, 5 and 4; 4, 6, 8, 10 and 12 deletePhoto for slots 2, 3, 6, 5
     * and 4; 13 setNickName; 14 heightClicked; 15 religionClicked; 16 unbindIns; 17 loginIns; 18
     * increaseTheProblem.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // hasViewModel and aVm only carry the null check forward; each case calls its method only
        // when the model is non-null.
        int hasViewModel = 0;
        EditProfileViewModel aVm = null;
        switch (sourceId) {
            case 1:
                EditProfileViewModel vm = this.viewModel;
                if (vm != null) {
                    hasViewModel = 1;
                }
                if (hasViewModel != 0) {
                    aVm = vm;
                }
                if (aVm != null) {
                    aVm.done();
                    return;
                }
                return;
            case 2:
                EditProfileViewModel vm2 = this.viewModel;
                if (vm2 != null) {
                    hasViewModel = 1;
                }
                if (hasViewModel != 0) {
                    aVm = vm2;
                }
                if (aVm != null) {
                    aVm.photoEdit(1);
                    return;
                }
                return;
            case 3:
                EditProfileViewModel vm3 = this.viewModel;
                if (vm3 != null) {
                    hasViewModel = 1;
                }
                if (hasViewModel != 0) {
                    aVm = vm3;
                }
                if (aVm != null) {
                    aVm.photoEdit(2);
                    return;
                }
                return;
            case 4:
                EditProfileViewModel vm4 = this.viewModel;
                if (vm4 != null) {
                    hasViewModel = 1;
                }
                if (hasViewModel != 0) {
                    aVm = vm4;
                }
                if (aVm != null) {
                    aVm.deletePhoto(2);
                    return;
                }
                return;
            case 5:
                EditProfileViewModel vm5 = this.viewModel;
                if (vm5 != null) {
                    hasViewModel = 1;
                }
                if (hasViewModel != 0) {
                    aVm = vm5;
                }
                if (aVm != null) {
                    aVm.photoEdit(3);
                    return;
                }
                return;
            case 6:
                EditProfileViewModel vm6 = this.viewModel;
                if (vm6 != null) {
                    hasViewModel = 1;
                }
                if (hasViewModel != 0) {
                    aVm = vm6;
                }
                if (aVm != null) {
                    aVm.deletePhoto(3);
                    return;
                }
                return;
            case 7:
                EditProfileViewModel vm7 = this.viewModel;
                if (vm7 != null) {
                    hasViewModel = 1;
                }
                if (hasViewModel != 0) {
                    aVm = vm7;
                }
                if (aVm != null) {
                    aVm.photoEdit(6);
                    return;
                }
                return;
            case 8:
                EditProfileViewModel vm8 = this.viewModel;
                if (vm8 != null) {
                    hasViewModel = 1;
                }
                if (hasViewModel != 0) {
                    aVm = vm8;
                }
                if (aVm != null) {
                    aVm.deletePhoto(6);
                    return;
                }
                return;
            case 9:
                EditProfileViewModel vm9 = this.viewModel;
                if (vm9 != null) {
                    hasViewModel = 1;
                }
                if (hasViewModel != 0) {
                    aVm = vm9;
                }
                if (aVm != null) {
                    aVm.photoEdit(5);
                    return;
                }
                return;
            case 10:
                EditProfileViewModel vm10 = this.viewModel;
                if (vm10 != null) {
                    hasViewModel = 1;
                }
                if (hasViewModel != 0) {
                    aVm = vm10;
                }
                if (aVm != null) {
                    aVm.deletePhoto(5);
                    return;
                }
                return;
            case 11:
                EditProfileViewModel vm11 = this.viewModel;
                if (vm11 != null) {
                    hasViewModel = 1;
                }
                if (hasViewModel != 0) {
                    aVm = vm11;
                }
                if (aVm != null) {
                    aVm.photoEdit(4);
                    return;
                }
                return;
            case 12:
                EditProfileViewModel vm12 = this.viewModel;
                if (vm12 != null) {
                    hasViewModel = 1;
                }
                if (hasViewModel != 0) {
                    aVm = vm12;
                }
                if (aVm != null) {
                    aVm.deletePhoto(4);
                    return;
                }
                return;
            case 13:
                EditProfileViewModel vm13 = this.viewModel;
                if (vm13 != null) {
                    hasViewModel = 1;
                }
                if (hasViewModel != 0) {
                    aVm = vm13;
                }
                if (aVm != null) {
                    // The clicked view itself is passed to the model.
                    aVm.setNickName(callbackArg_0);
                    return;
                }
                return;
            case 14:
                EditProfileViewModel vm14 = this.viewModel;
                if (vm14 != null) {
                    hasViewModel = 1;
                }
                if (hasViewModel != 0) {
                    aVm = vm14;
                }
                // heightClicked needs a Context, taken from the clicked view, so a null view also
                // skips the call. religionClicked below is guarded the same way.
                if (aVm != null && callbackArg_0 != null) {
                    aVm.heightClicked(callbackArg_0.getContext());
                    return;
                }
                return;
            case 15:
                EditProfileViewModel vm15 = this.viewModel;
                if (vm15 != null) {
                    hasViewModel = 1;
                }
                if (hasViewModel != 0) {
                    aVm = vm15;
                }
                if (aVm != null && callbackArg_0 != null) {
                    aVm.religionClicked(callbackArg_0.getContext());
                    return;
                }
                return;
            case 16:
                EditProfileViewModel vm16 = this.viewModel;
                if (vm16 != null) {
                    hasViewModel = 1;
                }
                if (hasViewModel != 0) {
                    aVm = vm16;
                }
                if (aVm != null) {
                    aVm.unbindIns();
                    return;
                }
                return;
            case 17:
                EditProfileViewModel vm17 = this.viewModel;
                if (vm17 != null) {
                    hasViewModel = 1;
                }
                if (hasViewModel != 0) {
                    aVm = vm17;
                }
                if (aVm != null) {
                    aVm.loginIns();
                    return;
                }
                return;
            case 18:
                EditProfileViewModel vm18 = this.viewModel;
                if (vm18 != null) {
                    hasViewModel = 1;
                }
                if (hasViewModel != 0) {
                    aVm = vm18;
                }
                if (aVm != null) {
                    aVm.increaseTheProblem();
                    return;
                }
                return;
            // Ids outside 1 to 18 are ignored.
            default:
                return;
        }
    }

    /**
     * Uses the default DataBindingComponent and delegates to the four-argument form.
     */
    @NonNull
    public static ActivityV2EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_v2_edit_profile through DataBindingUtil, which returns the
     * binding for that layout. attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static ActivityV2EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityV2EditProfileBinding) DataBindingUtil.inflate(inflater, R.layout.activity_v2_edit_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityV2EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the tag check there applies to the
     * new root.
     */
    @NonNull
    public static ActivityV2EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_v2_edit_profile, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityV2EditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag equals "layout/activity_v2_edit_profile_0". Any other tag,
     * including null, throws a RuntimeException that includes the tag in its message.
     */
    @NonNull
    public static ActivityV2EditProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_v2_edit_profile_0".equals(view.getTag())) {
            return new ActivityV2EditProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
