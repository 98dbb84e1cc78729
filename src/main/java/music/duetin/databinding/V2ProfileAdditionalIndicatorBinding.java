/*
 * Binds a LinearLayout of seven dot views to two integers, index and count. setIndex and setCount
 * store their value, set a dirty bit and ask for a rebind. executeBindings later takes those bits
 * under the lock, clears them, and redraws only what changed: index picks each dot's background
 * drawable and count shows or hides each dot. Bit 0x1 tracks index, 0x2 tracks count and 0x4 means
 * a full refresh. The constructor sets 0x4 through invalidateAll, so the first pass applies every
 * binding.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;

/**
 * Obtain it through bind or inflate below, or call the constructor directly with a root view built
 * from the v2_profile_additional_indicator layout. The view count and the casts assume that
 * layout's shape.
 */
public class V2ProfileAdditionalIndicatorBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id-only views, mapBindings fills the array only from the
     * views tagged for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root of the layout; it takes part only in the full-refresh setAdjust call, never in index or
     * count updates.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView7 are the dots in order: dot k uses index threshold k-1 and count
     * threshold k.
     */
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final View mboundView7;

    // variables
    private Integer mIndex;
    /**
     * Both values may be null. executeBindings unboxes null as 0 through safeUnbox, so a null
     * count hides every dot and a null index gives oval5 only to the first dot.
     */
    private Integer mCount;
    /**
     * Pending-work bits: 0x1 means index changed, 0x2 means count changed and 0x4 means full
     * refresh. The starting value of -1 is overwritten by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public V2ProfileAdditionalIndicatorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots hold the root plus seven dots, and the casts below depend on this order in
        // the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's mapping tag is cleared once it is captured. setRootTag below then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // This is called last so that every view field is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 falls inside both the index
                // mask (0x5) and the count mask (0x6), so one bit triggers every block.
                mDirtyFlags = 0x4L;
        }
        // This only schedules executeBindings; the views stay unchanged until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 left by invalidateAll, until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 3 are the ids setIndex and setCount pass to notifyPropertyChanged. An object
        // that is not an Integer throws ClassCastException, and null is stored as is. Any other id
        // returns false and changes nothing.
        if (11 == variableId) {
            setIndex((Integer) variable);
        }
        else if (3 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every call marks index dirty and requests a rebind, even when the value is unchanged.
     * Several calls before the next pass merge into one, because they only OR the same bit.
     */
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public Integer getIndex() {
        return mIndex;
    }
    /**
     * Works like setIndex but uses bit 0x2, so only the visibility block and the full-refresh work
     * react to it.
     */
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public Integer getCount() {
        return mCount;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are read and cleared in one locked step. A setter that runs during this
        // pass sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals hold the values this pass uses, so a later setter call does not change them
        // halfway through.
        Integer index = mIndex;
        Integer Count = mCount;

        int androidxDatabindingViewDataBindingSafeUnboxIndexInt0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCountInt0 = 0;
        boolean indexInt4Boolean2 = false;
        boolean indexInt3Boolean3 = false;
        boolean indexInt0Boolean4 = false;
        boolean indexInt5Boolean5 = false;
        boolean indexInt2Boolean6 = false;
        boolean indexInt6Boolean7 = false;
        boolean indexInt1Boolean8 = false;
        boolean CountInt4Boolean10 = false;
        boolean CountInt7Boolean11 = false;
        boolean CountInt2Boolean13 = false;
        boolean CountInt5Boolean14 = false;
        boolean CountInt3Boolean15 = false;
        boolean CountInt6Boolean19 = false;
        boolean CountInt1Boolean20 = false;
        Drawable indexInt4Boolean2Boolean0Boolean1MboundView5AndroidDrawableV2ShapeOval5MboundView5AndroidDrawableV2ShapeOval6 = null;
        Drawable indexInt3Boolean3Boolean0Boolean1MboundView4AndroidDrawableV2ShapeOval5MboundView4AndroidDrawableV2ShapeOval6 = null;
        Drawable indexInt0Boolean4Boolean0Boolean1MboundView1AndroidDrawableV2ShapeOval5MboundView1AndroidDrawableV2ShapeOval6 = null;
        Drawable indexInt5Boolean5Boolean0Boolean1MboundView6AndroidDrawableV2ShapeOval5MboundView6AndroidDrawableV2ShapeOval6 = null;
        Drawable indexInt2Boolean6Boolean0Boolean1MboundView3AndroidDrawableV2ShapeOval5MboundView3AndroidDrawableV2ShapeOval6 = null;
        Drawable indexInt6Boolean7Boolean0Boolean1MboundView7AndroidDrawableV2ShapeOval5MboundView7AndroidDrawableV2ShapeOval6 = null;
        Drawable indexInt1Boolean8Boolean0Boolean1MboundView2AndroidDrawableV2ShapeOval5MboundView2AndroidDrawableV2ShapeOval6 = null;

        // index selects which dots are highlighted
        if ((dirtyFlags & 0x5L) != 0) {
            // This runs when index changed or on a full refresh. Dot k gets oval5 when index >=
            // k-1 and oval6 otherwise. For example, index 2 gives oval5 to dots 1–3 and oval6 to
            // dots 4–7, index 6 or more gives oval5 to all seven, and a negative index gives oval6
            // to all seven.
            androidxDatabindingViewDataBindingSafeUnboxIndexInt0 = ViewDataBinding.safeUnbox(index);
            indexInt4Boolean2 = androidxDatabindingViewDataBindingSafeUnboxIndexInt0 >= 4;
            indexInt3Boolean3 = androidxDatabindingViewDataBindingSafeUnboxIndexInt0 >= 3;
            indexInt0Boolean4 = androidxDatabindingViewDataBindingSafeUnboxIndexInt0 >= 0;
            indexInt5Boolean5 = androidxDatabindingViewDataBindingSafeUnboxIndexInt0 >= 5;
            indexInt2Boolean6 = androidxDatabindingViewDataBindingSafeUnboxIndexInt0 >= 2;
            indexInt6Boolean7 = androidxDatabindingViewDataBindingSafeUnboxIndexInt0 >= 6;
            indexInt1Boolean8 = androidxDatabindingViewDataBindingSafeUnboxIndexInt0 >= 1;
            if ((dirtyFlags & 0x5L) != 0) {
                if(indexInt4Boolean2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(indexInt3Boolean3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(indexInt0Boolean4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(indexInt5Boolean5) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(indexInt2Boolean6) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(indexInt6Boolean7) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(indexInt1Boolean8) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // The drawables are loaded through each dot's own view on every pass that touches
                // index. The background is reset even on dots whose state did not change.
                if (indexInt4Boolean2) {
                    indexInt4Boolean2Boolean0Boolean1MboundView5AndroidDrawableV2ShapeOval5MboundView5AndroidDrawableV2ShapeOval6 = getDrawableFromResource(mboundView5, R.drawable.v2_shape_oval5);
                } else {
                    indexInt4Boolean2Boolean0Boolean1MboundView5AndroidDrawableV2ShapeOval5MboundView5AndroidDrawableV2ShapeOval6 = getDrawableFromResource(mboundView5, R.drawable.v2_shape_oval6);
                }
                if (indexInt3Boolean3) {
                    indexInt3Boolean3Boolean0Boolean1MboundView4AndroidDrawableV2ShapeOval5MboundView4AndroidDrawableV2ShapeOval6 = getDrawableFromResource(mboundView4, R.drawable.v2_shape_oval5);
                } else {
                    indexInt3Boolean3Boolean0Boolean1MboundView4AndroidDrawableV2ShapeOval5MboundView4AndroidDrawableV2ShapeOval6 = getDrawableFromResource(mboundView4, R.drawable.v2_shape_oval6);
                }
                if (indexInt0Boolean4) {
                    indexInt0Boolean4Boolean0Boolean1MboundView1AndroidDrawableV2ShapeOval5MboundView1AndroidDrawableV2ShapeOval6 = getDrawableFromResource(mboundView1, R.drawable.v2_shape_oval5);
                } else {
                    indexInt0Boolean4Boolean0Boolean1MboundView1AndroidDrawableV2ShapeOval5MboundView1AndroidDrawableV2ShapeOval6 = getDrawableFromResource(mboundView1, R.drawable.v2_shape_oval6);
                }
                if (indexInt5Boolean5) {
                    indexInt5Boolean5Boolean0Boolean1MboundView6AndroidDrawableV2ShapeOval5MboundView6AndroidDrawableV2ShapeOval6 = getDrawableFromResource(mboundView6, R.drawable.v2_shape_oval5);
                } else {
                    indexInt5Boolean5Boolean0Boolean1MboundView6AndroidDrawableV2ShapeOval5MboundView6AndroidDrawableV2ShapeOval6 = getDrawableFromResource(mboundView6, R.drawable.v2_shape_oval6);
                }
                if (indexInt2Boolean6) {
                    indexInt2Boolean6Boolean0Boolean1MboundView3AndroidDrawableV2ShapeOval5MboundView3AndroidDrawableV2ShapeOval6 = getDrawableFromResource(mboundView3, R.drawable.v2_shape_oval5);
                } else {
                    indexInt2Boolean6Boolean0Boolean1MboundView3AndroidDrawableV2ShapeOval5MboundView3AndroidDrawableV2ShapeOval6 = getDrawableFromResource(mboundView3, R.drawable.v2_shape_oval6);
                }
                if (indexInt6Boolean7) {
                    indexInt6Boolean7Boolean0Boolean1MboundView7AndroidDrawableV2ShapeOval5MboundView7AndroidDrawableV2ShapeOval6 = getDrawableFromResource(mboundView7, R.drawable.v2_shape_oval5);
                } else {
                    indexInt6Boolean7Boolean0Boolean1MboundView7AndroidDrawableV2ShapeOval5MboundView7AndroidDrawableV2ShapeOval6 = getDrawableFromResource(mboundView7, R.drawable.v2_shape_oval6);
                }
                if (indexInt1Boolean8) {
                    indexInt1Boolean8Boolean0Boolean1MboundView2AndroidDrawableV2ShapeOval5MboundView2AndroidDrawableV2ShapeOval6 = getDrawableFromResource(mboundView2, R.drawable.v2_shape_oval5);
                } else {
                    indexInt1Boolean8Boolean0Boolean1MboundView2AndroidDrawableV2ShapeOval5MboundView2AndroidDrawableV2ShapeOval6 = getDrawableFromResource(mboundView2, R.drawable.v2_shape_oval6);
                }
        }
        // These zeros are used only when the count block is skipped, and in that case the
        // setVisibility block below is skipped too, so they never reach a view.
        int CountInt4Boolean10Int8Countint0 = 0;
        int CountInt7Boolean11Int8Countint0 = 0;
        int CountInt2Boolean13Int8Countint0 = 0;
        int CountInt5Boolean14Int8Countint0 = 0;
        int CountInt3Boolean15Int8Countint0 = 0;
        int CountInt6Boolean19Int8Countint0 = 0;
        int CountInt1Boolean20Int8Countint0 = 0;
        // count selects which dots are visible
        if ((dirtyFlags & 0x6L) != 0) {
            // Dot k's threshold is count >= k. For example, count 3 passes for dots 1–3 and fails
            // for dots 4–7, count 0, null or negative fails for all seven, and count 7 or more
            // passes for all of them.
            androidxDatabindingViewDataBindingSafeUnboxCountInt0 = ViewDataBinding.safeUnbox(Count);
                CountInt4Boolean10 = androidxDatabindingViewDataBindingSafeUnboxCountInt0 >= 4;
                CountInt7Boolean11 = androidxDatabindingViewDataBindingSafeUnboxCountInt0 >= 7;
                CountInt2Boolean13 = androidxDatabindingViewDataBindingSafeUnboxCountInt0 >= 2;
                CountInt5Boolean14 = androidxDatabindingViewDataBindingSafeUnboxCountInt0 >= 5;
                CountInt3Boolean15 = androidxDatabindingViewDataBindingSafeUnboxCountInt0 >= 3;
                CountInt6Boolean19 = androidxDatabindingViewDataBindingSafeUnboxCountInt0 >= 6;
                CountInt1Boolean20 = androidxDatabindingViewDataBindingSafeUnboxCountInt0 >= 1;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (CountInt4Boolean10) {
                            dirtyFlags |= 0x1000000L;
                    } else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (CountInt7Boolean11) {
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (CountInt2Boolean13) {
                            dirtyFlags |= 0x40000000L;
                    } else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (CountInt5Boolean14) {
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (CountInt3Boolean15) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (CountInt6Boolean19) {
                            dirtyFlags |= 0x10L;
                    } else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (CountInt1Boolean20) {
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. A dot past the count takes no space, so
                // the row shrinks rather than leaving gaps.
                CountInt4Boolean10Int8Countint0 = (CountInt4Boolean10) ? 0 : 8;
                CountInt7Boolean11Int8Countint0 = (CountInt7Boolean11) ? 0 : 8;
                CountInt2Boolean13Int8Countint0 = (CountInt2Boolean13) ? 0 : 8;
                CountInt5Boolean14Int8Countint0 = (CountInt5Boolean14) ? 0 : 8;
                CountInt3Boolean15Int8Countint0 = (CountInt3Boolean15) ? 0 : 8;
                CountInt6Boolean19Int8Countint0 = (CountInt6Boolean19) ? 0 : 8;
                CountInt1Boolean20Int8Countint0 = (CountInt1Boolean20) ? 0 : 8;
            }
        // setAdjust runs only on a full refresh, which means the first pass after construction and
        // each later invalidateAll call. Index and count changes never repeat it.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapter.setAdjust(this.mboundView0, true);
            ViewBindingAdapter.setAdjust(this.mboundView1, true);
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            ViewBindingAdapter.setAdjust(this.mboundView4, true);
            ViewBindingAdapter.setAdjust(this.mboundView5, true);
            ViewBindingAdapter.setAdjust(this.mboundView6, true);
            ViewBindingAdapter.setAdjust(this.mboundView7, true);
        }
        // This uses the same mask as the index block above, so the drawable locals have always
        // been filled whenever these calls run. Dot 1 pairs with threshold 0, dot 7 with threshold
        // 6.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, indexInt0Boolean4Boolean0Boolean1MboundView1AndroidDrawableV2ShapeOval5MboundView1AndroidDrawableV2ShapeOval6);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, indexInt1Boolean8Boolean0Boolean1MboundView2AndroidDrawableV2ShapeOval5MboundView2AndroidDrawableV2ShapeOval6);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, indexInt2Boolean6Boolean0Boolean1MboundView3AndroidDrawableV2ShapeOval5MboundView3AndroidDrawableV2ShapeOval6);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, indexInt3Boolean3Boolean0Boolean1MboundView4AndroidDrawableV2ShapeOval5MboundView4AndroidDrawableV2ShapeOval6);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, indexInt4Boolean2Boolean0Boolean1MboundView5AndroidDrawableV2ShapeOval5MboundView5AndroidDrawableV2ShapeOval6);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, indexInt5Boolean5Boolean0Boolean1MboundView6AndroidDrawableV2ShapeOval5MboundView6AndroidDrawableV2ShapeOval6);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, indexInt6Boolean7Boolean0Boolean1MboundView7AndroidDrawableV2ShapeOval5MboundView7AndroidDrawableV2ShapeOval6);
        }
        // This uses the same mask as the count block, so the visibility values are always computed
        // before use. Index and count are applied independently: a dot can be highlighted while
        // hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(CountInt1Boolean20Int8Countint0);
            this.mboundView2.setVisibility(CountInt2Boolean13Int8Countint0);
            this.mboundView3.setVisibility(CountInt3Boolean15Int8Countint0);
            this.mboundView4.setVisibility(CountInt4Boolean10Int8Countint0);
            this.mboundView5.setVisibility(CountInt5Boolean14Int8Countint0);
            this.mboundView6.setVisibility(CountInt6Boolean19Int8Countint0);
            this.mboundView7.setVisibility(CountInt7Boolean11Int8Countint0);
        }
    }

    @NonNull
    public static V2ProfileAdditionalIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The app-wide default DataBindingComponent is filled in here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2ProfileAdditionalIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from it. With attachToRoot
        // false, the root only supplies layout params.
        return DataBindingUtil.<V2ProfileAdditionalIndicatorBinding>inflate(inflater, R.layout.v2_profile_additional_indicator, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static V2ProfileAdditionalIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2ProfileAdditionalIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then passed to bind, so the tag check there
        // also applies to this path.
        return bind(inflater.inflate(R.layout.v2_profile_additional_indicator, null, false), bindingComponent);
    }

    @NonNull
    public static V2ProfileAdditionalIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2ProfileAdditionalIndicatorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal the layout name plus _0. Any other view fails with a
        // RuntimeException that names the tag found, including a view with no tag at all.
        if (!"layout/v2_profile_additional_indicator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ProfileAdditionalIndicatorBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the super constructor receives 0 local
        // fields. So no field change can arrive, and this reports that nothing needs a rebind.
        return false;
    }
}
