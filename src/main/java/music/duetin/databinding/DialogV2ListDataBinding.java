/*
 * Binds the list dialog layout to a ListDialog by looking up six views from the inflated root. On
 * a rebind it applies fixed sizes and margins, computed through DisplayUtils.getSize, to the
 * container, views and title text, and hands the dialog's adapter to the RecyclerView. Clicking
 * the ImageView dismisses the dialog. setListDialog and invalidateAll mark bits in mDirtyFlags and
 * request a rebind, and executeBindings later reads and clears those bits under the object lock
 * and applies only the parts they cover. Instances come from the static inflate and bind methods,
 * which require the root view to carry this layout's tag.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.ui.dialog.ListDialog;
import music.duetin.dongting.ui.view.bindingcollectionadapter.CommonBindingRecyclerAdpter;
import music.duetin.dongting.ui.view.fontview.FontTextView;
import music.duetin.dongting.viewModel.CountryItemViewModel;

public class DialogV2ListDataBinding extends ViewDataBinding implements OnClickListener.Listener {

	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable private static final SparseIntArray sViewsWithIds = null;

	/**
	 * Bit 1 marks a new ListDialog and bit 2 a full refresh. It starts with every bit set, but the
	 * constructor's invalidateAll replaces that with 2.
	 */
	private long mDirtyFlags = -1L;
	@NonNull public final FontTextView text1;
	@NonNull private final ConstraintLayout mboundView0;
	@NonNull private final RelativeLayout mboundView1;
	@NonNull private final ImageView mboundView4;
	@NonNull private final RecyclerView mboundView5;
	@NonNull private final View mboundView3;
	@Nullable private ListDialog mListDialog;
	/**
	 * Click handler for the ImageView; it is created with source id 1 and routed to
	 * _internalCallbackOnClick.
	 */
	@Nullable private final View.OnClickListener mCallback113;


	public DialogV2ListDataBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {

		super(bindingComponent, root, 0);

		// Collects the six views of the layout by binding index 0 to 5; no includes or id-only
		// views are declared, so both lookup tables are null.
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.mboundView0 = ((ConstraintLayout) (bindings[0]));
		this.mboundView0.setTag(null);
		this.mboundView1 = ((RelativeLayout) (bindings[1]));
		this.mboundView1.setTag(null);
		this.mboundView3 = ((View) (bindings[3]));
		this.mboundView3.setTag(null);
		this.mboundView4 = ((ImageView) (bindings[4]));
		this.mboundView4.setTag(null);
		this.mboundView5 = ((RecyclerView) (bindings[5]));
		this.mboundView5.setTag(null);
		this.text1 = ((FontTextView) (bindings[2]));
		this.text1.setTag(null);
		setRootTag(root);
		// listeners
		mCallback113 = new OnClickListener(this, 1); invalidateAll();

	}

	@Override
	public void invalidateAll() {

		synchronized (this) {
			// Assigns rather than ORs. Bit 2 alone already selects every block in executeBindings,
			// including the adapter, because its checks use masks 2 and 3.
			mDirtyFlags = 2L;
		}
		requestRebind();

	}

	@Override
	public boolean hasPendingBindings() {

		synchronized (this) {
			return mDirtyFlags != 0;
		}

	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {

		boolean variableSet = true;
		// Only id 1 is accepted; any other id leaves state untouched and returns false.
		if (1 == variableId) {
			setListDialog(((ListDialog) (variable)));
		} else {
			variableSet = false;
		}
		return variableSet;

	}

	public void setListDialog(@Nullable final ListDialog listDialog) {

		this.mListDialog = listDialog;
		synchronized (this) {
			// Sets bit 1, so the next pass re-reads the adapter but skips the fixed sizes.
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();

	}

	@Nullable
	public ListDialog getListDialog() {

		return mListDialog;

	}

	@Override
	protected void executeBindings() {

		long dirtyFlags;
		synchronized (this) {
			// Copies and clears under the lock, so flags set by another thread during this pass
			// trigger a later pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final ListDialog viewModel = mListDialog;

		CommonBindingRecyclerAdpter<CountryItemViewModel> viewModelAdapter = null;

		// Example: after setListDialog alone the flags are 1, so 1 & 3 is nonzero and the adapter
		// is read, while 1 & 2 is zero and the sizes are not reapplied. A null dialog leaves the
		// adapter null, and that null is still passed to the RecyclerView.
		if ((dirtyFlags & 3)!=0 && viewModel!=null) {
			viewModelAdapter = viewModel.adapter;
		}

		// Fixed sizes and the click listener need applying only after a full refresh.
		if ((dirtyFlags & 2)!=0) {
			ViewBindingAdapter.setLayoutWidth(this.mboundView1, DisplayUtils.getSize(598));
			ViewBindingAdapter.setLayoutMarginStart(this.mboundView3, DisplayUtils.getSize(42));
			ViewBindingAdapter.setLayoutMarginEnd(this.mboundView3, DisplayUtils.getSize(42));
			ViewBindingAdapter.setLayoutHeight(this.mboundView3, DisplayUtils.getSize(2));
			ViewBindingAdapter.setLayoutHeight(this.mboundView4, DisplayUtils.getSize(38));
			ViewBindingAdapter.setLayoutWidth(this.mboundView4, DisplayUtils.getSize(38));
			this.mboundView4.setOnClickListener(mCallback113);
			ViewBindingAdapter.setLayoutMarginEnd(this.mboundView4, DisplayUtils.getSize(50));
			ViewBindingAdapter.setLayoutMarginTop(this.mboundView4, DisplayUtils.getSize(34));
			ViewBindingAdapter.setLayoutHeight(this.text1, DisplayUtils.getSize(100));
			ViewBindingAdapter.setLayoutMarginStart(this.text1, DisplayUtils.getSize(42));
			ViewBindingAdapter.setLayoutMarginTop(this.text1, DisplayUtils.getSize(36));
			TextViewBindingAdapter.setTextSize(this.text1, DisplayUtils.getSize(38));
		}

		if ((dirtyFlags & 3)!=0) {
			com.peldetra.mvvm.adapter.recyclerview.ViewBindingAdapter.setAdapter(this.mboundView5, viewModelAdapter);
		}

	}

	@Override
	public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {

		// localize variables for thread safety
		// listDialog
		final ListDialog listDialog = mListDialog;
		// listDialog != null
		final boolean listDialogJavaLangObjectNull = (listDialog) != (null);



		// sourceId is ignored because the ImageView listener is the only callback; with no dialog
		// set, a click does nothing.
		if (listDialogJavaLangObjectNull) {

			listDialog.dismiss();

		}

	}

	@NonNull
	public static DialogV2ListDataBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {

		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

	}

	@NonNull
	public static DialogV2ListDataBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {

		return ((DialogV2ListDataBinding) (DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_v2_list, root, attachToRoot, bindingComponent)));

	}

	@NonNull
	public static DialogV2ListDataBinding inflate(@NonNull final LayoutInflater inflater) {

		return inflate(inflater, DataBindingUtil.getDefaultComponent());

	}

	@NonNull
	public static DialogV2ListDataBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {

		// Inflates without a parent, so the root gets no layout params from a container.
		return bind(inflater.inflate(R.layout.dialog_v2_list, null, false), bindingComponent);

	}

	@NonNull
	public static DialogV2ListDataBinding bind(@NonNull final View view) {

		return bind(view, DataBindingUtil.getDefaultComponent());

	}

	@NonNull
	public static DialogV2ListDataBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {

		// The tag is a String ID of the layout (ie. "layout/activity_xxx_0").
		// If the tag is of a different format, it means this is not a data binding layout root and can not be handled here.
		if (!"layout/dialog_v2_list_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new DialogV2ListDataBinding(bindingComponent, view);

	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// No observable fields are tracked (the constructor passes a count of 0), so no field
		// change ever asks for a rebind.
		return false;
	}

}
