// Stands in for the Tencent IM SDK: a small client of the IM part of the stub server (stubserver.ImServer).
package com.tencent.imsdk;

import com.tencent.imsdk.ext.sns.TIMFriendshipProxyListener;

// Listeners of one login; each setter changes this config and returns it.
public class TIMUserConfig {
    TIMMessageListener messageListener;
    TIMRefreshListener refreshListener;
    TIMFriendshipProxyListener friendshipProxyListener;

    public TIMUserConfig setMessageListener(TIMMessageListener listener) {
        messageListener = listener;
        return this;
    }

    public TIMUserConfig setRefreshListener(TIMRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public TIMUserConfig setFriendshipProxyListener(TIMFriendshipProxyListener listener) {
        friendshipProxyListener = listener;
        return this;
    }
}
