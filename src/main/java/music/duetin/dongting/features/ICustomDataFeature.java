/*
 * Single success callback delivering a string list together with an int cursor.
 */
package music.duetin.dongting.features;

import java.util.ArrayList;

public interface ICustomDataFeature extends IBaseFeature{

    void onGetCustomDataSuccess(ArrayList<String> mData, int cursor);
}
