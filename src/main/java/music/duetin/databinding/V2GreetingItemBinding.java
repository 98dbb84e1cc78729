/*
 * Binds one greeting row to a GreetingItemViewModel: the item supplies the avatar URL, nickname,
 * content and creation time, and two image buttons forward taps to its addFriend and refuseFriend
 * methods. Setting the item through setGreetingItem or setVariable raises a dirty bit and requests
 * a rebind. executeBindings later copies and clears the dirty bits under the object's lock, then
 * writes only the views those bits cover. The two click listeners are created once in the
 * constructor and route back through _internalCallbackOnClick by a numeric source id, so they act
 * on whichever item is set at tap time. Instances come from the static inflate and bind factories,
 * which check the root view's layout tag first.
 */
package music.duetin.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter;
import music.duetin.dongting.ui.view.fontview.FontTextView;
import music.duetin.dongting.viewModel.GreetingItemViewModel;

public class V2GreetingItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final ImageView mAvatar;
    @NonNull
    private final FontTextView mNickName;
    @NonNull
    private final FontTextView mContent;
    @NonNull
    private final ImageView mRefuseBtn;
    @NonNull
    private final ImageView mAddBtn;
    @NonNull
    private final FontTextView mCreateTime;
    @Nullable
    private GreetingItemViewModel mGreetingItem;
    /**
     * Dirty bits: 0x1 means the greeting item changed and 0x2 means a full rebind is pending. The
     * starting value -1 has every bit set, but invalidateAll in the constructor replaces it with
     * 0x2 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Callback with source id 1, attached to the refuse button in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mRefuseCallback;
    /**
     * Callback with source id 2, attached to the add button in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mAddCallback;

    public V2GreetingItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the seven views of the layout. The casts below depend on the index each view
        // received, from the root container at 0 to the creation-time text at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mContainer = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view, leaving the view's tag free.
        this.mContainer.setTag(null);
        this.mAvatar = (ImageView) bindings[1];
        this.mAvatar.setTag(null);
        this.mNickName = (FontTextView) bindings[2];
        this.mNickName.setTag(null);
        this.mContent = (FontTextView) bindings[3];
        this.mContent.setTag(null);
        this.mRefuseBtn = (ImageView) bindings[4];
        this.mRefuseBtn.setTag(null);
        this.mAddBtn = (ImageView) bindings[5];
        this.mAddBtn.setTag(null);
        this.mCreateTime = (FontTextView) bindings[6];
        this.mCreateTime.setTag(null);
        setRootTag(root);
        // listeners
        mAddCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mRefuseCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which attaches both click listeners even before an item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x2 alone satisfies both masks
                // tested in executeBindings (0x3 and 0x2), so texts, avatar and listeners are all
                // rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any dirty bit is set, including a lone item change still
            // waiting for its bind pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 belongs to this layout. Any other id returns false so the caller can
        // tell the variable was not taken, and a non-GreetingItemViewModel value under id 8 fails
        // the cast.
        if (8 == variableId) {
            setGreetingItem((GreetingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGreetingItem(@Nullable GreetingItemViewModel GreetingItem) {
        // The field is assigned before the dirty bit is raised, so the bind pass the bit triggers
        // reads the new item. A null item is accepted and clears all four texts on the next bind.
        this.mGreetingItem = GreetingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object that property 8 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public GreetingItemViewModel getGreetingItem() {
        return mGreetingItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so nothing can mark this
        // binding dirty from inside the item. Changed item contents only show after
        // setGreetingItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change arriving during this pass raises
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // greetingItem
        GreetingItemViewModel greetingItem = mGreetingItem;
        // greetingItem != null
        boolean greetingItemJavaLangObjectNull = false;
        // greetingItem.getImgUrl()
        java.lang.String greetingItemImgUrl = null;
        // greetingItem.getCreateTime()
        java.lang.String greetingItemCreateTime = null;
        // greetingItem.getNickName()
        java.lang.String greetingItemNickName = null;
        // greetingItem.getContent()
        java.lang.String greetingItemContent = null;

        // Mask 0x3 covers an item change (0x1) and full invalidation (0x2). With a null item the
        // four strings stay null, and the views below are given null.
        if ((dirtyFlags & 0x3L) != 0) {

                greetingItemJavaLangObjectNull = (greetingItem) != (null);
            if (greetingItemJavaLangObjectNull) {

                    greetingItemImgUrl = greetingItem.getImgUrl();
                    greetingItemCreateTime = greetingItem.getCreateTime();
                    greetingItemNickName = greetingItem.getNickName();
                    greetingItemContent = greetingItem.getContent();
            }
        }
        // Example: after setGreetingItem alone the flags are 0x1. Then 0x1 & 0x3 is nonzero, so
        // this block runs, while the 0x2 block below is skipped and the listeners stay as they
        // were.
        if ((dirtyFlags & 0x3L) != 0) {

            // The R.dimen.new_greeting_img dimension is read as a float, truncated to int and
            // passed twice. The R.drawable.bg drawable is passed alongside the possibly null URL.
            ImageViewAdapter.loadImage(this.mAvatar, greetingItemImgUrl, (int) this.mAvatar.getResources().getDimension(R.dimen.new_greeting_img), (int) this.mAvatar.getResources().getDimension(R.dimen.new_greeting_img), 0, getDrawableFromResource(this.mAvatar, R.drawable.bg), false, 0, 0);
            TextViewBindingAdapter.setText(this.mCreateTime, greetingItemCreateTime);
            TextViewBindingAdapter.setText(this.mContent, greetingItemContent);
            TextViewBindingAdapter.setText(this.mNickName, greetingItemNickName);
        }
        // The listeners depend on no variable, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mAddBtn.setOnClickListener(mAddCallback);
            this.mRefuseBtn.setOnClickListener(mRefuseCallback);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // greetingItem
        GreetingItemViewModel greetingItem = mGreetingItem;
        // greetingItem != null
        boolean greetingItemJavaLangObjectNull = false;


        // Each case re-reads mGreetingItem and does nothing when no item is set. A source id other
        // than 1 or 2 matches no case and is ignored.
        switch(sourceId) {
            case 2: {
                // greetingItem
                greetingItem = mGreetingItem;
                // greetingItem != null
                greetingItemJavaLangObjectNull = (greetingItem) != (null);
                if (greetingItemJavaLangObjectNull) {


                    greetingItem.addFriend();
                }
                break;
            }
            case 1: {
                // greetingItem
                greetingItem = mGreetingItem;
                // greetingItem != null
                greetingItemJavaLangObjectNull = (greetingItem) != (null);
                if (greetingItemJavaLangObjectNull) {


                    greetingItem.refuseFriend();
                }
                break;
            }
        }
    }
    @NonNull
    public static V2GreetingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2GreetingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (V2GreetingItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.v2_greeting_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2GreetingItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2GreetingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout attributes are not
        // resolved against any container. The root view then goes through the same tag check as
        // bind.
        return bind(inflater.inflate(R.layout.v2_greeting_item, null, false), bindingComponent);
    }
    @NonNull
    public static V2GreetingItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2GreetingItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws a RuntimeException naming the tag that was found.
        if (!"layout/v2_greeting_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2GreetingItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): greetingItem
        flag 1 (0x2L): null
    flag mapping end*/
}
