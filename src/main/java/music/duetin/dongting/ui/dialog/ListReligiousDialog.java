/*
 * Shows religion entries in a RecyclerView and marks the selected one with a check icon. The
 * constructor removes entries whose religion is empty from the caller's list in place, and
 * onCreate attaches the adapter. show(religious) opens the dialog and checks the matching entry.
 * Tapping a row checks that row, refreshes the list and reports the row to the listener. The
 * dialog and the adapter hold the same list object, so check flags set by either one are seen by
 * both.
 */
package music.duetin.dongting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import music.duetin.R;
import music.duetin.dongting.transport.DictionaryData.ReligionInfoBean;

public class ListReligiousDialog extends Dialog {

    public ListReligiousDialog(@NonNull Context context, int layoutId, int layoutItemId, List<ReligionInfoBean> datas, OnReligiousCheckListener listener) {
        super(context, R.style.MyDialog);
        // The list is the caller's object, not a copy, so the removals below also change the
        // caller's list.
        list = datas;

        //去除宗教为空的项
        for (int i=list.size()-1;i>=0;i--){
            // TextUtils.isEmpty treats null as empty, so entries with a null religion are removed
            // too.
            if(TextUtils.isEmpty(list.get(i).getReligion())){
                datas.remove(i);
            }
        }

        container = LayoutInflater.from(getContext()).inflate(layoutId, null);
        adapter = new RecycleViewAdapter(context, list, layoutItemId, listener);
    }

    private String currentReligious;

    /**
     * show() runs first, so onCreate has attached the adapter before the flags change. Exactly the
     * entries equal to religious are checked. A null religious unchecks all of them. Any exception
     * is caught and ignored.
     */
    public void show(String religious) {
        try {
            show();
            for (ReligionInfoBean datum : list) {

                if (datum.getReligion().equals(religious)) {
                    datum.setCheck(true);
                } else {
                    datum.setCheck(false);
                }

            }
            adapter.notifyDataSetChanged();


        } catch (Exception e) {

        }


    }

    private View container;
    private List<ReligionInfoBean> list;
    private RecycleViewAdapter adapter;
    private OnReligiousCheckListener listener;

    // =====================生命周期函数==========================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rv_religious must exist in the given layout, or setAdapter throws NullPointerException.
        setContentView(container);
        RecyclerView recycleView = container.findViewById(R.id.rv_religious);
        recycleView.setAdapter(adapter);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    public interface OnReligiousCheckListener {
        void onCheck(ReligionInfoBean data);
    }


    // ========================对话框使用的Adapter===================

    public static class RecycleViewAdapter extends RecyclerView.Adapter<RecycleViewAdapter.BaseViewHolder> {
        private List<ReligionInfoBean> lists;
        private Context context;
        private int layoutId;
        private OnReligiousCheckListener listener;

        /**
         * Keeps the same list reference as the dialog, so flag changes made in show are picked up
         * by notifyDataSetChanged.
         */
        public RecycleViewAdapter(Context context, List<ReligionInfoBean> list, int layoutId, OnReligiousCheckListener listener) {
            this.context = context;
            this.lists = list;
            this.layoutId = layoutId;
            this.listener = listener;
        }

        @NonNull
        @Override
        public RecycleViewAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding it twice.
            View view = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
            return new RecycleViewAdapter.BaseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecycleViewAdapter.BaseViewHolder holder, int position) {
            //点击事件
            holder.itemView.setOnClickListener(v -> {

                //选中
                ReligionInfoBean currentData = lists.get(position);
                // Rows are matched by religion text, not by position, so duplicate names are all
                // checked together. position is the value captured when the row was bound.
                for (ReligionInfoBean datum : lists) {

                    if (datum.getReligion().equals(currentData.getReligion())) {
                        datum.setCheck(true);
                    } else {
                        datum.setCheck(false);
                    }

                }
                // Refreshing every row clears the previous check mark. The listener has no null
                // check, so the constructor's listener must be non-null.
                notifyDataSetChanged();
                listener.onCheck(currentData);

            });
            //内容赋值
            holder.setText(R.id.tv_religious, lists.get(position).getReligion());
            // An unchecked row hides the icon with GONE, so it takes no space.
            holder.setVisible(R.id.iv_check, lists.get(position).isCheck() ? View.VISIBLE : View.GONE);


        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public static class BaseViewHolder extends RecyclerView.ViewHolder {

            View itemView;

            public BaseViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
            }

            /**
             * The item layout must contain tv_religious and iv_check, or these lookups give null
             * and throw.
             */
            public void setText(int id, String s) {
                TextView tv = itemView.findViewById(id);
                tv.setText(s);
            }

            public void setVisible(int id, int visible) {
                View view = itemView.findViewById(id);
                view.setVisibility(visible);
            }


        }

    }
}
