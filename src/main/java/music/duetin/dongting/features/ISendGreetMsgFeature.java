/*
 * Declares success and ApiException failure callbacks for sending a greeting message.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.net.entity.ApiException;

public interface ISendGreetMsgFeature extends IBaseFeature {

    void onSendGreetMsgSuccess();

    void onSendGreetMsgFailed(ApiException e);

}
