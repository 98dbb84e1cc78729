/*
 * Connects the feedback screen's ten views to a HelpAndSupportViewModel and keeps them in step
 * with two observables inside it. The view model's text field and its getSuggestCount() value
 * occupy observable slots 0 and 1. A change in either reaches onFieldChange, which raises that
 * slot's dirty bit, and executeBindings re-reads only the branch the bits select. Edits flow back
 * through editTextandroidTextAttrChanged, and clicks flow through three numbered callbacks into
 * _internalCallbackOnClick. Until a view model is set, the texts stay empty, mboundView6 is GONE
 * and clicks do nothing.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.viewModel.HelpAndSupportViewModel;

/**
 * Binds the feedback form to a HelpAndSupportViewModel (variable 23). The input is two-way bound to
 * viewModel.text, whose charCount and charColor drive the counter; the reports entry shows a red
 * point while getSuggestCount() is above 0 and calls starReports; the back arrow calls goback and
 * the send button send.
 */
public class V2HelpAndSupportBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both null: the layout has no includes and no id-only views, so all ten views come from their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    public final EditText editText;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private HelpAndSupportViewModel mViewModel;
    /**
     * Each callback forwards to _internalCallbackOnClick with its own number, 1, 2 or 3. They are
     * attached only on the full-rebind pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * Writes the typed text back into viewModel.text.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each change in editText, because the full pass registers it through
        // setTextWatcher. If either the view model or its text field is null, the edit is dropped.
        // Otherwise a changed value notifies slot 0, which raises 0x1 and reruns the text branch.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) value)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            HelpAndSupportViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelText = viewModel.text;
                if (viewModelText != null) {
                    viewModelText.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * 0x1 viewModel.text, 0x2 viewModel.getSuggestCount(), 0x4 viewModel, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns the ten tagged views in tag order, from the root at 0 to mboundView9.
     * Each tag is cleared and the root is tagged with this binding. The callbacks are built before
     * invalidateAll, so the first full pass has listeners to attach.
     */
    public V2HelpAndSupportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 text, 1 suggestCount.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ConstraintLayout) bindings[1];
        this.toolbar.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.editText = (EditText) bindings[7];
        this.editText.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Sets only 0x8, but 0xf, 0xd and 0xe all contain it. A full pass therefore also re-reads both
     * observables and registers both slots again.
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
     * Only id 23 is accepted; a value of another type fails the cast to HelpAndSupportViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((HelpAndSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both 0xd and 0xe. A new view model makes the next pass re-read the text and
     * the suggest count and move both slot registrations onto its fields. Passing null drops both
     * registrations and blanks the views.
     */
    public void setViewModel(@Nullable HelpAndSupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public HelpAndSupportViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The base class calls this with the slot of the observable that changed: slot 0 maps to bit
     * 0x1 and slot 1 to 0x2. A true result asks the base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSuggestCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id an ObservableField reports when set() changes its value.
     * Other ids return false and schedule nothing.
     */
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the suggest count's ObservableInt: only fieldId 0 raises 0x2.
     */
    private boolean onChangeViewModelSuggestCount(ObservableInt ViewModelSuggestCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks pair each observable's bit with the view-model and full bits: 0xd is 0x1|0x4|0x8 and
     * 0xe is 0x2|0x4|0x8. Typing gives 0x1. Then 0x1 & 0xd is 1, so the text, the counter string
     * and the counter color are redone, while 0x1 & 0xe is 0 and the point keeps its visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HelpAndSupportViewModel viewModel = mViewModel;
        ObservableField<String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        java.lang.String viewModelCharCountViewModelText = null;
        int viewModelCharColorViewModelText = 0;
        ObservableInt viewModelSuggestCount = null;
        int viewModelSuggestCountGet = 0;
        int viewModelSuggestCountInt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    // Runs even when the view model is null, so slot 0 either follows the current
                    // text field or is released from the old one.
                    updateRegistration(0, viewModelText);

                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
                    // charCount and charColor receive the text as read, which may be null. With no
                    // view model the counter gets null text and color 0.
                    if (viewModel != null) {
                        // read viewModel.charCount(viewModel.text.get())
                        viewModelCharCountViewModelText = viewModel.charCount(viewModelTextGet);
                        // read viewModel.charColor(viewModel.text.get())
                        viewModelCharColorViewModelText = viewModel.charColor(viewModelTextGet);
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSuggestCount()
                        viewModelSuggestCount = viewModel.getSuggestCount();
                    }
                    // As with slot 0, a null count releases slot 1 and leaves the count at 0.
                    updateRegistration(1, viewModelSuggestCount);

                    if (viewModelSuggestCount != null) {
                        // read viewModel.getSuggestCount().get()
                        viewModelSuggestCountGet = viewModelSuggestCount.get();
                    }
                    // A count of 3 gives VISIBLE; a count of 0 or below, or no view model, gives
                    // GONE.
                    viewModelSuggestCountInt0ViewVISIBLEViewGONE = (viewModelSuggestCountGet > 0) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // The listeners, the text watcher and the setAdjust calls are made only on the full pass,
        // since none of them reads the view model. The callbacks look up mViewModel at click time,
        // so they keep working after setViewModel.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapter.setAdjust(this.toolbar, true);
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            this.mboundView2.setOnClickListener(mCallback1);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            ViewBindingAdapter.setAdjust(this.mboundView4, true);
            this.mboundView4.setOnClickListener(mCallback2);
            ViewBindingAdapter.setAdjust(this.mboundView5, true);
            ViewBindingAdapter.setAdjust(this.mboundView6, true);
            ViewBindingAdapter.setAdjust(this.editText, true);
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            ViewBindingAdapter.setAdjust(this.mboundView8, true);
            ViewBindingAdapter.setAdjust(this.mboundView9, true);
            ViewBindingAdapter.setThrottleClickListener(this.mboundView9, mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips a view whose content already equals the value.
            // The text written back by the inverse listener therefore doesn't reset what is being
            // typed.
            TextViewBindingAdapter.setText(this.editText, viewModelTextGet);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelCharCountViewModelText);
            this.mboundView8.setTextColor(viewModelCharColorViewModelText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView6.setVisibility(viewModelSuggestCountInt0ViewVISIBLEViewGONE);
        }
    }

    /**
     * Source 1 is the back arrow, 2 the reports entry, 3 the send button. Clicks while no view
     * model is set are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        HelpAndSupportViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // A source id other than 1, 2 or 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.goback();
                break;
            }
            case 2: {
                viewModel.starReports();
                break;
            }
            case 3: {
                viewModel.send();
                break;
            }
        }
    }
    @NonNull
    public static V2HelpAndSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2HelpAndSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<V2HelpAndSupportBinding>inflate(inflater, R.layout.v2_help_and_support, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2HelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then passes the root through bind for the layout-tag check.
     */
    @NonNull
    public static V2HelpAndSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_help_and_support, null, false), bindingComponent);
    }
    @NonNull
    public static V2HelpAndSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException quoting the found tag unless the root carries this layout's tag.
     */
    @NonNull
    public static V2HelpAndSupportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/v2_help_and_support_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2HelpAndSupportBinding(bindingComponent, view);
    }
}
