/*
 * Email login contract: startLogin plus callbacks for success, an ApiException failure, an old
 * user lacking photos, and an old user lacking a bound phone.
 */
package music.duetin.dongting.features;

import java.util.ArrayList;
import java.util.List;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.transport.SignData;

public interface ILoginEmailFeature extends IBaseFeature{


    void startLogin();

    void onLoginSuccess(int userId, boolean isHadBinded, ArrayList<String> instagramList);

    void onEmailLoginFailed(ApiException e);

    void onOldUserNoPhoto(int userId, List<String> photoList);

    void onOldUserNoBindingPhone(boolean hasPhoto, SignData signData);
}
