/*
 * Keeps the three tab icons of the root toolbar in step with the selected index that an
 * IRootToolbar exposes as an ObservableInt, and forwards tab clicks to it. Setting the toolbar, or
 * a change of the observed index, only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and pushes drawables, layout adjustment and
 * listeners to the views. The constructor maps the seven tagged views, builds the three click
 * callbacks and then invalidates everything, so the first pass sets up every view.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.features.IRootToolbar;

/**
 * Binds the three-tab root toolbar to an IRootToolbar (variable 19). Each tab icon shows its
 * selected drawable while getCurrentSelected() equals the tab's index, and a click on tab 0, 1 or 2
 * calls onRootToolbarClicked with that index.
 */
public class V2RootToolbarBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every view by its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * mboundView0 is the root, mboundView1, 3 and 5 carry the click listeners, and mboundView2, 4
     * and 6 get the tab drawables.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @Nullable
    private IRootToolbar mRootToolbar;
    /**
     * These are built once in the constructor and attached to the frames in the first full pass;
     * their numbers 1 to 3 come back as sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * 0x1 rootToolbar.currentSelected, 0x2 rootToolbar, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects a view inflated from v2_root_toolbar, as bind checks, and the casts below depend on
     * the views' binding indexes 0 to 6.
     */
    public V2RootToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 observes rootToolbar.getCurrentSelected().
        super(bindingComponent, root, 1);
        // 7 is the count of tagged views, and each view lands at the array index equal to its
        // binding index.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tag is only needed for mapping, so it is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Sets the full-rebind bit, so the first executeBindings also sets listeners and
        // adjustment, not just drawables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the -1L start value with 0x4
                // alone, which both the 0x7 and the 0x4 checks in executeBindings match.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the flags are read under the same lock that
            // executeBindings clears them under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is this layout's id for the rootToolbar variable. Any other id returns false and
        // changes nothing, and an object of the wrong type passed for 19 throws
        // ClassCastException.
        if (19 == variableId) {
            setRootToolbar((IRootToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next pass then reads index 0, shows tab 0 as selected, and every click
     * is dropped.
     */
    public void setRootToolbar(@Nullable IRootToolbar RootToolbar) {
        // The field is written before the flag, so a pass started by that flag reads the new
        // toolbar.
        this.mRootToolbar = RootToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 19 changed; the views themselves only
        // update on the rebind requested next.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public IRootToolbar getRootToolbar() {
        return mRootToolbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRootToolbarCurrentSelected((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootToolbarCurrentSelected(ObservableInt RootToolbarCurrentSelected, int fieldId) {
        // An ObservableInt reports a new value with field id 0, and returning true makes the
        // library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a change that arrives during
            // this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IRootToolbar rootToolbar = mRootToolbar;
        ObservableInt rootToolbarCurrentSelected = null;
        int rootToolbarCurrentSelectedGet = 0;
        Drawable mboundView2Background = null;
        Drawable mboundView4Background = null;
        Drawable mboundView6Background = null;

        // Any of the three bits may mean a different index, so all three drawables are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (rootToolbar != null) {
                    // read rootToolbar.getCurrentSelected()
                    rootToolbarCurrentSelected = rootToolbar.getCurrentSelected();
                }
                // Re-pointing slot 0 on every recompute moves the observation to whatever
                // ObservableInt the toolbar returns now; with null, nothing is observed.
                updateRegistration(0, rootToolbarCurrentSelected);

                // With no toolbar or no ObservableInt, the index stays 0.
                if (rootToolbarCurrentSelected != null) {
                    // read rootToolbar.getCurrentSelected().get()
                    rootToolbarCurrentSelectedGet = rootToolbarCurrentSelected.get();
                }

                // Each tab compares the index with its own number 0, 1 or 2. For example, index 1
                // gives ic_love, message_pre and ic_personal, while index 3 or -1 gives all three
                // unselected drawables.
                mboundView2Background = (rootToolbarCurrentSelectedGet == 0) ? (getDrawableFromResource(mboundView2, R.drawable.ic_love_pre)) : (getDrawableFromResource(mboundView2, R.drawable.ic_love));
                mboundView4Background = (rootToolbarCurrentSelectedGet == 1) ? (getDrawableFromResource(mboundView4, R.drawable.message_pre)) : (getDrawableFromResource(mboundView4, R.drawable.ic_message));
                mboundView6Background = (rootToolbarCurrentSelectedGet == 2) ? (getDrawableFromResource(mboundView6, R.drawable.personal_pre)) : (getDrawableFromResource(mboundView6, R.drawable.ic_personal));
        }
        // Listeners and adjustment do not depend on the toolbar, so only a full rebind sets them.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapter.setAdjust(this.mboundView0, true);
            ViewBindingAdapter.setAdjust(this.mboundView1, true);
            this.mboundView1.setOnClickListener(mCallback1);
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            this.mboundView3.setOnClickListener(mCallback2);
            ViewBindingAdapter.setAdjust(this.mboundView4, true);
            ViewBindingAdapter.setAdjust(this.mboundView5, true);
            this.mboundView5.setOnClickListener(mCallback3);
            ViewBindingAdapter.setAdjust(this.mboundView6, true);
        }
        // This uses the same condition as the recompute above, so drawables are applied only right
        // after they were computed.
        if ((dirtyFlags & 0x7L) != 0) {

            // The framework adapter sets the drawable as the view's background, not as the
            // ImageView's source image.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
        }
    }

    /**
     * Sources 1, 2 and 3 are the tabs 0, 1 and 2. Clicks while no rootToolbar is set are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        IRootToolbar rootToolbar = mRootToolbar;
        if (rootToolbar != null) {
            // For example, mCallback3 on mboundView5 reports source 3, so index 2 is passed.
            rootToolbar.onRootToolbarClicked(sourceId - 1);
        }
    }
    @NonNull
    public static V2RootToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2RootToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // returns the binding for it.
        return DataBindingUtil.<V2RootToolbarBinding>inflate(inflater, R.layout.v2_root_toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2RootToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2RootToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root's layout_ attributes are not applied,
        // and the result then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.v2_root_toolbar, null, false), bindingComponent);
    }
    @NonNull
    public static V2RootToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2RootToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The data binding build tags this layout's root with that string; any other view is
        // rejected with a RuntimeException that shows its tag.
        if (!"layout/v2_root_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2RootToolbarBinding(bindingComponent, view);
    }
}
