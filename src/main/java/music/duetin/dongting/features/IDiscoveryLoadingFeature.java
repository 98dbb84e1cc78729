package music.duetin.dongting.features;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.app.Fragment;

import music.duetin.dongting.net.entity.ApiException;

/**
 * Loading screen contract exposing a fragment, an observable state, an observable countdown string
 * and a failure callback.
 */
public interface IDiscoveryLoadingFeature extends IBaseFeature{
    public static final int LOADING = 0;//正在加载数据
    public static final int COUNT_DOWN = 1;//已获取数据，正在倒计时
    public static final int NO_DATA = 2;//无数据
    public static final int ERROR = 3;


    Fragment getFragment();

    /**
     * Expected to hold LOADING, COUNT_DOWN, NO_DATA or ERROR, though ObservableInt itself accepts
     * any int.
     */
    ObservableInt getState();

    ObservableField<String> getCountDownTime();

    void onGetDataFailed(ApiException e);
}
