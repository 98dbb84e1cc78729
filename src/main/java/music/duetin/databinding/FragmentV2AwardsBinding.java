/*
 * Binds the awards layout to an AwardsViewModel and drives seven included LayoutAwardsCoinBinding
 * children, one for each of the first seven entries of the model's coin list. In mDirtyFlags, bit
 * 1 marks a change inside the observed enableAnim value, bit 2 a new view model and bit 4 a full
 * refresh. executeBindings reads and clears these bits under the lock, recomputes only the values
 * they cover, pushes them into the children and then runs each child's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach every child, so the includes
 * stay in step with this binding. Clicking mboundView11 calls gotoNext on the model.
 */
package music.duetin.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter;
import music.duetin.dongting.viewModel.AwardsViewModel;

public class FragmentV2AwardsBinding extends ViewDataBinding implements OnClickListener.Listener {

	@Nullable private static final android.util.SparseIntArray sViewsWithIds = null;
	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
	static {
		// There are 19 binding slots: indexes 0 to 11 are views of this layout, and 12 to 18 are
		// the included children.
		sIncludes = new ViewDataBinding.IncludedLayouts(19);
		// Each call ties a FrameLayout index to the slot of the coin layout included inside it;
		// here container 6 holds slot 15.
		sIncludes.setIncludes(6, new String[]{"layout_awards_coin"}, new int[]{15}, new int[]{R.layout.layout_awards_coin});
		sIncludes.setIncludes(9, new String[]{"layout_awards_coin"}, new int[]{17}, new int[]{R.layout.layout_awards_coin});
		sIncludes.setIncludes(3, new String[]{"layout_awards_coin"}, new int[]{12}, new int[]{R.layout.layout_awards_coin});
		sIncludes.setIncludes(5, new String[]{"layout_awards_coin"}, new int[]{14}, new int[]{R.layout.layout_awards_coin});
		sIncludes.setIncludes(4, new String[]{"layout_awards_coin"}, new int[]{13}, new int[]{R.layout.layout_awards_coin});
		sIncludes.setIncludes(10, new String[]{"layout_awards_coin"}, new int[]{18}, new int[]{R.layout.layout_awards_coin});
		sIncludes.setIncludes(8, new String[]{"layout_awards_coin"}, new int[]{16}, new int[]{R.layout.layout_awards_coin});
	}

	/**
	 * Starts with all bits set; the constructor's invalidateAll narrows it to 4.
	 */
	private long mDirtyFlags = -1L;
	@NonNull public final android.widget.LinearLayout coinLayout1;
	@NonNull public final android.widget.LinearLayout coinLayout2;
	@NonNull private final android.support.constraint.ConstraintLayout mboundView0;
	@NonNull private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView1;
	@NonNull private final android.widget.FrameLayout mboundView10;
	@Nullable private final music.duetin.databinding.LayoutAwardsCoinBinding mboundView101;
	@NonNull private final music.duetin.dongting.ui.view.fontview.FontTextView mboundView11;
	@NonNull private final android.widget.FrameLayout mboundView3;
	@Nullable private final music.duetin.databinding.LayoutAwardsCoinBinding mboundView31;
	@NonNull private final android.widget.FrameLayout mboundView4;
	@Nullable private final music.duetin.databinding.LayoutAwardsCoinBinding mboundView41;
	@NonNull private final android.widget.FrameLayout mboundView5;
	@Nullable private final music.duetin.databinding.LayoutAwardsCoinBinding mboundView51;
	@NonNull private final android.widget.FrameLayout mboundView6;
	@Nullable private final music.duetin.databinding.LayoutAwardsCoinBinding mboundView61;
	@NonNull private final android.widget.FrameLayout mboundView8;
	@Nullable private final music.duetin.databinding.LayoutAwardsCoinBinding mboundView81;
	@NonNull private final android.widget.FrameLayout mboundView9;
	@Nullable private final music.duetin.databinding.LayoutAwardsCoinBinding mboundView91;
	@Nullable private AwardsViewModel mViewModel;
	/**
	 * Click handler for mboundView11, created with source id 1.
	 */
	@Nullable private final View.OnClickListener mCallback118;


