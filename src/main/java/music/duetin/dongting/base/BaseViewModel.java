package music.duetin.dongting.base;

import com.peldetra.mvvm.ViewModel;

/**
 * 描述 页面viewModel的基类: the weak Activity/Fragment references and the page callbacks come from
 * ViewModel, the lifecycle from IBaseViewModel.
 */
public abstract class BaseViewModel extends ViewModel implements IBaseViewModel {
}
