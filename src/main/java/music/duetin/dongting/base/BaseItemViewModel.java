package music.duetin.dongting.base;

import android.databinding.ViewDataBinding;

import music.duetin.dongting.ui.view.bindingcollectionadapter.CommonBindingViewHolder;

/**
 * viewModel of one list row. CommonBindingRecyclerAdpter hands it the holder it is bound to, and
 * calls onCreate when the row is attached and onDestroy when it is detached.
 */
public abstract class BaseItemViewModel extends BaseViewModel {
    /**
     * Not kept when a row model is serialized.
     */
    private transient CommonBindingViewHolder commonBindingViewHolder;

    public CommonBindingViewHolder getCommonBindingViewHolder() {
        return commonBindingViewHolder;
    }

    public void setCommonBindingViewHolder(CommonBindingViewHolder commonBindingViewHolder) {
        this.commonBindingViewHolder = commonBindingViewHolder;
    }

    public ViewDataBinding getBinding() {
        return commonBindingViewHolder.getBinding();
    }
}
