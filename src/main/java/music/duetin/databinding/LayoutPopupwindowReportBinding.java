/*
 * Binds the report popup layout's views and turns a tap on the report row into a report call on a
 * Message. The constructor looks up four views by their binding tags, creates one click listener
 * and marks the whole binding dirty. executeBindings reads and clears mDirtyFlags under the lock.
 * Only on the full-invalidate bit 0x2 does it apply setAdjust to the card and text view and attach
 * the listener to reportLayout. A click reaches _internalCallbackOnClick, which reads whatever
 * viewModel is set at that moment, so the model can be set before or after binding.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LayoutPopupwindowReportBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings pass clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.support.v7.widget.CardView cvReport;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout reportLayout;
    @NonNull
    public final android.widget.TextView tvReport;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Read only by the click handler. No view displays it, so replacing it changes what a click
     * reports but nothing on screen.
     */
    @Nullable
    private music.duetin.dongting.model.im.message.Message viewModel;

    public LayoutPopupwindowReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, tagged "_0", goes to index 0 and the three tagged children go to
        // the index in their tag. A null id map means no view is looked up by id alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cvReport = (android.support.v7.widget.CardView) bindings[1];
        // Clearing each binding tag after lookup frees the view's plain tag. On the root it also
        // makes a second bind() on the same view fail the tag check.
        this.cvReport.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reportLayout = (android.widget.RelativeLayout) bindings[2];
        this.reportLayout.setTag(null);
        this.tvReport = (android.widget.TextView) bindings[3];
        this.tvReport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first pass installs the listener and the setAdjust calls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Any pending 0x1 bit is dropped, which is
                // harmless because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. There are no included child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is handled; any other id returns false. A non-null value that is not
        // a Message makes the cast throw ClassCastException.
        if (23 == variableId) {
            setViewModel((music.duetin.dongting.model.im.message.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable music.duetin.dongting.model.im.message.Message viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 does not match the 0x2 test in executeBindings, so a new model triggers a
            // rebind pass that updates no view.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks registered on this binding that variable 23 changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public music.duetin.dongting.model.im.message.Message getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields (the 0 passed to super), so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change made during the view updates
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        music.duetin.dongting.model.im.message.Message viewModel = this.viewModel;
        // Example: right after construction the flags are 0x2, so the listener is attached. A
        // later setViewModel leaves 0x1, and 0x1 & 0x2 == 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.cvReport, true);
            this.reportLayout.setOnClickListener(mCallback10);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.tvReport, true);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        music.duetin.dongting.model.im.message.Message viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap can come before any setViewModel or after the model is set to null. In that case
        // the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The message's own content is passed back into its report method.
            viewModel.report(viewModel.getContent());
        }
    }
    @NonNull
    public static LayoutPopupwindowReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPopupwindowReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutPopupwindowReportBinding)DataBindingUtil.<LayoutPopupwindowReportBinding>inflate(inflater, music.duetin.R.layout.layout_popupwindow_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPopupwindowReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPopupwindowReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied,
        // then validates the root tag through bind.
        return bind(inflater.inflate(music.duetin.R.layout.layout_popupwindow_report, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutPopupwindowReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPopupwindowReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one whose tag the constructor already cleared, fails this
        // check and throws RuntimeException instead of being bound.
        if (!"layout/layout_popupwindow_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPopupwindowReportBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