	public FragmentV2AwardsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {

		// Reserves one observed-field slot, used as local field id 0 for the enableAnim
		// ObservableBoolean.
		super(bindingComponent, root, 1);

		final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
		this.coinLayout1 = ((android.widget.LinearLayout) (bindings[2]));
		this.coinLayout1.setTag(null);
		this.coinLayout2 = ((android.widget.LinearLayout) (bindings[7]));
		this.coinLayout2.setTag(null);
		this.mboundView0 = ((android.support.constraint.ConstraintLayout) (bindings[0]));
		this.mboundView0.setTag(null);
		this.mboundView1 = ((music.duetin.dongting.ui.view.fontview.FontTextView) (bindings[1]));
		this.mboundView1.setTag(null);
		this.mboundView10 = ((android.widget.FrameLayout) (bindings[10]));
		this.mboundView10.setTag(null);
		this.mboundView101 = ((music.duetin.databinding.LayoutAwardsCoinBinding) (bindings[18]));
		// Links the child to this binding so it is managed as part of it.
		setContainedBinding(this.mboundView101);
		this.mboundView11 = ((music.duetin.dongting.ui.view.fontview.FontTextView) (bindings[11]));
		this.mboundView11.setTag(null);
		this.mboundView3 = ((android.widget.FrameLayout) (bindings[3]));
		this.mboundView3.setTag(null);
		this.mboundView31 = ((music.duetin.databinding.LayoutAwardsCoinBinding) (bindings[12]));
		setContainedBinding(this.mboundView31);
		this.mboundView4 = ((android.widget.FrameLayout) (bindings[4]));
		this.mboundView4.setTag(null);
		this.mboundView41 = ((music.duetin.databinding.LayoutAwardsCoinBinding) (bindings[13]));
		setContainedBinding(this.mboundView41);
		this.mboundView5 = ((android.widget.FrameLayout) (bindings[5]));
		this.mboundView5.setTag(null);
		this.mboundView51 = ((music.duetin.databinding.LayoutAwardsCoinBinding) (bindings[14]));
		setContainedBinding(this.mboundView51);
		this.mboundView6 = ((android.widget.FrameLayout) (bindings[6]));
		this.mboundView6.setTag(null);
		this.mboundView61 = ((music.duetin.databinding.LayoutAwardsCoinBinding) (bindings[15]));
		setContainedBinding(this.mboundView61);
		this.mboundView8 = ((android.widget.FrameLayout) (bindings[8]));
		this.mboundView8.setTag(null);
		this.mboundView81 = ((music.duetin.databinding.LayoutAwardsCoinBinding) (bindings[16]));
		setContainedBinding(this.mboundView81);
		this.mboundView9 = ((android.widget.FrameLayout) (bindings[9]));
		this.mboundView9.setTag(null);
		this.mboundView91 = ((music.duetin.databinding.LayoutAwardsCoinBinding) (bindings[17]));
		setContainedBinding(this.mboundView91);
		setRootTag(root);
		// listeners
		mCallback118 = new OnClickListener(this, 1); invalidateAll();

	}

	@Override
	public void invalidateAll() {

		synchronized (this) {
			// Children keep their own dirty flags, so each is invalidated too. The value 4 alone
			// selects every block in executeBindings, because its masks are 4, 6 and 7.
			mDirtyFlags = 4L;
		}
		mboundView31.invalidateAll();
		mboundView41.invalidateAll();
		mboundView51.invalidateAll();
		mboundView61.invalidateAll();
		mboundView81.invalidateAll();
		mboundView91.invalidateAll();
		mboundView101.invalidateAll();
		requestRebind();

	}

