/*
 * Binds a CountryItemViewModel to a four-view row: an icon, the country name, and the phone code
 * shown with a leading "+". Setting the model raises dirty bit 0x1 and requests a rebind, and
 * executeBindings then copies the model's plain fields into the views. Bit 0x2, set by
 * invalidateAll in the constructor, additionally applies fixed sizes, margins and the row click
 * listener. Nothing is observed (zero observable slots, and onFieldChange always returns false),
 * so later changes to the model's fields show only after setCountryItem is called again. A tap on
 * the row calls onSelectPhoneCode on the current model.
 */
package music.duetin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.model.DisplayUtils;

public class V2ItemCountryBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView2;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView3;
    /**
     * The row's only listener, built with source id 1; _internalCallbackOnClick ignores the id
     * because it has only one source.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    /**
     * May be null; then the icon id is 0, the name is null, and the phone text becomes "+null".
     */
    @Nullable
    private music.duetin.dongting.viewModel.CountryItemViewModel mCountryItem;
    /**
     * Bit meanings: 0x1 model set, 0x2 one-time view setup. The all-ones start value is
     * overwritten by invalidateAll in the constructor, and every access to this field holds the
     * lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public V2ItemCountryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange below never has anything to handle.
        super(bindingComponent, root, 0);
        // mapBindings returns the 4 bound views by position 0 to 3; each is cast, stored and has
        // its tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageView1 = (android.widget.ImageView) bindings[1];
        this.imageView1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which lies inside mask 0x3, so both the setup section and the
                // data section run on the next pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is taken, and it routes to setCountryItem; other ids return false.
        if (4 == variableId) {
            setCountryItem((music.duetin.dongting.viewModel.CountryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls only in mask 0x3, so replacing the model refreshes the icon and texts without
     * repeating the setup.
     */
    public void setCountryItem(@Nullable music.duetin.dongting.viewModel.CountryItemViewModel CountryItem) {
        this.mCountryItem = CountryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public music.duetin.dongting.viewModel.CountryItemViewModel getCountryItem() {
        return mCountryItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the shared flags under the lock; bits set during this pass cause
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countryItemIconId = 0;
        java.lang.String countryItemCountryName = null;
        java.lang.String countryItemPhoneCodeJavaLangStringPlus = null;
        java.lang.String countryItemPhoneCode = null;
        music.duetin.dongting.viewModel.CountryItemViewModel countryItem = mCountryItem;

        // Example: a phoneCode of "1" gives the text "+1". A null phoneCode or no model gives
        // "+null", because Java string concatenation turns null into "null".
        if ((dirtyFlags & 0x3L) != 0) {
                if (countryItem != null) {
                    // read countryItem.iconId
                    countryItemIconId = countryItem.iconId;
                    // read countryItem.countryName
                    countryItemCountryName = countryItem.countryName;
                    // read countryItem.phoneCode
                    countryItemPhoneCode = countryItem.phoneCode;
                }


                // read ("+") + (countryItemPhoneCode)
                countryItemPhoneCodeJavaLangStringPlus = ("+") + (countryItemPhoneCode);
        }
        // Setup applied only on invalidation: a 56-by-56 icon with a start margin of 42, a row
        // height of 120, a 24 start margin and a 44 end margin on the texts, and text size 32. All
        // values pass through DisplayUtils.getSize.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setLayoutHeight(this.imageView1, DisplayUtils.getSize(56));
            ViewBindingAdapter.setLayoutWidth(this.imageView1, DisplayUtils.getSize(56));
            ViewBindingAdapter.setLayoutMarginStart(this.imageView1, DisplayUtils.getSize(42));
            ViewBindingAdapter.setLayoutHeight(this.mboundView0, DisplayUtils.getSize(120));
            // The listener goes on the root layout, so a tap anywhere in the row triggers it.
            this.mboundView0.setOnClickListener(mCallback19);
            ViewBindingAdapter.setLayoutMarginStart(this.mboundView2, DisplayUtils.getSize(24));
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView2, DisplayUtils.getSize(32));
            ViewBindingAdapter.setLayoutMarginEnd(this.mboundView3, DisplayUtils.getSize(44));
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView3, DisplayUtils.getSize(32));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes iconId as is, including 0 when no model is bound.
            ImageViewAdapter.setImageDrawable(this.imageView1, countryItemIconId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countryItemCountryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countryItemPhoneCodeJavaLangStringPlus);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model when the click happens; a click with no model bound does nothing.
        music.duetin.dongting.viewModel.CountryItemViewModel countryItem = mCountryItem;
        // countryItem != null
        boolean countryItemJavaLangObjectNull = false;

        // countryItem != null
        countryItemJavaLangObjectNull = (countryItem) != (null);
        if (countryItemJavaLangObjectNull) {

            countryItem.onSelectPhoneCode();
        }
    }
    @NonNull
    public static V2ItemCountryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ItemCountryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding it creates.
        return (V2ItemCountryBinding)android.databinding.DataBindingUtil.<V2ItemCountryBinding>inflate(inflater, music.duetin.R.layout.v2_item_country, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2ItemCountryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ItemCountryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, which passes through the tag
        // check in bind.
        return bind(inflater.inflate(music.duetin.R.layout.v2_item_country, null, false), bindingComponent);
    }
    @NonNull
    public static V2ItemCountryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ItemCountryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the tag "layout/v2_item_country_0". Any other view, including one
        // with no tag, throws RuntimeException before a binding is built.
        if (!"layout/v2_item_country_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ItemCountryBinding(bindingComponent, view);
    }
}
