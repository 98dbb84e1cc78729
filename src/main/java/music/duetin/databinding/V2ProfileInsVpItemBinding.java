/*
 * Binds one InsPage view to an InsPhotoItemModel. setViewModel stores the model, sets bit 0x1 and
 * requests a rebind; executeBindings then passes the model's datas list and click command to
 * InsPage's static setters. Bit 0x2 is the full-refresh flag that invalidateAll sets from the
 * constructor, so the first pass always runs. The model's fields are read directly and not
 * observed, so changing them later has no effect until setViewModel or invalidateAll is called
 * again.
 */
package music.duetin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldetra.mvvm.command.ReplyCommand;

import java.util.ArrayList;

import music.duetin.R;
import music.duetin.dongting.ui.view.InsPage;
import music.duetin.dongting.viewModel.InsPhotoItemModel;

public class V2ProfileInsVpItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final InsPage mboundView0;

    // variables
    private InsPhotoItemModel mViewModel;
    /**
     * It starts with every bit set, and the constructor's invalidateAll replaces it with 0x2
     * before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public V2ProfileInsVpItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There is one slot, because the root InsPage is the only bound view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (InsPage) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 is the one setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, and an object of another type throws ClassCastException.
        if (23 == variableId) {
            setViewModel((InsPhotoItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same model again still marks it dirty and rebinds, which is the way to push
     * changed datas or click values.
     */
    public void setViewModel(@Nullable InsPhotoItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public InsPhotoItemModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step, so a setViewModel call made during
        // this pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InsPhotoItemModel viewModel = mViewModel;
        ReplyCommand<Integer> viewModelClickViewModelDatas = null;
        ArrayList<String> viewModelDatas = null;

        // Mask 0x3 covers a new model or a full refresh. With a null model both locals stay null,
        // and null goes to both InsPage setters.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.click
                    viewModelClickViewModelDatas = viewModel.click;
                    // read viewModel.datas
                    viewModelDatas = viewModel.datas;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both setters run together whenever either bit is set, with data first and then the
            // click command.
            InsPage.setDatas(this.mboundView0, viewModelDatas);
            InsPage.setClickListener(this.mboundView0, viewModelClickViewModelDatas);
        }
    }

    @NonNull
    public static V2ProfileInsVpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2ProfileInsVpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<V2ProfileInsVpItemBinding>inflate(inflater, R.layout.v2_profile_ins_vp_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static V2ProfileInsVpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2ProfileInsVpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_profile_ins_vp_item, null, false), bindingComponent);
    }

    @NonNull
    public static V2ProfileInsVpItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2ProfileInsVpItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not v2_profile_ins_vp_item_0, including an untagged one, fails
        // with a RuntimeException that names the tag found.
        if (!"layout/v2_profile_ins_vp_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ProfileInsVpItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no field change ever arrives, so this always returns
        // false.
        return false;
    }
}
