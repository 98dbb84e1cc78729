/*
 * Connects the v2_dialog_upload layout to an UploadPicViewModel so that the view model's image
 * field and uploadState int decide which views are shown and which can be clicked. Changes are
 * recorded as bits in mDirtyFlags by setViewModel, invalidateAll and the observable callbacks, and
 * executeBindings later applies only the groups whose bits are set. Each uploadState value from 1
 * to 8 turns on its own set of views, and any other value hides all of them except the hint view.
 * Four click listeners pass their ids to _internalCallbackOnClick, which calls photoEdit, del or
 * submitPhoto on the current view model. The static inflate and bind methods create instances, and
 * bind rejects a root view that does not carry this layout's tag.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter;
import music.duetin.dongting.ui.view.SpinView;
import music.duetin.dongting.ui.view.adjust.AdjustCardView;
import music.duetin.dongting.ui.view.fontview.FontTextView;
import music.duetin.dongting.ui.view.loading.LoadingView;
import music.duetin.dongting.viewModel.UploadPicViewModel;

public class V2DialogUploadBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views found by id alone, mapBindings finds every view
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final View bg;
    @NonNull
    public final Button button17;
    @NonNull
    public final ImageView edit;
    @NonNull
    public final RelativeLayout flbtn;
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final AdjustCardView mboundView0;
    @NonNull
    private final SpinView mboundView1;
    @NonNull
    private final FontTextView mboundView15;
    @NonNull
    private final LoadingView mboundView16;
    @NonNull
    private final FontTextView mboundView17;
    @NonNull
    private final View mboundView18;
    @NonNull
    private final FontTextView mboundView2;
    @NonNull
    private final FontTextView mboundView3;
    @NonNull
    private final FontTextView mboundView4;
    @NonNull
    private final FontTextView mboundView5;
    @NonNull
    private final FontTextView mboundView6;
    @NonNull
    private final ImageView photoImage;
    @NonNull
    private final RelativeLayout layout9;
    @NonNull
    public final FontTextView textview75;
    /**
     * Bit meanings: 0x1 means image changed, 0x2 means uploadState changed, 0x4 means a new view
     * model was set and 0x8 means a full invalidate; the initial -1 is replaced with 0x8 by the
     * invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * These listeners are created once and stay attached; executeBindings only switches their
     * views between clickable and not clickable.
     */
    @Nullable
    private final View.OnClickListener bgClickListener;
    @Nullable
    private final View.OnClickListener photoClickListener;
    @Nullable
    private final View.OnClickListener delClickListener;
    @Nullable
    private final View.OnClickListener submitClickListener;

    @Nullable
    private UploadPicViewModel mViewModel;

    public V2DialogUploadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 reserves slots for the two observed fields, local id 0 for image and local
        // id 1 for uploadState, which onFieldChange and updateRegistration use.
        super(bindingComponent, root, 2);
        // The array holds 19 views indexed by their layout binding tags, so indexes follow the
        // tags and not the field names; for example photoImage is index 8 and button17 is index
        // 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.bg = (View) bindings[7];
        // Each mapped view has its binding tag cleared, so the tag lookup is done only once.
        this.bg.setTag(null);
        this.button17 = (Button) bindings[14];
        this.button17.setTag(null);
        this.edit = (ImageView) bindings[12];
        this.edit.setTag(null);
        this.flbtn = (RelativeLayout) bindings[13];
        this.flbtn.setTag(null);
        this.imageView = (ImageView) bindings[10];
        this.imageView.setTag(null);
        this.mboundView0 = (AdjustCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SpinView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (FontTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LoadingView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (FontTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.photoImage = (ImageView) bindings[8];
        this.photoImage.setTag(null);
        this.layout9 = (RelativeLayout) bindings[9];
        this.layout9.setTag(null);
        this.textview75 = (FontTextView) bindings[11];
        this.textview75.setTag(null);
        // Tagging the root lets the binding be found again from its root view.
        setRootTag(root);
        // listeners
        bgClickListener = new OnClickListener(this, 1);
        photoClickListener = new OnClickListener(this, 2);
        delClickListener = new OnClickListener(this, 3);
        submitClickListener = new OnClickListener(this, 4);
        // This queues the first bind, so views reflect a null view model until one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, but 0x8 on its own passes both masks
                // 0xd and 0xe, so every view group is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the first-bind 0x8, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id leaves the binding unchanged and returns
        // false so the caller knows it was not handled.
        if (23 == variableId) {
            setViewModel((UploadPicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UploadPicViewModel ViewModel) {
        // Bit 0x4 lies in both masks, so swapping the view model refreshes the image views, the
        // state views and both field registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public UploadPicViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids 0 and 1 match the updateRegistration calls in executeBindings; an unknown id is
        // not treated as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUploadState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<String> ViewModelImage, int fieldId) {
        // Only whole-object notifications mark the image dirty; a notification for a specific
        // property id returns false and starts no rebind.
        if (fieldId == music.duetin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadState(ObservableInt ViewModelUploadState, int fieldId) {
        // This works like the image handler but sets bit 0x2, which only the state mask 0xe picks
        // up.
        if (fieldId == music.duetin.BR._all) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageGet = null;
        int viewModelImageEmptyViewVISIBLEViewGONE = 0;
        int viewModelImageEmptyViewGONEViewVISIBLE = 0;
        int viewModelUploadStateGet = 0;
        boolean viewModelUploadStateClickable = false;
        boolean viewModelUploadStateSubmitClickable = false;
        int viewModelUploadStateTitleVisibility = 0;
        int viewModelUploadState3Visibility = 0;
        int viewModelUploadState4Visibility = 0;
        int viewModelUploadState6Visibility = 0;
        int viewModelUploadState7Visibility = 0;
        int viewModelUploadState8Visibility = 0;
        int viewModelUploadStateEditVisibility = 0;
        int viewModelUploadStateLayoutVisibility = 0;
        int viewModelUploadStateButtonVisibility = 0;
        int viewModelUploadStateHintVisibility = 0;

        // The field is read once so the whole pass works with a single view model even if
        // setViewModel runs at the same time.
        UploadPicViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is image 0x1, viewModel 0x4 and invalidate 0x8; a change to uploadState
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelImage = null;

                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.image;
                }
                // Registration is renewed on every pass so that a new view model's field is
                // observed; a null field drops the old observer.
                updateRegistration(0, viewModelImage);

                // With a null view model or a null field, viewModelImageGet stays null, isEmpty is
                // true, the placeholder imageView is shown and photoImage is hidden.
                if (viewModelImage != null) {
                    // read viewModel.image.get()
                    viewModelImageGet = viewModelImage.get();
                }

                // read TextUtils.isEmpty(viewModel.image.get())
                boolean viewModelImageEmpty = TextUtils.isEmpty(viewModelImageGet);

                // read TextUtils.isEmpty(viewModel.image.get()) ? View.VISIBLE : View.GONE
                viewModelImageEmptyViewVISIBLEViewGONE = ((viewModelImageEmpty) ? (View.VISIBLE) : (View.GONE));
                // read TextUtils.isEmpty(viewModel.image.get()) ? View.GONE : View.VISIBLE
                viewModelImageEmptyViewGONEViewVISIBLE = ((viewModelImageEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableInt viewModelUploadState = null;

                if (viewModel != null) {
                    // read viewModel.uploadState
                    viewModelUploadState = viewModel.uploadState;
                }
                // This uses the same renew-on-every-pass registration as the image field, in slot
                // 1.
                updateRegistration(1, viewModelUploadState);

                // A null view model leaves the state at 0, and 0 matches none of the eight checks
                // below.
                if (viewModelUploadState != null) {
                    // read viewModel.uploadState.get()
                    viewModelUploadStateGet = viewModelUploadState.get();
                }

                // States 1 to 8 are tested separately; a value outside 1 to 8 makes every
                // per-state view GONE and shows the hint view.
                boolean viewModelUploadStateIs1 = viewModelUploadStateGet == 1;
                boolean viewModelUploadStateIs2 = viewModelUploadStateGet == 2;
                boolean viewModelUploadStateIs3 = viewModelUploadStateGet == 3;
                boolean viewModelUploadStateIs4 = viewModelUploadStateGet == 4;
                boolean viewModelUploadStateIs5 = viewModelUploadStateGet == 5;
                boolean viewModelUploadStateIs6 = viewModelUploadStateGet == 6;
                boolean viewModelUploadStateIs7 = viewModelUploadStateGet == 7;
                boolean viewModelUploadStateIs8 = viewModelUploadStateGet == 8;

                // photo, background and edit clicks are disabled in states 4 and 7
                viewModelUploadStateClickable = !viewModelUploadStateIs4 && !viewModelUploadStateIs7;
                // submit is clickable only in states 5 and 8
                viewModelUploadStateSubmitClickable = viewModelUploadStateIs5 || viewModelUploadStateIs8;

                // Example with state 5: title, states 3, 4, 6, 7 and 8 are GONE, edit and layout
                // are VISIBLE, the button is VISIBLE, the hint is GONE, and both clickable flags
                // are true.
                viewModelUploadStateTitleVisibility = ((viewModelUploadStateIs1 || viewModelUploadStateIs2) ? (View.VISIBLE) : (View.GONE));
                viewModelUploadState3Visibility = ((viewModelUploadStateIs3) ? (View.VISIBLE) : (View.GONE));
                viewModelUploadState4Visibility = ((viewModelUploadStateIs4) ? (View.VISIBLE) : (View.GONE));
                viewModelUploadState6Visibility = ((viewModelUploadStateIs6) ? (View.VISIBLE) : (View.GONE));
                viewModelUploadState7Visibility = ((viewModelUploadStateIs7) ? (View.VISIBLE) : (View.GONE));
                viewModelUploadState8Visibility = ((viewModelUploadStateIs8) ? (View.VISIBLE) : (View.GONE));
                // The edit icon and mboundView15 appear only after an image exists in states 2, 5
                // and 8.
                viewModelUploadStateEditVisibility = ((viewModelUploadStateIs2 || viewModelUploadStateIs5 || viewModelUploadStateIs8) ? (View.VISIBLE) : (View.GONE));
                viewModelUploadStateLayoutVisibility = ((viewModelUploadStateIs5 || viewModelUploadStateIs7 || viewModelUploadStateIs8) ? (View.VISIBLE) : (View.GONE));

                // Example with state 4: showButton is false, so the button row is GONE, the hint
                // is VISIBLE, mboundView1 and mboundView4 are VISIBLE, and clicks on the
                // background, photo and edit icon are disabled.
                boolean viewModelUploadStateShowButton = viewModelUploadStateIs2 || viewModelUploadStateIs5 || viewModelUploadStateIs7 || viewModelUploadStateIs8;
                viewModelUploadStateButtonVisibility = ((viewModelUploadStateShowButton) ? (View.VISIBLE) : (View.GONE));
                viewModelUploadStateHintVisibility = ((viewModelUploadStateShowButton) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            ViewBindingAdapter.setOnClick(this.bg, bgClickListener, viewModelUploadStateClickable);
            // button17 and its container flbtn always share the same visibility.
            this.button17.setVisibility(viewModelUploadStateButtonVisibility);
            ViewBindingAdapter.setOnClick(this.button17, submitClickListener, viewModelUploadStateSubmitClickable);
            this.edit.setVisibility(viewModelUploadStateEditVisibility);
            ViewBindingAdapter.setOnClick(this.edit, delClickListener, viewModelUploadStateClickable);
            this.flbtn.setVisibility(viewModelUploadStateButtonVisibility);
            this.mboundView1.setVisibility(viewModelUploadState4Visibility);
            this.mboundView15.setVisibility(viewModelUploadStateEditVisibility);
            this.mboundView16.setVisibility(viewModelUploadState7Visibility);
            this.mboundView17.setVisibility(viewModelUploadState8Visibility);
            // The hint view is the inverse of the button row, so exactly one of the two is
            // visible.
            this.mboundView18.setVisibility(viewModelUploadStateHintVisibility);
            this.mboundView2.setVisibility(viewModelUploadState3Visibility);
            this.mboundView3.setVisibility(viewModelUploadState3Visibility);
            this.mboundView4.setVisibility(viewModelUploadState4Visibility);
            this.mboundView5.setVisibility(viewModelUploadStateLayoutVisibility);
            this.mboundView6.setVisibility(viewModelUploadState6Visibility);
            ViewBindingAdapter.setOnClick(this.photoImage, photoClickListener, viewModelUploadStateClickable);
            this.layout9.setVisibility(viewModelUploadStateLayoutVisibility);
            this.textview75.setVisibility(viewModelUploadStateTitleVisibility);
        }
        // Image views are touched only for bits 0x1, 0x4 or 0x8.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.imageView.setVisibility(viewModelImageEmptyViewVISIBLEViewGONE);
            this.photoImage.setVisibility(viewModelImageEmptyViewGONEViewVISIBLE);
            // The image is loaded even when its URL is null or empty; in that case photoImage was
            // made GONE just above.
            ImageViewAdapter.loadImage(this.photoImage, viewModelImageGet, 0, 0, 0, (Drawable) null, false, 0, 0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids match the listeners made in the constructor: 1 is the background, 2 is the photo, 3
        // is the edit icon and 4 is the submit button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                UploadPicViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = viewModel != null;
                // viewModel.photoEdit()
                if(viewModelJavaLangObjectNull) {
                    // The background tap opens the same photo edit action as a tap on the photo.
                    viewModel.photoEdit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                UploadPicViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = viewModel != null;
                // viewModel.photoEdit()
                if(viewModelJavaLangObjectNull) {
                    viewModel.photoEdit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                UploadPicViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = viewModel != null;
                // viewModel.del()
                if(viewModelJavaLangObjectNull) {
                    // The edit icon's listener removes the image through del.
                    viewModel.del();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                UploadPicViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = viewModel != null;
                // viewModel.submitPhoto()
                if(viewModelJavaLangObjectNull) {
                    // This runs only when the state makes the button clickable, which happens in
                    // states 5 and 8.
                    viewModel.submitPhoto();
                }
                break;
            }
        }
    }
    @NonNull
    public static V2DialogUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2DialogUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one step, and can attach the view to the given
        // parent.
        return (V2DialogUploadBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.v2_dialog_upload, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2DialogUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2DialogUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and bind then checks the root tag before wrapping
        // it.
        return bind(inflater.inflate(R.layout.v2_dialog_upload, null, false), bindingComponent);
    }
    @NonNull
    public static V2DialogUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2DialogUploadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, fails
        // here instead of being mis-mapped.
        if (!"layout/v2_dialog_upload_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2DialogUploadBinding(bindingComponent, view);
    }

}
