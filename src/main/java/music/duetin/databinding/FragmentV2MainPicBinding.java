/*
 * The constructor maps the eight tagged views, wires three click forwarders and schedules a full
 * bind. After that, setViewModel and the three observed fields only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-registers
 * each field it reads and updates only the views whose bits are set, so a change to one field
 * leaves the others' views alone. Clicks reach _internalCallbackOnClick through the forwarders,
 * which read the current view model at click time.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.viewModel.MainPicViewModel;

/**
 * Binds the main photo step to a MainPicViewModel (variable 23). The photo frame shows the picked
 * image (imageUrl) once hasPhoto is set and an add-photo icon before; a click on it calls
 * photoEdit. The upload button is enabled with hasPhoto and calls uploadPic; the failure alert
 * follows isAlertVisible; the back arrow calls back.
 */
public class FragmentV2MainPicBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so there are no included layouts and no id-only views; mapBindings
     * finds all eight views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Read without the lock by executeBindings and by the click handler; each copies it to a local
     * first, so one pass or click sees a single instance.
     */
    @Nullable
    private MainPicViewModel mViewModel;
    /**
     * Made once in the constructor and kept when the view model changes; their source ids 1 to 3
     * are what _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * 0x1 viewModel.imageUrl, 0x2 viewModel.hasPhoto, 0x4 viewModel.isAlertVisible, 0x8 viewModel,
     * 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentV2MainPicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 imageUrl, 1 hasPhoto, 2 isAlertVisible.
        super(bindingComponent, root, 3);
        // Index n of the array is the view tagged n in the layout; the casts below rely on the
        // view types at those indexes, and a mismatch throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.photoImage = (ImageView) bindings[4];
        this.photoImage.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Ids 1, 2 and 3 must match the cases in _internalCallbackOnClick; changing one means
        // changing the switch too.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Only requests the first bind; the views keep their layout values until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x10 alone makes every step of executeBindings run, so other
                // bits would add nothing. It also replaces the initial -1, which had every bit
                // set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter call or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id of viewModel here; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (23 == variableId) {
            setViewModel((MainPicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainPicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three field masks, so a new view model makes every field be re-read
            // and re-registered, while the listeners set under 0x10 stay as they are.
            mDirtyFlags |= 0x8L;
        }
        // Tells property callbacks on this binding that 23 changed, then schedules the pass.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public MainPicViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot index executeBindings registered the field under; any other id
        // is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasPhoto((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsAlertVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        // fieldId 0 is how a change of the whole observable arrives; true makes the base class
        // request a rebind, false changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPhoto(ObservableBoolean ViewModelHasPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAlertVisible(ObservableBoolean ViewModelIsAlertVisible, int fieldId) {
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
        // Taking and resetting the flags in one locked step means a change arriving while the
        // views are being set marks fresh bits and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainPicViewModel viewModel = mViewModel;
        ObservableField<String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        ObservableBoolean viewModelHasPhoto = null;
        boolean viewModelHasPhotoGet = false;
        int viewModelHasPhotoViewVISIBLEViewGONE = 0;
        int viewModelHasPhotoViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelIsAlertVisible = null;
        int viewModelIsAlertVisibleViewVISIBLEViewGONE = 0;

        // 0x1f is the union of every bit; with none set, nothing is read and each later step is
        // skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is imageUrl, viewModel or full rebind. For example, a hasPhoto change sets only
            // 0x2: 0x2 & 0x19 is 0 while 0x2 & 0x1a is 0x2, so the image is not reloaded and only
            // the visibility step runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    // Runs even when the field is null, so slot 0 always points at the current
                    // view model's field and a replaced model's field is no longer followed.
                    updateRegistration(0, viewModelImageUrl);

                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            // 0x1a is hasPhoto, viewModel or full rebind; a null view model or field leaves
            // hasPhoto false, which gives the photo GONE and the icon VISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasPhoto
                        viewModelHasPhoto = viewModel.hasPhoto;
                    }
                    updateRegistration(1, viewModelHasPhoto);

                    if (viewModelHasPhoto != null) {
                        // read viewModel.hasPhoto.get()
                        viewModelHasPhotoGet = viewModelHasPhoto.get();
                    }
                    viewModelHasPhotoViewVISIBLEViewGONE = (viewModelHasPhotoGet) ? (View.VISIBLE) : (View.GONE);
                    viewModelHasPhotoViewGONEViewVISIBLE = (viewModelHasPhotoGet) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAlertVisible
                        viewModelIsAlertVisible = viewModel.isAlertVisible;
                    }
                    updateRegistration(2, viewModelIsAlertVisible);

                    // A null view model or field counts as hidden.
                    viewModelIsAlertVisibleViewVISIBLEViewGONE = (viewModelIsAlertVisible != null && viewModelIsAlertVisible.get()) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // Listeners and setAdjust are applied only on a full rebind: the forwarders look up
        // mViewModel when clicked, so a new view model needs no new listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapter.setAdjust(this.mboundView1, true);
            this.mboundView1.setOnClickListener(mCallback1);
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            this.mboundView3.setOnClickListener(mCallback2);
            ViewBindingAdapter.setAdjust(this.photoImage, true);
            ViewBindingAdapter.setAdjust(this.mboundView5, true);
            ViewBindingAdapter.setAdjust(this.mboundView6, true);
            ViewBindingAdapter.setAdjust(this.mboundView7, true);
            // Only the upload button goes through setThrottleClickListener; the back arrow and the
            // photo frame get plain listeners.
            ViewBindingAdapter.setThrottleClickListener(this.mboundView7, mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Transform 0 and no placeholder; viewModelImageUrlGet stays null when the view model
            // or its field is null, and it is passed on as it is.
            ImageViewAdapter.loadImage(this.photoImage, viewModelImageUrlGet, 0, 0, 0, (Drawable) null, false, 0, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The photo and the add-photo icon take opposite visibilities from one flag, so
            // exactly one of the two shows.
            this.photoImage.setVisibility(viewModelHasPhotoViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelHasPhotoViewGONEViewVISIBLE);
            // The upload button stays disabled until hasPhoto is true; its listener was attached
            // under 0x10, independent of this.
            this.mboundView7.setEnabled(viewModelHasPhotoGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView6.setVisibility(viewModelIsAlertVisibleViewVISIBLEViewGONE);
        }
    }

    /**
     * Source 1 is the back arrow, 2 the photo frame, 3 the upload button. Clicks while no view
     * model is set are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MainPicViewModel viewModel = mViewModel;
        // The check is on the local copy, so a setViewModel(null) from another thread after this
        // point cannot make the calls below dereference null.
        if (viewModel == null) {
            return;
        }
        // An id outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.back();
                break;
            }
            case 2: {
                viewModel.photoEdit();
                break;
            }
            case 3: {
                viewModel.uploadPic();
                break;
            }
        }
    }
    @NonNull
    public static FragmentV2MainPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2MainPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class for R.layout.fragment_v2_main_pic and returns
        // it cast to this type.
        return DataBindingUtil.<FragmentV2MainPicBinding>inflate(inflater, R.layout.fragment_v2_main_pic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentV2MainPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2MainPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the root gets no layout params from a
        // parent; the caller must add it somewhere.
        return bind(inflater.inflate(R.layout.fragment_v2_main_pic, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentV2MainPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2MainPicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries the tag compared here; a view from any other layout
        // throws before the constructor casts its children.
        if (!"layout/fragment_v2_main_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2MainPicBinding(bindingComponent, view);
    }
}
