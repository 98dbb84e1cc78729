/*
 * Binds the v2_bottom_menu layout, a LinearLayout with two ImageView buttons, to two feature
 * objects: clicking dislikeBtn calls joinSing on the join feature, and clicking likeBtn calls
 * sendGreet on the greet feature. The static inflate and bind methods end in the constructor,
 * which maps the views, creates one click callback per button and requests a full rebind. On that
 * rebind, executeBindings sizes, pads and spaces both buttons through DisplayUtils.getSize and
 * attaches the callbacks. Setting greet or join only records a dirty bit, since the click handler
 * reads the current field at click time.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.features.IGreetSenderFeature;
import music.duetin.dongting.features.IJoinSingFeature;
import music.duetin.dongting.model.DisplayUtils;

public class V2BottomMenuBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView dislikeBtn;
    @NonNull
    public final ImageView likeBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private IGreetSenderFeature mGreet;
    @Nullable
    private IJoinSingFeature mJoin;
    /**
     * Bit 1 is greet, bit 2 is join and bit 4 is a full rebind; -1 starts with every bit set, so a
     * binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public V2BottomMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root LinearLayout, 1 dislikeBtn and 2 likeBtn; these positions match the
        // casts below.
        Object bindings[] = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        dislikeBtn = (ImageView) bindings[1];
        dislikeBtn.setTag(null);
        likeBtn = (ImageView) bindings[2];
        likeBtn.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // The ids given here select the switch case in _internalCallbackOnClick: 2 leads to greet,
        // 1 to join.
        mCallback82 = new OnClickListener(this, 2);
        mCallback81 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Each case copies its field to a local before the null check, so a concurrent setter cannot
     * null it mid-call. A missing feature makes the click a no-op, and an unknown id matches no
     * case.
     */
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean hasFeature;
        switch (sourceId) {
            case 2: {
                IGreetSenderFeature greet1 = mGreet;
                if (greet1 != null) {
                    hasFeature = true;
                } else {
                    hasFeature = false;
                }
                if (hasFeature)
                    greet1.sendGreet(view);
                break;
            }

            case 1: {
                IJoinSingFeature join = mJoin;
                if (join != null) {
                    hasFeature = true;
                } else {
                    hasFeature = false;
                }
                if (hasFeature)
                    join.joinSing();
                break;
            }

        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with just bit 4, which alone drives every view update below.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
        }
        return dirtyFlags != 0L;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 7 selects greet and 13 selects join, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (7 == variableId) {
            setGreet((IGreetSenderFeature) value);
        } else if (13 == variableId) {
            setJoin((IJoinSingFeature) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGreet(@Nullable IGreetSenderFeature greet) {
        mGreet = greet;
        synchronized (this) {
            // Only bit 1 changes; the rebind requested below runs executeBindings, but no view
            // update depends on this bit.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public IGreetSenderFeature getGreet() {
        return mGreet;
    }

    public void setJoin(@Nullable IJoinSingFeature join) {
        mJoin = join;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public IJoinSingFeature getJoin() {
        return mJoin;
    }

    protected void executeBindings() {
        long dirtyFlags;
        IGreetSenderFeature greet;
        IJoinSingFeature join;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        greet = mGreet;
        join = mJoin;
        // True only after invalidateAll, so sizes are computed once per full rebind. Both buttons
        // get the same width, height and padding, each value passed through DisplayUtils.getSize,
        // and their margins face each other: end on dislikeBtn, start on likeBtn.
        if ((dirtyFlags & 4L) != 0L) {
            ViewBindingAdapter.setLayoutHeight(dislikeBtn, DisplayUtils.getSize(0x8c));
            ViewBindingAdapter.setLayoutWidth(dislikeBtn, DisplayUtils.getSize(0x8c));
            ViewBindingAdapter.setLayoutMarginEnd(dislikeBtn, DisplayUtils.getSize(0x40));
            // The pairing crosses the names: dislikeBtn gets the id-1 callback, so tapping it
            // calls join.joinSing.
            dislikeBtn.setOnClickListener(mCallback81);
            // Uses the data binding library's own padding adapter, which applies one value to all
            // four sides, unlike the app-package layout adapters above.
            android.databinding.adapters.ViewBindingAdapter.setPadding(dislikeBtn, DisplayUtils.getSize(0x10));
            ViewBindingAdapter.setLayoutHeight(likeBtn, DisplayUtils.getSize(0x8c));
            ViewBindingAdapter.setLayoutWidth(likeBtn, DisplayUtils.getSize(0x8c));
            ViewBindingAdapter.setLayoutMarginStart(likeBtn, DisplayUtils.getSize(0x40));
            // likeBtn gets the id-2 callback, so tapping it calls greet.sendGreet with this button
            // as the view.
            likeBtn.setOnClickListener(mCallback82);
            android.databinding.adapters.ViewBindingAdapter.setPadding(likeBtn, DisplayUtils.getSize(0x10));
            ViewBindingAdapter.setLayoutMarginBottom(mboundView0, DisplayUtils.getSize(0xa9));
        }
    }

    @NonNull
    public static V2BottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean root) {
        return inflate(inflater, parent, root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2BottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean root, @Nullable DataBindingComponent component) {
        return (V2BottomMenuBinding) DataBindingUtil.inflate(inflater, R.layout.v2_bottom_menu, parent, root, component);

    }

    @NonNull
    public static V2BottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static V2BottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so no container layout params apply until the caller attaches
        // the returned root.
        return bind(inflater.inflate(R.layout.v2_bottom_menu, null, false), component);

    }

    @NonNull
    public static V2BottomMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2BottomMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's binding tag; a view from another layout fails here,
        // with its actual tag in the message.
        if (!"layout/v2_bottom_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2BottomMenuBinding(component, view);
    }
}
