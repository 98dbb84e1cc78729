/*
 * Adapter that inflates the same data-binding layout for every row and binds each list element to
 * the variable brId, plus its index to BR.position. When an element is a BaseItemViewModel,
 * binding stores it in the holder and links it back to that holder. Attach and detach then read
 * that stored model to call onCreate and onDestroy. So the model is set in onBindViewHolder, and
 * only after that do the attach and detach hooks act on it.
 */
package music.duetin.dongting.ui.view.bindingcollectionadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import music.duetin.BR;
import music.duetin.dongting.base.BaseItemViewModel;
import music.duetin.dongting.base.BaseViewModel;

public class CommonBindingRecyclerAdpter<T extends BaseViewModel> extends RecyclerView.Adapter<CommonBindingViewHolder> {
    /**
     * Kept by reference and never copied, so callers change this list in place and must send the
     * adapter's notify calls themselves; null is allowed and shows as an empty list.
     */
    private final List<T> mDatas;
    private final int layoutId;
    private final int brId;

    public CommonBindingRecyclerAdpter(List<T> mDatas, int layoutResId, int brId) {
        this.mDatas = mDatas;
        this.layoutId = layoutResId;
        this.brId = brId;
    }

    @NonNull
    @Override
    public CommonBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates layoutId; attachToParent is false because RecyclerView adds the
        // row view to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        CommonBindingViewHolder holder = new CommonBindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonBindingViewHolder holder, int position) {
        holder.getBinding().setVariable(brId, mDatas.get(position));
        holder.getBinding().setVariable(BR.position, position);
        // Applies the bindings now rather than on the next frame, so a recycled row never draws
        // briefly with the previous item's data.
        holder.getBinding().executePendingBindings();
        // Holders are recycled, so the else branch clears any model left from an earlier item;
        // otherwise attach and detach would drive the old item's lifecycle.
        if (mDatas.get(position) instanceof BaseItemViewModel) {
            holder.setViewModel((BaseItemViewModel) mDatas.get(position));
            ((BaseItemViewModel) mDatas.get(position)).setCommonBindingViewHolder(holder);
        } else {
            holder.setViewModel(null);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommonBindingViewHolder holder) {
        // A row scrolling off and back gets onDestroy here, then onCreate again on reattach, so a
        // model may see several create/destroy cycles.
        super.onViewDetachedFromWindow(holder);
        if (holder.getViewModel() != null) {
            holder.getViewModel().onDestroy();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommonBindingViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getViewModel() != null) {
            holder.getViewModel().onCreate();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
