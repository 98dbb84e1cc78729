package music.duetin.dongting.base;

/**
 * 视图生命周期结合
 */
public interface ILifecycle {
    /**
     * 销毁页面
     */
    void onDestroy();

    /**
     * 页面暂停
     */
    void onPause();

    /**
     * 页面重新获得焦点的时候回调
     */
    void onResume();
}
