/*
 * Binds the no-coin pay layout's seventeen tagged views to a NoCoinPayViewModel and pushes its
 * min, max, sex and message fields into texts and visibilities. setViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views the bits call for. The view model's fields are read
 * directly, with no observable registration, so a change to them shows only after setViewModel or
 * invalidateAll runs again. A click on one image is routed through a numbered callback to the view
 * model's goback.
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
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.ui.view.fontview.FontTextView;
import music.duetin.dongting.viewModel.NoCoinPayViewModel;

public class FragmentV2NoCoinBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final FontTextView coin1;
    @NonNull
    public final FontTextView coin2;
    @NonNull
    public final ImageView fav1;
    @NonNull
    public final ImageView fav2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final RelativeLayout mboundView12;
    @NonNull
    private final FontTextView mboundView14;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final FontTextView mboundView9;
    @NonNull
    public final FontTextView textView3;
    @NonNull
    public final FontTextView textView4;

    @Nullable
    private NoCoinPayViewModel mViewModel;
    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full rebind of every view. Any
     * nonzero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;

    /**
     * Click listener attached to mboundView3 during the full-rebind pass. Its source id 1 is
     * ignored by _internalCallbackOnClick because it is the only click callback.
     */
    @Nullable
    private final View.OnClickListener mCallback78;

    public FragmentV2NoCoinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 17 tagged views into an array indexed by binding position, 0 through 16,
        // which the casts below depend on. A layout change that moves a tag or changes a view type
        // makes these casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.coin1 = (FontTextView) bindings[10];
        this.coin1.setTag(null);
        this.coin2 = (FontTextView) bindings[15];
        this.coin2.setTag(null);
        this.fav1 = (ImageView) bindings[8];
        this.fav1.setTag(null);
        this.fav2 = (ImageView) bindings[13];
        this.fav2.setTag(null);
        this.imageView3 = (ImageView) bindings[5];
        this.imageView3.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (FontTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (FontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView3 = (FontTextView) bindings[4];
        this.textView3.setTag(null);
        this.textView4 = (FontTextView) bindings[6];
        this.textView4.setTag(null);
        // Marks the root view so this binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallback78 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings with the full-rebind bit. This way the listener and
        // adjustments are applied even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits. 0x2 alone already refreshes every view,
                // including the view-model-driven ones, because their mask 0x3 includes it.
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
        // Only variable id 23 is accepted, and its value must be a NoCoinPayViewModel or null,
        // otherwise the cast throws ClassCastException. Any other id returns false so the caller
        // knows nothing was set.
        if (23 == variableId) {
            setViewModel((NoCoinPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NoCoinPayViewModel ViewModel) {
        // A null view model is allowed. executeBindings then shows "+ 0" for both amounts, the
        // R.string.lo label and the R.string.ln message, with coin2 and mboundView16 invisible.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 23 that setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public NoCoinPayViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor declares zero observable fields and nothing is
        // ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setViewModel arriving
            // mid-pass sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMinText = null;
        java.lang.String viewModelMaxText = null;
        java.lang.String mboundView9Text = null;
        java.lang.String viewModelMessage = null;
        int viewModelMin = 0;
        int viewModelMax = 0;
        int viewModelSex = 0;
        int viewModelMessageEmptyVisibility = 0;
        boolean viewModelMessageEmpty = false;
        boolean viewModelSex0 = false;
        NoCoinPayViewModel viewModel = mViewModel;

        // Mask 0x3 covers both a new view model and a full rebind. Either way all four fields are
        // re-read, and with a null view model they keep their defaults of 0 and null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.min
                    viewModelMin = viewModel.min;
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                    // read viewModel.max
                    viewModelMax = viewModel.max;
                    // read viewModel.sex
                    viewModelSex = viewModel.sex;
                }

                // read ("+ ") + (viewModelMin)
                viewModelMinText = ("+ ") + (viewModelMin);
                // read TextUtils.isEmpty(viewModelMessage)
                viewModelMessageEmpty = TextUtils.isEmpty(viewModelMessage);
                // read ("+ ") + (viewModelMax)
                viewModelMaxText = ("+ ") + (viewModelMax);
                // read (viewModelSex) == (0)
                viewModelSex0 = ((viewModelSex) == (0));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMessageEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSex0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (viewModelMessageEmpty) ? (View.INVISIBLE) : (View.VISIBLE)
                viewModelMessageEmptyVisibility = ((viewModelMessageEmpty) ? (View.INVISIBLE) : (View.VISIBLE));

                // read (viewModelSex) == (0) ? (mboundView9.getResources().getString(R.string.lo)) : (mboundView9.getResources().getString(R.string.lh))
                mboundView9Text = ((viewModelSex0) ? (mboundView9.getResources().getString(R.string.lo)) : (mboundView9.getResources().getString(R.string.lh)));
        }
        // Example: a message of null or "" makes TextUtils.isEmpty true, so mboundView14 shows the
        // fallback string while coin2 and mboundView16 become INVISIBLE. A message of "hi" is
        // shown as is, with both views VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModelMessageEmpty) {
                    // an empty message falls back to R.string.ln
                    viewModelMessage = mboundView14.getResources().getString(R.string.ln);
            }
        }
        // Runs only for a full rebind (0x2), not for setViewModel, because the click listener and
        // the adjustments do not depend on view model data.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setAdjust(this.coin1, true);
            ViewBindingAdapter.setAdjust(this.coin2, true);
            ViewBindingAdapter.setAdjust(this.fav1, true);
            ViewBindingAdapter.setAdjust(this.fav2, true);
            ViewBindingAdapter.setAdjust(this.imageView3, true);
            ViewBindingAdapter.setAdjust(this.mboundView1, true);
            ViewBindingAdapter.setAdjust(this.mboundView11, true);
            ViewBindingAdapter.setAdjust(this.mboundView12, true);
            ViewBindingAdapter.setAdjust(this.mboundView14, true);
            ViewBindingAdapter.setAdjust(this.mboundView16, true);
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            this.mboundView3.setOnClickListener(mCallback78);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            ViewBindingAdapter.setAdjust(this.mboundView7, true);
            ViewBindingAdapter.setAdjust(this.mboundView9, true);
            ViewBindingAdapter.setAdjust(this.textView3, true);
            ViewBindingAdapter.setAdjust(this.textView4, true);
        }
        // Example: min 5 and max 20 give coin1 "+ 5" and coin2 "+ 20". Sex 0 gives mboundView9
        // R.string.lo, and any other sex value gives R.string.lh.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.coin1, viewModelMinText);
            this.coin2.setVisibility(viewModelMessageEmptyVisibility);
            TextViewBindingAdapter.setText(this.coin2, viewModelMaxText);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelMessage);
            this.mboundView16.setVisibility(viewModelMessageEmptyVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9Text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mViewModel
        NoCoinPayViewModel mViewModel = this.mViewModel;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;



        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        // With no view model set the click does nothing.
        if (mViewModelJavaLangObjectNull) {
            mViewModel.goback();
        }
    }
    @NonNull
    public static FragmentV2NoCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component parameter pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2NoCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_v2_no_coin through DataBindingUtil, adding it to root only when
        // attachToRoot is true.
        return (FragmentV2NoCoinBinding)DataBindingUtil.<FragmentV2NoCoinBinding>inflate(inflater, music.duetin.R.layout.fragment_v2_no_coin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentV2NoCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2NoCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(music.duetin.R.layout.fragment_v2_no_coin, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentV2NoCoinBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentV2NoCoinBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_v2_no_coin_0". Any other view, including
        // one with no tag, makes bind throw RuntimeException.
        if (!"layout/fragment_v2_no_coin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentV2NoCoinBinding(bindingComponent, view);
    }

}
