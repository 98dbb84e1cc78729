/*
 * Row holder carrying the row's data binding and, optionally, the item view model whose lifecycle
 * the adapter drives; getBinding returns null until setBinding is called, which both adapters do
 * right after construction.
 */
package music.duetin.dongting.ui.view.bindingcollectionadapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import music.duetin.dongting.base.BaseItemViewModel;

public class CommonBindingViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;
    /**
     * Null when the bound item is not a BaseItemViewModel.
     */
    private BaseItemViewModel viewModel;

    public CommonBindingViewHolder(View itemView) {
        super(itemView);
    }

    public void setViewModel(BaseItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public BaseItemViewModel getViewModel() {
        return viewModel;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }
}
