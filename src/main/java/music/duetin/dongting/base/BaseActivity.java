/*
 * Sets a data-binding layout as the content of an activity, hands that layout a view model and
 * forwards the activity lifecycle to the model. Subclasses supply the layout, the variable id and
 * the model. onCreate runs initParam, initViewModel, the inflation, initBindingView, the variable
 * binding, the model's onCreate and registerBus, and then initData. onResume, onPause,
 * onActivityResult and onDestroy all call viewModel, so initViewModel must not return null.
 */
package music.duetin.dongting.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * 描述 封装activity, the activity counterpart of BaseFragment. The view model is made before the
 * layout is inflated, because initContentView() reads its layoutId().
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends amos.base.BaseActivity implements IBaseActivity {

    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        viewModel = initViewModel();
        binding = DataBindingUtil.setContentView(this, initContentView());
        initBindingView(binding);
        // initVariableId must match the layout's variable id; setVariable returns false for a
        // wrong id, that result is ignored here, and the layout then shows no model.
        binding.setVariable(initVariableId(), viewModel);
        // 关联ViewModel生命周期
        viewModel.onCreate();
        viewModel.registerBus();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解除ViewModel生命周期感应
        viewModel.unRegisterBus();
        viewModel.onDestroy();
    }

    /**
     * activity填充布局
     *
     * @return layoutRes
     */
    public abstract int initContentView();

    /**
     * 初始化ViewModel绑定时的BR_id
     *
     * @return BR.id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return Viewmodel对象
     */
    public abstract VM initViewModel();

    /**
     * Runs after inflation but before the model is bound, so views can be set up before any model
     * data reaches them.
     */
    public void initBindingView(V binding) {}

    @Override
    public void initParam() {}

    @Override
    public void initData() {}
}
