/*
 * Receives the outcome of one request: the parsed result on success, or an ApiException on
 * failure.
 */
package music.duetin.dongting.net.newnetwork;

import music.duetin.dongting.net.entity.ApiException;

public  interface INetworkCallback<R> {

    void onGetResult(R data);

    void onError(ApiException e);

}
