/*
 * Wraps a question-pager layout made of a ConstraintLayout with a title TextView and a
 * LinearLayout that holds yes and no TextViews. The binding has no variables and reads no data;
 * its only work is calling ViewBindingAdapter.setAdjust on four views. That work runs during a
 * full rebind, which invalidateAll requests from the constructor. The inflate and bind helpers
 * check the layout tag and hand the view to the constructor.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;

public class V2QuestinPagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvYes;
    /**
     * Only bit 0x1 is used; it marks a requested full rebind.
     */
    private long mDirtyFlags = -1L;

    public V2QuestinPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps five views by index: root 0, title 1, the LinearLayout 2, tvYes 3, tvNo 4. The
        // count of 5 covers all of these indices.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.tvNo = (TextView) bindings[4];
        this.tvNo.setTag(null);
        this.tvYes = (TextView) bindings[3];
        this.tvYes.setTag(null);
        setRootTag(root);
        // Without this call the setAdjust calls in executeBindings would never run, because
        // nothing else sets bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x1, the only bit executeBindings tests.
                mDirtyFlags = 0x1L;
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
            // Returns true for every id and stores nothing, since this binding holds no variables.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen together under the lock, so a second invalidateAll
            // during a bind sets 0x1 again and causes another pass.
            mDirtyFlags = 0;
        }

        // Runs once after each invalidateAll. A bind with no pending bits does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

                // setAdjust is called with true on the LinearLayout and the three TextViews; the
                // root is not included.
                ViewBindingAdapter.setAdjust(this.mboundView2, true);
                ViewBindingAdapter.setAdjust(this.title, true);
                ViewBindingAdapter.setAdjust(this.tvNo, true);
                ViewBindingAdapter.setAdjust(this.tvYes, true);
        }
    }

    @NonNull
    public static V2QuestinPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2QuestinPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (V2QuestinPagerBinding)DataBindingUtil.<V2QuestinPagerBinding>inflate(inflater, R.layout.v2_questin_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2QuestinPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2QuestinPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is still checked.
        return bind(inflater.inflate(R.layout.v2_questin_pager, null, false), bindingComponent);
    }
    @NonNull
    public static V2QuestinPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2QuestinPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, raises a RuntimeException that shows the tag it
        // found.
        if (!"layout/v2_questin_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2QuestinPagerBinding(bindingComponent, view);
    }
}
