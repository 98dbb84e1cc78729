/*
 * Receives the ThirdBindData returned when a third-party binding succeeds.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.transport.ThirdBindData;

public interface IThirdBindFeature extends IBaseFeature {

    void onThirdBindSuccess(ThirdBindData data);

}
