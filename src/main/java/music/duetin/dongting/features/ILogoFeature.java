/*
 * The NAV_TO constants are implicitly public static final ints; onCountDownOver receives an int
 * action with SignData, and separate callbacks report success or no data.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.transport.SignData;

public interface ILogoFeature extends IBaseFeature{
    int NAV_TO_SIGN = 0;
    int NAV_TO_GUEST = 1;
    int NAV_TO_HOME = 2;

    void onSuccess(SignData data, boolean isToNext);

    void onNoData();

    /**
     * 倒计时结束,对应action
     */
    void onCountDownOver(int action,SignData data);
}
