/*
 * Adapter over a MergeList whose rows can be of different classes. getItemViewType looks up the
 * element's class mapping and returns its layout resource ID as the view type. onCreateViewHolder
 * then inflates that ID directly, and onBindViewHolder binds the element to the same mapping's
 * variable ID together with its position.
 */
package music.duetin.dongting.ui.view.bindingcollectionadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import music.duetin.BR;

public class MergeBindingRecyclerAdapter extends RecyclerView.Adapter<CommonBindingViewHolder> {
    private final MergeList list;

    public MergeBindingRecyclerAdapter(MergeList list) {
        this.list = list;
    }

    @NonNull
    @Override
    public CommonBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout resource ID produced by getItemViewType, not a small index.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        CommonBindingViewHolder holder = new CommonBindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonBindingViewHolder holder, int position) {
        // Binding reads the element's mapping again per position, so a class mapped after holders
        // were created applies on the next bind.
        if (list.size() > 0) {
            MergeList.MergeMapItem mergeItems = list.getMergeItems(position);
            holder.getBinding().setVariable(mergeItems.brId, list.get(position));
            holder.getBinding().setVariable(BR.position, position);
            holder.getBinding().executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Without a mapping for the element's class this falls back to the default type from
        // super.
        MergeList.MergeMapItem mergeItems = list.getMergeItems(position);
        if (mergeItems != null) {
            return mergeItems.layoutId;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
