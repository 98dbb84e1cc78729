/*
 * Keeps the progress view, image, description text and countdown view of a loading layout in step
 * with one SingLoadingFeature. Setting the feature (bit 0x4), or a change in its countdown
 * animation state (0x1) or download progress (0x2), marks mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock, rereads the matching values and passes
 * them to static adapter methods. Full invalidation (0x8) also sets a countdown of 3 and installs
 * the end listener, whose callback calls onCountDownOver on the current feature.
 */
package music.duetin.databinding;

import android.databinding.generated.callback.CountDownListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the countdown listener interface, so the callback object built in the constructor
 * with this instance reaches _internalCallbackOnCountDownEnd.
 */
public class V2SingLoadingBinding extends android.databinding.ViewDataBinding implements CountDownListener.Listener  {

    /**
     * There are no included layouts and no views with only an id, so every view comes from a
     * tagged slot.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final music.duetin.dongting.ui.view.CircleProgressView progressView;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView describeView;
    @NonNull
    private final music.duetin.dongting.ui.view.CountView countView;
    // variables
    @Nullable
    private music.duetin.dongting.features.SingLoadingFeature mLoadingFeature;
    // listeners
    @Nullable
    private final music.duetin.dongting.ui.view.CountView.CountDownAnimation.CountDownListener countDownCallback;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * There are two observable slots: 0 for the countdown animation state and 1 for download
     * progress. mapBindings fills five view slots, with slot 0 being the root ConstraintLayout.
     */
    public V2SingLoadingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressView = (music.duetin.dongting.ui.view.CircleProgressView) bindings[1];
        this.progressView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.describeView = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[3];
        this.describeView.setTag(null);
        this.countView = (music.duetin.dongting.ui.view.CountView) bindings[4];
        this.countView.setTag(null);
        setRootTag(root);
        // listeners
        countDownCallback = new android.databinding.generated.callback.CountDownListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x8 alone is enough, because masks 0xd, 0xc, 0xe and 0x8 all contain it, so one pass rebinds
     * every view and the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 14 is accepted; other ids return false. A non-null value of the wrong type
     * fails the cast, while null clears the feature.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setLoadingFeature((music.duetin.dongting.features.SingLoadingFeature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in masks 0xd, 0xc and 0xe. The next pass therefore rereads all feature values
     * and moves both registrations to the new feature's observables.
     */
    public void setLoadingFeature(@Nullable music.duetin.dongting.features.SingLoadingFeature LoadingFeature) {
        this.mLoadingFeature = LoadingFeature;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public music.duetin.dongting.features.SingLoadingFeature getLoadingFeature() {
        return mLoadingFeature;
    }

    /**
     * A true result makes the base class schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFeatureCountDownAnimationState((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLoadingFeatureDownloadProgress((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Uses bit 0x1, tested with mask 0xd; only a BR._all change marks it.
     */
    private boolean onChangeLoadingFeatureCountDownAnimationState(android.databinding.ObservableInt LoadingFeatureCountDownAnimationState, int fieldId) {
        if (fieldId == music.duetin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 0x2, tested with mask 0xe; only a BR._all change marks it.
     */
    private boolean onChangeLoadingFeatureDownloadProgress(android.databinding.ObservableInt LoadingFeatureDownloadProgress, int fieldId) {
        if (fieldId == music.duetin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, a progress change sets 0x2, so 0x2 & 0xe selects setProgress, while 0x2 & 0xd
     * is zero and startCountDown is not called again. A feature change (0x4) matches 0xd, 0xc and
     * 0xe but not 0x8, so the countdown length and listener are not reset.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a change during this pass set a new bit
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loadingFeatureDownloadProgressGet = 0;
        music.duetin.dongting.features.SingLoadingFeature loadingFeature = mLoadingFeature;
        java.lang.String loadingFeatureImageUri = null;
        java.lang.String loadingFeatureDescribe = null;
        int loadingFeatureCountDownAnimationState2 = 0;
        android.databinding.ObservableInt loadingFeatureCountDownAnimationState = null;
        android.databinding.ObservableInt loadingFeatureDownloadProgress = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (loadingFeature != null) {
                        // read loadingFeature.countDownAnimationState
                        loadingFeatureCountDownAnimationState = loadingFeature.getCountDownAnimationState();
                    }
                    updateRegistration(0, loadingFeatureCountDownAnimationState);


                    if (loadingFeatureCountDownAnimationState != null) {
                        // read loadingFeature.countDownAnimationState.get()
                        loadingFeatureCountDownAnimationState2 = loadingFeatureCountDownAnimationState.get();
                    }
            }
            // imageUri and describe come from plain getters, so they are reread only when the
            // feature is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (loadingFeature != null) {
                        // read loadingFeature.imageUri
                        loadingFeatureImageUri = loadingFeature.getImageUri();
                        // read loadingFeature.describe
                        loadingFeatureDescribe = loadingFeature.getDescribe();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (loadingFeature != null) {
                        // read loadingFeature.downloadProgress
                        loadingFeatureDownloadProgress = loadingFeature.getDownloadProgress();
                    }
                    // Registration happens even with null, which drops the listener on a previous
                    // feature's progress.
                    updateRegistration(1, loadingFeatureDownloadProgress);


                    if (loadingFeatureDownloadProgress != null) {
                        // read loadingFeature.downloadProgress.get()
                        loadingFeatureDownloadProgressGet = loadingFeatureDownloadProgress.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            music.duetin.dongting.databinding.customAdapters.CircleProgressViewAdpter.setProgress(this.progressView, loadingFeatureDownloadProgressGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both dimensions use DisplayUtils.getSize(300), and ic_header is resolved from
            // resources as the drawable. The other literals are forwarded unchanged, and a null
            // uri is passed as it is.
            music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter.loadImage(this.imageView, loadingFeatureImageUri, music.duetin.dongting.model.DisplayUtils.getSize(300), music.duetin.dongting.model.DisplayUtils.getSize(300), 1, getDrawableFromResource(this.imageView, music.duetin.R.drawable.ic_header), false, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.describeView, loadingFeatureDescribe);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The countdown length of 3 and the end listener are set only on full invalidation.
            music.duetin.dongting.databinding.customAdapters.CountViewAdapter.setCountDown(this.countView, 3);
            music.duetin.dongting.databinding.customAdapters.CountViewAdapter.setCountDownEndListener(this.countView, this.countDownCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Called whenever bit 0x1, 0x4 or 0x8 is set, with state 0 when there is no feature or
            // field.
            music.duetin.dongting.databinding.customAdapters.CountViewAdapter.startCountDown(this.countView, loadingFeatureCountDownAnimationState2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCountDownEnd(int callbackArg_0, music.duetin.dongting.ui.view.CountView.CountDownAnimation callbackArg_1) {
        // localize variables for thread safety
        // loadingFeature
        music.duetin.dongting.features.SingLoadingFeature loadingFeature = mLoadingFeature;
        // loadingFeature != null
        boolean loadingFeatureJavaLangObjectNull = false;



        // Calls onCountDownOver only if a feature is set; both callback arguments are ignored.
        loadingFeatureJavaLangObjectNull = (loadingFeature) != (null);
        if (loadingFeatureJavaLangObjectNull) {


            loadingFeature.onCountDownOver();
        }
    }
    /**
     * Uses the default binding component.
     */
    @NonNull
    public static V2SingLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2SingLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (V2SingLoadingBinding)android.databinding.DataBindingUtil.inflate(inflater, music.duetin.R.layout.v2_sing_loading, root, attachToRoot, component);
    }
    @NonNull
    public static V2SingLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then bind checks the root tag.
     */
    @NonNull
    public static V2SingLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return bind(inflater.inflate(music.duetin.R.layout.v2_sing_loading, null, false), component);
    }
    @NonNull
    public static V2SingLoadingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root tag must be layout/v2_sing_loading_0; anything else, null included, throws
     * RuntimeException.
     */
    @NonNull
    public static V2SingLoadingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        if (!"layout/v2_sing_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2SingLoadingBinding(component, view);
    }
}
