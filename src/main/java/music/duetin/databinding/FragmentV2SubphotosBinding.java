/*
 * Binds the fragment_v2_subphotos layout to an EditSubPhotosViewModel: a title, one main photo
 * slot, three sub photo slots, a next control, and an included page indicator that receives the
 * view model's index and count. Each observable the view model exposes is registered under a local
 * id. A change to one ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views that depend on them. Each slot shows
 * either its image with a delete control or an add frame, depending on whether its URL string is
 * empty, and the next control's background changes once all four slots are filled. Clicks come
 * back through _internalCallbackOnClick with ids 1 to 8 and are forwarded to the view model, so
 * nothing reaches it until it is set through setViewModel or setVariable.
 */
package music.duetin.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableField;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import music.duetin.R;
import music.duetin.dongting.viewModel.EditSubPhotosViewModel;

/**
 * Holds the bound views, the current view model and eight click listeners. The bit mask in
 * mDirtyFlags is the only record of what must be rebound, and every access to it synchronizes on
 * this instance.
 */
public class FragmentV2SubphotosBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Describes the single included layout: the root, at index 0, includes
     * v2_profile_additional_indicator, and that include's binding lands at index 28 of the
     * 29-entry array built in the constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no further views are looked up by id; only the tagged views and the include are
     * mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"v2_profile_additional_indicator"},
            new int[] {28},
            new int[] {music.duetin.R.layout.v2_profile_additional_indicator});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final music.duetin.databinding.V2ProfileAdditionalIndicatorBinding include;
    @NonNull
    public final android.widget.FrameLayout photos;
    @NonNull
    public final music.duetin.dongting.ui.view.fontview.FontTextView title;
    /**
     * Each mboundViewN holds entry N of the array from mapBindings. By their use in
     * executeBindings, 4, 6 and 7 are the add frame, image and delete control of the main slot.
     * 10/12/13, 16/18/19 and 22/24/25 play the same roles for sub slots one to three, and 27 is
     * the next control.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView20;
    @NonNull
    private final android.widget.FrameLayout mboundView21;
    @NonNull
    private final android.widget.FrameLayout mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView26;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView27;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // variables
    @Nullable
    private music.duetin.dongting.viewModel.EditSubPhotosViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback89;
    /**
     * Each mCallbackN wraps this binding with a source id from 1 to 8, set in the constructor; a
     * click on its view calls _internalCallbackOnClick with that id.
     */
    @Nullable
    private final View.OnClickListener mCallback87;
    @Nullable
    private final View.OnClickListener mCallback86;
    @Nullable
    private final View.OnClickListener mCallback90;
    @Nullable
    private final View.OnClickListener mCallback88;
    @Nullable
    private final View.OnClickListener mCallback91;
    @Nullable
    private final View.OnClickListener mCallback84;
    @Nullable
    private final View.OnClickListener mCallback85;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated tree into 29 slots, stores each bound view, attaches the included binding,
     * builds the click listeners and ends with invalidateAll, so the first executeBindings pass
     * fills every view. The 6 passed to super is the number of local observable ids, 0 to 5, that
     * updateRegistration and onFieldChange use.
     */
    public FragmentV2SubphotosBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.include = (music.duetin.databinding.V2ProfileAdditionalIndicatorBinding) bindings[28];
        // Makes this binding the container of the include binding, so the two are tied together
        // for rebinds.
        setContainedBinding(this.include);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The tag held the marker mapBindings used to find this view; it is cleared once the view
        // is stored, and the same is done for every view below.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.FrameLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.photos = (android.widget.FrameLayout) bindings[2];
        this.photos.setTag(null);
        this.title = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[1];
        this.title.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 6);
        // The second argument is the source id that _internalCallbackOnClick receives; each field
        // suffix is that id plus 83, e.g. mCallback87 carries id 4.
        mCallback87 = new OnClickListener(this, 4);
        mCallback86 = new OnClickListener(this, 3);
        mCallback90 = new OnClickListener(this, 7);
        mCallback88 = new OnClickListener(this, 5);
        mCallback91 = new OnClickListener(this, 8);
        mCallback84 = new OnClickListener(this, 1);
        mCallback85 = new OnClickListener(this, 2);
        // Sets flag 0x80, which every view-update check in executeBindings includes, so the first
        // pass reads all view model values and wires the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits. Any pending specific bits are dropped, but
                // 0x80 is part of every view-update mask, so nothing is missed.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated as well. requestRebind then schedules executeBindings instead
        // of running it immediately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit set. Otherwise it defers to the
        // include, so a pending change in either one counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only id 23, the viewModel variable, and returns false for any other id so the caller
     * can tell the variable does not belong to this layout. A value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the variable id of viewModel
        if (23 == variableId) {
            setViewModel((music.duetin.dongting.viewModel.EditSubPhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets flag 0x40, which every view-update mask includes. The
     * next pass then rereads all values from it and re-registers listeners on its observables.
     * Null is allowed: every read is skipped, each URL counts as empty, all four add frames show,
     * the title text becomes null, and count and index become 0.
     */
    public void setViewModel(@Nullable music.duetin.dongting.viewModel.EditSubPhotosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that property 23 changed; the rebind request that
        // follows is what actually refreshes the views.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public music.duetin.dongting.viewModel.EditSubPhotosViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to the include so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Receives the local id under which updateRegistration stored an observable and routes to
        // the handler that sets that source's bit. Ids 0 to 3 and 5 are view model fields and 4 is
        // the include. The pairing must match the updateRegistration calls in executeBindings; for
        // example, subPic1 is registered under 5, not 4. A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMainPic((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubPic3((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubPic2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInclude((music.duetin.databinding.V2ProfileAdditionalIndicatorBinding) object, fieldId);
            case 5 :
                return onChangeViewModelSubPic1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0, the id an ObservableField reports when its value is
     * set. Any other id returns false, so no rebind is scheduled. The handlers below follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeViewModelMainPic(android.databinding.ObservableField<java.lang.String> ViewModelMainPic, int fieldId) {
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
    private boolean onChangeViewModelSubPic3(android.databinding.ObservableField<java.lang.String> ViewModelSubPic3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubPic2(android.databinding.ObservableField<java.lang.String> ViewModelSubPic2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(music.duetin.databinding.V2ProfileAdditionalIndicatorBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubPic1(android.databinding.ObservableField<java.lang.String> ViewModelSubPic1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives during the pass sets
     * fresh bits for the next one. The local copy also gains bits above 0x80 that record branch
     * results within this pass; those are never written back. All values are read first, then each
     * view is updated only when its mask meets the copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass uses one instance even if setViewModel runs
        // meanwhile.
        EditSubPhotosViewModel viewModel = mViewModel;
        int viewModelCount = 0;
        int viewModelIndex = 0;
        java.lang.String viewModelMainPicGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubPic1Get = null;
        java.lang.String viewModelSubPic2Get = null;
        java.lang.String viewModelSubPic3Get = null;
        ObservableField<java.lang.String> viewModelMainPic = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        ObservableField<java.lang.String> viewModelSubPic1 = null;
        ObservableField<java.lang.String> viewModelSubPic2 = null;
        ObservableField<java.lang.String> viewModelSubPic3 = null;
        boolean viewModelIsNoMain = false;
        boolean viewModelIsNoSub1 = false;
        boolean viewModelIsNoSub2 = false;
        boolean viewModelIsNoSub3 = false;
        // a photo is missing up to and including the given slot
        boolean viewModelIsNoSub1_1 = false;
        boolean viewModelIsNoSub2_1 = false;
        boolean viewModelIsNoSub3_1 = false;
        int viewModelIsNoMainVisibility = 0;
        int viewModelIsNoMainAddVisibility = 0;
        int viewModelIsNoSub1Visibility = 0;
        int viewModelIsNoSub1AddVisibility = 0;
        int viewModelIsNoSub2Visibility = 0;
        int viewModelIsNoSub2AddVisibility = 0;
        int viewModelIsNoSub3Visibility = 0;
        int viewModelIsNoSub3AddVisibility = 0;
        // Background for the next control, chosen at the end of the chain of emptiness checks.
        Drawable countOneInt2InCountOneInt2BackDrawable = null;

        // 0xef is every bit except the include's 0x10. The nested 0xed check also leaves out the
        // title's 0x2, so a change to the title alone skips the main photo read.
        if ((dirtyFlags & 0xefL) != 0) {
            if ((dirtyFlags & 0xedL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mainPic
                    viewModelMainPic = viewModel.getMainPic();
                }
                // Registers the current mainPic field under local id 0, so its later set calls
                // reach onChangeViewModelMainPic. Passing null drops whatever was registered on
                // that id before.
                updateRegistration(0, viewModelMainPic);

                if (viewModelMainPic != null) {
                    // read viewModel.mainPic.get()
                    viewModelMainPicGet = viewModelMainPic.get();
                }

                // read TextUtils.isEmpty(viewModel.mainPic.get())
                viewModelIsNoMain = TextUtils.isEmpty(viewModelMainPicGet);
                // Bit 0x1000 records a non-empty main photo. It makes the block after the slot
                // reads fetch subPic1 for the chain, even when subPic1's own block did not run.
                if (viewModelIsNoMain) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // The main slot's visibilities are computed only under its own mask, 0xc1.
                // Example: a null or empty mainPic makes viewModelIsNoMain true, so the image and
                // delete control become INVISIBLE and the add frame VISIBLE.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelIsNoMain) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }

                    // INVISIBLE rather than GONE keeps the hidden view's layout space, so the slot
                    // keeps its size.
                    viewModelIsNoMainVisibility = viewModelIsNoMain ? View.INVISIBLE : View.VISIBLE;
                    viewModelIsNoMainAddVisibility = viewModelIsNoMain ? View.VISIBLE : View.INVISIBLE;
                }
            }
            // count and index are plain fields, not observables. They are reread only when the
            // view model is replaced or all is invalidated, so changing them alone schedules
            // nothing.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                    // read viewModel.index
                    viewModelIndex = viewModel.index;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Registers the title field under local id 1; when the view model is null, the
                // text stays null.
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Same sequence of read, register under local id 2, and emptiness test, applied to
            // subPic3; the results drive the third sub slot.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subPic3
                    viewModelSubPic3 = viewModel.getSubPic3();
                }
                updateRegistration(2, viewModelSubPic3);

                if (viewModelSubPic3 != null) {
                    // read viewModel.subPic3.get()
                    viewModelSubPic3Get = viewModelSubPic3.get();
                }

                // read TextUtils.isEmpty(viewModel.subPic3.get())
                viewModelIsNoSub3 = TextUtils.isEmpty(viewModelSubPic3Get);
                if (viewModelIsNoSub3) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }

                viewModelIsNoSub3Visibility = viewModelIsNoSub3 ? View.INVISIBLE : View.VISIBLE;
                viewModelIsNoSub3AddVisibility = viewModelIsNoSub3 ? View.VISIBLE : View.INVISIBLE;
            }
            // Same sequence for subPic2 under local id 3; computing the visibilities before
            // setting the branch bits makes no difference to the result.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subPic2
                    viewModelSubPic2 = viewModel.getSubPic2();
                }
                updateRegistration(3, viewModelSubPic2);

                if (viewModelSubPic2 != null) {
                    // read viewModel.subPic2.get()
                    viewModelSubPic2Get = viewModelSubPic2.get();
                }

                // read TextUtils.isEmpty(viewModel.subPic2.get())
                viewModelIsNoSub2 = TextUtils.isEmpty(viewModelSubPic2Get);
                viewModelIsNoSub2Visibility = viewModelIsNoSub2 ? View.INVISIBLE : View.VISIBLE;
                viewModelIsNoSub2AddVisibility = viewModelIsNoSub2 ? View.VISIBLE : View.INVISIBLE;
                if (viewModelIsNoSub2) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            // 0xe0 covers subPic1's own bit 0x20 plus the view model and full-rebind bits; the
            // field is registered under local id 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subPic1
                    viewModelSubPic1 = viewModel.getSubPic1();
                }
                updateRegistration(5, viewModelSubPic1);

                if (viewModelSubPic1 != null) {
                    // read viewModel.subPic1.get()
                    viewModelSubPic1Get = viewModelSubPic1.get();
                }

                // read TextUtils.isEmpty(viewModel.subPic1.get())
                viewModelIsNoSub1 = TextUtils.isEmpty(viewModelSubPic1Get);
                if (viewModelIsNoSub1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }

                viewModelIsNoSub1Visibility = viewModelIsNoSub1 ? View.INVISIBLE : View.VISIBLE;
                viewModelIsNoSub1AddVisibility = viewModelIsNoSub1 ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // Runs when the main photo is non-empty. It fetches subPic1 when its own block above was
        // skipped, for example when only mainPic changed, so the chain below sees the current
        // value. When subPic1 was already read, this repeats the same read.
        if ((dirtyFlags & 0x1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subPic1
                        viewModelSubPic1 = viewModel.getSubPic1();
                    }
                    updateRegistration(5, viewModelSubPic1);

                    if (viewModelSubPic1 != null) {
                        // read viewModel.subPic1.get()
                        viewModelSubPic1Get = viewModelSubPic1.get();
                    }
                // read TextUtils.isEmpty(viewModel.subPic1.get())
                viewModelIsNoSub1 = TextUtils.isEmpty(viewModelSubPic1Get);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsNoSub1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                }
        }
        // True when the main or the first sub photo is missing. If the main photo is missing and
        // subPic1 was not read, viewModelIsNoSub1 keeps its false default and the result is still
        // true, just as a short-circuit || would give.
        if(((dirtyFlags & 0xedL) != 0)) {

                    // read viewModel.mainPic empty || viewModel.subPic1 empty
                    viewModelIsNoSub1_1 = viewModelIsNoMain || viewModelIsNoSub1;
                    // Bit 0x100000 means both photos are present and unlocks the subPic2 read
                    // below; 0x200000 lets the chain stop here.
                    if (viewModelIsNoSub1_1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
        }
        // Fetches subPic2 only when the first two photos exist, registering it under local id 3
        // just as its own block does.
        if ((dirtyFlags & 0x100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subPic2
                        viewModelSubPic2 = viewModel.getSubPic2();
                    }
                    updateRegistration(3, viewModelSubPic2);

                    if (viewModelSubPic2 != null) {
                        // read viewModel.subPic2.get()
                        viewModelSubPic2Get = viewModelSubPic2.get();
                    }
                // read TextUtils.isEmpty(viewModel.subPic2.get())
                viewModelIsNoSub2 = TextUtils.isEmpty(viewModelSubPic2Get);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsNoSub2) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
        }
        if(((dirtyFlags & 0xedL) != 0)) {

                    // read (viewModel.mainPic empty || viewModel.subPic1 empty) || viewModel.subPic2 empty
                    viewModelIsNoSub2_1 = viewModelIsNoSub1_1 || viewModelIsNoSub2;
                    if (viewModelIsNoSub2_1) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
        }
        // Fetches subPic3 under local id 2 only when the chain is still unbroken; otherwise its
        // emptiness cannot change the result.
        if ((dirtyFlags & 0x1000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subPic3
                        viewModelSubPic3 = viewModel.getSubPic3();
                    }
                    updateRegistration(2, viewModelSubPic3);

                    if (viewModelSubPic3 != null) {
                        // read viewModel.subPic3.get()
                        viewModelSubPic3Get = viewModelSubPic3.get();
                    }
                // read TextUtils.isEmpty(viewModel.subPic3.get())
                viewModelIsNoSub3 = TextUtils.isEmpty(viewModelSubPic3Get);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsNoSub3) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
        }
        if(((dirtyFlags & 0xedL) != 0)) {

                    // read ((viewModel.mainPic empty || viewModel.subPic1 empty) || viewModel.subPic2 empty) || viewModel.subPic3 empty
                    viewModelIsNoSub3_1 = viewModelIsNoSub2_1 || viewModelIsNoSub3;
                if(viewModelIsNoSub3_1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                if (viewModelIsNoSub3_1) {
                    // The drawable is loaded through mboundView27's resources.
                    countOneInt2InCountOneInt2BackDrawable = getDrawableFromResource(mboundView27, R.drawable.v2_shape_round_corner21);
                } else {
                    countOneInt2InCountOneInt2BackDrawable = getDrawableFromResource(mboundView27, R.drawable.v2_shape_round_corner22);
                }
        }
        // Hands the view model's index and count to the included indicator. The include applies
        // them in its own pass, started at the end of this method.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.include.setIndex(viewModelIndex);
            this.include.setCount(viewModelCount);
        }
        // First sub slot: the add frame shows when subPic1 is empty, and the image and its delete
        // control show otherwise. The image loads from the subPic1 string, which stays null when
        // no field was read.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView10.setVisibility(viewModelIsNoSub1AddVisibility);
            this.mboundView12.setVisibility(viewModelIsNoSub1Visibility);
            music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter.loadImage(this.mboundView12, viewModelSubPic1Get, 0, 0, 0, null, false, 0, 0);
            this.mboundView13.setVisibility(viewModelIsNoSub1Visibility);
        }
        // One-time setup that runs only on a full invalidate: it attaches the click listeners and
        // applies setAdjust to each listed view. Setting a new view model does not repeat it.
        if ((dirtyFlags & 0x80L) != 0) {

            // Source ids by view: 7 gives 1, 10 gives 2, 13 gives 3, 16 gives 4, 19 gives 5, 22
            // gives 6, 25 gives 7, and 27 gives 8. The controls of the main slot and of each sub
            // slot therefore map to consecutive ids.
            this.mboundView10.setOnClickListener(mCallback85);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView11, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView12, true);
            this.mboundView13.setOnClickListener(mCallback86);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView13, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView14, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView15, true);
            this.mboundView16.setOnClickListener(mCallback87);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView17, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView18, true);
            this.mboundView19.setOnClickListener(mCallback88);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView19, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView20, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView21, true);
            this.mboundView22.setOnClickListener(mCallback89);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView23, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView24, true);
            this.mboundView25.setOnClickListener(mCallback90);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView25, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView26, true);
            // The next control gets its listener through setThrottleClickListener instead of
            // setOnClickListener, unlike the other controls here.
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setThrottleClickListener(this.mboundView27, mCallback91);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView27, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView3, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView5, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView6, true);
            this.mboundView7.setOnClickListener(mCallback84);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView7, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView8, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.mboundView9, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.photos, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.title, true);
        }
        // Second sub slot, driven by subPic2 in the same way the first sub slot is driven by
        // subPic1.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView16.setVisibility(viewModelIsNoSub2AddVisibility);
            this.mboundView18.setVisibility(viewModelIsNoSub2Visibility);
            music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter.loadImage(this.mboundView18, viewModelSubPic2Get, 0, 0, 0, null, false, 0, 0);
            this.mboundView19.setVisibility(viewModelIsNoSub2Visibility);
        }
        // Third sub slot, driven by subPic3.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView22.setVisibility(viewModelIsNoSub3AddVisibility);
            this.mboundView24.setVisibility(viewModelIsNoSub3Visibility);
            music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter.loadImage(this.mboundView24, viewModelSubPic3Get, 0, 0, 0, null, false, 0, 0);
            this.mboundView25.setVisibility(viewModelIsNoSub3Visibility);
        }
        // Applied whenever any photo source, the view model or a full rebind is dirty, using the
        // drawable chosen at the end of the chain.
        if ((dirtyFlags & 0xedL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView27, countOneInt2InCountOneInt2BackDrawable);
        }
        // Main slot: the add frame shows when mainPic is empty, and the image and its delete
        // control show otherwise.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView4.setVisibility(viewModelIsNoMainAddVisibility);
            this.mboundView6.setVisibility(viewModelIsNoMainVisibility);
            music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter.loadImage(this.mboundView6, viewModelMainPicGet, 0, 0, 0, null, false, 0, 0);
            this.mboundView7.setVisibility(viewModelIsNoMainVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null field or view model sets null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        // Runs the include's pending bindings now, after its index and count were set, so both
        // update in this same pass.
        executeBindingsOn(include);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        music.duetin.dongting.viewModel.EditSubPhotosViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.goNext(context)
        android.content.Context viewGetContext = null;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDelete((int) -1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddPhoto((int) 0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDelete((int) 0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddPhoto((int) 1);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDelete((int) 1);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddPhoto((int) 2);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDelete((int) 2);
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Both the view model and the clicked view must be non-null, since the view
                // supplies the Context.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {

                    // viewModel.goNext(context)
                    viewGetContext = callbackArg_0.getContext();
                    viewModel.goNext((android.content.Context) viewGetContext);
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentV2SubphotosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2SubphotosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentV2SubphotosBinding>inflate(inflater, music.duetin.R.layout.fragment_v2_subphotos, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentV2SubphotosBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2SubphotosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(music.duetin.R.layout.fragment_v2_subphotos, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentV2SubphotosBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2SubphotosBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_v2_subphotos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2SubphotosBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mainPic
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.subPic3
        flag 3 (0x8L): viewModel.subPic2
        flag 4 (0x10L): include
        flag 5 (0x20L): viewModel.subPic1
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
