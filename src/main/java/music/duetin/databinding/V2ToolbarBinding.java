/*
 * Binds the v2_toolbar layout to a ToolbarFeature: five views are looked up once, the toolbar
 * supplies the right title text and whether it is hidden, and two click callbacks forward taps
 * back to it. setToolbar marks bit 0x1 and invalidateAll marks bit 0x2. Each marking requests a
 * rebind, and executeBindings later reads and clears the bits under the object lock. Either bit
 * refreshes the title text and visibility. Only 0x2 applies the fixed sizes, margins, padding and
 * click listeners. Taps on the image and the title reach _internalCallbackOnClick with ids 1 and
 * 2, which call back() or rightClick() on whatever toolbar is current at tap time.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.features.ToolbarFeature;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.ui.view.DuetinCompatImageView;
import music.duetin.dongting.ui.view.fontview.FontTextView;

public class V2ToolbarBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs
     * in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final DuetinCompatImageView mboundView3;
    @NonNull
    private final FontTextView mboundView4;

    @Nullable
    private ToolbarFeature mToolbar;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public V2ToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 to 4 of the returned array line up with mboundView0 to mboundView4 below, so the
        // casts depend on that fixed order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DuetinCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 1);
        mCallback109 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because executeBindings treats 0x2 as also covering the
            // toolbar-driven values through its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the only variable id this binding accepts. Any other id leaves the toolbar
        // untouched and returns false, so the caller can tell the variable was not set here.
        if (22 == variableId) {
            setToolbar((ToolbarFeature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next pass shows mboundView4 as VISIBLE with null text in mboundView4,
     * and both clicks do nothing.
     */
    public void setToolbar(@Nullable ToolbarFeature Toolbar) {
        // The field is written before the rebind request, so both the next pass and any later
        // click see the new toolbar.
        this.mToolbar = Toolbar;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full layout pass is not lost when
            // the toolbar arrives first.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public ToolbarFeature getToolbar() {
        return mToolbar;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and then zeroing under the lock means a setToolbar that arrives during
            // this pass sets fresh bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean toolbarIsRightTitleInVisible = false;
        int toolbarIsRightTitleInVisibleViewINVISIBLEViewVISIBLE = 0;
        int height = 0;
        java.lang.String toolbarRightTitle = null;
        music.duetin.dongting.features.ToolbarFeature toolbar = mToolbar;

        if ((dirtyFlags & 0x3L) != 0) {



                if (toolbar != null) {
                    // read toolbar.isRightTitleInVisible
                    toolbarIsRightTitleInVisible = toolbar.isRightTitleInVisible();
                    // read toolbar.rightTitle
                    toolbarRightTitle = toolbar.rightTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(toolbarIsRightTitleInVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                        // Example: isRightTitleInVisible() returns true, giving View.INVISIBLE, so
                        // the title is hidden but still takes its space in the row; false gives
                        // View.VISIBLE.
                        toolbarIsRightTitleInVisibleViewINVISIBLEViewVISIBLE = ((toolbarIsRightTitleInVisible) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The system bar height is read only on a 0x2 pass, so a later setToolbar alone does
            // not re-measure it.
            height = DisplayUtils.getSystemBarHeight();
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setLayoutHeight(this.mboundView1, height);
            // All fixed sizes pass through DisplayUtils.getSize. In its units, the row is 90 high,
            // the image is 75 square with 15 padding and a 28 start margin, and the title has a 28
            // end margin and text size 34.
            ViewBindingAdapter.setLayoutHeight(this.mboundView2, DisplayUtils.getSize(90));
            // Listeners are attached only on the 0x2 pass. They read mToolbar at tap time, so a
            // later setToolbar needs no rewiring.
            this.mboundView3.setOnClickListener(mCallback108);
            ViewBindingAdapter.setLayoutMarginStart(this.mboundView3, DisplayUtils.getSize(28));
            ViewBindingAdapter.setLayoutWidth(this.mboundView3, DisplayUtils.getSize(75));
            ViewBindingAdapter.setLayoutHeight(this.mboundView3, DisplayUtils.getSize(75));
            android.databinding.adapters.ViewBindingAdapter.setPadding(this.mboundView3, DisplayUtils.getSize(15));
            this.mboundView4.setOnClickListener(mCallback109);
            ViewBindingAdapter.setLayoutMarginEnd(this.mboundView4, DisplayUtils.getSize(28));
            TextViewBindingAdapter.setTextSize(this.mboundView4, DisplayUtils.getSize(34));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for both bits, so a full invalidate also reapplies the title text and
            // visibility from the current toolbar.
            this.mboundView4.setVisibility(toolbarIsRightTitleInVisibleViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView4, toolbarRightTitle);
        }
    }
    // Listener Stub Implementations
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // toolbar != null
        boolean toolbarJavaLangObjectNull = false;
        // toolbar
        music.duetin.dongting.features.ToolbarFeature toolbar = mToolbar;


        // mToolbar is read at click time, so taps before any toolbar is set, or after it is
        // cleared to null, do nothing.
        toolbarJavaLangObjectNull = (toolbar) != (null);
        if (toolbarJavaLangObjectNull) {
            {
                toolbar.back();
            }
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // toolbar != null
        boolean toolbarJavaLangObjectNull = false;
        // toolbar
        music.duetin.dongting.features.ToolbarFeature toolbar = mToolbar;


        toolbarJavaLangObjectNull = (toolbar) != (null);
        if (toolbarJavaLangObjectNull) {
            {
                toolbar.rightClick();
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 or 2 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // Inflating
    @NonNull
    public static V2ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<V2ToolbarBinding>inflate(inflater, R.layout.v2_toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and no attach gives a root with no container layout params;
        // bind then checks its tag.
        return bind(inflater.inflate(R.layout.v2_toolbar, null, false), bindingComponent);
    }
    @NonNull
    public static V2ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind only accepts a root view tagged "layout/v2_toolbar_0". Any other tag, including
        // none, throws before a binding is built.
        if (!"layout/v2_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ToolbarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
        flag 2 (0x4L): toolbar.isRightTitleInVisible ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): toolbar.isRightTitleInVisible ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
