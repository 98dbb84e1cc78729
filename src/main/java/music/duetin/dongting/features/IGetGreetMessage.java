/*
 * Greet message fetch outcome: GreetMessage data on success, ApiException on failure, with the
 * failure callback declared first.
 */
package music.duetin.dongting.features;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.transport.GreetMessage;

public interface IGetGreetMessage extends IBaseFeature{
    void onGetGreetMsgFailed(ApiException e);
    void onGetGreetMsg(GreetMessage data);
}
