/*
 * Calls BaseFragment makes on its view model: create and bus registration, resume and pause with
 * visibility, retry, then bus release and destroy.
 */
package music.duetin.dongting.base;

/**
 * 描述 viewModel的基类
 */
public interface IBaseViewModel {
    void onCreate();

    void onDestroy();

    /**
     * 页面暂停
     */
    void onPause();

    /**
     * 页面重新获得焦点的时候回调
     */
    void onResume();

    /**
     * 网络请求页面的时候，加载失败，需要重新加载，
     */
    void onRetry();

    /**
     * 注册RxBus
     */
    void registerBus();

    /**
     * 解除绑定
     */
    void unRegisterBus();
}
