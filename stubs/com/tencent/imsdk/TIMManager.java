// Stands in for the Tencent IM SDK: a small client of the IM part of the stub server (stubserver.ImServer).
package com.tencent.imsdk;

import android.content.Context;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    public static TIMManager getInstance() {
        return instance;
    }

    public void init(Context context, TIMSdkConfig config) {
    }

    public void setUserConfig(TIMUserConfig config) {
        ImClient.config = config;
    }

    public void login(String identifier, String userSig, TIMCallBack cb) {
        ImClient.login(identifier, userSig, cb);
    }

    public void logout(TIMCallBack cb) {
        ImClient.logout(cb);
    }

    // The cached conversation with this peer, or a new one that joins the list once a message is sent.
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return ImClient.conversation(type, peer);
    }

    // The IM server's address.
    public String getEnv() {
        return ImClient.base();
    }
}