	@Override
	public boolean hasPendingBindings() {

		synchronized (this) {
			// Returns true if this binding or any of the seven children still needs a pass; the
			// checks stop at the first pending one.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (mboundView31.hasPendingBindings()) {
			return true;
		}
		if (mboundView41.hasPendingBindings()) {
			return true;
		}
		if (mboundView51.hasPendingBindings()) {
			return true;
		}
		if (mboundView61.hasPendingBindings()) {
			return true;
		}
		if (mboundView81.hasPendingBindings()) {
			return true;
		}
		if (mboundView91.hasPendingBindings()) {
			return true;
		}
		if (mboundView101.hasPendingBindings()) {
			return true;
		}
		return false;

	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {

		boolean variableSet = true;
		// Only id 23 is accepted; other ids return false and change nothing.
		if (23 == variableId) {
			setViewModel(((AwardsViewModel) (variable)));
		} else {
			variableSet = false;
		}
		return variableSet;

	}

	public void setViewModel(@Nullable final AwardsViewModel viewModel) {

		this.mViewModel = viewModel;
		synchronized (this) {
			// Bit 2 makes the next pass re-read day, coins and enableAnim but skip the fixed
			// setup.
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(23);
		super.requestRebind();

	}

	@Nullable
	public AwardsViewModel getViewModel() {

		return mViewModel;

	}

	@Override
	public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {

		super.setLifecycleOwner(lifecycleOwner);
		// Passed on so the included layouts observe with the same owner.
		mboundView31.setLifecycleOwner(lifecycleOwner);
		mboundView41.setLifecycleOwner(lifecycleOwner);
		mboundView51.setLifecycleOwner(lifecycleOwner);
		mboundView61.setLifecycleOwner(lifecycleOwner);
		mboundView81.setLifecycleOwner(lifecycleOwner);
		mboundView91.setLifecycleOwner(lifecycleOwner);
		mboundView101.setLifecycleOwner(lifecycleOwner);

	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

		// Only local field 0, the enableAnim ObservableBoolean, is registered; any other id
		// returns false.
		switch (localFieldId) {
		case 0 :
			return onChangeViewModelEnableAnim(((ObservableBoolean) (object)), fieldId);
		}
		return false;

	}

	private boolean onChangeViewModelEnableAnim(final ObservableBoolean viewModelEnableAnim, final int fieldId) {

		// Only field id 0 is acted on. It sets bit 1, and returning true tells the base class a
		// rebind is needed.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;

	}

	@Override
	protected void executeBindings() {

		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final AwardsViewModel viewModel = mViewModel;

		String viewModelCoins6 = null;
		int viewModelDay = 0;
		String viewModelCoins0 = null;
		String viewModelCoins1 = null;
		String viewModelCoins2 = null;
		String viewModelCoins3 = null;
		String viewModelCoins4 = null;
		boolean viewModelEnableAnim0 = false;
		String viewModelCoins5 = null;
		java.util.ArrayList<java.lang.String> viewModelCoins = null;
		ObservableBoolean viewModelEnableAnim = null;

		// Example: toggling enableAnim alone gives flags 1, so 1 & 7 enters here, 1 & 6 skips the
		// day and coin reads, and only the enableAnim block below runs. A new model (2) or a full
		// refresh (4) passes both checks.
		if ((dirtyFlags & 7)!=0) {
			if ((dirtyFlags & 6)!=0) {
				if (viewModel != null) {
					// read viewModel.day
					viewModelDay = viewModel.getDay();
					// read viewModel.coins
					viewModelCoins = viewModel.getCoins();
				}


				// Coin strings are read only when the list exists. With no model or no list, the
				// children get null coins and day 0.
				if (viewModelCoins != null) {
					// read ArrayListGetString(viewModel.coins,6)
					viewModelCoins6 = FragmentV2AwardsBinding.getFromList(viewModelCoins, 6);
					// read ArrayListGetString(viewModel.coins,0)
					viewModelCoins0 = FragmentV2AwardsBinding.getFromList(viewModelCoins, 0);
					// read ArrayListGetString(viewModel.coins,1)
					viewModelCoins1 = FragmentV2AwardsBinding.getFromList(viewModelCoins, 1);
					// read ArrayListGetString(viewModel.coins,2)
					viewModelCoins2 = FragmentV2AwardsBinding.getFromList(viewModelCoins, 2);
					// read ArrayListGetString(viewModel.coins,3)
					viewModelCoins3 = FragmentV2AwardsBinding.getFromList(viewModelCoins, 3);
					// read ArrayListGetString(viewModel.coins,4)
					viewModelCoins4 = FragmentV2AwardsBinding.getFromList(viewModelCoins, 4);
					// read ArrayListGetString(viewModel.coins,5)
					viewModelCoins5 = FragmentV2AwardsBinding.getFromList(viewModelCoins, 5);
				}
			}

			if (viewModel != null) {
				// read viewModel.enableAnim
				viewModelEnableAnim = viewModel.getEnableAnim();
			}
			// Moves the listener to the current ObservableBoolean, or drops it when there is no
			// model or the value is null, so that later toggles reach onFieldChange.
			updateRegistration(0, viewModelEnableAnim);


			// A null observable leaves animation off (false).
			if (viewModelEnableAnim != null) {
				// read viewModel.enableAnim.get()
				viewModelEnableAnim0 = viewModelEnableAnim.get();
			}
		}

		// Fixed setup runs only on a full refresh: each child gets a position from 1 to 7, and the
		// click listener is attached.
		if ((dirtyFlags & 4)!=0) {
			ViewBindingAdapter.setAdjust(this.coinLayout1, true);
			ViewBindingAdapter.setAdjust(this.coinLayout2, true);
			ViewBindingAdapter.setAdjust(this.mboundView1, true);
			ViewBindingAdapter.setAdjust(this.mboundView10, true);
			// Positions follow list order plus one: mboundView31 shows coins index 0 at position
			// 1, and this child shows index 6 at position 7.
			this.mboundView101.setIndex(7);
			ViewBindingAdapter.setAdjust(this.mboundView11, true);
			this.mboundView11.setOnClickListener(mCallback118);
			this.mboundView31.setIndex(1);
			ViewBindingAdapter.setAdjust(this.mboundView4, true);
			this.mboundView41.setIndex(2);
			ViewBindingAdapter.setAdjust(this.mboundView5, true);
			this.mboundView51.setIndex(3);
			ViewBindingAdapter.setAdjust(this.mboundView6, true);
			this.mboundView61.setIndex(4);
			this.mboundView81.setIndex(5);
			ViewBindingAdapter.setAdjust(this.mboundView9, true);
			this.mboundView91.setIndex(6);
		}

		if ((dirtyFlags & 6)!=0) {
			// Every child gets the same day value, together with its own coin string.
			this.mboundView101.setCoin(viewModelCoins6);
			this.mboundView101.setDay(viewModelDay);
			this.mboundView31.setCoin(viewModelCoins0);
			this.mboundView31.setDay(viewModelDay);
			this.mboundView41.setCoin(viewModelCoins1);
			this.mboundView41.setDay(viewModelDay);
			this.mboundView51.setCoin(viewModelCoins2);
			this.mboundView51.setDay(viewModelDay);
			this.mboundView61.setCoin(viewModelCoins3);
			this.mboundView61.setDay(viewModelDay);
			this.mboundView81.setCoin(viewModelCoins4);
			this.mboundView81.setDay(viewModelDay);
			this.mboundView91.setCoin(viewModelCoins5);
			this.mboundView91.setDay(viewModelDay);
		}

		if ((dirtyFlags & 7)!=0) {
			this.mboundView101.setEnableAnim(viewModelEnableAnim0);
			this.mboundView31.setEnableAnim(viewModelEnableAnim0);
			this.mboundView41.setEnableAnim(viewModelEnableAnim0);
			this.mboundView51.setEnableAnim(viewModelEnableAnim0);
			this.mboundView61.setEnableAnim(viewModelEnableAnim0);
			this.mboundView81.setEnableAnim(viewModelEnableAnim0);
			this.mboundView91.setEnableAnim(viewModelEnableAnim0);
		}

		// Runs each child's pending bindings now, so the values set above appear in the same pass.
		ViewDataBinding.executeBindingsOn(mboundView31);
		ViewDataBinding.executeBindingsOn(mboundView41);
		ViewDataBinding.executeBindingsOn(mboundView51);
		ViewDataBinding.executeBindingsOn(mboundView61);
		ViewDataBinding.executeBindingsOn(mboundView81);
		ViewDataBinding.executeBindingsOn(mboundView91);
		ViewDataBinding.executeBindingsOn(mboundView101);

	}

	@Override
	public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {

		// localize variables for thread safety
		// viewModel
		final AwardsViewModel viewModel = mViewModel;
		// viewModel != null
		final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



		// With no model set, a click does nothing; sourceId is ignored because only one callback
		// exists.
		if (viewModelJavaLangObjectNull) {

			viewModel.gotoNext();

		}

	}

	@NonNull
	public static FragmentV2AwardsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {

		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

	}

	@NonNull
	public static FragmentV2AwardsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {

		return ((FragmentV2AwardsBinding) (DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_v2_awards, root, attachToRoot, bindingComponent)));

	}

	@NonNull
	public static FragmentV2AwardsBinding inflate(@NonNull final LayoutInflater inflater) {

		return inflate(inflater, DataBindingUtil.getDefaultComponent());

	}

	@NonNull
	public static FragmentV2AwardsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {

		// Inflates without a parent, so the root gets no layout params from a container.
		return bind(inflater.inflate(R.layout.fragment_v2_awards, null, false), bindingComponent);

	}

	@NonNull
	public static FragmentV2AwardsBinding bind(@NonNull final View view) {

		return bind(view, DataBindingUtil.getDefaultComponent());

	}

	@NonNull
	public static FragmentV2AwardsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {

		// The tag is a String ID of the layout (ie. "layout/activity_xxx_0").
		// If the tag is of a different format, it means this is not a data binding layout root and can not be handled here.
		if (!"layout/fragment_v2_awards_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentV2AwardsBinding(bindingComponent, view);

	}

}
