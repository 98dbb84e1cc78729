package android.databinding;

import android.view.View;

/**
 * Stands in for android.databinding.DataBinderMapper of the data-binding runtime 3.1: what the
 * generated DataBinderMapperImpl answers about the app's layouts.
 */
public abstract class DataBinderMapper {

    /** The binding for a layout inflated into the single root view, or null for an unknown layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    /** The name of a variable (BR) id, or null. */
    public abstract String convertBrIdToString(int id);
}
