/*
 * Binds one report or suggestion list row to a ReportsSuggestItemViewModel. The row shows three
 * texts from the model, and an ImageView appears only when the model's show flag is true. A click
 * on the root view is routed through mCallback75 to _internalCallbackOnClick, which calls
 * goFeedbackProgress on whatever model is set at that moment. State changes go through
 * mDirtyFlags, where 0x1 marks a new model and 0x2 a full rebind. executeBindings snapshots and
 * clears these bits and applies only the groups they select.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.viewModel.ReportsSuggestItemViewModel;

public class V2ReportsMessageItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView25;
    /**
     * Click handler for the root view; it is created once in the constructor with source id 1 and
     * attached during the first full bind.
     */
    @Nullable
    private final View.OnClickListener mCallback75;
    @Nullable
    private ReportsSuggestItemViewModel mReportsItem;
    /**
     * Bit 0x1 marks a replaced reportsItem and bit 0x2 a full rebind. The initial all-ones value
     * is overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public V2ReportsMessageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps five views: root 0, textView17 1, imageView6 2, textView18 3, textView25 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageView6 = (ImageView) bindings[2];
        this.imageView6.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView17 = (TextView) bindings[1];
        this.textView17.setTag(null);
        this.textView18 = (TextView) bindings[3];
        this.textView18.setTag(null);
        this.textView25 = (TextView) bindings[4];
        this.textView25.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, so the click listener
        // already exists when the first bind attaches it.
        mCallback75 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2 so the next bind runs both the setup branch and the data branch,
                // since 0x2 also falls inside the 0x3 mask.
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
        // Only variable id 18 is accepted. Other ids return false and leave the current item
        // unchanged.
        if (18 == variableId) {
            setReportsItem((ReportsSuggestItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReportsItem(@Nullable ReportsSuggestItemViewModel ReportsItem) {
        this.mReportsItem = ReportsItem;
        synchronized(this) {
            // Sets 0x1 under the lock shared with executeBindings. Only the data branch reruns for
            // a new item; the click listener and setAdjust calls stay as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public ReportsSuggestItemViewModel getReportsItem() {
        return mReportsItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step, so changes made during
            // the bind are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportsItemCreatedAt = null;
        java.lang.Boolean reportsItemShow = null;
        boolean reportsItemShowGet = false;
        java.lang.String reportsItemContext = null;
        java.lang.String reportsItemCreatedAtTime = null;
        int reportsItemShowViewVISIBLEViewGONE = 0;
        ReportsSuggestItemViewModel reportsItem = mReportsItem;

        // Reads all four values from the model only when it was replaced or a full rebind is
        // pending. With a null model the texts are set to null and the image is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                if (reportsItem != null) {
                    // read reportsItem.show
                    reportsItemShow = reportsItem.getShow();
                    // read reportsItem.createdAt
                    reportsItemCreatedAt = reportsItem.getCreatedAt();
                    // read reportsItem.context
                    reportsItemContext = reportsItem.getContext();
                    // read reportsItem.createdAtTime
                    reportsItemCreatedAtTime = reportsItem.getCreatedAtTime();
                }

                // safeUnbox turns a null Boolean into false. For example, a getShow() of null
                // gives View.GONE, and Boolean.TRUE gives View.VISIBLE.
                reportsItemShowGet = ViewDataBinding.safeUnbox(reportsItemShow);
            if((dirtyFlags & 0x3L) != 0) {
                if(reportsItemShowGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read reportsItem.show ? View.VISIBLE : View.GONE
                reportsItemShowViewVISIBLEViewGONE = reportsItemShowGet ? View.VISIBLE : View.GONE;
        }
        // Runs only on a full rebind. Setting the item alone (0x1) skips this branch.
        if ((dirtyFlags & 0x2L) != 0) {

                ViewBindingAdapter.setAdjust(this.imageView6, true);
            // The listener does not need to be set again when the item changes, because the click
            // callback reads mReportsItem when the click happens.
            this.mboundView0.setOnClickListener(mCallback75);
                ViewBindingAdapter.setAdjust(this.textView17, true);
                ViewBindingAdapter.setAdjust(this.textView18, true);
                ViewBindingAdapter.setAdjust(this.textView25, true);
        }
        // Applies the values read above. A model change and a full rebind both reach this branch,
        // so the first bind fills the row even before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {

                this.imageView6.setVisibility(reportsItemShowViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.textView17, reportsItemContext);
                TextViewBindingAdapter.setText(this.textView18, reportsItemCreatedAt);
                TextViewBindingAdapter.setText(this.textView25, reportsItemCreatedAtTime);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the field when the click happens, not when the bind ran, so the click acts on the
        // most recently set item.
        ReportsSuggestItemViewModel reportsItem = mReportsItem;
        boolean reportsItemJavaLangObjectNull = false;

        reportsItemJavaLangObjectNull = (reportsItem) != (null);
        // A click while no item is set does nothing.
        if (reportsItemJavaLangObjectNull) {

            reportsItem.goFeedbackProgress();
        }
    }

    @NonNull
    public static V2ReportsMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ReportsMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (V2ReportsMessageItemBinding)DataBindingUtil.<V2ReportsMessageItemBinding>inflate(inflater, R.layout.v2_reports_message_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2ReportsMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ReportsMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(R.layout.v2_reports_message_item, null, false), bindingComponent);
    }
    @NonNull
    public static V2ReportsMessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ReportsMessageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged for this layout, including one with a null tag, is rejected with a
        // RuntimeException.
        if (!"layout/v2_reports_message_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ReportsMessageItemBinding(bindingComponent, view);
    }
}
