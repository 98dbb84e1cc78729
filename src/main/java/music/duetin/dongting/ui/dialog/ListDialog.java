/*
 * Shows country item view models in a list through a binding recycler adapter. The constructor
 * copies the caller's list and builds the adapter over the copy. onCreate binds the inflated
 * container and exposes the dialog itself as a layout variable, so the layout reaches the list and
 * the adapter through the public fields. The chained setters work on the container the same way as
 * in CustomDialog.
 */
package music.duetin.dongting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.databinding.DialogV2ListDataBinding;
import music.duetin.dongting.ui.view.bindingcollectionadapter.CommonBindingRecyclerAdpter;
import music.duetin.dongting.viewModel.CountryItemViewModel;

public class ListDialog extends Dialog {

    private Activity activity;
    public View container;

    /**
     * The dialog's own copy of the items. Changes to the caller's list after construction are not
     * seen. The adapter holds this same list object.
     */
    public List<CountryItemViewModel> list;
    public CommonBindingRecyclerAdpter<CountryItemViewModel> adapter;


    public ListDialog(@NonNull Activity activity, List<CountryItemViewModel> list) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        container = LayoutInflater.from(getContext()).inflate(R.layout.dialog_v2_list, null);
        // Copying means a null list makes addAll throw NullPointerException.
        this.list =new ArrayList<>();
        this.list.addAll(list);
        // Each row uses the v2_item_country layout, with its item bound to the countryItem
        // variable.
        adapter = new CommonBindingRecyclerAdpter<>(this.list, R.layout.v2_item_country, BR.countryItem);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 初始化ViewDataBinding
     */
    public void initViewDataBinding() {
        // The container inflated in the constructor is bound, and its root replaces the current
        // content view.
        DialogV2ListDataBinding mBinding = DataBindingUtil.bind(container);
        // The binding's root is the container itself, so this sets the same inflated view as the
        // content.
        setContentView(mBinding.getRoot());
        // Passing this lets layout expressions read the public list and adapter fields.
        mBinding.setVariable(BR.ListDialog, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens in onCreate, so it runs when the dialog is first created.
        initViewDataBinding();
    }



    public  interface OnDialogClickListener{
        void onClick(DialogInterface dialog);
    }
    /**
     * The container exists from the constructor, so these setters work before show. An id that is
     * not found is ignored.
     */
    public ListDialog setOnCustomClickListener(int resId, OnDialogClickListener onClickListener){
        if (container!=null) {
            View view=container.findViewById(resId);
            if (view!=null ) view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener!=null) onClickListener.onClick(ListDialog.this);
                }
            });
        }
        return this;
    }

    public ListDialog setCustomTextView(int resId, int resString){
        if (container!=null) {
            View view=container.findViewById(resId);
            if (view!=null && view instanceof TextView) ((TextView) view).setText(resString);
        }
        return this;
    }

    public ListDialog setCustomTextView(int resId,String string){
        if (container!=null) {
            View view=container.findViewById(resId);
            if (view!=null && view instanceof TextView) ((TextView) view).setText(string);
        }
        return this;
    }

    public ListDialog setCustomButtonText(int resId,String text){
        if (container!=null) {
            View view=container.findViewById(resId);
            if (view!=null && view instanceof Button) ((Button) view).setText(text);
        }
        return this;
    }
    public ListDialog setCustomButtonText(int resId,int buttonResId){
        if (container!=null) {
            View view=container.findViewById(resId);
            if (view!=null && view instanceof Button) ((Button) view).setText(buttonResId);
        }
        return this;
    }

    /**
     * Any exception from Dialog.show is caught and ignored.
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {

        }
    }
}
