/*
 * Binds four nullable values (index, coin, enableAnim and day) to the six views of the
 * layout_awards_coin resource. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. It shows "+" plus the coin and "Day " plus the index, and
 * drives the last view's alpha and slide animation from how day compares with index. Instances
 * come from the static inflate and bind methods, which require the root view to carry this
 * layout's tag.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.ui.view.fontview.FontTextView;

public class LayoutAwardsCoinBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final FontTextView mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final FontTextView mboundView4;
    @NonNull
    private final View mboundView5;
    @Nullable
    private Integer mIndex;
    @Nullable
    private String mCoin;
    @Nullable
    private Boolean mEnableAnim;
    @Nullable
    private Integer mDay;
    /**
     * Bits: 1 index, 2 coin, 4 enableAnim, 8 day, and 16 for the full refresh requested by
     * invalidateAll. Starting at -1 keeps hasPendingBindings true until the constructor replaces
     * it with 16.
     */
    private long mDirtyFlags = -1L;

    public LayoutAwardsCoinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns the six views by binding position; the two null tables mean no included layouts
        // or id-only views are looked up.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        // After each child's binding tag is cleared above, only the root keeps a tag, which links
        // it to this binding.
        setRootTag(root);
        // No setter ever sets bit 16, so without this call the setAdjust pass in executeBindings
        // would never run.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 sits in every mask executeBindings tests (16, 17, 18, 25, 29), so this one
            // bit forces every branch to run.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Maps numeric binding ids to setters: 11 index, 2 coin, 6 enableAnim, 5 day. Any other id
     * returns false. A value of the wrong type for a known id throws ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (11 == variableId) {
            setIndex((Integer) variable);
        } else if (2 == variableId) {
            setCoin((String) variable);
        } else if (6 == variableId) {
            setEnableAnim((Boolean) variable);
        } else if (5 != variableId) {
            return false;
        } else {
            setDay((Integer) variable);
        }
        return true;
    }

    /**
     * Store, mark the bit under the lock, notify with the same id, then request a rebind. Views
     * are touched only in executeBindings, so several setter calls before a frame collapse into
     * one pass.
     */
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public Integer getIndex() {
        return this.mIndex;
    }

    /**
     * A null coin is kept and later shown as "+null".
     */
    public void setCoin(@Nullable String Coin) {
        this.mCoin = Coin;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public String getCoin() {
        return this.mCoin;
    }

    /**
     * When bound, safeUnbox reads null as false, so a null value turns the animation off.
     */
    public void setEnableAnim(@Nullable Boolean EnableAnim) {
        this.mEnableAnim = EnableAnim;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public Boolean getEnableAnim() {
        return this.mEnableAnim;
    }

    /**
     * Day feeds both the alpha choice (mask 25) and the animation flag (mask 29).
     */
    public void setDay(@Nullable Integer Day) {
        this.mDay = Day;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public Integer getDay() {
        return this.mDay;
    }

    protected void executeBindings() {
        long dirtyFlags;
        float mboundView5Alpha;
        String startDayText;
        boolean dayBoolean;
        int dayInt;
        boolean dayBoolean2;
        long dirtyFlags2;
        // Copying and zeroing the flags together means a setter running during this pass sets a
        // fresh bit for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer index = this.mIndex;
        String coin = this.mCoin;
        Boolean enableAnim = this.mEnableAnim;
        Integer day = this.mDay;
        String mboundView2AndroidStringPlusDropJavaLangStringMCoin = null;
        // Mask 25 means index, day or a full refresh. safeUnbox reads null as 0, so day 5 with
        // index 3 gives alpha 0.0, while day 3 with index 3, or a null day with index 0, gives
        // 0.65.
        if ((25 & dirtyFlags) != 0) {
            if ((17 & dirtyFlags) != 0) {
                // A null index is concatenated as "Day null".
                startDayText = "Day " + index;
            } else {
                startDayText = null;
            }
            int indexUnbox = ViewDataBinding.safeUnbox(index);
            if (ViewDataBinding.safeUnbox(day) > indexUnbox) {
                dayBoolean = true;
            } else {
                dayBoolean = false;
            }
            if ((25 & dirtyFlags) != 0) {
                if (dayBoolean) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if (dayBoolean) {
                mboundView5Alpha = 0.0f;
            } else {
                mboundView5Alpha = 0.65f;
            }
        } else {
            // These values are never applied, because the setText and setAlpha calls below test
            // the same masks.
            mboundView5Alpha = 0.0f;
            startDayText = null;
        }
        if ((18 & dirtyFlags) != 0) {
            mboundView2AndroidStringPlusDropJavaLangStringMCoin = "+" + coin;
        }
        boolean mboundView5 = false;
        // Mask 29 means index, enableAnim, day or a full refresh.
        if ((29 & dirtyFlags) != 0) {
            boolean enableAnim2 = ViewDataBinding.safeUnbox(enableAnim);
            if ((29 & dirtyFlags) != 0) {
                if (enableAnim2) {
                    // Bit 64 records enableAnim true in the local flags and is read below to
                    // choose the equality test.
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            dirtyFlags2 = dirtyFlags;
            dayBoolean2 = enableAnim2;
        } else {
            dirtyFlags2 = dirtyFlags;
            dayBoolean2 = false;
        }
        if ((dirtyFlags2 & 29) != 0) {
            if (!dayBoolean2) {
                dayInt = 0;
            } else if ((dirtyFlags2 & 64) != 0) {
                // Equal when both are null or day.equals(index). With animation on, day 4 and
                // index 4 give 1, and day 4 and index 3 give 0.
                dayInt = ((day != null ? day.equals(index) : index == null) ? 1 : 0);
            } else {
                dayInt = 0;
            }
            mboundView5 = dayInt != 0;
        }
        if ((16 & dirtyFlags2) != 0) {
            // Runs only on a full refresh, and mboundView5 is not adjusted.
            ViewBindingAdapter.setAdjust(this.mboundView0, true);
            ViewBindingAdapter.setAdjust(this.mboundView1, true);
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            ViewBindingAdapter.setAdjust(this.mboundView4, true);
        }
        if ((dirtyFlags2 & 18) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringPlusDropJavaLangStringMCoin);
        }
        if ((dirtyFlags2 & 17) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, startDayText);
        }
        // View.setAlpha needs API 11, so older builds keep the view's current alpha.
        if ((dirtyFlags2 & 25) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView5.setAlpha(mboundView5Alpha);
        }
        if ((29 & dirtyFlags2) != 0) {
            // Passes true only when animation is on and day equals index. It is called on every
            // change to index, day or enableAnim, even when the value stays the same.
            ViewBindingAdapter.simpleTranslateXAnim(this.mboundView5, mboundView5);
        }
    }

    @NonNull
    public static LayoutAwardsCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAwardsCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutAwardsCoinBinding) DataBindingUtil.inflate(inflater, R.layout.layout_awards_coin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAwardsCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAwardsCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the view is inflated detached and goes through bind, so the tag check
        // below applies.
        return bind(inflater.inflate(R.layout.layout_awards_coin, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutAwardsCoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAwardsCoinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that names the tag found.
        if ("layout/layout_awards_coin_0".equals(view.getTag())) {
            return new LayoutAwardsCoinBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * The constructor registers no observable fields, so there is no field change to handle.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
