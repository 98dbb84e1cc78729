// Stands in for the Tencent IM SDK: a small client of the IM part of the stub server (stubserver.ImServer).
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.ImClient;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;

import java.util.List;

public class TIMManagerExt {
    private static final TIMManagerExt instance = new TIMManagerExt();

    public static TIMManagerExt getInstance() {
        return instance;
    }

    // The conversations of the logged-in user, as last fetched from the server.
    public List<TIMConversation> getConversationList() {
        return ImClient.conversationList();
    }

    // Drops the conversation here at once and asks the server to drop it; false when it was not listed.
    public boolean deleteConversation(TIMConversationType type, String peer) {
        return ImClient.deleteConversation(peer);
    }
}
