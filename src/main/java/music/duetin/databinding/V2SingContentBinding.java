/*
 * Keeps the views of a content layout in step with one SingMainContentFeature. Setting the
 * feature, or a change in any of its six observable fields, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the instance lock, rereads only
 * the values whose bits are set, and passes them to static adapter methods for the CD view, header
 * views, text views, lyric view and countdown timer. Two callback objects let the lyric view and
 * the timer ask the current feature for time values through the _internalCallback methods. Bit
 * 0x80 means rebind everything; the constructor sets it.
 */
package music.duetin.databinding;

import android.databinding.generated.callback.OnCountTimeCallback;
import android.databinding.generated.callback.OnMediaPlayerCallback;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import music.duetin.R;

/**
 * Implements both callback listener interfaces, so the two callback objects built in the
 * constructor with this instance reach its _internalCallback methods. All feature access goes
 * through mMainContentFeature, which may be null at any time.
 */
public class V2SingContentBinding extends android.databinding.ViewDataBinding implements OnMediaPlayerCallback.Listener, OnCountTimeCallback.Listener  {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views that have an id but no bound
     * values. singContent1 goes to slot 8, which the constructor casts to LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.singContent1, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @NonNull
    private final music.duetin.dongting.ui.view.CDView cdView;
    @NonNull
    private final music.duetin.dongting.ui.view.HeaderView leftHeaderView;
    @NonNull
    private final music.duetin.dongting.ui.view.HeaderView rightHeaderView;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView musicNameView;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView singersView;
    /**
     * singContent1 has no bound values, and unlike the other views its tag is left as it is in the
     * constructor. It is public along with timer and lyricView, so holders of the binding can
     * reach all three.
     */
    @NonNull
    public final android.widget.LinearLayout singContent1;
    @NonNull
    public final music.duetin.dongting.ui.view.CountDownClockView timer;
    @NonNull
    public final music.duetin.dongting.ui.view.lrc.LyricView lyricView;
    // variables
    @Nullable
    private music.duetin.dongting.features.SingMainContentFeature mMainContentFeature;
    // listeners
    @Nullable
    private final music.duetin.dongting.ui.view.lrc.LyricView.OnMediaPlayerCallback lyricCallback;
    /**
     * Both callback objects are created once in the constructor and handed to the lyric view and
     * timer only when bit 0x80 is set. They read mMainContentFeature when called, so replacing the
     * feature does not require installing them again.
     */
    @Nullable
    private final music.duetin.dongting.ui.view.CountDownClockView.OnCountTimeCallback countTimeCallback;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The count 6 given to the base class is the number of observable slots, matching the
     * localFieldIds 0 to 5 used by updateRegistration and onFieldChange.
     */
    public V2SingContentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        // mapBindings fills 9 slots, indices 0 to 8, from the root view. Index 0 is the root
        // RelativeLayout, and index 8 is placed there through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.lyricView = (music.duetin.dongting.ui.view.lrc.LyricView) bindings[7];
        // Each bound view's tag is cleared after lookup, and setRootTag then links the root view
        // to this binding.
        this.lyricView.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.cdView = (music.duetin.dongting.ui.view.CDView) bindings[2];
        this.cdView.setTag(null);
        this.leftHeaderView = (music.duetin.dongting.ui.view.HeaderView) bindings[3];
        this.leftHeaderView.setTag(null);
        this.rightHeaderView = (music.duetin.dongting.ui.view.HeaderView) bindings[4];
        this.rightHeaderView.setTag(null);
        this.musicNameView = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[5];
        this.musicNameView.setTag(null);
        this.singersView = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[6];
        this.singersView.setTag(null);
        this.singContent1 = (android.widget.LinearLayout) bindings[8];
        this.timer = (music.duetin.dongting.ui.view.CountDownClockView) bindings[1];
        this.timer.setTag(null);
        setRootTag(root);
        // listeners
        lyricCallback = new android.databinding.generated.callback.OnMediaPlayerCallback(this, 2);
        countTimeCallback = new android.databinding.generated.callback.OnCountTimeCallback(this, 1);
        // Must run after every final field is assigned, because the scheduled executeBindings uses
        // the views and the callbacks.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than ORing it in. That is enough because every mask tested in
     * executeBindings includes 0x80, so one full pass rereads all values and installs the
     * callbacks again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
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
     * Only variable id 15 is accepted; any other id returns false and changes nothing. A non-null
     * value of another type fails the cast with ClassCastException, while null clears the feature.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setMainContentFeature((music.duetin.dongting.features.SingMainContentFeature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every mask except the callback-only 0x80 test. The next pass therefore
     * rereads all feature values and moves each observable registration to the new feature's
     * objects. With a null feature the registrations are dropped and the views receive 0 or null.
     * notifyPropertyChanged(15) informs listeners on this binding before the rebind is requested.
     */
    public void setMainContentFeature(@Nullable music.duetin.dongting.features.SingMainContentFeature MainContentFeature) {
        this.mMainContentFeature = MainContentFeature;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public music.duetin.dongting.features.SingMainContentFeature getMainContentFeature() {
        return mMainContentFeature;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 CD state, 1 left
     * header, 2 lyric state, 3 right header, 4 count duration, 5 lyric file path. A true result
     * makes the base class schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainContentFeatureCDState((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMainContentFeatureLeftHeaderState((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMainContentFeatureLyricState((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeMainContentFeatureRightHeaderState((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeMainContentFeatureCountDuration((android.databinding.ObservableLong) object, fieldId);
            case 5 :
                return onChangeMainContentFeatureLyricFilePath((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the CD state dirty with bit 0x1; any other field
     * id is ignored and returns false. The five handlers below follow the same pattern, each with
     * its own bit.
     */
    private boolean onChangeMainContentFeatureCDState(android.databinding.ObservableInt MainContentFeatureCDState, int fieldId) {
        if (fieldId == music.duetin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Left header state uses bit 0x2, tested with mask 0xc2.
     */
    private boolean onChangeMainContentFeatureLeftHeaderState(android.databinding.ObservableInt MainContentFeatureLeftHeaderState, int fieldId) {
        if (fieldId == music.duetin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Lyric state uses bit 0x4, tested with mask 0xc4.
     */
    private boolean onChangeMainContentFeatureLyricState(android.databinding.ObservableInt MainContentFeatureLyricState, int fieldId) {
        if (fieldId == music.duetin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Right header state uses bit 0x8, tested with mask 0xc8.
     */
    private boolean onChangeMainContentFeatureRightHeaderState(android.databinding.ObservableInt MainContentFeatureRightHeaderState, int fieldId) {
        if (fieldId == music.duetin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Count duration uses bit 0x10, tested with mask 0xd0.
     */
    private boolean onChangeMainContentFeatureCountDuration(android.databinding.ObservableLong MainContentFeatureCountDuration, int fieldId) {
        if (fieldId == music.duetin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Lyric file path uses bit 0x20, tested with mask 0xe0.
     */
    private boolean onChangeMainContentFeatureLyricFilePath(android.databinding.ObservableField<java.lang.String> MainContentFeatureLyricFilePath, int fieldId) {
        if (fieldId == music.duetin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below is guarded by a mask built from its own bit plus 0x40 (feature replaced)
     * and 0x80 (full invalidation). For example, if only the lyric state changed, dirtyFlags is
     * 0x4. Then 0x4 & 0xc4 is nonzero, so the lyric state is reread and toggle is called, while
     * 0x4 & 0xc1 is zero, so the CD view is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared together under the lock, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mainContentFeatureLyricState2 = 0;
        java.lang.String mainContentFeatureLyricFilePathGet = null;
        android.databinding.ObservableField<java.lang.String> mainContentFeatureLyricFilePath = null;
        int mainContentFeatureCDState2 = 0;
        long mainContentFeatureCountDurationGet = 0;
        java.lang.String mainContentFeatureRightImage = null;
        int mainContentFeatureMyLyricPart = 0;
        // The feature is read once into a local, and every value that is not read keeps its
        // default of 0 or null.
        music.duetin.dongting.features.SingMainContentFeature mainContentFeature = mMainContentFeature;
        int mainContentFeatureLeftHeaderState2 = 0;
        java.lang.String mainContentFeatureMusicName = null;
        java.lang.String mainContentFeatureLeftImage = null;
        android.databinding.ObservableInt mainContentFeatureCDState = null;
        android.databinding.ObservableInt mainContentFeatureLeftHeaderState = null;
        int mainContentFeatureRightHeaderState2 = 0;
        android.databinding.ObservableInt mainContentFeatureLyricState = null;
        android.databinding.ObservableInt mainContentFeatureRightHeaderState = null;
        android.databinding.ObservableLong mainContentFeatureCountDuration = null;
        java.lang.String mainContentFeatureSingers = null;
        com.peldetra.mvvm.adapter.image.ImageParams mainContentFeatureMusicImage = null;

        // 0xff covers all eight bits, so when nothing is dirty no getter is called and no adapter
        // below runs.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                        if (mainContentFeature != null) {
                            // read mainContentFeature.CDState
                            mainContentFeatureCDState = mainContentFeature.getCDState();
                        }
                        // Called even when the feature or the field is null. Passing null drops
                        // the listener on the previous observable, and passing a new one moves the
                        // listener, so only the current feature's CD state can set bit 0x1.
                        updateRegistration(0, mainContentFeatureCDState);


                        if (mainContentFeatureCDState != null) {
                            // read mainContentFeature.CDState.get()
                            mainContentFeatureCDState2 = mainContentFeatureCDState.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (mainContentFeature != null) {
                            // read mainContentFeature.leftHeaderState
                            mainContentFeatureLeftHeaderState = mainContentFeature.getLeftHeaderState();
                        }
                        updateRegistration(1, mainContentFeatureLeftHeaderState);


                        if (mainContentFeatureLeftHeaderState != null) {
                            // read mainContentFeature.leftHeaderState.get()
                            mainContentFeatureLeftHeaderState2 = mainContentFeatureLeftHeaderState.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (mainContentFeature != null) {
                            // read mainContentFeature.lyricState
                            mainContentFeatureLyricState = mainContentFeature.getLyricState();
                        }
                        updateRegistration(2, mainContentFeatureLyricState);


                        if (mainContentFeatureLyricState != null) {
                            // read mainContentFeature.lyricState.get()
                            mainContentFeatureLyricState2 = mainContentFeatureLyricState.get();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (mainContentFeature != null) {
                            // read mainContentFeature.rightHeaderState
                            mainContentFeatureRightHeaderState = mainContentFeature.getRightHeaderState();
                        }
                        updateRegistration(3, mainContentFeatureRightHeaderState);


                        if (mainContentFeatureRightHeaderState != null) {
                            // read mainContentFeature.rightHeaderState.get()
                            mainContentFeatureRightHeaderState2 = mainContentFeatureRightHeaderState.get();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (mainContentFeature != null) {
                            // read mainContentFeature.countDuration
                            mainContentFeatureCountDuration = mainContentFeature.getCountDuration();
                        }
                        updateRegistration(4, mainContentFeatureCountDuration);


                        if (mainContentFeatureCountDuration != null) {
                            // read mainContentFeature.countDuration.get()
                            mainContentFeatureCountDurationGet = mainContentFeatureCountDuration.get();
                        }
            }
            // These six values come from plain getters, not observables, so they are reread only
            // when the feature is replaced or everything is invalidated. A later change inside the
            // feature does not reach the views on its own.
            if ((dirtyFlags & 0xc0L) != 0) {

                        if (mainContentFeature != null) {
                            // read mainContentFeature.leftImage
                            mainContentFeatureLeftImage = mainContentFeature.getLeftImage();
                            // read mainContentFeature.musicName
                            mainContentFeatureMusicName = mainContentFeature.getMusicName();
                            // read mainContentFeature.myLyricPart
                            mainContentFeatureMyLyricPart = mainContentFeature.getMyLyricPart();
                            // read mainContentFeature.rightImage
                            mainContentFeatureRightImage = mainContentFeature.getRightImage();
                            // read mainContentFeature.musicImage
                            mainContentFeatureMusicImage = mainContentFeature.getMusicImage();
                            // read mainContentFeature.singers
                            mainContentFeatureSingers = mainContentFeature.getSingers();
                        }
            }
            // The lyric file path observable is registered in slot 5. When it is absent the path
            // stays null and is still passed on.
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (mainContentFeature != null) {
                            // read mainContentFeature.lyricFilePath
                            mainContentFeatureLyricFilePath = mainContentFeature.getLyricFilePath();
                        }
                        updateRegistration(5, mainContentFeatureLyricFilePath);


                        if (mainContentFeatureLyricFilePath != null) {
                            // read mainContentFeature.lyricFilePath.get()
                            mainContentFeatureLyricFilePathGet = mainContentFeatureLyricFilePath.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // All reads finish before any adapter call, so the views only get values from this
            // snapshot. A null path or zero state is passed through as it is.
            music.duetin.dongting.databinding.customAdapters.LyricViewAdapter.setLyricFromAsset(this.lyricView, mainContentFeatureLyricFilePathGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            music.duetin.dongting.databinding.customAdapters.LyricViewAdapter.setLyricMyPart(this.lyricView, mainContentFeatureMyLyricPart);
            com.peldetra.mvvm.adapter.image.ViewBindingAdapter.loadImageParams(this.cdView, mainContentFeatureMusicImage);
            music.duetin.dongting.databinding.customAdapters.HeaderViewAdapter.setHeaderImage(this.leftHeaderView, mainContentFeatureLeftImage);
            music.duetin.dongting.databinding.customAdapters.HeaderViewAdapter.setHeaderImage(this.rightHeaderView, mainContentFeatureRightImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.musicNameView, mainContentFeatureMusicName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.singersView, mainContentFeatureSingers);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            music.duetin.dongting.databinding.customAdapters.LyricViewAdapter.toggle(this.lyricView, mainContentFeatureLyricState2);
        }
        // Runs only on full invalidation, which is set once by the constructor and again by any
        // invalidateAll call.
        if ((dirtyFlags & 0x80L) != 0) {

            music.duetin.dongting.databinding.customAdapters.LyricViewAdapter.setLyricCallback(this.lyricView, lyricCallback);
            music.duetin.dongting.databinding.customAdapters.CountDownClockViewAdapter.setCountClockListner(this.timer, countTimeCallback);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            music.duetin.dongting.databinding.customAdapters.CDViewAdapter.changeCDViewState(this.cdView, mainContentFeatureCDState2);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            music.duetin.dongting.databinding.customAdapters.HeaderViewAdapter.changeHeaderViewState(this.leftHeaderView, mainContentFeatureLeftHeaderState2);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            music.duetin.dongting.databinding.customAdapters.HeaderViewAdapter.changeHeaderViewState(this.rightHeaderView, mainContentFeatureRightHeaderState2);
        }
        // Count duration is 0 when the feature or its field is null.
        if ((dirtyFlags & 0xd0L) != 0) {

            music.duetin.dongting.databinding.customAdapters.CountDownClockViewAdapter.changeCountClockState(this.timer, mainContentFeatureCountDurationGet);
        }
    }
    // callback impls
    @Override
    public final long _internalCallbackGetMediaPlayerTime(int callbackArg_0) {
        // localize variables for thread safety
        // mainContentFeature != null
        boolean mainContentFeatureJavaLangObjectNull = false;
        // mainContentFeature
        music.duetin.dongting.features.SingMainContentFeature mainContentFeature = mMainContentFeature;
        // mainContentFeature.lyricTimeCallback()
        long mainContentFeatureLyricTimeCallback = 0;



        // Returns the feature's lyricTimeCallback value, or 0 when no feature is set.
        mainContentFeatureJavaLangObjectNull = (mainContentFeature) != (null);
        if (mainContentFeatureJavaLangObjectNull) {


            mainContentFeatureLyricTimeCallback = mainContentFeature.lyricTimeCallback();
        }
        return mainContentFeatureLyricTimeCallback;
    }
    /**
     * Same pattern as the lyric callback: the timer gets countTimeCallback from the current
     * feature, or 0 when there is none, and callbackArg_0 is ignored.
     */
    @Override
    public final long _internalCallbackOnTimeCallback(int callbackArg_0) {
        // localize variables for thread safety
        // mainContentFeature != null
        boolean mainContentFeatureJavaLangObjectNull = false;
        // mainContentFeature
        music.duetin.dongting.features.SingMainContentFeature mainContentFeature = mMainContentFeature;
        // mainContentFeature.countTimeCallback()
        long mainContentFeatureCountTimeCallback = 0;



        mainContentFeatureJavaLangObjectNull = (mainContentFeature) != (null);
        if (mainContentFeatureJavaLangObjectNull) {


            mainContentFeatureCountTimeCallback = mainContentFeature.countTimeCallback();
        }
        return mainContentFeatureCountTimeCallback;
    }
    /**
     * Uses the default binding component.
     */
    @NonNull
    public static V2SingContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates v2_sing_content into root and creates this binding; attachToRoot
     * decides whether the view is added to root.
     */
    @NonNull
    public static V2SingContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (V2SingContentBinding)android.databinding.DataBindingUtil.inflate(inflater, music.duetin.R.layout.v2_sing_content, root, attachToRoot, component);
    }
    @NonNull
    public static V2SingContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then checks the root tag through bind.
     */
    @NonNull
    public static V2SingContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return bind(inflater.inflate(music.duetin.R.layout.v2_sing_content, null, false), component);
    }
    @NonNull
    public static V2SingContentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/v2_sing_content_0. Any other tag, null included, throws
     * RuntimeException, so a view from a different layout is never bound.
     */
    @NonNull
    public static V2SingContentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        if (!"layout/v2_sing_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2SingContentBinding(component, view);
    }
}
