/*
 * Binds one help-menu row layout to a HelpMenuItemViewModel held in mHelpMenuItem. setHelpMenuItem
 * stores the item, raises bit 0x1 and requests a rebind. executeBindings then writes getQuestion()
 * into the row's text, and on the full pass it also attaches the row click and makes the setAdjust
 * calls. The item takes no observable slot, so a later change inside it shows only after
 * setHelpMenuItem or invalidateAll runs again.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.viewModel.HelpMenuItemViewModel;

/**
 * Binds one row of the help menu to a HelpMenuItemViewModel (variable 9): the row shows the
 * question, and a click on it opens the category help. The adapter's position (16) is not used.
 */
public class V2HelpMenuItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both null: no includes and no id-only views, so the three views are found by their binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @Nullable
    private HelpMenuItemViewModel mHelpMenuItem;
    /**
     * The only click callback. It carries source id 1 and is attached to the row root on the full
     * pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * 0x1 helpMenuItem, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 observable slots and maps three tagged views with the root at 0. The callback is
     * built before invalidateAll, so the first full pass can attach it.
     */
    public V2HelpMenuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x2 is in both masks, 0x2 and 0x3, so the next pass redoes the listener and the question
     * text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Accepts only id 9. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setHelpMenuItem((HelpMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x1 even for the same item, so rebinding a recycled row to one item still reads
     * getQuestion() again.
     */
    public void setHelpMenuItem(@Nullable HelpMenuItemViewModel HelpMenuItem) {
        this.mHelpMenuItem = HelpMenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public HelpMenuItemViewModel getHelpMenuItem() {
        return mHelpMenuItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * After setHelpMenuItem the flags are 0x1. 0x1 & 0x3 is 1, so the question is read and set,
     * and 0x1 & 0x2 is 0, so the listener and the setAdjust calls are left alone. A null item
     * gives a null question, which leaves the text empty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HelpMenuItemViewModel helpMenuItem = mHelpMenuItem;
        java.lang.String helpMenuItemQuestion = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (helpMenuItem != null) {
                    // read helpMenuItem.getQuestion()
                    helpMenuItemQuestion = helpMenuItem.getQuestion();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setAdjust(this.mboundView0, true);
            this.mboundView0.setOnClickListener(mCallback1);
            ViewBindingAdapter.setAdjust(this.mboundView1, true);
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, helpMenuItemQuestion);
        }
    }

    /**
     * Reads mHelpMenuItem at click time, so a click acts on whatever item the row holds then, and
     * does nothing if it holds none. sourceId is not checked because only one callback exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        HelpMenuItemViewModel helpMenuItem = mHelpMenuItem;
        if (helpMenuItem != null) {
            helpMenuItem.goCategoryHelp();
        }
    }
    @NonNull
    public static V2HelpMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2HelpMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<V2HelpMenuItemBinding>inflate(inflater, R.layout.v2_help_menu_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2HelpMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, then relies on bind to verify the layout tag.
     */
    @NonNull
    public static V2HelpMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_help_menu_item, null, false), bindingComponent);
    }
    @NonNull
    public static V2HelpMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException quoting the found tag when the view isn't tagged with this
     * layout's tag.
     */
    @NonNull
    public static V2HelpMenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/v2_help_menu_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2HelpMenuItemBinding(bindingComponent, view);
    }
}
