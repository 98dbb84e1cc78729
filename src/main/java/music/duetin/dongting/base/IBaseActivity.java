package music.duetin.dongting.base;

/**
 * Activity基类
 */
public interface IBaseActivity {

    /**
     * 向上游组件申请参数
     */
    void initParam();

    /**
     * 初始化请求网络数据
     */
    void initData();
}
